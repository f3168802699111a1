package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.euser.integration.proxy.RootProxy;

/**
 * NAME
 * DirectoryTreeProxy.java
 *
 * DESCRIPTION
 * TreeProxy object for the Mock Directory Application component.
 */
public class DirectoryTreeProxy
  extends RootProxy
{

  /**
   * Public constructor.
   */

  public DirectoryTreeProxy(DataDrivenTree tree)
  {
    // All behaviour comes from RootProxy; this class only passes the tree through.
    super(tree);
  }



  /**
   * Public constructor.
   */
  public DirectoryTreeProxy()
  {
    super();
  }


}
