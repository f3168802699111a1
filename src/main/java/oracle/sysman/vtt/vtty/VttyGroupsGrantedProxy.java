package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttyGroupsGrantedProxy extends VttGridProxy {

    private VttySelectionParentInfo m_granteeInfo;

    public VttyGroupsGrantedProxy(DataDrivenTree tree,
                                VttySelectionParentInfo granteeInfo) {

        super(tree);
        m_granteeInfo = granteeInfo;
    }

    /**
     * getMCWProperty() customizes the object's column information
     *
     */
    protected EMMCWProperty getMCWProperty() {

        EMMCWProperty mcwp = new EMMCWProperty(null, null);

        mcwp.setColumnHeaderMsgID("Vto",
                                    new String[] { "5340", "5368", "5369" });

    // the grantee is embedded as a SQL literal, so single quotes are doubled
    String query = new StringBuffer().
        append("SELECT granted_group, grant_option, initial_group ").
        append("FROM sys.dba_rsrc_consumer_group_privs ").
        append("WHERE grantee = '").
        append(m_granteeInfo.id == null ? null : m_granteeInfo.id.replace("'", "''")).
        append("' ").
        append("ORDER BY 1").toString();
        mcwp.dataSourceSQL = query;

        // Set these so that MCW can store these internally for use later
        mcwp.idColumns = new int[1]; mcwp.idColumns[0] = 0;
        mcwp.idPrefix = null;

        mcwp.type = VxxTypeConstants.typeIndextoName(75);

        mcwp.defaultColumnWidths = new int[] { 200, 125, 125 };

        // This allows for detail level access
        mcwp.selectionData = m_granteeInfo;

        return mcwp;
    }
}
