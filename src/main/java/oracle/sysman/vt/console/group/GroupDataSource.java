/*
 * Supplies the child entries of a group node in a data-driven tree. populateData confirms the node
 * is a group, fetches the group's member targets from the target manager and adds one TreeItemData
 * per member, carrying its type, ID, display name and icon. createItem later reads those entries
 * back by index. It builds database-style nodes for database and parallel-server types and passes
 * every other type to the base class. createItemFromInfo strips the data source from node targets
 * before delegating.
 */
package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.console.omsCommon.CommonTreeComparator;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GroupDataSource
  extends TreeDataSource
{
  public GroupDataSource()
  {
    // Children are ordered by a comparator created with the group type string.
    this.setComparator(new CommonTreeComparator("oracle_sysman_group"));
  }
  
  protected void populateData()
  {
    // Precondition: this source only works under group nodes; any other node type throws at load
    // time.
    if (!getNode().getType().equals("oracle_sysman_group")) {
      throw new VxxtRuntimeException("Invalid type: " + getNode().getType());
    }
    ClientRuntime lRuntime = ClientRuntime.getDefault();
    TargetManager targetMgr = (TargetManager)lRuntime.getResource("EMSDK_TGT_MGR_RSC");
    
    Target[] targets = null;
    try
    {
      targets = targetMgr.getGroupContents(new Target(getNode().getID(), "oracle_sysman_group"));
    }
    catch (InternalException ie)
    {
      // On an InternalException the error is shown in an alert over the application frame, and the
      // node gets no children.
      BufferedFrame targetApp = (BufferedFrame)lRuntime.getResource("EMSDK_APP_FRM_RSC");
      
      AppAlert voMsg = new ExceptionAlert(targetApp, ie, 1, 
        1);
      voMsg.runAlert();
      return;
    }
    // A null or empty member list simply leaves the group with no children.
    if ((targets == null) || (targets.length <= 0)) {
      return;
    }
    EMClientRegistry lEMClientReg = null;
    try
    {
      lEMClientReg = ((EMClient)lRuntime.getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
    }
    catch (InitException ie)
    {
      // A failed registry lookup is only traced, so members are still added but without a display
      // driver class, as the null check below shows.
      VxxtTRACE.out("Exception retrieving EMClientRegistry");
      VxxtTRACE.out(ie);
    }
    for (int i = 0; i < targets.length; i++)
    {
      String mName = targets[i].name;
      String mType = targets[i].type;
      GroupDisplayItem displayItem = new GroupDisplayItem(mName, mType, null);
      // Nested groups take their display name from GroupNames rather than the raw target name.
      if (mType.equalsIgnoreCase("oracle_sysman_group")) {
        displayItem.setDisplayName(new GroupNames(mName).getDisplayName());
      }
      if (lEMClientReg != null) {
        displayItem.setDisplayClassName(lEMClientReg.getDisplayDriver(displayItem.getTargetType()));
      }
      // Entries are added in member order here, and createItem reads them back by the same index.
      addData(new TreeItemData(displayItem.getTargetType(), displayItem.getTargetID(), 
        displayItem.getDisplayName(), displayItem.getDisplayIcon(false)));
    }
  }

public DTreeItem createItem(DTreeDeferringParent parent, int index)
{
  TreeItemData sib = (TreeItemData)getData(index);
  
  String targetType = sib.type;
  if ("oracle_sysman_database".equalsIgnoreCase(targetType))
  {
	  // For databases, the entry's id serves both as the category source's key and as the node's
	  // target name.
	  VthCategorySource dRConnection = new VthCategorySource(getTree(), sib.id);
    
	  VtcnOneDatabaseProxy iwProxy = new VtcnOneDatabaseProxy(getTree());
    
	  iwProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
	  iwProxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
    
	  VtaEmTreeDatabaseNode dRoot = new VtaEmTreeDatabaseNode(
      dRConnection, iwProxy, sib.type, null);
	  dRoot.setTargetName(sib.id);
    
	  return dRoot;
  }
  if (("oracle_sysman_ops".equalsIgnoreCase(targetType)) || 
    ("oracle_sysman_opsinst".equalsIgnoreCase(targetType)))
  {
    Registration lReg = Registration.getInstance(getTree().getClientRuntime());
    // Parallel-server types need a registered NodeInfo; without one, null is returned instead of
    // an item.
    NodeInfo nodeInfo = lReg.getNodeInfo(sib.type);
    if (nodeInfo != null)
    {
      TreeDataSource mPDataSource = null;
      TreeProxy mPProxy = null;
      // Either class name may be absent, leaving the data source or proxy null on the new node.
      if (nodeInfo.datasourceClassName != null) {
        mPDataSource = (TreeDataSource)createInstance(nodeInfo.datasourceClassName);
      }
      if (nodeInfo.proxyClassName != null) {
        mPProxy = (TreeProxy)createInstance(nodeInfo.proxyClassName);
      }
      VtaEmTreeDatabaseNode newItem = new 
        VtaEmTreeDatabaseNode(mPDataSource, mPProxy, sib.type, null);
      newItem.setTargetName(sib.id);
      return newItem;
    }
    return null;
  }
  return super.createItem(parent, index);
}

protected DTreeItem createItemFromInfo(TreeDataSource dataSource, TreeProxy proxy, TreeItemData data)
{
  // Node targets are created without a data source
  if ("oracle_sysman_node".equalsIgnoreCase(data.type)) {
    // Clearing the data source makes node targets be built without one by the base class.
    dataSource = null;
  }
  return super.createItemFromInfo(dataSource, proxy, data);
}
}
