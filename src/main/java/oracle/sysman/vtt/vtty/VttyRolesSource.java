/*
 * Lists every role in sys.dba_roles, sorted by name, as expandable tree nodes that share one icon.
 * For each result row, internal_createItem builds selection info carrying the role name and type
 * index 9 and hands it to a VttyGranteeSource for the node's children. It pairs that source with a
 * VttyOneRoleProxy made without grantee info.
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
public class VttyRolesSource
  extends                           VttSQLDataSource
// ----------------------------------------------------------------------------
{
  public    VttyRolesSource(DataDrivenTree tree, VdbIDLSession session)
    {
    super(tree, session);
    
    ImageBundle  imgBndle      = new ImageBundle(tree.getImageLoader(), "Vta");

    // The trailing comma is legal Java; the list still holds one image.
    setImageList(new Image[] {  imgBndle.getImage("2151"),  });

    setSQLQuery("SELECT role FROM sys.dba_roles ORDER BY 1");
    }

    protected    DTreeItem internal_createItem(DTreeDeferringParent parent, int rowNum)
    {
        DataDrivenTree            tree        = getTree();
        VttySelectionParentInfo selectInfo = new VttySelectionParentInfo();
        VttyGranteeSource         dataSrc     ;
        VttyOneRoleProxy  nodeProxy   ;

        // The query has one column, so getResultAt(rowNum) is the role name.
        selectInfo.id        = getResultAt(rowNum);
        selectInfo.typeIndex = 9;
        dataSrc = new VttyGranteeSource                (tree, getSession(), selectInfo);
        nodeProxy   = new VttyOneRoleProxy  (tree);

    return new VtaEmTreeSQLParentNode(dataSrc, nodeProxy, "oracle_sysman_role", getSession());
    }


}
