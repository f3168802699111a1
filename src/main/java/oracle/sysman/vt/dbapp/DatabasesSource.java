/*
 * Builds the tree nodes that sit under the databases container. createItem turns each child's
 * TreeItemData into a database node: plain database targets get a fixed proxy, the OPS type gets a
 * proxy taken from the registry, and every other type goes to the inherited TargetsDataSource
 * behaviour. createInstance is the reflective factory for that registry-driven proxy, and it
 * attaches the current tree or client runtime to whatever it builds.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DatabasesSource extends TargetsDataSource
{
  /**
   *  Create a database tree item
   *
   * @param        parent   the parent
   * @param        index    the index
   *
   * @return       the d tree item
   */
  public DTreeItem createItem(
    DTreeDeferringParent parent,
    int index )
  {
    // getData(index) supplies the item's type and id, and the id serves both as the category
    // source key and as the node's target name.
    TreeItemData data = (TreeItemData) getData(index);

    // This match is exact and case-sensitive, while the OPS branch below ignores case.
    if ("oracle_sysman_database".equals(data.type))
    {
      VthCategorySource source =
        new VthCategorySource(getTree(), data.id);

      //Instances
      VtcnOneDatabaseProxy o_proxy =
        new VtcnOneDatabaseProxy(getTree());

      o_proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm" );
      o_proxy.setQTourResource( "/oracle/sysman/qtour/console{0}/dbm1.htm" );
      o_proxy.setFeatureResource( "/oracle/sysman/qtour/console{0}/wht3_01.htm" );

      VtaEmTreeDatabaseNode node = new VtaEmTreeDatabaseNode(source, o_proxy, data.type, null);

      /* setTargetName */
      node.setTargetName(data.id);

      return node;
    }
	/* follow the OPS type registered in the node info */
    else if("oracle_sysman_ops".equalsIgnoreCase(data.type))
	{
      // An OPS type gets a custom node only when node info is registered for it; otherwise the
      // item falls through to super.createItem.
      NodeInfo nodeInfo = Registration.getInstance(this.getTree().getClientRuntime()).getNodeInfo(data.type);

	  if(nodeInfo!=null)
	  {
        VthCategorySource source = new VthCategorySource(getTree(), data.id);
        TreeProxy proxy = null;
        if( nodeInfo.proxyClassName != null )
        {
          // Proxy stays null when proxyClassName is null, and also when createInstance cannot load
          // or build the class, because it returns null in those cases.
          proxy = (TreeProxy) this.createInstance(nodeInfo.proxyClassName);
        }
        VtaEmTreeDatabaseNode node = new VtaEmTreeDatabaseNode(source, proxy, data.type, null);

        /* setTargetName */
        node.setTargetName(data.id);

        return node;
      }
	}

    return super.createItem(parent, index);
  }

  protected Object createInstance(String classname)
  {
    Object retObj = null;
    try
    {
       // The class needs an accessible no-argument constructor. The instanceof checks run in
       // order, so an object that is both a TreeDataSource and a TreeProxy is wired only through
       // the first branch.
       retObj = Class.forName(classname).newInstance();

       if( retObj instanceof TreeDataSource )
       {
          ((TreeDataSource) retObj).setTree(this.getTree());
       }
       else if( retObj instanceof TreeProxy )
       {
          ((TreeProxy) retObj).setTree(this.getTree());
       }
       else if( retObj instanceof DisplayDriver )
       {
          ((DisplayDriver) retObj).setClientRuntime(this.getTree().getClientRuntime());
       }
    }
    catch( ClassNotFoundException cnfe )
    {
       VxxtTRACE.out(cnfe);
    }
    catch( IllegalAccessException iae )
    {
       VxxtTRACE.out(iae);
    }
    catch( InstantiationException ie )
    {
       VxxtTRACE.out(ie);
    }
    // This is null after any of the three caught exceptions, which are only traced.
    return retObj;
  }
}
