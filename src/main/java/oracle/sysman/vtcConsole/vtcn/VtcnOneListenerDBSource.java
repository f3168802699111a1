package oracle.sysman.vtcConsole.vtcn;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtt.VttTargetsSource;

/**
 * Child source that lists the databases under one listener.
 */
public class VtcnOneListenerDBSource extends VttTargetsSource
{

    private boolean m_fetchDone = false;
    private String m_listenerName = null;

    public VtcnOneListenerDBSource(DataDrivenTree tree, String listenerName)
     {
      super(tree);
      m_listenerName = listenerName;
     }
  
   
 /**
   * Creates a sub item (and the source of its children if needed)
   * @param parent the parent item
   * @param i the index of the item to create
   * @return the item just created
   */

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
     {
        String targetType_l = "oracle_sysman_database";
        // Each database item gets its own category source and proxy, both built for the target
        // name at index i.
        VthCategorySource source = new VthCategorySource(getTree(),getTargetNameAt(i));
        VtcnOneDatabaseProxy tp_l = new VtcnOneDatabaseProxy(getTree());
        VtaEmTreeDatabaseNode dbNode = new VtaEmTreeDatabaseNode(source, tp_l, targetType_l, null);
        dbNode.setTargetName(getTargetNameAt(i));
        return dbNode;
     }


   /**
   Returns the high level target type from which the target items should be fetched
     **/
   protected String getTargetType()
     {
        return "oracle_sysman_database";
     }

   /**
    * Gives the listener name, paired with the listener target type, as the location for the fetch.
    */
   protected String[] getLocationInfo()
     {
        String locStrings[] = {m_listenerName, "oracle_sysman_listener"};
        return locStrings;
     }
}
