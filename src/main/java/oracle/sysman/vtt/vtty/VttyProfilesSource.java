/*
 * Lists each distinct profile name from sys.dba_profiles as an expandable tree node. The
 * constructor sets one icon and the query. internal_createItem then turns result row rowNum into a
 * parent node whose children come from a VttyOneProfileSource built on that profile's name, with a
 * VttyOneProfileProxy for its grid.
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

// ----------------------------------------------------------------------------
public class VttyProfilesSource
  extends                           VttSQLDataSource
// ----------------------------------------------------------------------------
{
  public    VttyProfilesSource(DataDrivenTree tree, VdbIDLSession session)
    {
    super(tree, session);
    ImageBundle  imgBundle              = new ImageBundle(tree.getImageLoader(), "Vta");

    setImageList(new Image[] {  imgBundle.getImage("2157")  });

    setSQLQuery("SELECT DISTINCT profile FROM sys.dba_profiles ORDER BY 1");
    }



  protected    DTreeItem internal_createItem(DTreeDeferringParent parent, int rowNum)
    {
    DataDrivenTree            tree        = getTree();
    // getResultAt(rowNum) gives the profile name, which scopes the child source to that profile.
    VttyOneProfileSource    dataSrc     = new VttyOneProfileSource(tree, getSession(),
                                                                        getResultAt(rowNum));
    VttyOneProfileProxy  nodeProxy   = new VttyOneProfileProxy(tree);

    return new VtaEmTreeSQLParentNode(dataSrc, nodeProxy, "oracle_sysman_profile", getSession());
    }

}
