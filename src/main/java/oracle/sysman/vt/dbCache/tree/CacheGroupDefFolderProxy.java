/*
 * Grid view of the Cache Group Definitions folder, which CacheFolderSource pairs with
 * CacheGroupDefFolderSource when the session is against the backend. getMCWProperty describes a
 * two-column table filled by querying dba_ias_templates. The object id and VTO type are the same
 * as those of CacheGroupDefinitionProxy, the proxy of each child item.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

// ---------------------------------------------------------------------------------
// Class: CacheGroupDefFolderProxy class definition
// This class displays the list of Cache Group Definitions
// It's returned by this class:
//     oracle.sysman.vt.dbCache.tree.CacheFolderSource
// ---------------------------------------------------------------------------------
public class CacheGroupDefFolderProxy extends VttGridProxy
{
    public CacheGroupDefFolderProxy(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree);
    }

    protected int getVxxObjectId()
    {
        return 150;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.CacheGroupDefinition";
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty oProperty = new EMMCWProperty(null, null);

        // The grid type comes from the same index 150 that getVxxObjectId returns, so the two must
        // change together.
        oProperty.type = VxxTypeConstants.typeIndextoName(150);

        // Define columns for the "Cache Group Definitions" table
        oProperty.setColumnHeaderMsgID("DbCache", 
                                       new String[]{"0001",           // name
                                                    "0002"});         // owner

        oProperty.dataSourceSQL = "SELECT ias_template_name, owner FROM dba_ias_templates ORDER BY 1";

        // identifier column
        oProperty.idColumns = new int[1];
        // Column 0, the definition name, identifies each row. It is the same ias_template_name the
        // folder source lists as child items.
        oProperty.idColumns[0] = 0;

        oProperty.defaultColumnWidths = new int[2];
        oProperty.defaultColumnWidths[0] = 200;
        oProperty.defaultColumnWidths[1] = 100;

        return oProperty;
    }
}
