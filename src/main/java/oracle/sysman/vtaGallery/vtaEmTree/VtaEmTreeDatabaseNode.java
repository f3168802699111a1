package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The node of one target database in the navigator tree. Its ID is the target name, so the
 * session manager's events find it by that name.
 */
public class VtaEmTreeDatabaseNode extends VtaEmTreeSQLParentNode
{
  public VtaEmTreeDatabaseNode(TreeDataSource source,
                               TreeProxy parentProxy,
                               String type,
                               VdbIDLSession session)
  {
    super(source, parentProxy, type, session);
  }

  /**
   * The target name, else the node's label.
   */
  public String getID()
  {
    String name = getTargetName();
    return (name != null) ? name : super.getID();
  }
}
