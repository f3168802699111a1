/*
 * Table data source with two columns, an icon and a name, where each row in items is a plain
 * String name. The constructor loads one shared icon and sets the column headers, and getData maps
 * a column index to either that icon or the row's string.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class SchemaDataSource extends VtolObjectDataSource
{
  
  /**
   * Column indices, in the same order as the header array built in the constructor.
   */
  public final static int IMAGE = 0;
  public final static int NAME = 1;

  private ImageLoader  m_imgContainer = null;
  private Image        m_image;
  private ImageBundle  m_imgBundle;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor for the SchemaDataSource object
   */
  public SchemaDataSource(ImageLoader imgContainer)
  {
    m_imgContainer = imgContainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2100");
    // The empty first header belongs to the icon column.
    setColumnHeaderStrings(new String[]
    {
      "", msgBundle.getMessage("3501", false)
    });

  }

  /**
   * Gets the data attribute of the SchemaDataSource object
   *
   * @return           The data value
   */
  public Object getData(int column, int rowIndex)
  {
    Object value = null;
    // Each row element must be a String, or this cast fails.
    String sName = (String)items.elementAt(rowIndex);

    switch (column)
    {
      case IMAGE:
        value = m_image;
        break;

      case NAME:
        value = sName;
        break;

      // Any other column index yields null.
      default:
        break;
    }

    return value;
  }
}
