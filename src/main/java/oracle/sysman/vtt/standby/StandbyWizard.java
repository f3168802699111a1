package oracle.sysman.vtt.standby;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.EventObject;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class StandbyWizard extends Wizard implements ImageLoader,
                                                          Runnable, VTAApp, WizardListener, WindowListener
{

/**
 * The default preferred size is 650x515. The (w, h) constructor replaces it before launch, so the
 * dialog is created at that size.
 */
int                     m_prefWidth  = 650;
int                     m_prefHeight = 515;
// The preferred size is larger than the minimum size
int                     m_minWidth  = 380 ;
int                     m_minHeight = 450;

protected WizardDialog  m_WizardDialog = null;
private boolean         m_bLogonDone = false;
private MediaTracker    m_MediaTracker = null;
private ImageBundle     imageBundle = null;
/**
 * Each launch reassigns this shared bundle. getMessageBundle returns null until some wizard has
 * launched.
 */
private static  MessageBundle msgBundle = null;
private Font            m_Font = null;
private boolean         m_bNoConsoleAlertDone = false;
private boolean         m_bDatabasePageModified = false;
private Thread          m_threadBaseWizard = null;
private VtoApp          m_vtoApp = null;
private BufferedFrame         m_parentFrame;

//Whether we are launched in standalone mode.
private boolean m_launchedStandalone = false;

private Object          m_launchContext = null;

//Standby Wizard Class Resource Bundle
private static MessageBundle m_msgBundle = new MessageBundle ("Standby");

public StandbyWizard(int w, int h)
{

    // This must precede launch, because Create reads getWidth and getHeight.
    setPreferredSize( w, h);
    VxxtTRACE.out("StandbyWizard::constructor");

    launch();

}

public StandbyWizard(BufferedFrame frame, boolean param_launchedStandalone)
{

   // Both fields must be set before launch, since Create passes m_parentFrame to the WizardDialog.
   // The (w, h) constructor leaves the frame null.
   m_launchedStandalone = param_launchedStandalone;
   m_parentFrame = frame;

   VxxtTRACE.out("StandbyWizard::constructor 2");

   launch();
}




/**
* Get the title of the Standby Wizard.
*
* @return The title of the Standby Wizard.
*/
protected abstract String getWizardTitle();

/**
* Get the count of wizard pages in the Standby Wizard.
*
* @return The count of the wizard pages in the
* Standby Wizard.
*/
protected abstract int getWizardPageCount();

/**
* Get the index of the current page in the Standby Wizard.
*
* @return The index of the current page in the Standby
* Wizard.
*/
protected abstract int getWizardCurrentPageIndex(StandbyWizardPage currentPage);


private void launch()
{
    imageBundle = new ImageBundle(this,"Standby");
    msgBundle = new MessageBundle("Standby");

    // Create must run before the thread starts, because run waits on the MediaTracker made here.
    Create(m_parentFrame);
    // At most one loader thread per wizard. run clears the field when it ends.
    if(m_threadBaseWizard == null)
    {
      m_threadBaseWizard = new Thread(this);
      m_threadBaseWizard.start();
    }
}

protected void setPreferredSize(int w, int h)
{
    m_prefWidth = w;
    m_prefHeight = h;
}

public void runWizard()
{

// While the loader thread is still referenced, the dialog runs holding that thread object's
// monitor.
Thread loader = m_threadBaseWizard;
if(loader != null)
  synchronized(loader)
  {
    runWizardDialog();
  }
else
  runWizardDialog();
}


public static MessageBundle getMessageBundle()
{
  return msgBundle;
}

public void Create( BufferedFrame nframe)
{
    // nframe is not used. Both overloads build the dialog on m_parentFrame.
    m_MediaTracker = new MediaTracker(this);
    m_Font =  new Font("Times", Font.BOLD, 16 );

    m_WizardDialog = new  WizardDialog( this,
                                       m_parentFrame);

    m_WizardDialog.setPreferredSize( getWidth(), getHeight() );
 
    m_WizardDialog.addWindowListener(this);

    addWizardListener(this);

    // Only this overload sets the dialog font.
    Font MyFont = new Font("sansserif", Font.PLAIN, 12);
    m_WizardDialog.setFont(MyFont);
}

public void Create()
{
    m_MediaTracker = new MediaTracker(this);
    m_Font =  new Font("Times", Font.BOLD, 16 );

    m_WizardDialog = new  WizardDialog( this,
                                       m_parentFrame);

    m_WizardDialog.setPreferredSize( getWidth(), getHeight() );

    m_WizardDialog.addWindowListener(this);

    addWizardListener(this);
}


public ImageBundle getImageBundle()
{
    return imageBundle;
}

public WizardDialog getWizardDialog()
{
    return m_WizardDialog;
}

public void showCenter()
{
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // For example, a 1024x768 screen and a 650x515 wizard give x=187, y=127.
    int x = dim.width /2 - (getWidth()) / 2;
    int y = dim.height /2 - (getHeight()) / 2;

    if ( m_WizardDialog != null )
        m_WizardDialog.setBounds(x, y, getWidth(), getHeight());
}

public void selectPage(WizardPage page, boolean flag)
{
    super.selectPage(page, flag);
}

public void doNext()
{
        super.doNext();
}

public void doPrevious()
{
    ((StandbyWizardPage)getSelectedPage()).onPreviousPage();

    super.doPrevious();
}

public BufferedFrame getFrame()
{
    return m_parentFrame;
}


public int getWidth()
{
    return m_prefWidth;
}

public int getHeight()
{
    return m_prefHeight;
}


public int getMinWidth()
{
    return m_minWidth;
}

public int getMinHeight()
{
    return m_minHeight;
}



/**
 * Waits on the media tracker and then loads the icons used by the class.
 *
 */
public void run()
{
    try
    {
        // Only images registered under ID 1 are awaited. An interrupt skips icon loading silently.
        m_MediaTracker.waitForID(1);

      // This is where we need to do the initialization for the icons.
        VxxtTRACE.out("Loading Images");
        VtxVtaIconInitializer.staticLoadTreeIcons( (ImageLoader)this);
        VxxtTRACE.out("Images Loaded");
    }
    catch(InterruptedException e)
    {
        // do nothing ...
    }

    // The field is cleared even after an interrupt, so later runWizard calls no longer lock on the
    // thread.
    m_threadBaseWizard = null;
}

private void runWizardDialog()
{


    showCenter();

    VxxtTRACE.out("StandbyWizard::runWizardDialog()");
    // The dialog is disposed only when runDialog returns false.
    if( !m_WizardDialog.runDialog())
    {
      m_WizardDialog.dispose();
        VxxtTRACE.out("StandbyWizard::runWizardDialog(): disposed");
    }
}

public void wizardSelectionChanged(WizardEvent e)
{
    VxxtTRACE.out("StandbyWizard::wizardSelectionChanged()");

    StandbyWizardPage newPage =  (StandbyWizardPage)(e.getPage());

    // A null page leaves the title unchanged.
    if (newPage == null ) return;

    //update the wizard title
    setWizardTitle(newPage);

    //Get the new page's data, and then execute
    //it's on enter page method
    newPage.wizardSelectionChanged(e);

}

public void wizardApplyState(WizardEvent event)
{
    VxxtTRACE.out("StandbyWizard::wizardApplyState()");

    StandbyWizardPage page = (StandbyWizardPage)event.getPage();

    page.wizardApplyState(event);
}

public void wizardCanceled(WizardEvent event)
{

    VxxtTRACE.out("StandbyWizard::wizardCanceled()");



    // A cancel tolerates a null page. Apply and finish cast and call it without that check.
    if ((StandbyWizardPage)event.getPage() != null )
      ((StandbyWizardPage)event.getPage()).wizardCanceled( event);

}

public void askBeforeExiting(EventObject event)
{
}

protected void destroyWizard()
{
  disposeWizard();
}


public void disposeWizard()
{
        // Pages are removed before the dialog is disposed.
        removeAllPages();
        if ( m_WizardDialog != null )
            m_WizardDialog.dispose();
}



public void wizardFinished(WizardEvent event)
{
  VxxtTRACE.out("StandbyWizard::wizardFinished()");

  StandbyWizardPage page = (StandbyWizardPage)event.getPage();

    page.wizardFinished(event);

}

public final Image getImage(URL url)
{
    return Toolkit.getDefaultToolkit().getImage(url);
}


public void windowOpened(WindowEvent e)
{
}


public void windowClosed(WindowEvent e)
{
}


public void windowIconified(WindowEvent e)
{
}


public void windowDeiconified(WindowEvent e)
{
}


public void windowActivated(WindowEvent e)
{
}


public void windowDeactivated(WindowEvent e)
{
}


public void windowClosing(WindowEvent e)
{
    VxxtTRACE.out("StandbyWizard::windowClosing()");

    destroyWizard();
}

/**
 * Causes the application to exit.
 */
public void exitApplication()
{
    destroyWizard();
}

/**
 * Returns the Frame of the VTAApp instance.
 */
public Frame getApplicationFrame()
{
    return getFrame();
}

/**
 * Returns the Dialog of the VTAApp instance.
 */
public Dialog getApplicationDialog()
{
    return getWizardDialog();
}

/**
 * Returns the ImageLoader of the VTAApp instance.
 */
public ImageLoader getImageLoader()
{
    return this;
}


/**
 * Sets the title for the VTAApp instance.
 */
public void setTitle(String title)
{
 if (m_WizardDialog != null )
     m_WizardDialog.setTitle(title);
}


/**
 * Sets the Standby wizard title.
 * @param newPage The current Wizard Page
 */
protected void setWizardTitle(
StandbyWizardPage newPage)
{
    String strTitle = getWizardTitle();
    String strPageTitle = newPage.getPageTitle();
    String strWizardTitle = "";
    int iNumPages = getWizardPageCount();
    int iCurPage =
    getWizardCurrentPageIndex(newPage);
    // The first and last pages get a title without a page counter. For example, with 6 pages,
    // index 2 gives the args (title, 2, 4, pageTitle).
    if ( iCurPage == 0
    || iCurPage == iNumPages - 1 )
    {
        Object[] args =
        {
            strTitle,
            strPageTitle
        };
        strWizardTitle =
        m_msgBundle.getMessage(
          "3016", false, args);
    }
    else
    {
        int iMaxPages = iNumPages - 2;
        Object[] args =
        {
            strTitle,
            new Integer(iCurPage),
            new Integer(iMaxPages),
            strPageTitle
        };
        strWizardTitle =
        m_msgBundle.getMessage(
          "3017", false, args);
    }

    if ( m_WizardDialog != null )
        m_WizardDialog.setTitle(strWizardTitle);
}


protected void processWindowEvent(WindowEvent e)
{
    // Only WINDOW_CLOSING is handled, and it tears the wizard down through windowClosing.
    if ( e.getID() == WindowEvent.WINDOW_CLOSING )
    {
        windowClosing( e );
    }


}

public String getApplicationIconImageName()
{

    return "7001" ;
}

public String getApplicationLargeIconImageName()
{
    return "2066" ;
}

public int getApplicationID()
{
    return 0;
}

/**
 * Sets the launch context for the VTAApp instance.
 */
public void setLaunchContext(Object launchContext)
{
  //Store only if credentials are provided
  if( ( (LaunchContext) launchContext).credentials != null)
    m_launchContext = launchContext;
}

/**
 * Returns the launch context of the VTAApp instance.
 */
public Object getLaunchContext()
{
    return m_launchContext;
}

/**
* Sets the VTO application instance.
*/
public void setVtoApp(VtoApp vtoApp)
{
    m_vtoApp = vtoApp;
}

/**
* Gets the VTO application instance.
*/
public VtoApp getVtoApp()
{
    return m_vtoApp;
}

/**
* Logon callback.
*/
public boolean logonCallback()
{
    // Logon is always accepted. The call only records that it happened.
    m_bLogonDone = true;

    return true;
}


/**
* Get the input baseline name
*
* @return The input baseline name
*/
protected String getInputBaselineName()
{
    return "";
}

/**
* Retrieves the banner font to be used by UI pages.
*/
public Font getBannerFont()
{
    return m_Font;
}

/**
 * Returns the MediaTracker.
 */
public MediaTracker getMediaTracker()
{
    return m_MediaTracker;
}

/**
* Perform an Abort
*/
protected void runAbort(WizardEvent event, String msg )
{
    VxxtTRACE.out("StandbyWizard:runAbort()");

    ((Cancelable)event).cancel();
    AppAlert alert = new AppAlert(getFrame(), msg,
                                     0, 9);

    // Run an alert and make the user respond
    int i = alert.runAlert();
    alert.dispose();

    // If the user wants to exit then exit this wizard
    if(i == 1)
    {
      // Only a reply of 1 exits. 8 or any other reply leaves the wizard
      // open.
      exitApplication();
    }

    // do nothing if the user does not want to exit this application
    if(i == 8)
    {
    }
}



}
