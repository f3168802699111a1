package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

// ----------------------------------------------------------------------------------------------
// This class represents the "UserGuiObject" Java GUI object used for properties in
// the administration framework. This is registered to represent the properties
// of the Access Control user objects.
// ----------------------------------------------------------------------------------------------
public class UserGuiObject extends GuiObject
{

  // ----------------------------------------------------------------
  // DATA MEMBERS
  // ----------------------------------------------------------------
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  /**
   * This is the same object handed to the base class. Its isCreating flag decides both the page
   * count and which page sits at each index.
   */
  private UserClientObject m_clientObject;
  private static int m_width = 400;  // Width of the dialog page
  private static int m_height = 550;  // Height of the dialog page
  /**
   * Static, so one bundle is shared by every instance. Each constructor sets its package again
   * before any message is read from it.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  // ----------------------------------------------------------------
  // AUGMENTED CONSTRUCTORS
  // ----------------------------------------------------------------
  public UserGuiObject(UserClientObject user)
  {

    // Call the base class constructor
    super(user);

    // Save the client object this GUIobject represents
    m_clientObject = user;

    // Finally assign message bundle
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  // ----------------------------------------------------------------
  // OVERRIDDEN METHODS FROM BASE CLASS: GuiObject
  // ----------------------------------------------------------------

  // This method is called by the Access control framework to allow us
  // to override the display name for the property dialog
  public java.lang.String getDisplayName()
  {
    // The text is looked up in the resources package set by the constructor.
    return m_msgBundle.getMessage("2170", false);
  }

  // This method is overridden to return the number of pages we use
  // to show this objects properties
  public int getNumPages()
  {
    // If the creation flag is TRUE, we show Levels, Components, Groups,
    // Privileges, and Auditing
    if (m_clientObject.isCreating())
      return 5;
    // Else we must be editing an existing user, in which case we show
    // an extra page for Label Authorizations as well
    else
      return 6;
  }

  // This method is overridden to create the PropertyPage instances.
    // Here we create a property dialog page and sets the help topic 
    // and help book.
  public PropertyPage createPageAt(int nIndex)
  {
    // Local variable for the returned page
    PropertyPage page = null;

    // If the creation flag is TRUE, we show Levels, Components, Groups,
    // Privileges, and Auditing pages
    if (m_clientObject.isCreating()) {
      // Indexes 0 to 4 here must match the 5 that getNumPages returns while creating. An index
      // outside the handled cases falls to default and the method returns null.
      switch(nIndex) {
        case 0:  // Levels page
          page = new UserLevPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("auth_user_dbx_levtb");
          break;
        case 1:  // Components page
          page = new UserCompPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("auth_user_dbx_comptb");
          break;
        case 2:  // Groups page
          page = new UserGroupPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("auth_user_dbx_grptb");
          break;
        case 3:  // Privileges page
          page = new UserPrivPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("auth_user_dbx_privtb");
          break;
        case 4:  // Auditing page
          page = new UserAuditPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("auth_user_dbx_audittb");
          break;
        default:
          break;
      }
    }
    // Else we must be editing an existing user, in which case we show
    // an extra page for Label Authorizations as well
    else {
      // Edit mode inserts Label Authorizations at index 3, so Privileges and Auditing move to 4
      // and 5 and use the userprop_ help topics instead of the auth_user_dbx_ ones. Any page added
      // here must also raise the count returned by getNumPages.
      switch(nIndex) {
        case 0:  // Levels page
          page = new UserLevPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("userprop_levtb");
          break;
        case 1:  // Components page
          page = new UserCompPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("userprop_comptb");
          break;
        case 2:  // Groups page
          page = new UserGroupPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("userprop_grptb");
          break;
        case 3:  // Label Authorizations page
          page = new UserLbsPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("userprop_labtb");
          break;
        case 4:  // Privileges page
          page = new UserPrivPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("userprop_privtb");
          break;
        case 5:  // Auditing page
          page = new UserAuditPropertyPage(m_clientObject);
          page.setHelpBook("OPMhlp");
          page.setHelpTopic("userprop_audittb");
          break;
        default:
          break;
      }
    }

    // Return the created page instance
    return page;
  }

  // This method is overridden to tell the base class that the property pages
  // should all be resizable
  protected boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    // The preferred page size is 400 by 550. The pages can still be resized, because
    // arePagesResizable returns true.
    return new Dimension(m_width, m_height);
  }


    /**
     * Users can be neither created nor modified when OID is enabled.
     */
    @Override
  protected boolean isModifiable()
  {
    // This is asked on every call, so the answer follows the session's current OID setting rather
    // than its state when this object was built.
    if (m_session.isOIDEnabled())
        return false;
    return true;
  }
}
