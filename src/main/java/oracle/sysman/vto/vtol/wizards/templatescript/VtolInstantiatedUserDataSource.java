/*
 * Table data source whose rows are VbolInstantiatedUsers objects, shown as an icon, the user's
 * name and, optionally, the user's site. The constructor chooses two or three column headers; the
 * third header's label depends on whether the instance type is ORACLE_SERVER. getData and setData
 * map column indices to the row object's name and site_id fields. Edits are written straight into
 * that row object, and the changed cell is then invalidated.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolInstantiatedUserDataSource extends VtolObjectDataSource
{

  private static final Boolean TRUE_BOOLEAN = new Boolean(true);
  private static final Boolean FALSE_BOOLEAN = new Boolean(false);

  /**
   * Column indices, in the same order as the header arrays built in the constructor.
   */
  private int IMAGE = 0;
  private int USERNAME = 1;
  private int SITE_NAME = 2;

  private ImageLoader m_imgContainer = null;
  private Image m_image;
  private ImageBundle m_imgBundle;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor for the VtolInstantiatedUserDataSource object
   */
  public VtolInstantiatedUserDataSource(ImageLoader imgContainer, boolean toShowSiteColumn, TemplateInstType instType)
  {
    m_imgContainer = imgContainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2150");

    // Without the site column only two headers are set, though getData still answers column 2 if
    // it is asked.
    if(toShowSiteColumn == false)
    {
      setColumnHeaderStrings(new String[]
      {
        "", msgBundle.getMessage("3501", false)
      });
    }
    else
    {
      // Compared by reference to the ORACLE_SERVER constant; every other instance type gets the
      // alternate site header.
      if(instType == TemplateInstType.ORACLE_SERVER)
      {
        setColumnHeaderStrings(new String[]
        {
          "", msgBundle.getMessage("3501", false), msgBundle.getMessage("8716", false)
        });
      }
      else
      {
        setColumnHeaderStrings(new String[]
        {
          "", msgBundle.getMessage("3501", false), msgBundle.getMessage("8077", false)
        });
      }
    }
  }

  /**
   * Gets the data attribute of the VtolInstantiatedUserDataSource object
   *
   * @return           The data value
   */
  public Object getData(int column, int rowIndex)
  {
    Object value = null;

    // Each row element must be a VbolInstantiatedUsers, or this cast fails.
    VbolInstantiatedUsers instUser = (VbolInstantiatedUsers)items.elementAt(rowIndex);

    // The image column returns the same shared icon for every row; any unknown column gives null.
    if(column == IMAGE)
      value = m_image;
    else
       if(column == USERNAME)
        value = instUser.name;
      else
         if(column == SITE_NAME)
          value = instUser.site_id;
        else
          value = null;

    return value;
  }

  /**
   * Sets the data attribute of the VtolInstantiatedUserDataSource object
   *
   * @param aValue     The new data value
   */
  public void setData(int column, int rowIndex, Object aValue)
  {
    VbolInstantiatedUsers instUser = (VbolInstantiatedUsers)items.elementAt(rowIndex);

    // Only the name and site columns are writable; other columns change nothing, but the cell is
    // still invalidated.
    if(column == USERNAME)
      instUser.name = (String)aValue;
    else
      if(column == SITE_NAME)
        instUser.site_id = (String)aValue;

    // Marks the cell so the table redraws it with the new value.
    invalidateCell(column, rowIndex);
  }
}
