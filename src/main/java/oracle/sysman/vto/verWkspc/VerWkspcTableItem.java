package oracle.sysman.vto.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * A table in the versioned-table tree: a leaf under its schema's VerWkspcSchemaItem, created by
 * the schema's VerWkspcTablesDataSource.
 */
class VerWkspcTableItem extends DTreeDeferredChild
{
  /** The table icon, shared by all table items and loaded on the first getIcon call. */
  private static Image s_icon = null;
  private static ImageBundle s_imgBundle = null;

  private String m_name;
  private String m_schemaName;
  private boolean m_isFromPicker;

  /**
   * @param name the table
   * @param schemaName the schema of the table
   * @param isFromPicker true in the left (available) tree of the shuttle, false in the right one
   */
  public VerWkspcTableItem(String name, String schemaName, boolean isFromPicker)
  {
    super();
    m_name = name;
    m_schemaName = schemaName;
    m_isFromPicker = isFromPicker;
  }

  /**
   * @return the schema of the table
   */
  public String getSchemaName()
  {
    return m_schemaName;
  }

  /**
   * @return true when the item is in the left (available) tree
   */
  public boolean isFromPicker()
  {
    return m_isFromPicker;
  }

  /**
   * A table has no children.
   */
  public boolean isExpandable()
  {
    return false;
  }

  /**
   * The table icon (key 1014 of the VtoVerWkspc images; 1013 is the schema icon).
   */
  protected Image getIcon()
  {
    if (s_imgBundle == null)
    {
      s_imgBundle = new ImageBundle("VtoVerWkspc");
      s_icon = s_imgBundle.getImage("1014");
    }
    return s_icon;
  }

  /**
   * The table name.
   */
  protected String getLabel()
  {
    return m_name;
  }
}
