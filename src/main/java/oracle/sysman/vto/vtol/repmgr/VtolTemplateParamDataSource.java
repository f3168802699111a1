/*
 * Adapts a list of template parameter records into a four-column table: an icon column, then name,
 * prompt string and default value. The constructor loads one image and the three column headers
 * from resource bundles. getData reads a field of the record at the given row of the inherited
 * items vector. setData writes back only the prompt string and default value, then invalidates
 * that cell.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;

public class VtolTemplateParamDataSource extends VtolObjectDataSource
{
  /**
   * Column indexes used by getData and setData; the header array in the constructor must list its
   * strings in this same order.
   */
  public static final int IMAGE            = 0;
  public static final int NAME             = 1;
  public static final int PROMPT_STRING    = 2;
  public static final int DEFAULT_VALUE    = 3;

  private ImageLoader       m_imgContainer = null;
  private Image             m_image;
  private ImageBundle       m_imgBundle;


  // NLS Bundles
  private static MessageBundle    msgBundle = MessageBundle.getMessageBundle("Vtol");

//  ----------------------------------------------------------------------------
  public VtolTemplateParamDataSource(ImageLoader imgContainer)
  {
    m_imgContainer = imgContainer;

    // load the image to display in the table
    m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");


    // This single image object is returned for the IMAGE cell of every row.
    m_image = m_imgBundle.getImage("1030");


    // The image column gets an empty header; the other three follow in NAME, PROMPT_STRING,
    // DEFAULT_VALUE order.
    setColumnHeaderStrings(new String[] {
      "",
      msgBundle.getMessage("3501", false),
      msgBundle.getMessage("8251", false),
      msgBundle.getMessage("8170", false),
    });


  }

  public Object getData(int col, int row)
  {
    // Fill in appropriate values based on column
    Object value = null;
    VbolTemplateParam currItem = (VbolTemplateParam)items.elementAt(row);

    // Any column number outside 0 to 3 matches no case and returns null.
    switch (col)
    {
      case IMAGE:
        value = m_image;
        break;
      case NAME:
        value = currItem.name;
        break;
      case PROMPT_STRING:
        value = currItem.promptString;
       break;
      case DEFAULT_VALUE:
        value = currItem.defaultValue;
        break;
    }

    return value;
  }


  public void setData(int col, int row, Object o)
  {
    // Only the prompt string and default value are editable; writes to the IMAGE or NAME column
    // are ignored, and a non-String value throws ClassCastException on the cast.
    if (col == PROMPT_STRING)
    {
      VbolTemplateParam currItem = (VbolTemplateParam)items.elementAt(row);
      
      currItem.promptString = (String)o;
      invalidateCell(col, row);
    }
    else if (col == DEFAULT_VALUE)
    {
      VbolTemplateParam currItem = (VbolTemplateParam)items.elementAt(row);
      
      currItem.defaultValue = (String)o;
      invalidateCell(col, row);
    }

  }


}
