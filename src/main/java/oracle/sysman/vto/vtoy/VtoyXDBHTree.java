/*
 * Shows XDB resources as a tree, with each item marked as either a container or a plain resource.
 * One constructor takes a property page, loads six images and keeps the page, which
 * populateXDBTree needs to run its query. The other takes an image loader and a session, loads
 * four images and leaves the page null. populateXDBTree runs the "ContainerResourceList" query
 * with "/" as its parameter and passes the rows to addXDBResItems. addXDBResItems turns each row
 * into an item under the given parent and leaves the item collapsed.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <code>  </code>
 * Class class extends HTree to represent the
 * XDB resources and containers in a hierarchical fashion
 */

public class VtoyXDBHTree extends HTree
{
  /**
   * Type codes passed to VtoyXDBHTreeItem; addXDBResItems picks one for each row.
   */
  public final static int     RES_CONTAINER_ITEM      = 3;
  public final static int     RESOURCE_ITEM           = 4;
  public                      Image folderImage;
  public                      Image schemaImage;
  public                      Image typesImage;
  public                      Image userImage;
  public                      Image roleImage;
  public                      Image resourceImage;
  /**
   * populateXDBTree runs its query through this page, so that method needs the page-based
   * constructor; this field stays null after the session constructor.
   */
  public                      VtoDBPropertyPage m_vtoPage = null;
  protected                   VdbIDLSession     m_sess    = null;
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  /**
   * Constructs a class hierarchy instance
   *
   * @param vtmPage is of type <code> VtoDBPropertyPage  </code>
   */
  VtoyXDBHTree(VtoDBPropertyPage vtmPage)
  {
    m_vtoPage = vtmPage;
    // Two bundles: "VtXDB" supplies the folder and resource images, and "Vta" supplies the schema,
    // types, user and role images.
    ImageBundle vtaImgBundle = new ImageBundle(m_vtoPage.getImageLoader(),"Vta");
    ImageBundle vtoyImgBundle = new ImageBundle(m_vtoPage.getImageLoader(),"VtXDB");
    folderImage   = vtoyImgBundle.getImage("1007");
    resourceImage = vtoyImgBundle.getImage("1006");
    schemaImage   = vtaImgBundle.getImage("2100");
    typesImage    = vtaImgBundle.getImage("2120");
    userImage     = vtaImgBundle.getImage("2150");
    roleImage     = vtaImgBundle.getImage("2151");

    setLineStyle(3);
    setButtonStyle(3);
  }

  /**
   * Only the folder, resource, schema and user images are loaded here, so typesImage and roleImage
   * stay null, and m_vtoPage stays null too.
   */
  VtoyXDBHTree(ImageLoader imgLoader, VdbIDLSession sess)
  {
    m_sess                  = sess;
    ImageBundle vtaImgBundle   = new ImageBundle(imgLoader,"Vta");
    ImageBundle vtoyImgBundle  = new ImageBundle(imgLoader,"VtXDB");
    folderImage   = vtoyImgBundle.getImage("1007");
    resourceImage = vtoyImgBundle.getImage("1006");
    schemaImage   = vtaImgBundle.getImage("2100");
    userImage     = vtaImgBundle.getImage("2150");

    setLineStyle(3);
    setButtonStyle(3);
  }


  public void populateXDBTree(String strType)
  {
    // vdbParams carries the single "/" argument; dummy is an empty second list passed to
    // doSQLQuery.
    VdbParamList    vdbParams = new VdbParamList();
    VdbParamList    dummy     = new VdbParamList();
    VtoyGranteeSQLList sqlList     = new VtoyGranteeSQLList();
    VdbStringResultSet rs           = null;

    try
      {

        vdbParams.addItem("/");
        rs = m_vtoPage.doSQLQuery(sqlList.getSQLItem("ContainerResourceList"),
                                 vdbParams, dummy);
      }
    catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.getMessage());
        lce.printStackTrace();
      }
    catch (VdbSQLException vse)
      {
        VxxtTRACE.out(vse.getMessage());
        vse.printStackTrace();
      }

    // On a lost connection or SQL error, the trace is logged, rs stays null, and the tree is left
    // unchanged.
    if (rs == null)
      return;

    addXDBResItems(rs, null);
  }


  /**
   * Column 0 of each row is the name and column 1 is the type flag. A null parent adds the items
   * at the root with an empty parent path. For example, the rows ("docs","true") and
   * ("a.xml","false") give a container with the folder image and a resource with the resource
   * image.
   */
  public void addXDBResItems(VdbStringResultSet rs, VtoyXDBHTreeItem parentItem)
  {
    int   rowCount = rs.getNumRows();
    VtoyXDBHTreeItem newItem;
    String val = "";
    int res_type = 0;
    Image itemImage = null;

    for(int rowIndex=0; rowIndex<rowCount; rowIndex++)
      {
        // Per-row values are reset at the start of each row, so nothing carries over from the row
        // before.
        val = "";
        res_type = 0;
        newItem = null;
        itemImage = null;
        String resName = rs.getItem(rowIndex, 0);
        String resType = rs.getItem(rowIndex, 1);
        // A null flag leaves val as "", which falls to the container branch.
        if (resType != null)
          val = resType;

        // "false" marks a plain resource, anything else a container
        if (val.equals("false"))
          {
            res_type = RESOURCE_ITEM;
            itemImage = resourceImage;
          }
        else
          {
            res_type = RES_CONTAINER_ITEM;
            itemImage = folderImage;
          }

        // The parent's full name lets the item build its own path; root items get "".
        newItem = new VtoyXDBHTreeItem(res_type, resName, itemImage,
                                      (parentItem == null) ? "" : parentItem.getFullName() );

        addItem(parentItem, newItem);
        // New items start collapsed; their children are not added here.
        newItem.setExpanded(false);
     }
  }
}
