package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/** Creates the main nodes that are displayed at the top of the treeView */
public class FgacPolicyGroupStaticDataSource extends StaticItemSource
{

    private static MessageBundle m_fgacMsgBundle =
      MessageBundle.getMessageBundle("Fgac");

    /**
     * These type strings link populateItemList to internal_createStaticItem, so every type added
     * there needs a branch there.
     */
    private static String m_fgacPgType = "oracle_fgac_policy_groups";
    private static String m_fgacPcType = "oracle_fgac_policy_contexts";

    public FgacPolicyGroupStaticDataSource ( DataDrivenTree tree )
    {
        // Use the Static List Source and do not sort it.
        super(tree);
        // The list is unsorted, so the nodes appear in the order they are added: policy groups
        // first, then contexts.
        setSorted(false);
    }

    // Build a list of items to place at the StaticItemSource
    protected void populateItemList()
    {
        // Place the item in the list.. this item will
        // be displayed as a top child node at the treeview
        addItem(m_fgacMsgBundle.getMessage("1330", false), m_fgacPgType);
        addItem(m_fgacMsgBundle.getMessage("1250", false), m_fgacPcType);
    }

    /**
     * Each child node gets this node's type as its own type. The child data sources later pass
     * that type to setConnection on the factory.
     */
    protected DTreeItem internal_createStaticItem(String name, String type)
    {
      // Create a FgacPolicyGroupTreeProxy in this TreeParent container
      if( type.equals(m_fgacPgType) )
      {
        // Create a TreeProxy for the FgacPolicyGroup container
        FgacPolicyGroupTreeProxy fgacPolicyGroupTreeProxy =
            new FgacPolicyGroupTreeProxy( getTree());

        // Create a PolicyGroupTreeDataSource for this FgacPolicyGroup Container
        FgacPolicyGroupTreeDataSource fgacPolicyGroupTreeDS =
            new FgacPolicyGroupTreeDataSource( getTree() );

        // Create a TreeParentNode for this FgacPolicyGroup
        return new TreeParentNode( fgacPolicyGroupTreeDS, fgacPolicyGroupTreeProxy,
                                   new TreeItemData(getNode().getType(),
                                                    getNode().getType(),
                                                    name, null));
      }
      else if( type.equals(m_fgacPcType))
      {
        // Create a TreeProxy for the FgacAppcontext container
        FgacAppcontextTreeProxy fgacAppcontextTreeProxy =
            new FgacAppcontextTreeProxy( getTree());

        // Create an AppcontextTreeDataSource for this FgacAppcontext Container
        FgacAppcontextTreeDataSource fgacAppcontextTreeDS =
            new FgacAppcontextTreeDataSource(getTree() );

        // Create a TreeParentNode for this FgacAppcontext
        return new TreeParentNode(fgacAppcontextTreeDS, fgacAppcontextTreeProxy,
                                  new TreeItemData(getNode().getType(),
                                                   getNode().getType(),
                                                   name, null));
      }
      // An unknown type yields null.
      return null;
    }
}
