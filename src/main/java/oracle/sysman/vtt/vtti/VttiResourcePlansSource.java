/*
 * Lists the resource plans in sys.dba_rsrc_plans as leaf nodes of a data-driven tree. The
 * constructor sets the plan icon and the query. For each row, internal_createItem builds an
 * admin-object proxy with the resource plan type index and the VtoiResourcePlan class, bound to
 * this source's session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The resource plans of the database, one node each.
 */
public class VttiResourcePlansSource extends VttSQLDataSource
{
  public VttiResourcePlansSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2171") });
    setSQLQuery("SELECT plan FROM sys.dba_rsrc_plans ORDER BY 1");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // This uses the same type index and tool class as VttiResourcePlansProxy, so a plan node and a
    // plan grid row are treated as the same kind of object. The row index is not read.
    TreeProxy proxy = new VttAdminObjectProxy(getTree(), VxxTypeConstants.emTypeStringToTypeIndex(
      "oracle_sysman_rsrc_plan"), "oracle.sysman.vto.vtoi.VtoiResourcePlan");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_rsrc_plan", getSession());
  }
}
