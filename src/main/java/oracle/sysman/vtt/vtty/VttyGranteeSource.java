/*
 * Supplies the fixed child folders listed under one grantee in the tree: granted roles, system
 * privileges, object privileges and, on databases at 8.1.5 or later, resource consumer groups. The
 * constructor writes the session into the shared grantee info and probes the database version.
 * populateItemList then adds one labelled item per container type name. internal_createStaticItem
 * turns each type name into a SQL parent node that pairs a grid proxy with a data source, both
 * given the same grantee info.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a top level class, used to build the top level infos
 */

public class VttyGranteeSource extends VttDbStaticItemSource {

    /**
     * This object is passed by reference to every proxy and source this class builds.
     * VttyCommandHandler.revokePrivilege reads idlSession from VttySelectionParentInfo objects it
     * finds as selection data.
     */
    private VttySelectionParentInfo m_granteeInfo;

    private static MessageBundle m_vttyMsgBundle =
        MessageBundle.getMessageBundle("Vtty");

    /**
     * Both flags stay false if a version check throws, which leaves the resource-group folder out.
     */
    private boolean bDB80OrAbove, bDB815OrAbove;

    VttyGranteeSource(DataDrivenTree tree,
                      VdbIDLSession db,
                      VttySelectionParentInfo granteeInfo) {

        super(tree, db);

        m_granteeInfo = granteeInfo;
        // This writes into the caller's info object, so a null granteeInfo throws a
        // NullPointerException here.
        m_granteeInfo.idlSession = db;
        setSorted(false);

        // We need to know the database version; resource groups are only
        // queried on 8.1.5 or above.
        bDB80OrAbove = false;
        bDB815OrAbove = false;
        try {
            bDB80OrAbove = db.compareDatabaseProductVersionTo("8.0") >= 0;

            // The 8.1.5 comparison runs only after the 8.0 check passes, since a database below
            // 8.0 cannot be at 8.1.5 or above.
            if (bDB80OrAbove)
                bDB815OrAbove = db.compareDatabaseProductVersionTo("8.1.5") >= 0;
        }
        catch (VdbLostConnectionException le) {
            VxxtTRACE.out("VdbLostConnectionException: " + le.reason);
        }
        catch (VdbSQLException se) {
            VxxtTRACE.out("VdbSQLException: " + se.reason);
        }
    }

    protected void populateItemList() {

        String vttyROLES = m_vttyMsgBundle.getMessage("3023", false);
        String vttyOBJPRIVS = m_vttyMsgBundle.getMessage("3025", false);
        String vttySYSPRIVS = m_vttyMsgBundle.getMessage("3024", false);
        String vttyGROUPS = m_vttyMsgBundle.getMessage("3029", false);

        // System privileges are added before object privileges, although their label message IDs,
        // 3024 and 3025, are fetched in the opposite order above.
        addItem(vttyROLES, VxxTypes.getContainerType("oracle_sysman_role"));
        addItem(vttySYSPRIVS, VxxTypes.getContainerType("oracle_sysman_syspriv"));
        addItem(vttyOBJPRIVS, VxxTypes.getContainerType("oracle_sysman_objpriv"));
        // only add resource groups if the database is 8.1.5 or above
        if (bDB815OrAbove)
            addItem(vttyGROUPS, VxxTypes.getContainerType("oracle_sysman_rsrc_group"));

    }

    /**
     * The type name is matched against each container type in turn, and an unknown name returns
     * null. Each branch creates a proxy and a source for the same kind of grant, both sharing
     * m_granteeInfo, and wraps them in one parent node with the current session.
     */
    protected DTreeItem internal_createStaticItem(String itemName, String typeName) {
        VttGridProxy tableProxy = null;
        VttSQLDataSource source = null;
        if (typeName.equals(VxxTypes.getContainerType("oracle_sysman_role"))) {
            tableProxy = new VttyRolesGrantedProxy(getTree(), m_granteeInfo);
            source = new VttyRolesGrantedSource(getTree(), getSession(), m_granteeInfo);
        }
        else if (typeName.equals(VxxTypes.getContainerType("oracle_sysman_syspriv"))) {
            tableProxy = new VttySysPrivsGrantedProxy(getTree(), m_granteeInfo);
            source = new VttySysPrivsGrantedSource(getTree(), getSession(), m_granteeInfo);
        }
        else if (typeName.equals(VxxTypes.getContainerType("oracle_sysman_objpriv"))) {
            tableProxy = new VttyObjPrivsGrantedProxy(getTree(), m_granteeInfo);
            source = new VttyObjPrivsGrantedSource(getTree(), getSession(), m_granteeInfo);
        }
        else if (typeName.equals(VxxTypes.getContainerType("oracle_sysman_rsrc_group"))) {
            tableProxy = new VttyGroupsGrantedProxy(getTree(), m_granteeInfo);
            source = new VttyGroupsGrantedSource(getTree(), getSession(), m_granteeInfo);
        }
        else
            return null;

        return new VtaEmTreeSQLParentNode(source, tableProxy, typeName, getSession());
    }

}
