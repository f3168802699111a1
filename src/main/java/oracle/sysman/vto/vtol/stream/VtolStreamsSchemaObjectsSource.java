package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsSource;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the root of the object source tree.  It sets up the object type
 * root nodes to be displayed in an object tree and provides the callback methods
 * to build the child-tree from the data in the model.
 * 
 * @see  oracle.sysman.vtt.VttDbStaticItemSource
 */
public class VtolStreamsSchemaObjectsSource 
extends VttDbStaticItemSource 
{
    //*============================================= Instance Variables ======================================
    private String m_schema;
    private boolean m_useDbmsStats = false;

    //*============================================= Constructors ===========================================
    /**
     * Standard constructor
     * @param tree the tree
     * @param sess session manager
     * @param schema schema for object types
     * @param bUseDbmsStats use DBMS_STATS
     */
    public VtolStreamsSchemaObjectsSource(DataDrivenTree tree, VdbIDLSession sess,
                                          String schema, boolean bUseDbmsStats)
    {
        // Here the session goes to the base class and is read back through getSession(). A null
        // session is allowed at construction.
        super(tree, sess);

        m_schema = schema;
        m_useDbmsStats = bUseDbmsStats;
    }

    /**
     * Method invoked by base class to add canned root nodes
     * @see oracle.sysman.vtt.VttDbStaticItemSource#populateItemList()
     */
    protected void populateItemList()
    {
      // get message catalog and add top level items
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");
      
      // Only the table container is listed here. The other mappings in internal_createStaticItem
      // apply only if it is called with other container types.
      addItem(msgBundle.getMessage("3022", false), VxxTypes.getContainerType("oracle_sysman_table"));
    }

    /**
     * Method invoked by base class to add canned child nodes
     * @see oracle.sysman.vtt.VttDbStaticItemSource#internal_createStaticItem(java.lang.String, java.lang.String)
     */
    protected DTreeItem internal_createStaticItem(String itemName, String containerType)
    {
        // With no session, no child node is built for this item.
        if (this.getSession() == null)
        {
          VxxtTRACE.out("session is null");
          return null;
        }

        TreeProxy proxy = null;
        // Maps the container type to the numeric object type passed to VtosAnalyzeObjectsSource.
        // Each branch compares the exact container type with equals, so the order of the checks
        // does not change the result.
        int objectType;
        // map the container type to the data object type
        if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
        {
          objectType = 0;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
        {
          objectType = 1;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_function")))
        {
          objectType = 3;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_index")))
        {
          objectType = 4;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
        {
          objectType = 6;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_package")))
        {
          objectType = 5;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
        {
          objectType = 7;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
        {
          objectType = 26;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
        {
          objectType = 31;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
        {
          objectType = 11;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
        {
          objectType = 32;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
        {
          objectType = 33;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
        {
          objectType = 12;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_table")))
        {
          // Same table code, 13, as the one the other Streams sources use.
          objectType = 13;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
        {
          objectType = 15;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_view")))
        {
          objectType = 17;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_arrayType")))
        {
          objectType = 28;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_tableType")))
        {
          objectType = 29;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_objectType")))
        {
          objectType = 30;
        }
        else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_java_source")))
        {
          objectType = 56;
        }
        else
        {
          // Unmapped container types get no child node.
          return null;
        }   
        
        // Each container gets its own source, limited to objects in m_schema of the mapped type.
        VtosAnalyzeObjectsSource source = new VtosAnalyzeObjectsSource(
            getTree(), getSession(), 
            m_schema, objectType, 
            20, null);
        
        return new VtaEmTreeSQLParentNode(source, proxy, containerType, getSession());
    }
}
// End of file.
