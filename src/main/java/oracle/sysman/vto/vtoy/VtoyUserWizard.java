/*
 * Builds a wizard that creates a VboyUser. Each constructor passes the superclass the user class
 * name with either target credentials or an IDL session, the parent server, and optionally an
 * object name and mode or a menu object. The framework reads getNumPages and then calls getPageAt
 * for each index. Every page is built on the same VboyUser, narrowed from the backend object.
 * Sizing and help methods return fixed values.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyUserWizard extends VtoDBWizardObject
{
  //
  // Message bundle.
  //
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

                   
  /**
   * Constructor. 
   */
  public VtoyUserWizard (String objName, VxxTargetCredentials tc, int mode, VboDBServer boParent) throws VtoCreationFailureException
  {
    // All six constructors pass this same class name, so the backend object is always of the user
    // type that getPageAt narrows.
    super("oracle.sysman.vbo.vboy.VboyUser", objName, tc, mode, boParent);
  }

  public VtoyUserWizard (VxxTargetCredentials tc, VboDBServer boParent) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", tc, boParent);
  }

  public VtoyUserWizard (VtoWizardObject menuObj, VxxTargetCredentials tc, VboDBServer boParent) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", menuObj, tc, boParent);
  }

  public VtoyUserWizard (String objName, VdbIDLSession idlSession, int mode, VboDBServer boParent) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", objName, idlSession, mode, boParent);
  }

  public VtoyUserWizard (VdbIDLSession idlSession, VboDBServer boParent) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", idlSession, boParent);
  }

  public VtoyUserWizard (VtoWizardObject menuObj, VdbIDLSession idlSession, VboDBServer boParent) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", menuObj, idlSession, boParent);
  }

  /**
   * This count must stay equal to the cases in getPageAt. Indices 0 through 9 each yield a page,
   * so a count of 11 would make getPageAt return null for index 10.
   */
  public int getNumPages()
  {
    return 10;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("3600", false);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(550,350);
  }

  /**
   * Height matches the preferred 350, so pages can be narrowed from 550 to 380 wide but not made
   * shorter.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(380,350);
  }

  public VtoWizardPage getPageAt(int index)
  {
    VtoWizardPage pg;
    VboyUser oUser;

    // A new page is created on every call, and all pages receive this one narrowed user object, so
    // they read and write the same user.
    oUser = VboyUserHelper.narrow(getBackendObj());

    switch (index)
    {
      case 0:
        pg = new VtoyUserWizCreOptsPage(oUser);
        break;
      case 1:
        pg = new VtoyUserWizAuthTypePage(oUser);
        break;
      case 2:
        pg = new VtoyUserWizGlobalParamsPage(oUser);
        break;
      case 3:
        pg = new VtoyUserWizPasswdOptsPage(oUser);
        break;
      case 4:   // users page
        pg = new VtoyUserWizUsernamesPage(oUser);
        break;
      case 5:   // profiles page
        pg = new VtoyUserWizProfilePage(oUser);
        break;
      case 6:   // tablespaces page
        pg = new VtoyUserWizTablespacesPage(oUser);
        break;
      case 7:   // roles page
        pg = new VtoyWizRolesPage(oUser);
        break;
      case 8:   // sys privs page
        pg = new VtoyWizSysPrivsPage(oUser);
        break;
      case 9:   // summary page
        pg = new VtoyWizSummaryPage(oUser);
        break;
      // Any index outside 0 to 9, including a negative one, returns null.
      default:
        pg = null;
    }

    return pg;
  }

  public String[] getHelpBookNTopic()
  {
    // Element 0 holds the help book and element 1 the topic, the same pair each page sets through
    // setHelpBook and setHelpTopic.
    String[] helpBookNTopic    = new String[2];

    helpBookNTopic[0] = "master";
    helpBookNTopic[1] = "VtoyUserWizard";

    return helpBookNTopic;
  }

}
