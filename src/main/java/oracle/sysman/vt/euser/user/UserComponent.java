package oracle.sysman.vt.euser.user;

import java.awt.Image;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Application component that builds the user property sheet, menus and toolbar. commandIssued
 * routes their command strings to the handlers below.
 */
public class UserComponent extends BaseAppComponent implements CommandListener
{

  private UserFatGuiObject m_guiObject = null;
  private PropertySheet m_sheet = null;
  private LWTextArea textArea;

  //Constants
  private static MessageBundle m_msgBundle
      = new MessageBundle("UserApp");

  private UserApp m_app = null;

  public UserComponent(WebApplication f) {
    super(f);
    // Throws ClassCastException unless the WebApplication is a UserApp.
    m_app = (UserApp)f;

    // The bundle is static, so every new component sets the package again on the one shared
    // instance. The menus built in initClient read their labels from it.
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  private void createPropertyPages() {
    debug("createPropertyPages: enter..");

    //construct the user obj
    m_guiObject = new UserFatGuiObject("Test", m_app, false);
    debug("createPropertyPages: getting Property Sheet..");
    /*Launch the gui object in view of invoking the getPropertySheet method */
    m_guiObject.launchInView (getContainer(), this);
    // The sheet is read only after launchInView. A null sheet is only traced, and setup continues.
    m_sheet =  m_guiObject.getPropSheet();

    if (m_sheet != null)
    {
        debug("createPropertyPages: Property Sheet is valid..");
    }
    else
    {
        debug("createPropertyPages: null property sheet!");
    }

    this.validate();

    return;
  }

  private void refreshPropertyPages() {
    // Requires createPropertyPages to have run, otherwise m_guiObject is null. Refreshes the
    // embedded property sheet object held in m_guiObject.
    m_guiObject.refreshPages();

    this.validate();

    return;
  }


  private void addHelpMenu() {
    // Index 0 puts the item at the top of the help submenu.
    getContainer().getHelpMenu().getSubMenu().add(new LWMenuItem(m_msgBundle.getMessage("0002", false)), 0);
  }

  private void addViewMenu() {
    LWMenu viewMenu = getDefaultViewMenu();
    // The item at 0 and the separator at 1 place both ahead of the existing view entries.
    viewMenu.getSubMenu().add(new LWMenuItem(m_msgBundle.getMessage("0003", false)), 0);
    // Add the Separator
    viewMenu.getSubMenu().add(new LWMenuSeparator(), 1);
    addMenu(viewMenu);
  }




  public void initClient() {
    super.initClient();

    addHelpBook(this.getClass(), "SampleHelp/", "bacchelp", "Demo Help");

    // Add a Display Property Pages
    createPropertyPages();

    // Add the Help menu items
    addHelpMenu();

    // Add the View menu items
    addViewMenu();

    // Add Test Menu
    addTestMenu();

    // Add Launch Menu
    addLaunchMenu();

    // Check the Standard menus and disable if required.
    checkStandardMenus();

    // Add a Tool Bar
    addToolBar();

    //register interest in these specific commands of the new page
    addCommandListener(this, "USER_ADD");
    // These strings must match those given to the menu items and toolbar buttons and compared in
    // commandIssued.
    addCommandListener(this, "USER_REMOVE");
    addCommandListener(this, "LAUNCH_BASE");
    addCommandListener(this, "DIRECTORY_CONNECT");
    addCommandListener(this, "DIRECTORY_DISCONNECT");
  }

  public boolean isExitAllowed()
  {
    Alert alert = new Alert(this.getContainer().getFrame(),
                            "Do you really want to exit?",
                            1,
                            5);
    // Exit goes ahead only when the alert returns 1. Any other answer cancels before the base
    // check runs.
    if (1 != alert.runAlert())
      return false;
    return super.isExitAllowed();
  }

  public void destroy() {
    textArea = null;
  }


  private void addTestMenu() {

    // Add the User Menu
    LWMenu testMenu = new LWMenu(m_msgBundle.getMessage("0200", false),
                                 new LWPopupMenu());

    String str_user1 = m_msgBundle.getMessage("0201", false);
    String str_user2 = m_msgBundle.getMessage("0202", false);

    testMenu.getSubMenu().add(
                              new MenuCommandItem(
                                                  "USER_ADD",
                                                  str_user1)
                             );

    testMenu.getSubMenu().add(
                              new MenuCommandItem(
                                                  "USER_REMOVE",
                                                  str_user2)
                             );

    // testMenu is reused for the directory menu only after the user menu has been added.
    addMenu(testMenu);

    // Add the Directory Menu
    testMenu = new LWMenu(m_msgBundle.getMessage("0203", false),
                                 new LWPopupMenu());

    String strTestCommand1 = m_msgBundle.getMessage("0204", false);
    String strTestCommand2 = m_msgBundle.getMessage("0205", false);

    testMenu.getSubMenu().add(
                              new MenuCommandItem(
                                                  "DIRECTORY_CONNECT",
                                                  strTestCommand1)
                             );

    testMenu.getSubMenu().add(
                              new MenuCommandItem(
                                                  "DIRECTORY_DISCONNECT",
                                                  strTestCommand2)
                             );

    addMenu(testMenu);
  }

  private void addLaunchMenu() {

    // Add the Launcher Menu
    LWMenu fmsTestMenu = new LWMenu(m_msgBundle.getMessage("0006", false),
                                   new LWPopupMenu());

    String strTestCommand1 = m_msgBundle.getMessage("0007", false);

    fmsTestMenu.getSubMenu().add(
                              new MenuCommandItem(
                                                  "LAUNCH_BASE",
                                                  strTestCommand1)
                             );

    addMenu(fmsTestMenu);

  }


  /***************************************************************************
   * Creates the tool bar with the directory connect and add user buttons.
   ***************************************************************************/
  private void addToolBar() {

    // Toolbar Methods
    ToolBar toolbar = new ToolBar();

    //connect to the directory
    Image connectDirImg = getContainer().getImage (new String("images/DirectoryNode.gif"));
    toolbar.addItem(new ToolBarCommandButton (new String("DIRECTORY_CONNECT"), connectDirImg));


    //add a user
    Image userOnlyImg = getContainer().getImage (new String("images/UserOnly.gif"));
    // The toolbar reuses the DIRECTORY_CONNECT and USER_ADD command strings, so its buttons reach
    // the same handlers as the menu items.
    toolbar.addItem(new ToolBarCommandButton (new String("USER_ADD"), userOnlyImg));

    // Add the toolbar to the view.
    addToolBar(toolbar);

  }

  /**
   * User creation added through this command
   */
  private void onUserAdd()
  {
    debug ("onUserAdd: entry..");

    // A separate gui object is used for the dialog, so m_guiObject keeps the one from
    // createPropertyPages and a later refreshPropertyPages works on the embedded sheet.
    UserFatGuiObject guiObjAdd = new UserFatGuiObject("Test", m_app, true);

    //launch the user pages which are as yet disabled..
    guiObjAdd.launchDialog (this, true);
  }

  /**
   * onLogon --> invoked when user makes logon request from TLC
   */
  private void onLogon ()
  {
    debug ("onLogon: entry..");

    // A separate gui object is used for logon, so m_guiObject is left as it was. The pages are
    // refreshed only after this object's dialog has returned and been cleaned up.
    UserFatGuiObject guiObjLogin = new UserFatGuiObject("Test", m_app, true);
    // Set before launchDialog so the launched dialog already has the flag.
    guiObjLogin.setDirectoryLogon (true);

    //launch the dialog and display; for now
    guiObjLogin.launchDialog (this, true);

    //later, a cleanUp could be moved into the showDialog()
    guiObjLogin.doCleanUp();

    //refresh pages if necessary
    refreshPropertyPages();
  }

  /**
   * onLogout --> handle logout action
   */
  private void onLogout ()
  {
    debug ("onLogout: entry..");
  }

  /**
   * User Removal added through this method
   */
  private void onUserRemove()
  {
    debug ("onUserRemove: entry..");
  }

  // Handling the Test Commands

  public void commandIssued(CommandEvent commandevent) {

    // Command strings that match none of these branches are ignored.
    if(commandevent.getCommand().equals("USER_ADD"))
    {
      onUserAdd();
    }
    else if(commandevent.getCommand().equals("USER_REMOVE"))
    {
      onUserRemove();
    }
    else if(commandevent.getCommand().equals("DIRECTORY_CONNECT"))
    {
      onLogon();
    }
    else if(commandevent.getCommand().equals("DIRECTORY_DISCONNECT"))
    {
      onLogout();
    }
    else if(commandevent.getCommand().equals("LAUNCH_BASE")) {

      // LAUNCH_BASE starts a new UserApp whose logon is null until set. Nothing from this app's
      // logon is passed to it.
      UserApp baseApp  = new UserApp();
      Object context = null;
      // Any failure to read the launch context is reported; the new app, which does not use the
      // context, is launched anyway with a null context.
      try {
        //appropriate search context has already been set at this point
        context = this.getContainer().getLaunchContext();
      }
      catch (MalformedPropertyException eX)
      { handleError(eX); }
      catch (LaunchPropertyException eX)
      { handleError(eX); }
      catch (ClassNotFoundException eX)
      { handleError(eX); }

       baseApp.setLaunchContext(context);
      baseApp.init();
      baseApp.start();
    }
    return;
  }

  //re-usable error handling
  private void handleError (Exception ecmException2)
  {
    ecmException2.printStackTrace();
  }

  //method called for debug messages
  private void debug (String msg)
  {
      AdminTRACE.out ("UserComponent: " + msg);
  }

}
