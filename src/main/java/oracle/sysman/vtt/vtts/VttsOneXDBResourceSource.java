/*
 * Lists the resources directly under one XDB folder path. The query reads each display name and
 * Container attribute from resource_view where under_path, with depth 1, matches the bound parent
 * path. Each row gets a proxy on parentPath/name. Non-containers become leaf nodes; containers
 * become parent nodes whose source is another VttsOneXDBResourceSource on that path, so the tree
 * expands folder by folder.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneXDBResourceSource extends VttSQLDataSource
{
  private String m_schema;
  private String m_parentPath;

  public VttsOneXDBResourceSource(DataDrivenTree tree, VdbIDLSession sess, String schemaName, String parentPath)
  {
    super(tree, sess);

    this.m_schema = schemaName;
    this.m_parentPath = parentPath;

    ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(), "VtXDB");
    // Image 0 is used for containers and image 1 for plain files; internal_getData depends on this
    // order.
    setImageList(new Image[] { imgBundle.getImage("1007"), imgBundle.getImage("1006") });

    StringBuffer sqlQuery = new StringBuffer();
    sqlQuery.append("SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), ")
      .append("r.res.extract('/Resource/@Container').getStringVal() ")
      .append("from resource_view r where under_path(r.res, 1, ?)=1");
    setSQLQuery(sqlQuery.toString());
  }

  protected String[] getBinds()
  {
    String[] binds = { this.m_parentPath };
    return binds;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    DTreeItem newChildNode = null;

    VttsOneXDBResourceSource newParent = null;
    VttsOneXDBResourceProxy adminProxy = null;

    // Column 1 holds the Container attribute as text. Only "false" marks a plain file; any other
    // value is treated as a folder.
    boolean bResFile = getResultAt(index, 1).equals("false");

    // With m_parentPath "/home" and display name "docs", both the child source and the proxy get
    // "/home/docs". The source is built for files too but attached only for folders.
    newParent = new VttsOneXDBResourceSource(getTree(), getSession(), this.m_schema, this.m_parentPath + "/" + getResultAt(index));
    adminProxy = new VttsOneXDBResourceProxy(getTree(), this.m_schema, this.m_parentPath + "/" + getResultAt(index), bResFile);

    if (bResFile)
    {
      newChildNode = new VtaEmTreeSQLChildNode(adminProxy, "oracle_sysman_xdb_resources", getSession());
      return newChildNode;
    }

    newChildNode = new VtaEmTreeSQLParentNode(newParent, adminProxy, "oracle_sysman_xdb_resources", getSession());

    return newChildNode;
  }

  protected final Object internal_getData(int index)
  {
    Image item_image = null;
    Image[] imgList = getImageList();
    // The same "false" test as internal_createItem, so the icon always agrees with the node kind.
    if (getResultAt(index, 1).equals("false"))
      item_image = imgList[1];
    else {
      item_image = imgList[0];
    }

    return new TreeItemData(getResultAt(index), item_image);
  }
}
