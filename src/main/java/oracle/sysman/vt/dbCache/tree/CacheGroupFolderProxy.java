/*
 * Grid view of the Cache Groups folder, which CacheFolderSource adds when a backend name is found
 * and its cache groups are visible. Each call to getMCWProperty looks up the backend database link
 * name through CacheGroupFolderSource.getBackendDatabase. It then builds a two-column query over
 * that database's site and template views, joined on template name and limited to the local site
 * by global_name. The id and VTO type match CacheGroupProxy.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

// ---------------------------------------------------------------------------------
// Class: CacheGroupFolderProxy class definition
// This class displays the list of Cache Groups
// ---------------------------------------------------------------------------------
public class CacheGroupFolderProxy extends VttGridProxy
{
    // Keeping member variable to store context
    private VdbIDLSession m_session;
    
    public CacheGroupFolderProxy(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree);
        // The session is kept because the backend lookup in getMCWProperty needs it.
        m_session = session;
    }

    protected int getVxxObjectId()
    {
        return 151;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.CacheGroup";
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty oProperty = new EMMCWProperty(null, null);

        oProperty.type = VxxTypeConstants.typeIndextoName(151);

        // Define columns for the "Cache Groups" table
        oProperty.setColumnHeaderMsgID("DbCache", 
                                       new String[]{"0003",           // name
                                                    "0004"});         // owner

        String spBackendDb = CacheGroupFolderSource.getBackendDatabase(m_session);
        
        if (spBackendDb == null || spBackendDb.length() == 0)
        {
            // There may be no backend name, for example when the lookup failed and returned an
            // empty string. This query then yields no rows because rownum never exceeds 1, so the
            // grid stays empty but keeps its two columns.
            oProperty.dataSourceSQL = "select dummy, dummy from dual where rownum > 1";
        }
        else
        {
            oProperty.dataSourceSQL = ("select t.ias_template_name, t.owner from "
                                            +"sys.dba_ias_sites@" + spBackendDb+" s," 
                                            +"sys.dba_ias_templates@"+spBackendDb+" t "
                                            +"where s.site_name=(select global_name from global_name)"
                                            +"and s.ias_template_name = t.ias_template_name ORDER BY 1");    
        }

        // identifier column
        oProperty.idColumns = new int[1];
        oProperty.idColumns[0] = 0;

        oProperty.defaultColumnWidths = new int[2];
        oProperty.defaultColumnWidths[0] = 200;
        oProperty.defaultColumnWidths[1] = 100;
        
        return oProperty;
    }
}
