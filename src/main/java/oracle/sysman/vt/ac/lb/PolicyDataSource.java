package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupStaticDataSource;

/**
 * Root list of policy types. Label Security appears only when installed, and the FGAC entry is
 * always present.
 */
public class PolicyDataSource extends StaticItemSource
{
  private static DbSessionManager m_session =
    DbSessionManager.getInstance();
  private static MessageBundle m_saMsgBundle =
    MessageBundle.getMessageBundle("Lbac");
  private static MessageBundle m_fgacMsgBundle =
    MessageBundle.getMessageBundle("Fgac"); 
  private static String m_satype = "oracle_sa_policy";
  private static String m_fgactype = "oracle_fgac_policy"; 

  /**
   * Constructor
   *
   * @param dtree The parent tree for this data source
   */
  public PolicyDataSource(DataDrivenTree dtree)
  {
    super(dtree);   
    // Both bundles are static and shared. Their package must be set before populateItemList looks
    // up labels.
    m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
  }

  /**
   * Prepare the list of static TreeItems.
   */
  protected void populateItemList()
  {
    /* set connection in session object */
    m_session.setConnection(getNode().getType());
    // add the function nodes
    // Get Oracle Label Security, if installed
    if (m_session.isSaInstalled())
    {
    	// Added only if isSaInstalled is true. That check runs after the session connection is set
    	// from this node's type, so the two steps must keep that order.
    	addItem(m_saMsgBundle.getMessage("1030",false),
		m_satype);
    }
    
    addItem(m_fgacMsgBundle.getMessage("1000",false),
	      m_fgactype);
  }

  /**
   * Create the static TreeItem for a specified node.
   *
   * @param nodeId   The label of the entry requested
   * @param nodeInfo The policy type of the entry
   * @return The TreeItem represented by nodeInfo, or null if nodeInfo is invalid.
   */
  protected DTreeItem internal_createStaticItem(String nodeId, String nodeInfo)
  {
    String displayName = nodeId;
    String typeName = nodeInfo;

    // Matching is on the type string in nodeInfo, not the localized label, so translation does not
    // affect it. nodeInfo must not be null.
    if(typeName.equals(m_satype))
     {
       //create proxy for node
       RootProxy proxy = new RootProxy(getTree(), typeName);

       //create data object to populate tree under proxy object
       PolicyTreeDataSource dataSource = new PolicyTreeDataSource(getTree());

       return new TreeParentNode(dataSource,proxy,
         new TreeItemData(getNode().getType(),getNode().getType(),displayName, null));
     }
       
   if(typeName.equals(m_fgactype))
    {
       //create proxy for node
       FgacRootProxy proxy = new FgacRootProxy(getTree(), typeName);

       //create data object to populate tree under proxy object
        FgacPolicyGroupStaticDataSource dataSource = new FgacPolicyGroupStaticDataSource(getTree());
       
       return new TreeParentNode(dataSource,proxy,
         new TreeItemData(getNode().getType(),getNode().getType(),displayName, null));
    }
  
   // A type other than the two known ones yields no node.
   return null;
 }
}
