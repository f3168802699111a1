/*
 * Describes the property sheet for a label client object: one resizable page created by
 * createPageAt, a display name from the "Lbac" bundle, and a preferred size of 350 by 550 pixels.
 * The sheet is modifiable only while the shared session reports isOIDEnabled as false.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

public class LabelGuiObject extends GuiObject 
{
  
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private LabelClientObject m_clientObject;
  private static int m_width = 350;
  private static int m_height = 550;
  
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  
  public LabelGuiObject(LabelClientObject clientObject) 
  {
    super(clientObject);
    m_clientObject = clientObject;
    // The bundle is static and shared, so its package is set before getDisplayName reads from it.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }
  
  public String getDisplayName() 
  {
    return m_msgBundle.getMessage("2210", false);
  }
  
  public int getNumPages() 
  {
    return 1;
  }
  
  public PropertyPage createPageAt(int index) 
  {
    PropertyPage page = null;
    // Only index 0 builds a page, with its help book and topic; any other index returns null.
    switch (index) 
    {
      case LABEL_LBS_PAGE:
      page = new LabelLbsPropertyPage(m_clientObject);
      page.setHelpBook("OPMhlp");
      page.setHelpTopic("data_prop_labtb");
      break;
    }
    return page;
  }
  
  protected boolean arePagesResizable() 
  {
    return true;
  }
  
  public Dimension getPreferredPageSize() 
  {
    return new Dimension(m_width, m_height);
  }
    
  protected boolean isModifiable()
  {
    // Editing is allowed only when isOIDEnabled is false.
    if (m_session.isOIDEnabled())
      return false;
    else
      return true;
  }

  private final static int LABEL_LBS_PAGE=0;
}
