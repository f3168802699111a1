package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Data source listing the objects of one snapshot group.
 */
public class VttlOneSnapshotGroupSource extends VttSQLDataSource 
{
  /**
   * These constants are indexes into the image list, not type ids. They must stay 0 to 8 to fit
   * the nine-slot array below.
   */
  public static final int VIEW          = 0; 
  public static final int INDEX         = 1;
  public static final int PACKAGE       = 2;
  public static final int PACKAGE_BODY  = 3;
  public static final int PROCEDURE     = 4;
  public static final int FUNCTION      = 5; 
  public static final int SYNONYM       = 6;
  public static final int TRIGGER       = 7;
  public static final int SNAPSHOT      = 8;
  private String          m_gname;

  /**
   * VttlOneSnapshotGroupSource
   * @param tree
   * @param session
   * @param gname names of the snapshot group as a String
   */
  public VttlOneSnapshotGroupSource(
    DataDrivenTree tree
  ,   VdbIDLSession session 
  ,   String        gname
  )
  {
    super(tree,session);
    m_gname = gname;

    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(),"Vta");
    // The size must match the count of index constants above.
    Image[] imageList = new Image[9];
    imageList[VIEW]         = imageBundle.getImage("2102");
    imageList[INDEX]        = imageBundle.getImage("2112");
    imageList[PACKAGE]      = imageBundle.getImage("2109");
    imageList[PACKAGE_BODY] = imageBundle.getImage("2110");
    imageList[PROCEDURE]    = imageBundle.getImage("2111");
    imageList[FUNCTION]     = imageBundle.getImage("2108");   
    imageList[SYNONYM]      = imageBundle.getImage("2103");
    imageList[TRIGGER]      = imageBundle.getImage("2113");
    imageList[SNAPSHOT]     = imageBundle.getImage("2122");  
    setImageList(imageList);

    // quotes in the group name are doubled so it stays a single SQL literal
    String query =
      "select sname || '.' || oname, type " +
      "from sys.dba_repobject " +
      "where gname = '" + (m_gname == null ? null : m_gname.replace("'", "''")) + "'" +
      " and (oname, type, sname) not in " +
      "(select oname, type, sname from sys.dba_repgenerated) " +
      "order by 1";
    // The query orders rows by the qualified "sname.oname". Objects listed in dba_repgenerated are
    // left out, so only rows of dba_repobject for this group are shown.
    setSQLQuery(query);
  }

  /**
   * getBinds
   *
   * @return String[] bind variables
   */
  protected String[] getBinds()
  {
    // There are no bind variables, because the group name is written into the query text.
    return new String[0];
  }
  
  /**
   * internal_createItem
   * @param parent parent tree item
   * @param i result number
   * @return DTreeItem new tree item
   */
  protected DTreeItem internal_createItem(
    DTreeDeferringParent parent,
    int            i
  )
  {

    Image closedImage = null;
    Image openImage = null;

    // Each row gets an empty child source, so the node for a group object has no children of its
    // own.
    EmptyDataSource source = new EmptyDataSource(getTree());

    VtaEmTreeSQLParentNode node;

    // the second column holds the object type name
    String vxxTypeName = getResultAt(i, 1);

    // The row's type name is mapped to the same type id that VttlOneSnapshotGroupObjectProxy
    // switches on. The proxy gets the group name, not the row's object name.
    int objectId = VxxTypeConstants.typeNameToIndex(vxxTypeName);
    VttlOneSnapshotGroupObjectProxy newProxy = 
      new VttlOneSnapshotGroupObjectProxy(getTree()
                                         ,objectId
                                         ,m_gname);
    node = new VtaEmTreeSQLParentNode(source, newProxy,
          "oracle_sysman_snapshotGroupObject", getSession()
      );

    return node;
  }

  /**
   * internal_getData
   * @param i result number
   * @return Object either a String or a TreeItemData object
   */
  protected final Object internal_getData(int i)
  {

    Image image = null;
    TreeItemData data = null;
    Image imageList [] = getImageList();

    // the second column holds the object type name
   String vxxTypeName = getResultAt(i, 1);

    // The handled type ids match those in VttlOneSnapshotGroupObjectProxy. Any other type falls
    // back to the super class data with no image picked here.
    switch (VxxTypeConstants.typeNameToIndex(vxxTypeName))
    {
    case 4:
      image = imageList[INDEX];
      break;
    case 7:
      image = imageList[PROCEDURE];
      break;
    case 3:
      image = imageList[FUNCTION];
      break;
    case 17:
      image = imageList[VIEW];
      break;
    case 32:
      image = imageList[SNAPSHOT];
      break;
    case 15:
      image = imageList[TRIGGER];
      break;
    case 12:
      image = imageList[SYNONYM];
      break;
    case 5:
      image = imageList[PACKAGE];
      break;
    case 6:
      image = imageList[PACKAGE_BODY];
      break;
    default:
      return super.internal_getData(i);
    }
    // The label is the row's result with the image chosen for its type.
    data = new TreeItemData(getResultAt(i), image);

    return data;
  }
}
