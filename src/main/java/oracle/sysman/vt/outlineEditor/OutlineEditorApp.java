package oracle.sysman.vt.outlineEditor;

import java.awt.Frame;
import java.awt.Image;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the outlineEditor application object, which is created by the
 * container.  It is launched either for an outline or for a SQL statement,
 * in which case it takes the sql id and the sql text as input.
 */
public class OutlineEditorApp extends WebApplication
{
  /**
   * Both bundles are package-visible and static, so OutlineNode and OutlineEditorPrintJob read
   * s_msgBundle directly for their texts.
   */
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("OutlineEditor");
  static MessageBundle s_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * This flag can be set through setInitFailed while init is running. init checks it at the end,
   * and isContainerInitialized reads it.
   */
  private boolean m_init_failed = false;
  private boolean m_launchedBySibling = false;

  protected boolean getLaunchedBySibling()
  {
    return m_launchedBySibling;
  }
  
  private BufferedFrame m_siblingFrame = null;
 
  protected BufferedFrame getSiblingFrame()
  {
    return m_siblingFrame;
  }

  private OutlineEditorAppComponent m_appComp = null;

  private EMSplashRenderer m_splashRenderer = null;

  /**
   * Called by the container; reads the launch context and creates the
   * UI components of this application.
   */
  public void init()
  {
    // Only the four launch-property exceptions are caught here and shown as alerts. The
    // RuntimeExceptions thrown below, and a failed credentials cast, leave init unhandled.
    try
    {
      // Handle Launch Context passing credentials and other application properties from caller
	  LaunchContext launchContext = (LaunchContext)this.getLaunchContext();
      if (launchContext == null)
      {
        VxxtTRACE.out("OutlineEditorApp.init(): VboDBServer is null");
        throw new RuntimeException(s_msgBundle.getMessage("2000", true));
      }

      EMClient emClient = null;
      // A client of any other type leaves emClient null, so a VboDBServerFat is used and the
      // component receives a null client.
      if (launchContext.client instanceof EMClient)
      {
        emClient = launchContext.client;
      }

      VboDBServer dbServer = null;
      if (emClient != null)
      {
        // This is a static call. The EMClient instance only decides whether the backend server is
        // asked for at all.
        dbServer = EMClient.getBackendVboDBServer();
      }

      if (dbServer == null)
      {
        dbServer = new VboDBServerFat();
      }

      if (dbServer == null)
      {
        VxxtTRACE.out("OutlineEditorApp.init(): VboDBServer is null");
        throw new RuntimeException(s_vtoMsgBundle.getMessage("2014", true));
      }

	  if (launchContext.credentials == null)
	  {
        VxxtTRACE.out("OutlineEditorApp.init(): LaunchContext.credentials is null");
        throw new RuntimeException(s_msgBundle.getMessage("1025", false));
      }
      // The credentials must be VxxTargetCredentials, or the user name, password and service
      // (then role and locale) of a database launch context, as a String[]. Any other type throws
      // ClassCastException, which is not caught below.
      VxxTargetCredentials launchCreds = (launchContext.credentials instanceof String[])
        ? toTargetCredentials((String[]) launchContext.credentials)
        : (VxxTargetCredentials) launchContext.credentials;
	  // The superclass init runs only after the context and credentials have passed the checks
	  // above.
	  super.init();

      // These name, identifier and data determine the mode of the editor
      String outlineName = null;
      String sql_id = null;
      String sqlText = null;
      boolean createNewOutline = false;
      // No selection (an application started alone) creates a new outline, as an outline
      // selection without a name does. Any type other than the two handled here leaves the name,
      // id and text null and createNewOutline false.
      if (launchContext.selectionType == null)
      {
        createNewOutline = true;
      }
      else if (launchContext.selectionType.equals("oracle_sysman_outline"))
      {
        outlineName = launchContext.selectionIdentifier;  // the selected name of outline in main app
        launchContext.selectionIdentifier = null;   // reset so others will not be affected
        if ((outlineName == null) || (outlineName.equals("")))
        {
          createNewOutline = true;
        }
      }
      else if (launchContext.selectionType.equals("oracle_sysman_sql"))
      {
        sql_id = launchContext.selectionIdentifier; // the selected name of sql in main app
        launchContext.selectionIdentifier = null;   // reset so others will not be affected
		if (launchContext.data instanceof String)
		{
          sqlText = (String) launchContext.data;     // the text of sql in main app
          if ((sqlText == null) || (sqlText.equals("")))
          {
            createNewOutline = true;    // sql as input has no text here
          }
        }
        else  
        {
          createNewOutline = true;   // sql as input has no text here
        }

        // In SQL mode an outline target also supplies the name, so sql_id and outlineName can both
        // be set.
        if (launchContext.targetType != null && launchContext.targetType.equals("oracle_sysman_outline"))
        {
          // take the outline name from the target
          outlineName = launchContext.targetIdentifier; 
        }
      }

      // A BufferedFrame in data marks a launch from a sibling. In SQL mode such data is not a
      // String, so it has already set createNewOutline.
      if ((launchContext.data != null) && (launchContext.data instanceof BufferedFrame)) 
      {
        m_siblingFrame = (BufferedFrame)launchContext.data;
        m_launchedBySibling = true;
	  }

      if (this.getAppletContext() == null)  
	  {
        m_splashRenderer = showSplashScreen(); // only when not running as an applet
	  }

      if (launchContext.frame != null)
      {
        this.getFrame().setFont(launchContext.frame.getFont());  // use fonts for window same as main window 
      }

      this.setFrameSize(600, 600);
      this.setStatusBarVisible(false);

      // The outline name goes into the title only when an existing outline is being edited.
      setTitle(launchCreds, (createNewOutline ? "" : outlineName));
      ImageBundle bundle = new ImageBundle("OutlineEditor");
      Image icon = bundle.getImage("1000");
      this.getFrame().setIconImage(icon);

      // Constructing the component can lead to setInitFailed, so the failure check below has to
      // come after this line.
      m_appComp = new OutlineEditorAppComponent(this, launchCreds, dbServer, emClient, outlineName, sql_id, sqlText, createNewOutline);

      this.addApplicationComponent(m_appComp);

      if (isInitFailed())
      {
        throw new RuntimeException(s_msgBundle.getMessage("1000", false));
      }
    }
    catch (MissingPropertyException mpe)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): MissingPropertyException: " + mpe.getMessage());
      this.showAlert(new Frame(), mpe.getMessage(), 0, 1);
    }
    catch (ClassNotFoundException cnfe)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): ClassNotFoundException: " + cnfe.getMessage());
      this.showAlert(new Frame(), cnfe.getMessage(), 0, 1);
    }
    catch (MalformedPropertyException mpe)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): MalformedPropertyException: " + mpe.getMessage());
      this.showAlert(new Frame(), mpe.getMessage(), 0, 1);
    }
    catch (LaunchPropertyException lpe)
    {
      VxxtTRACE.out("OutlineEditorApp.init(): LaunchPropertyException: " + lpe.getMessage());
      this.showAlert(new Frame(), lpe.getMessage(), 0, 1);
    }
    finally
    {
      // The splash is closed however init ends, so it is gone even when init throws.
      if (m_splashRenderer != null)
      {
        m_splashRenderer.cancelProgress();
        m_splashRenderer = null;
      }
    }
  }

  /**
   * The target credentials of a database launch context's String[]: user name, password and
   * service, then role ("NORMAL" when not given) and locale (the default one when not given).
   * The outline manager reads its launch context's logon with it too.
   */
  public static VxxTargetCredentials toTargetCredentials(String[] creds)
  {
    String role = (creds.length > 3 && creds[3] != null) ? creds[3] : "NORMAL";
    String locale = (creds.length > 4 && creds[4] != null) ? creds[4] : Locale.getDefault().toString();
    return new VxxTargetCredentials(creds[0], creds[1], creds[2], role, locale);
  }

  protected void setTitle(VxxTargetCredentials creds, String name)
  {
    String dbname = "";

    String title = "";
    title = s_msgBundle.getMessage("3101", false);

    if ((name != null) && (!name.equals("")))
    {
      title = title + ": " + name; 
	}
    
	this.setApplicationName(title);
    this.getFrame().setTitle(title);
  }

  /*
   *  From parent class, what the top-level app is supposed to override
   */
  public boolean isExitAllowed()
  {
    // m_appComp stays null until init reaches its construction.
    if (m_appComp == null)
    {
      return true;
    }
    return m_appComp.isExitAllowed();
  }
  
  protected void setInitFailed(boolean init_failed)
  {
    m_init_failed = init_failed;
  }
  
  protected boolean isInitFailed()
  {
    return m_init_failed;
  }

  protected boolean isContainerInitialized()
  {
    // A failed init is reported as initialized, whatever state the superclass reports.
    return isInitFailed() || super.isContainerInitialized();
  }

  /**
   * This returns runAlert's result, or 4 when there is no frame or no message text to show.
   */
  protected static int showAlert(java.awt.Frame frame, String msg, int alertType, int alertChoice)
  {
    if ((frame == null) || (msg == null) || (msg.equals("")))
    {
      return 4;  // no alert is shown
    }
    else
    {
      AppAlert alert = new AppAlert(frame, msg, alertType, alertChoice);
      return alert.runAlert();
    }
  }

  /**
   * At most one detail is appended through message 1023, in this order of preference: SQL error
   * text, then package error text, then a nonzero package code. For example, empty texts with code
   * 20001 pass "20001" as the argument. A code of 0 means there is none.
   */
  protected static int showAlert(java.awt.Frame frame, String msg, String sqlerrmsg, String pkgErrMsg, int pkgErrCode, int alertType, int alertChoice)
  {
    String errmsg = null;
    if ((sqlerrmsg != null) && (!(sqlerrmsg.equals(""))))
    {
      Object[]args = {sqlerrmsg};
      errmsg = s_msgBundle.getMessage("1023", false, args);
    }
    else if ((pkgErrMsg != null) && (!(pkgErrMsg.equals(""))))
    {
      Object[]args = {pkgErrMsg};
      errmsg = s_msgBundle.getMessage("1023", false, args);
    }
    else if (pkgErrCode != 0)
    {
      String code = Integer.toString(pkgErrCode);
      Object[]args = {code};
      errmsg = s_msgBundle.getMessage("1023", false, args);
    }

    if (errmsg != null)
    {
      msg = msg + errmsg;
    }

    return showAlert(frame, msg, alertType, alertChoice);
  }

  /**
   * The renderer runs on its own "splash" thread. The caller must call cancelProgress on it to end
   * the progress display.
   */
  public static EMSplashRenderer showSplashScreen()
  {
    ImageBundle bundle = new ImageBundle("Vtc");
    Image splashImage = bundle.getImage("0001");
    String title = s_msgBundle.getMessage("3501", false); 
    String message = s_msgBundle.getMessage("3502", false); 

    EMSplashRenderer splashRenderer = EMSplashScreen.create(null, null, splashImage, title, message);
    Thread splashThread = new Thread(splashRenderer, "splash");
	splashThread.start();
    splashRenderer.setProgress(message);

    return splashRenderer;
  }

}
