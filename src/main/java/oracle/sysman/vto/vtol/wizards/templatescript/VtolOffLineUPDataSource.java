/*
 * Table data source whose rows are VbolUserValues objects, shown as an icon, a user name and a
 * parameter value. The constructor loads one shared icon and sets three column headers. getData
 * maps columns 1 and 2 to the row's user_name and param_value fields. setData writes edits to
 * those two fields back into the same row object and then invalidates the cell.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolOffLineUPDataSource extends VtolObjectDataSource
{
  /**
   * Column indices, in the same order as the three headers set in the constructor.
   */
  private int  IMAGE = 0;
  private int  USERNAME = 1;
  private int  PARAM_VALUE = 2;

  private ImageLoader  m_imgContainer = null;
  private Image        m_image;
  private ImageBundle  m_imgBundle;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor for the VtolOffLineUPDataSource object
   */
  public VtolOffLineUPDataSource(ImageLoader imgContainer)
  {
    m_imgContainer = imgContainer;
    m_imgBundle    = new ImageBundle(m_imgContainer, "Vta");
    m_image    = m_imgBundle.getImage("2150");
    setColumnHeaderStrings(new String[] { ""                           ,
                                          msgBundle.getMessage("8080", false),
                                          msgBundle.getMessage("8025", false) }
                          );
  }

  /**
   * Gets the data attribute of the VtolOffLineUPDataSource object
   *
   * @return           The data value
   */
  public Object getData(int column, int rowIndex)
  {

    Object value = null;

    // Each row element must be a VbolUserValues, or this cast fails.
    VbolUserValues userValues = (VbolUserValues) items.elementAt(rowIndex);

    // An unmatched column leaves value null.
    if      (column == IMAGE      ) value = m_image;
    else if (column == USERNAME   ) value = userValues.user_name;
    else if (column == PARAM_VALUE) value = userValues.param_value;

    return value;
  }

  /**
   * Sets the data attribute of the VtolOffLineUPDataSource object
   *
   * @param aValue     The new data value
   */
  public void setData(int column, int rowIndex, Object aValue)
  {
    VbolUserValues userValues = (VbolUserValues)items.elementAt(rowIndex);

    // The image column is not writable; only user_name and param_value take new String values.
    if      (column == USERNAME   ) userValues.user_name   = (String)aValue;
    else if (column == PARAM_VALUE) userValues.param_value = (String)aValue;

    // Marks the edited cell for redraw, and does so even for a column that was not written.
    invalidateCell(column, rowIndex);
  }
}
