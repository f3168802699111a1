/*
 * Supplies the fixed child list under a listener node: one folder whose type is the database
 * container type. That folder is expanded through a VtcnOneListenerDBSource bound to this
 * listener's name.
 */
package oracle.sysman.vtcConsole.vtcn;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxTypes;

public class VtcnOneListenerSource extends StaticItemSource
{
    private static MessageBundle m_msgFile = new MessageBundle("Vtc");
    private String m_listenerName = null;

    public VtcnOneListenerSource(DataDrivenTree tree_u, String listenerName)
    {
        super(tree_u);
        m_listenerName = listenerName;
    }

     /**
      * Adds exactly one static item, whose label comes from key "4501" of the "Vtc" bundle.
      */
     protected void populateItemList()
     {
       // Hosted Databases only
      addItem(m_msgFile.getMessage("4501", false),
                    VxxTypes.getContainerType("oracle_sysman_database"));

     }

    protected DTreeItem internal_createStaticItem(String sName_u,String sType_u)
    {
      DTreeItem item = null;
      TreeProxy p=null;

       // Only the database container type is handled, and any other type name returns null. The
       // child node gets no proxy, because p stays null.
       if (sType_u.equals(VxxTypes.getContainerType("oracle_sysman_database")))
        {
          VtcnOneListenerDBSource source = new VtcnOneListenerDBSource(getTree(), m_listenerName);
          item = new TreeParentNode(source,p, sType_u);
        }

      return item;
    }
}
