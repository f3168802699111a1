/*
 * Fills the sessions folder with one child node per row of a query on v$session, ordered by
 * session number. Each node is labelled with the user name, or the program when the user name is
 * null, followed by the session and serial numbers.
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
 * The sessions of the instance, one node each, labelled with their user and their session and
 * serial numbers.
 */
public class VttiSessionsSource extends VttSQLDataSource
{
  public VttiSessionsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2170") });
    // The label has the form name (sid,serial#), built in SQL so that each result row is one
    // ready-made label.
    setSQLQuery("SELECT NVL(username, program) || ' (' || sid || ',' || serial# || ')' "
                + "FROM v$session ORDER BY sid");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // The row number is not read here: every node gets a new proxy of its own for the session type
    // and the object class named here, and shares this data source's session.
    TreeProxy proxy = new VttAdminObjectProxy(getTree(), VxxTypeConstants.emTypeStringToTypeIndex(
      "oracle_sysman_session"), "oracle.sysman.vto.vtoi.VtoiSession");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_session", getSession());
  }
}
