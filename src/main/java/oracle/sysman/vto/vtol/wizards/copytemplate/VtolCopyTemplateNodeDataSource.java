/*
 * Table data source that maps each VbolCopyTemplateNode row onto four columns: a shared icon, the
 * copy-user-authorization flag, the old template name and the new template name. The constructor
 * loads the icon and the header texts; the first header is blank because it sits over the icon
 * column. getData reads node fields and setData writes them back, then invalidates the edited
 * cell.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

public class VtolCopyTemplateNodeDataSource extends VtolObjectDataSource 
{
  /**
   * Shared instances returned for the checkbox column, so no new Boolean is made on each read.
   */
  private static final Boolean TRUE_BOOLEAN = new Boolean(true);
  private static final Boolean FALSE_BOOLEAN = new Boolean(false);

  /**
   * These indexes must match the order of headerStrings built in the constructor.
   */
  private int IMAGE = 0;
  private int COPY_USER_AUTH_CHECKBOX = 1;
  private int TEMPLATE_NAME = 2;
  private int NEW_TEMPLATE_NAME = 3;
  private ImageLoader m_imgContainer = null;

  private Image m_image;
  private ImageBundle m_imgBundle;
  private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolCopyTemplateNodeDataSource(ImageLoader imgContainer) 
  {
	super();

	m_imgContainer = imgContainer;
	m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
    m_image = m_imgBundle.getImage("1028");

    String[] headerStrings = new String[] {"", msgBundle.getMessage("8094", false), 
			msgBundle.getMessage("8034", false), msgBundle.getMessage("8095", false)};
	setColumnHeaderStrings(headerStrings);
  }

  public Object getData(int col, int row) 
  {
    Object ret = null;
	
	VbolCopyTemplateNode node = (VbolCopyTemplateNode) items.elementAt(row);

    if (col == IMAGE)
    {
      ret = m_image;
    }
	else if (col == TEMPLATE_NAME)
    {
	  ret = node.old_template_name;
	}
	else if (col == NEW_TEMPLATE_NAME)
    {
	  ret = node.new_template_name;
	}
	else if (col == COPY_USER_AUTH_CHECKBOX)
    {
	  if (!node.copy_user_auth)
		ret = FALSE_BOOLEAN;
	  else
		ret = TRUE_BOOLEAN;
    }
	
	// Any column index other than the four defined ones gives null.
	return ret;
  }

  /**
   * Only new_template_name and copy_user_auth are written; data for the image column is ignored.
   * The checkbox column expects a Boolean, and any other type throws ClassCastException.
   * invalidateCell runs for every column so the cell repaints.
   */
  public void setData(int col, int row, Object data)
  {
    VbolCopyTemplateNode node = (VbolCopyTemplateNode) items.elementAt(row);
	if (col == TEMPLATE_NAME)
    {
	  node.new_template_name = (String) data;
	}
	else if (col == NEW_TEMPLATE_NAME)
    {
	  node.new_template_name = (String) data;
	}
	else if (col == COPY_USER_AUTH_CHECKBOX)
	{
	  node.copy_user_auth = ((Boolean) data).booleanValue();
	}

	invalidateCell(col, row);
  }
}
