package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Static child list for one policy's authorization node. It has two entries, labelled by messages
 * 1063 and 1064, and each carries the policy name as its node info.
 */
public class PolicyAuthDataSource extends StaticItemSource
{
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Lbac");  
  private String m_policy;
  /**
  * Constructor
  *
  * @param dtree the parent tree of the data object
  * @param policy the policy name
  */
  public PolicyAuthDataSource(DataDrivenTree dtree, String policy)
  {
    super(dtree);
    
    m_policy = policy;
    // The bundle is static and shared by every instance. Its package must be set before the
    // getMessage calls below, which look up the labels through it.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
  }

  /**
   * Prepare the list of static TreeItems.
   */
  protected void populateItemList()
  {
    // add the function nodes
    addItem(m_msgBundle.getMessage("1063",false),
	    m_policy);
    addItem(m_msgBundle.getMessage("1064",false),
	    m_policy); 
  }

  /**
   * Create the static TreeItem for a specified node.
   *
   * @param nodeId   The label of the entry requested
   * @param nodeInfo The policy name of the entry
   * @return The TreeItem represented by nodeId, or null if nodeId is invalid.
   */
  protected DTreeItem internal_createStaticItem(String nodeId, String nodeInfo)
  {
    // nodeId is the localized label added in populateItemList, so matching compares display text.
    // Both methods must use the same message keys, and nodeId must not be null.
    if(nodeId.equals(m_msgBundle.getMessage("1063",false)))
     {
       PolicyAuthUserProxy proxy = 
        new PolicyAuthUserProxy(getTree(), nodeInfo);
       PolicyUsersDataSource dataSource = 
         new PolicyUsersDataSource(getTree(), nodeInfo);
       // The child reuses this node's type, which the proxies later pass to setConnection through
       // item.getType().
       return new TreeParentNode(dataSource,proxy,
         new TreeItemData(getNode().getType(),getNode().getType(),nodeId, null));
     }
       
   if(nodeId.equals(m_msgBundle.getMessage("1064",false)))
    {
       PolicyAuthPgProxy proxy = 
        new PolicyAuthPgProxy(getTree(), nodeInfo);
       SchemasToPgunitsDataSource dataSource = 
         new SchemasToPgunitsDataSource(getTree(), nodeInfo);        
       return new TreeParentNode(dataSource,proxy,
         new TreeItemData(getNode().getType(),getNode().getType(),nodeId, null));
    }
  
   // Any label other than 1063 or 1064 yields no node.
   return null;
 }
}
