/*
 * Table data source whose rows are VbolTemplateParam objects, shown as an icon beside the
 * parameter name. The constructor loads one icon from an image bundle and sets two headers.
 * getData returns the icon for column 0 and the row's name for column 1. setData writes a new name
 * straight into the row object and then invalidates the cell.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolOffLineParamDataSource extends VtolObjectDataSource
{

  private static final Boolean TRUE_BOOLEAN = new Boolean(true);
  private static final Boolean FALSE_BOOLEAN = new Boolean(false);

  /**
   * Column indices that match the order of the two headers.
   */
  private int IMAGE = 0;
  private int PARAM_NAME = 1;

  private ImageLoader m_imgContainer = null;
  private Image m_image;
  private ImageBundle m_imgBundle;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor for the VtolOffLineParamDataSource object
   */
  public VtolOffLineParamDataSource(ImageLoader imgContainer)
  {
    m_imgContainer = imgContainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
    m_image = m_imgBundle.getImage("1030");
    setColumnHeaderStrings(new String[]
    {
      "", msgBundle.getMessage("3501", false)
    });

  }

  /**
   * Gets the data attribute of the VtolOffLineParamDataSource object
   *
   * @return           The data value
   */
  public Object getData(int column, int rowIndex)
  {
    Object value = null;

    // Each row element must be a VbolTemplateParam, or this cast fails.
    VbolTemplateParam tempParam = (VbolTemplateParam)items.elementAt(rowIndex);

    // Columns other than the icon and the name yield null.
    if(column == IMAGE)
      value = m_image;
    else
       if(column == PARAM_NAME)
        value = tempParam.name;
      else
        value = null;

    return value;
  }

  /**
   * Sets the data attribute of the VtolOffLineParamDataSource object
   *
   * @param aValue     The new data value
   */
  public void setData(int column, int rowIndex, Object aValue)
  {
    VbolTemplateParam tempParam = (VbolTemplateParam)items.elementAt(rowIndex);

    // Only the name column is writable; for other columns the row is left unchanged.
    if(column == PARAM_NAME)
      tempParam.name = (String)aValue;

    // Invalidated even when nothing changed, so the table redraws the cell.
    invalidateCell(column, rowIndex);
  }
}
