package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/** This is the wizard for creating roles.
 *
 */

public class VtoyRoleWizard extends VtoDBWizardObject
{
  private   static MessageBundle    msgBundle = new MessageBundle("Vtoy");

  /**
   *  constructor for the role wizard
   *
   *  @param  secWkspc      name of target security workspace
   *  @param  target        credential of the user
   *  @param  connectMode   connection mode
   *  @param  server        database server
   */
  public VtoyRoleWizard(String secWkspc, VxxTargetCredentials target,
                        int connectMode, VboDBServer server) throws VtoCreationFailureException
  {
    // Every constructor passes the VboyRole class name, and getPageAt narrows getBackendObj() to
    // VboyRole for each page. Changing the name breaks that narrowing.
    super("oracle.sysman.vbo.vboy.VboyRole", secWkspc, target, connectMode, server);
  }
  
  /**
   *  constructor for the role wizard
   *
   *  @param  target        credential of the user
   *  @param  server        database server
   */
  public VtoyRoleWizard(VxxTargetCredentials target,VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", target,server);
  }

  /**
   * Variant that takes an existing wizard object instead of security workspace and connect mode.
   * The class name passed is the same.
   */
  public VtoyRoleWizard(VtoWizardObject backendObj, VxxTargetCredentials target, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", backendObj, target, server);
  }

  /**
   *  constructor for the role wizard
   *
   *  @param  secWkspc      name of target security workspace
   *  @param  session       database session
   *  @param  connectMode   connection mode
   *  @param  server        database server
   */
  public VtoyRoleWizard(String secWkspc, VdbIDLSession session,
                        int connectMode, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", secWkspc, session, connectMode, server);
  }
  
  /**
   *  constructor for the role wizard
   *
   *  @param  session       database session
   *  @param  server        database server
   */
  public VtoyRoleWizard(VdbIDLSession session,VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", session,server);
  }

  public VtoyRoleWizard(VtoWizardObject backendObj, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", backendObj, session, server);
  }

  /**
   * query for the number of pages in the role wizard. 5 pages:
   * introduction, system privileges, role, user, and summary.
   *
   *  @return int - the number of pages
   */

  public int getNumPages()
  {
    // Must equal the number of cases in getPageAt (indexes 0 to 4). A larger count would make
    // getPageAt return null for the extra index.
    return 5;                  // 5 pages: introduction, system privileges, role, user, and summary.
  }

  /**
   * queries for display name.
   *
   *  @return String : display name for the wizard
   */

  public String getDisplayName()
  {
    return msgBundle.getMessage("3601", false);
  }

  /**
   * specifies if the page of the wizard are resizable.
   *
   *  @return boolean - if resizable
   */

  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Gets the preferred size of the page.
   */

  public Dimension getPreferredPageSize()
  {
    return new Dimension(550, 350);
  }

  /**
   * Gets the minimum size of the page.
   */

  public Dimension getMinimumPageSize()
  {
    return new Dimension(380, 350);
  }

  /**
   * queries for a page at the specified index.
   *
   *  @param index specifies the index of the page. (0 <= index <= 4)
   *  @return VtoWizardPage - the page
   */

  public VtoWizardPage getPageAt(int index)
  {
    VtoWizardPage  page = null;
    // All pages receive the same role object, so choices made on one page reach the summary
    // through it. A new page instance is built on every call.
    VboyRole role = VboyRoleHelper.narrow(getBackendObj());
    switch( index )
    {
      case 0:
        page = new VtoyRoleWizIntroPage(role);
        break;
      case 1:
        page = new VtoyWizSysPrivsPage(role);
        break;
      case 2:
        page = new VtoyWizRolesPage(role);
        break;
      case 3:
        page = new VtoyRoleWizUsersPage(role);
        break;
      case 4:
        page = new VtoyWizSummaryPage(role);
        break;
      // Any index outside 0 to 4 returns null.
      default:
        break;
    }
    return page;
  }

  /**
   * Reimplement. Give the infomation of the helpbook and
   * topic of the dialog.
   */

  public String[] getHelpBookNTopic()
  {
    // Order is fixed: element 0 is the help book and element 1 is the topic.
    String[] bookNTopic = new String[2];
    bookNTopic[0] = "master";
    bookNTopic[1] = "VtoyRoleWizard";

    return bookNTopic;
  }

}
