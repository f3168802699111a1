package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  fgac app context gui object
 */
public class FgacAppcontextGuiObject extends GuiObject
{
    /**
     * Passed to the single page, which casts it back to this type.
     */
    private FgacAppcontextClientObject m_clientObject;
    /**
     * Preferred page size in pixels, shared by all instances.
     */
    private static int m_width = 400;
    private static int m_height = 550;
    private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Fgac");

    /**
   *  Constructor for the FgacAppcontextGuiObject object
   *
   *
   *@param  m_clientObject  The app context client object
   */
  public FgacAppcontextGuiObject(FgacAppcontextClientObject m_clientObject)
  {
    super(m_clientObject);
    this.m_clientObject = m_clientObject;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }


  /**
   *  Gets the display name of the FgacAppcontextGuiObject object
   *
   *@return    The display name
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("1250", false);
  }


  /**
   *  Gets the numPages attribute of the FgacAppcontextGuiObject object
   *
   *@return    The numPages value
   */
  public int getNumPages()
  {
    return 1;
  }


  /**
   *  Creates a page within this page container.
   *
   *@param  p_pageNum  a page number
   *@return            PropertyPage
   */
  public PropertyPage createPageAt(int p_pageNum)
  {
    // Only page 0 exists, matching getNumPages; any other number returns null.
    PropertyPage page = null;

    switch (p_pageNum)
    {
    case 0:
      page = new FgacAppcontextGenPropertyPage(m_clientObject);
      page.setHelpBook("OPMhlp");
      // The help topic differs between creating a context and editing an existing one.
      if (m_clientObject.isCreating())
      {
        page.setHelpTopic("create_appctx_dbx_gentb");
      }
      else
      {
        page.setHelpTopic("appctxprop_gentb");
      }
      break;
    }
    return page;
  }


  /**
   *  Tells whether the property pages can be resized.
   *
   *@return    always true
   */
  protected boolean arePagesResizable()
  {
    return true;
  }


  /**
   *  Gets the preferredPageSize attribute of the FgacAppcontextGuiObject object
   *
   *@return    The preferredPageSize value
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(m_width, m_height);
  }
}
