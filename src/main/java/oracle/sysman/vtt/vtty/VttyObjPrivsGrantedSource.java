/*
 * Supplies tree children for one grantee's object and column privileges, one child per result row.
 * The constructor fixes the query once, choosing the javasnm-joined form when the session supports
 * option 19 and the plain form otherwise, and loads two images. internal_getData labels each row
 * with its privilege text and picks the image from the grantable column. internal_createItem wraps
 * each child in a VttyOneObjPrivProxy for the same grantee.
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

public class VttyObjPrivsGrantedSource extends VttSQLDataSource
{
  private VttySelectionParentInfo m_granteeInfo;

  public VttyObjPrivsGrantedSource(DataDrivenTree tree, VdbIDLSession session,
                                   VttySelectionParentInfo granteeInfo)
  {
    super(tree, session);

    ImageBundle imgBundle;
    boolean isJavaInstalled = false;

    try
    {
      // Any exception leaves isJavaInstalled false, which selects the plain query.
      isJavaInstalled = session.isOptionSupported((short) 19);
    }
    catch (Exception ex)
    {
    }

    m_granteeInfo = granteeInfo;
    imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[]
                 {
                 imgBundle.getImage("2155"),
                 imgBundle.getImage("2156")
                 });

    // quotes in the grantee are doubled to keep the literal intact
    String grantee = String.valueOf(m_granteeInfo.id).replace("'", "''");

    // Both forms match the queries in VttyObjPrivsGrantedProxy, so the tree and the grid list the
    // same rows.
    if (isJavaInstalled)
    {
      setSQLQuery(
          "((" +
            "SELECT " +
              "s.privilege||'" + " ON " + "'||s.owner||'.'||NVL(l.longname, s.table_name), s.grantable " +
              "FROM sys.dba_tab_privs s, javasnm l " +
              "WHERE s.table_name = l.short(+) AND " +
                "s.grantee='" + grantee + "'" +
          ")" +
            " UNION " +
          "(" +
            "SELECT " +
              "s.privilege||'" + " ON " + "'||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable " +
              "FROM sys.dba_col_privs s " +
              "WHERE s.grantee='" + grantee + "'" +
          ")) " +
          "order by 1");
    }
    else
    {
      setSQLQuery(
          "((" +
            "SELECT " +
              "s.privilege||'" + " ON " + "'||s.owner||'.'|| s.table_name, s.grantable " +
              "FROM sys.dba_tab_privs s " +
              "WHERE s.grantee='" + grantee + "'" +
          ")" +
            " UNION " +
          "(" +
            "SELECT " +
              "s.privilege||'" + " ON " + "'||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable " +
              "FROM sys.dba_col_privs s " +
              "WHERE s.grantee='" + grantee + "'" +
          ")) " +
          "order by 1");
    }
  }

  /**
   * Override the following two methods
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int position)
  {
    // Every child gets its own proxy, built from the tree and the shared grantee info.
    VttyOneObjPrivProxy proxy =
      new VttyOneObjPrivProxy(this.getTree(), m_granteeInfo);

    return new VtaEmTreeSQLChildNode(proxy,
        "oracle_sysman_objpriv", this.getSession());
  }

  protected Object internal_getData(int position)
  {
    // Column 1 is the grantable value: "NO" gives the first image, and any other value, such as
    // "YES", gives the second.
    String imageResult = this.getResultAt(position, 1);
    Image[] image = this.getImageList();

    Image theImage = (imageResult.equals("NO")) ? image[0] : image[1];
    return new TreeItemData(this.getResultAt(position), theImage);
  }
}
