package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.graphics.ImageStrip;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSplashScreen;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaSecurityApp extends WebApplication
{

  /* ---------------------------------------------------------------------------------
               D A T A   M E M B E R S
   ------------------------------------------------------------------------------------ */
  protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");;
  private AdminImage  m_imgBundle;
  private static AdminSplashScreen m_splashScreen = null;
  protected String m_sPackage = "oracle.sysman.resources";

  public ToolBarCommandButton m_deleteToolBarButton = null;
  static final int APP_FRAME_H = 800;
  static final int APP_FRAME_W = 600;
  static final int APP_CENTER_OFFSET = 100;

  public static final String HELPBOOK_CLASSNAME = "oracle.sysman.help.vtc.VtcDoc";
  public static final String HELPBOOK_DIRECTORY_MASTER = "/oracle/sysman/help/master{0}";

  /* ---------------------------------------------------------------------------------
               P U B L I C    M E T H O D S
   ------------------------------------------------------------------------------------ */
  EsmaSecurityComponent m_app;

  public void init()
  {
    super.init();
    // The static bundle must have its package set before any getMessage call, and the image bundle
    // must exist before createToolBarItems and the splash screen use it. The bundle is shared by
    // every instance of this class.
    setFrameSize (APP_FRAME_H, APP_FRAME_W);
    centerWindow(getFrame());
    m_msgBundle.setPackage (m_sPackage);
    String sTitle = m_msgBundle.getMessage("1002", false);

    // need an image bundle to get the splash screen images
    m_imgBundle = new AdminImage("Esmt");

    setApplicationName (sTitle);

    // Only builds the delete button. It is placed on the toolbar later, by addCustomToolBarItems.
    createToolBarItems ();	//will create the buttons

    // initialize the model and tree (data source)
    EsmaSecurityComponent cmp;
    // m_app has to be assigned before addCustomMenuBarItems runs, because that method asks m_app's
    // client for its ESM version.
    m_app = new EsmaSecurityComponent(this, true, true);
    cmp = m_app;	//readibility
    this.addApplicationComponent (cmp);

    // tell the JHC to pop up help for help objects we associate with the application
    	addHelpBook(HELPBOOK_CLASSNAME, HELPBOOK_DIRECTORY_MASTER, "master", m_msgBundle.getMessage ("1002"));

       addCustomToolBarItems ();	//will add the buttons to the toolbar

       // add custom menu bar  items
       addCustomMenuBarItems();


       // The toolbar is handed over only after the custom buttons have been added to it.
       cmp.addToolBar (this.toolBar);
       cmp.updateMenus ();

       // The top node shows its page once opened, before any logon: the logon is asked for then.
       if (cmp.dataSourceOpened())
       {
         debug ("init: tree not opened!");
         cmp.login ();
       }
       else
       {
         debug ("init: tree opened ok..");
       }

       /*set up the image for the frame*/
       Image img;
       img = m_imgBundle.getImage("1029");
       if (img != null)
       {
         getFrame().setIconImage (img);
       }
       cmp.setTopNodeSelected(); //initialize the selected node (will be seen by tree)

  }



  protected void addApplicationComponent (Displayable cmp)
  {
	  boolean bInited=true;
	  if (!bInited)
	  {
	    // the component is not initialized, so we need to clean up
	    cmp.destroy();
	    cmp = null;
	  }
	  else
	  {
	    // add the component
	    super.addApplicationComponent (cmp);
	  }
  }

 private void createToolBarItems ()
  {
     // need a toolbar button
     Image img = m_imgBundle.getImage("1022");
     // With no image, m_deleteToolBarButton stays null and addCustomToolBarItems logs "no button!"
     // instead of adding it.
     if (img != null)
     {
       // The strip is cut into 16-pixel-wide frames.
       ImageStrip strip = new ImageStrip(img, 16);	// 16 is the width of the images
       m_deleteToolBarButton = new ToolBarCommandButton("DELETE", strip);
       m_deleteToolBarButton.setHelpText(m_msgBundle.getMessage("2443", false));
     }
     else
     {
       debug ("bad image!");
     }

  }

  private void addCustomToolBarItems ()
  {
    // add delete button
    if (toolBar != null)
    {
      if (m_deleteToolBarButton != null)
      {
        toolBar.addItem (m_deleteToolBarButton);
      }
      else
      {
        debug ("no button!");
      }
    }
    else
    {
      debug ("no tool bar!");
    }
  }

 private void addCustomMenuBarItems ()
  {
    // add the login menu item
    if (menuBar != null)
    {
      String sLogin = m_msgBundle.getMessage("2590", false);
      MenuCommandItem fileLoginMenuItem = new MenuCommandItem ("LOGIN", sLogin);

      // add a preferences menu item
      String sPrefs = m_msgBundle.getMessage("2567", false);
      MenuCommandItem filePrefMenuItem = new MenuCommandItem ("PREFERENCES", sPrefs);

      //need a createUserOption item
      String sOpts = null;
      MenuCommandItem createUserOptionsMenuItem = null;

      // An ESM version 10 client gets a USER_DAS_URL item, and any other client gets
      // CREATE_USER_OPTIONS. If the client lookup or cast throws, only the message is traced and
      // createUserOptionsMenuItem stays null.
      try
      {
        EsmcEdClient client = (EsmcEdClient) m_app.getClientForExisting ();
        if (!client.isESMVersion10())
        {
          sOpts = m_msgBundle.getMessage ("5016", false);
          createUserOptionsMenuItem = new MenuCommandItem ("CREATE_USER_OPTIONS", sOpts);
        }
        else
        {
          sOpts = m_msgBundle.getMessage ("5042", false);
          createUserOptionsMenuItem = new MenuCommandItem ("USER_DAS_URL", sOpts);
        }
      }
      catch (Exception ee)
      {
        debug (ee.getMessage ());
      }

      // The three items go at the top of the File menu in positions 0, 1 and 2, ahead of the
      // existing entries; the third only when it was made.
      menuBar.getFileMenu().getSubMenu().add (fileLoginMenuItem, 0);
      menuBar.getFileMenu().getSubMenu().add (filePrefMenuItem, 1);
      if (createUserOptionsMenuItem != null)
        menuBar.getFileMenu().getSubMenu().add (createUserOptionsMenuItem, 2);

    }
    else
    {
      debug ("no menuBar!");
    }
  }

 public void start()
 {
   // The splash screen appears for 5000 ms on the calling thread before super.start() runs. The
   // application start is delayed by that much.
   if (showSplashScreen())
   {
     createSplashScreen();
     m_splashScreen.toFront();
     try
     {
       Thread.currentThread().sleep(5000);
     }
     catch (Exception ignore)
     {
       ignore.printStackTrace ();
     }
     hideSplashScreen();
   }
   super.start();
 }

 private boolean showSplashScreen ()
 {
    boolean bYes = false;
    String sProp = System.getProperty ("euser.SplashScreen");

    // Any value of euser.SplashScreen turns the splash screen on, because only its presence is
    // tested.
    if (sProp != null)
      bYes = true;

    return bYes;
 }

 public void centerWindow(Window win)
 {
     Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
     // x centres the preferred width and then shifts 100 px left. y centres the current height and
     // shifts 100 px down. Example on a 1280x1024 screen with preferred width 800 and height 600:
     // x = 640 - (400 + 100) = 140, y = 512 - (300 - 100) = 312.
     int x = screenSize.width/2 - (win.getPreferredSize().width/2 + APP_CENTER_OFFSET);
     debug ("win.getPreferredSize().width = " + win.getPreferredSize().width);
     int y = screenSize.height/2 - (win.getSize().height/2 - APP_CENTER_OFFSET);
     win.setLocation(x, y);
 }

 private void createSplashScreen()
 {
   m_splashScreen = new AdminSplashScreen (this.getFrame());
   Image imgAppName = m_imgBundle.getImage("1018");
   Image imgOracle = m_imgBundle.getImage("1020");
   m_splashScreen.create (imgAppName,
                          imgOracle,
                          m_msgBundle.getMessage("1002", false),
                          m_msgBundle.getMessage("1004", false),
                          m_msgBundle.getMessage("1005", false),
                          APP_CENTER_OFFSET);
 }

 public void hideSplashScreen()
 {
   // m_splashScreen is only assigned in createSplashScreen, so this must follow it.
   m_splashScreen.cancelProgress();
 }

 protected void debug (String sMessage)
 {
   AdminTRACE.out ("EsmaSecurityApp: " + sMessage);
 }
}
