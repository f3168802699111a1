/*
 * Lists the system privileges held by one grantee as leaf tree nodes, with an icon for the admin
 * option. The constructor builds the whole query once, using the same three-branch union as the
 * grid but without column aliases. internal_createItem makes a child node with no data source, so
 * entries do not expand, and internal_getData chooses each icon.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

// ----------------------------------------------------------------------------
public class VttySysPrivsGrantedSource
  extends                           VttSQLDataSource
// ----------------------------------------------------------------------------
{
 
  /**
   * Supplied at construction; also handed to each node's VttyOneSysPrivProxy.
   */
  private   VttySelectionParentInfo     m_granteeInfo;

  public    VttySysPrivsGrantedSource(DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo granteeInfo)
    {
    super(tree, session);
    m_granteeInfo                   = granteeInfo;
    ImageBundle imgBundle   = new ImageBundle(tree.getImageLoader(), "Vta");
     StringBuffer buf = new StringBuffer();

    setImageList(new Image[] {  imgBundle.getImage("2153"),
                                imgBundle.getImage("2154")   });

    // quotes doubled so the grantee stays inside the SQL literals
    String granteeId = String.valueOf(m_granteeInfo.id).replace("'", "''");

    buf.append("SELECT privilege, admin_option");
    buf.append(" FROM sys.dba_sys_privs");
    buf.append(" WHERE grantee='").append(granteeId).append("'");
    buf.append(" UNION SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES'");
    buf.append(" FROM V$PWFILE_USERS WHERE username = '").append(granteeId).append("' AND sysdba = 'TRUE'");
    buf.append(" UNION SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES'");
    buf.append(" FROM V$PWFILE_USERS WHERE username = '").append(granteeId).append("' AND sysoper = 'TRUE'");
    // Set once here from the grantee id at construction; later changes to m_granteeInfo.id do not
    // change the query.
    setSQLQuery(buf.toString());
  
   }

  protected    DTreeItem internal_createItem(DTreeDeferringParent parent, int rowNum)
    {
    DataDrivenTree            tree        = getTree();
    // Each node's proxy gets the grantee, not the privilege row.
    VttyOneSysPrivProxy  nodeProxy   = new VttyOneSysPrivProxy(tree, m_granteeInfo);

    return new VtaEmTreeSQLChildNode(nodeProxy, "oracle_sysman_syspriv", getSession());
    }


   // first image for privileges granted without admin option, second for those with it
   protected    Object internal_getData(int rowNum)
    {
    TreeItemData  item;
    Image[]       images    = getImageList();
    Image         image     = null;
        

    // Column 1 is admin_option: "NO" picks images[0] and anything else picks images[1]; rows from
    // V$PWFILE_USERS always carry 'YES', so SYSDBA and SYSOPER show images[1].
    if (getResultAt(rowNum, 1).equals("NO"))
    {
     image = images[0];
    }
    else
    {
     image = images[1];
    }

     // Column 0, the privilege name, is the label.
     item = new TreeItemData( getResultAt(rowNum), image );

    return item;
    }

}
