/*
 * Supplies the rows of a table listing template objects. Each row is a VbolTemplateObject taken
 * from the inherited items list, and getData turns one column of it into an icon, a name, a
 * schema, a translated type string or a master group. The constructor first builds the column
 * headers, adding a fifth master-group header only when showMasterGroup is true. It then loads one
 * icon per object type into imageList, which getImage reads by type.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public class VtolTemplateObjectDataSource extends VtolObjectDataSource
{
  //indices into image array
  public static final int IMAGE 	  = 0;
  /**
   * Slot numbers into imageList. Their order is internal to this class and unrelated to the choice
   * positions used by VtolTemplateObjectDialog.
   */
  private static final int TABLE       = 0;
  private static final int VIEW        = 1;
  private static final int FUNCTION    = 2;
  private static final int TRIGGER     = 3;
  private static final int PACKAGE     = 4;
  private static final int PKG_BDY     = 5;
  private static final int PROCEDURE   = 6;
  private static final int SYNONYM     = 7;
  private static final int INDEX       = 8;
  private static final int SNAPSHOT    = 9;
  private static final int SEQUENCE    = 10;
  private static final int DEFAULT     = 11;

  /**
   * One more than the highest slot, DEFAULT (11), so every constant above indexes inside the
   * array.
   */
  private static final int ARRAY_SIZE  = 12;

  private Image m_image;

  protected ImageBundle m_imgBundle;

  
  private ImageLoader m_imgContainer = null;
  
  /**
   * Filled once by initImages from m_imgBundle, so the bundle must exist before that call.
   */
  private Image[] imageList = new Image[ARRAY_SIZE];

  protected static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  
  private boolean m_bShowMasterGroup;
  
  public VtolTemplateObjectDataSource(ImageLoader imgContainer,
                                      boolean showMasterGroup)
  {
    m_bShowMasterGroup = showMasterGroup;
    m_imgContainer = imgContainer;
    // Created before initImages runs at the end of the constructor, because every image lookup
    // goes through this bundle.
    m_imgBundle = new ImageBundle(m_imgContainer,"Vta");
    m_image = m_imgBundle.getImage("2150");
    
    String[] headers = null;
    
    // Only this branch gives the table a fifth header, which is the one labelling the master group
    // that getData returns for column 4.
    if(m_bShowMasterGroup)
    {
      headers = new String[5];
      headers[IMAGE] = "";
      headers[1]= msgBundle.getMessage("3501",false);
      headers[2]= msgBundle.getMessage("9004",false);
      headers[3]= msgBundle.getMessage("9027",false);
      headers[4]= msgBundle.getMessage("9034",false);
    }else{
      headers = new String[4];
      headers[IMAGE] = "";
      headers[1]= msgBundle.getMessage("3501",false);
      headers[2]= msgBundle.getMessage("9004",false);
      headers[3]= msgBundle.getMessage("9027",false);
    }
      
    setColumnHeaderStrings(headers);
    
    initImages();
  }
  
  private void initImages()
  {
    imageList[TABLE]      = m_imgBundle.getImage("2101");
    imageList[VIEW]       = m_imgBundle.getImage("2102");
    imageList[FUNCTION]   = m_imgBundle.getImage("2108");
    imageList[TRIGGER]    = m_imgBundle.getImage("2113");
    imageList[PACKAGE]    = m_imgBundle.getImage("2109");
    imageList[PKG_BDY]    = m_imgBundle.getImage("2110");
    imageList[PROCEDURE]  = m_imgBundle.getImage("2111");
    imageList[SYNONYM]    = m_imgBundle.getImage("2103");
    imageList[INDEX]      = m_imgBundle.getImage("2112");
    imageList[SNAPSHOT]   = m_imgBundle.getImage("2122");
    imageList[SEQUENCE]   = m_imgBundle.getImage("2104");
    imageList[DEFAULT]    = m_imgBundle.getImage("2000");
  }

  /**
   * Compares by reference against each known type in turn. Any other value, including null or
   * TemplateObjType.UNKNOWN, matches none of the tests and falls through to the DEFAULT icon.
   */
  protected Image getImage(TemplateObjType type)
  {
    if     (type == TemplateObjType.TABLE)
    { return imageList[TABLE]; }

    else if(type == TemplateObjType.INDEX)
    { return imageList[INDEX]; }

    else if(type == TemplateObjType.SNAPSHOT)
    { return imageList[SNAPSHOT]; }

    else if(type == TemplateObjType.SYNONYM)
    { return imageList[SYNONYM]; }

    else if(type == TemplateObjType.TRIGGER)
    { return imageList[TRIGGER]; }

    else if(type == TemplateObjType.VIEW)
    { return imageList[VIEW]; }

    else if(type == TemplateObjType.PROCEDURE)
    { return imageList[PROCEDURE]; }

    else if(type == TemplateObjType.FUNCTION)
    { return imageList[FUNCTION]; }

    else if(type == TemplateObjType.PACKAGE)
    { return imageList[PACKAGE]; }

    else if(type == TemplateObjType.PACKAGE_BODY)
    { return imageList[PKG_BDY]; }

    else if(type == TemplateObjType.SEQUENCE)
    { return imageList[SEQUENCE]; }

    else
    { return imageList[DEFAULT]; }
  }

  /**
   * Treats row as an index into the inherited items and column as one of the header positions. Any
   * column outside 0 to 4 leaves value null.
   */
  public Object getData(int column,int row)
  {
    Object value = null;

    //  row is in the range of [0, itemCount)
    //  get the template object at that row
    VbolTemplateObject templateObj = (VbolTemplateObject) items.elementAt(row);

    switch (column)
    {
    //  For column 0 (the image) just
    //  return the corresponding Image container
    case IMAGE:
      value = getImage(templateObj.type);
      break;
    case 1:
      value = templateObj.name;
      break;
    case 2:
      value = templateObj.schema;
      break;
    case 3:
      // Returns the translated display text for the type rather than the TemplateObjType itself.
      value = VxxlTemplateObjectList.getTranslatedStringType(templateObj.type);
      break;
    case 4:
      // Read whatever showMasterGroup was. It is labelled only when the headers were built with
      // five entries.
      value = templateObj.masterGroup;
      break;
    default:
      break;
    }
    return value;
  }
  
}
