/*
 * Lists the roles granted to one grantee as tree nodes, each with an icon showing its admin
 * option. The query binds the grantee name through getBinds rather than placing it in the SQL
 * text. internal_getData picks the icon from column 1, and internal_createItem makes each role an
 * expandable node whose children belong to that role.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

// ----------------------------------------------------------------------------
public class VttyRolesGrantedSource
  extends                           VttSQLDataSource
// ----------------------------------------------------------------------------
{
  /**
   * The grantee whose grants are listed; its id fills the single ? in the query.
   */
  private   VttySelectionParentInfo     m_granteeInfo;


  public    VttyRolesGrantedSource(DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo granteeInfo)
    {
    super(tree, session);

    m_granteeInfo        = granteeInfo;

    ImageBundle imgBundle   = new ImageBundle(tree.getImageLoader(), "Vta");
  
    setImageList(new Image[] { imgBundle.getImage("2151"), 
                               imgBundle.getImage("2152")    });

    setSQLQuery("SELECT granted_role, admin_option "+
                     "FROM sys.dba_role_privs WHERE grantee = ? ");
    }

  protected    String[] getBinds()
    {
        return new String[] { m_granteeInfo.id };
    }

  protected    DTreeItem internal_createItem(DTreeDeferringParent parent, int rowNum)
    {
        DataDrivenTree            tree        = getTree();
        VttySelectionParentInfo selectInfo = new VttySelectionParentInfo();
        VttyGranteeSource         dataSrc     ;
        VttyOneRoleProxy  nodeProxy   ;

        // The new selection info describes the granted role itself, with type index 9, so the
        // child source is scoped to that role, while the proxy keeps the outer grantee.
        selectInfo.id        = getResultAt(rowNum);
        selectInfo.typeIndex = 9;
        dataSrc = new VttyGranteeSource                (tree, getSession(), selectInfo);
        nodeProxy   = new VttyOneRoleProxy  (tree, m_granteeInfo);


    return new VtaEmTreeSQLParentNode(dataSrc, nodeProxy, "oracle_sysman_role", getSession());
    }

  // first image for roles granted without admin option, second for those with it
  protected    Object internal_getData(int rowNum)
    {
        TreeItemData item;
        Image[]      images =  getImageList();
        Image        image = null;
        // Column 1 is admin_option: "NO" picks images[0]; any other value, such as "YES", picks
        // images[1].
        if (getResultAt(rowNum, 1).equals("NO"))
        {
            image = images[0];
        }
        else
        {
            image = images[1];
        }
    
        // Column 0, the role name, is the label.
        item = new TreeItemData( getResultAt(rowNum), image );

        return item;
    }

}
