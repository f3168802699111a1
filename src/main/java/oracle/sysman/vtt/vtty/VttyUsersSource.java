/*
 * Fills the users folder with one expandable node per row of sys.dba_users, ordered by name. Each
 * node carries its own grantee source, so expanding it lists what is granted to that user, and a
 * proxy of its own.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The users of the database, one node each; a user's node lists what is granted to the user.
 */
public class VttyUsersSource extends VttSQLDataSource
{
  public VttyUsersSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);

    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2150") });

    setSQLQuery("SELECT username FROM sys.dba_users ORDER BY 1");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int rowNum)
  {
    DataDrivenTree tree = getTree();
    VttySelectionParentInfo granteeInfo = new VttySelectionParentInfo();
    // The user's name from the result row and the type index are stored in the grantee info that
    // is handed to the child source.
    granteeInfo.id = getResultAt(rowNum);
    granteeInfo.typeIndex = 16;

    VttyGranteeSource source = new VttyGranteeSource(tree, getSession(), granteeInfo);
    VttyOneUserProxy proxy = new VttyOneUserProxy(tree);
    return new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_user", getSession());
  }
}
