package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTypes;

/**
 * Static source for one node. Its children are the target types found on that node.
 */
public class VtcnOneNodeSource extends StaticItemSource
{
    private String m_nodeName = null;
    DataDrivenTree m_tree = null;

    public VtcnOneNodeSource(DataDrivenTree tree_u, String nodeName)
    {
        super(tree_u);
        m_tree = tree_u;
        m_nodeName = nodeName;
    }

     protected void populateItemList()
     {
       // Show only those target types that exist on this node.

       Vdn myVdn = null;
       VxxOEMKey myKey = null;
       // Starts empty so that a failed lookup adds no items.
       String pluginTypes[] = {};

       if (m_tree instanceof VtaEmTree)
       {
         myVdn = ((VtaEmTree)m_tree).getTargetService();
         myKey = ((VtaEmTree)m_tree).getEMKey();
       }

       // Any exception is logged, and the list keeps only the items added before it. This
       // includes the case where myVdn is still null because the tree is not a VtaEmTree.
       try
       {
         pluginTypes = myVdn.getTargetTypesOnNode(myKey, m_nodeName);
         Vector names = new Vector();
         Vector types = new Vector();
         // Fills names and types in parallel; entry i of each list forms one item.
         VtcnServicesDataSource.getTreeItemsForTypes((VtaEmTree)m_tree, pluginTypes, names, types, false);
         for (int i=0; i < names.size(); i++)
           addItem((String)names.elementAt(i), (String)types.elementAt(i));
       }
       catch (Exception destroyed)
       {
         destroyed.printStackTrace();
       }
    }

    protected DTreeItem internal_createStaticItem(String sName_u,String sType_u)
    {
      // The child source gets the instance type derived from the container type, plus this node's
      // name.
      VtcnNodeServicesSource source = new VtcnNodeServicesSource(getTree(), VxxTypes.getInstanceType(sType_u), m_nodeName);
      return new TreeParentNode(source, null, sType_u);
    }
}
