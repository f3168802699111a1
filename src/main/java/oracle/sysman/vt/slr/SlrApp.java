package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.vt.slr.wizard.ReportWizardMaster;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * =========================================================================<BR>
 *  This is the main VT-Tool application for running the SLR report wizard.
 */
public class SlrApp extends VtdApp
{
    //======================
    //  STATIC METHODS
    //======================

    private static SlrApp     vtslr=null;
    private EMClient m_client = null;
    private static ReportWizardMaster m_wiz = null;

    /**
     * Starts the report wizard unless one is already running.
     */
    public void init() {

        // Don't start another Service Level Reporting if one is already running
        if ( isApplicationRunning() )
            return;

        // vtslr is set before super.init(). This lets static helpers such as MessageBox and busy,
        // and the running check, reach this instance while the wizard starts.
        vtslr = this;

        // The application gives its context's titles, images and help itself.
        if ( getAppContext() == null )
            setAppContext( new SlrAppContext( this ) );

        try
        {
            super.init();

            SlrUtil.startTimer();
            EMClient emclient= getEMClient();
            SlrUtil.endTimer( "SlrApp - getEMClient" );

            m_wiz = new ReportWizardMaster();
            // This instance is passed both as the application and as the owner of the frame used
            // by the wizard.
            m_wiz.doWizard( this, this.getFrame(), emclient, this );
        }
        catch( Throwable ex )
        {
            // Any Throwable during startup shows a message and then ends the process with status
            // 1.
            Object[] msgArgs = new Object[] {ex.toString()};
            Vtd.MessageBox( (BufferedFrame) this.getFrame(),
                            SlrStr.formatMessage( "1011", msgArgs ),
                            8208 );
            VxxtTRACE.out( ex );
            VtdConsole.exit( 1 );
        }
    }

    public void start() {
       super.start();
       // The wizard, or the alert that it could not start, was the window of the application,
       // which supports no main frame: it has closed, and the application ends.
       exit();
    }

   public boolean supportsMainFrame() {
      return false;
   }

   public void adjustSplitter() {
   }

   /**
    * Clear the VtSlr object when the application is shutdown.  Called from ReportWizardMaster
    * for normal operation.  Called from ShutdownProto dialog in case user kills window.
    */
    public static void clearApp()
    {
        // This must run on shutdown. Otherwise isApplicationRunning keeps returning true and every
        // later init returns immediately.
        vtslr = null;
    }

    /**
     * Retrieve the current running application.
     * @return vtslr the current application.
     */
    public static VtdApp getApp()
    {
        return vtslr;
    }

    /**
     * Ensure that only one application runs at a time.  This test does not allow
     * multiple VtSlr applications to run.
     */
    public static synchronized boolean isApplicationRunning()
    {
        // When an app is already running, its wizard window is also brought to the front before
        // returning true.
        if ( vtslr == null )
        {
            return false;
        }
        else
        {
            if( m_wiz != null )
                m_wiz.toFront();    // raise focus window

            return true;
        }
    }


    /**
     * Use consistent messaging through the application to display messages in a pop up box.
     *
     * @param msg The message to display.
     */
    public static int MessageBox(String msg)
    {
        return MessageBox(msg, 1025);
    }

    /**
     * Create a pop up message box with the specified style values.
     *
     * @param msg Message string to display.
     * @param style Style values for the message dialog box.
     */
    public static int MessageBox(String msg, int style)
    {
        // vtslr must be set. Once clearApp has run, this throws NullPointerException.
        return Vtd.MessageBox( (BufferedFrame)vtslr.getFrame(), msg, style );
    }

    /**
     * Create a pop up message box with the specified style values and associated
     * with a particular parent.
     *
     * @param parent Parent component that launches this message dialog box.
     * @param msg Message string to display.
     * @param style Style values for the message dialog box.
     */
    public static int MessageBox( BufferedFrame parent, String msg, int style )
    {
        return Vtd.MessageBox(parent, msg, style);
    }

    public static void busy( boolean on )
    {
        busy( on, null);
    }

    public static void busy( boolean on, String msg )
    {
        // This does nothing when there is no running app or it has no frame yet. The msg argument
        // is not used.
        if (vtslr==null || vtslr.getFrame()==null) return;

        if (on)
        {
            // Enable busy cursor
            Vtd.setBusy( vtslr.getFrame() );
        }
        else
        {
            Vtd.resetBusy( vtslr.getFrame(), null);
        }
    }

   /**
    *   @see VtdApp#getTitle
    */
    public String getTitle() {
        return SlrStr.getMessage("3001");
    }

    //-----------------------------------------------------
    // @see VtdApp#getShortTitle
    //-----------------------------------------------------
    public String getShortTitle() {
        return SlrStr.getMessage("3002");
    }


    //-----------------------------------------------------
    // @see VtdApp#getAppName
    //-----------------------------------------------------
    public String getAppName() {
        return "SlrApp";
    }


   /**
    *   @see VtdApp#getIconImage
    */
    public Image getIconImage() {
        return SlrImg.getImage( "1016" );
    }


    //-----------------------------------------------------
    //   @see VtdApp#getLargeImage
    //-----------------------------------------------------
    public Image getLargeImage() {
        return SlrImg.getImage( "1016" );
    }

    protected BaseAppComponent m_mainPanel; //   The base Application Component
    public Displayable getMainPanel(VtdSession coreSession) {
        // The panel is created lazily on the first call, and the same instance is returned
        // afterwards.
        if(m_mainPanel == null)
        {
            //  use the BaseAppComponent
            m_mainPanel = new BaseAppComponent(this);
        }


        return m_mainPanel;
    }

   /**
    * Image used for top corner of logon dialog.
    */
    public Image getRepLogonImage(){
        return SlrImg.getImage( "1018" );
    }


   /**
    * Initialize the help.
    */
    public void initHelp()
    {
        String hPath = SlrHelp.getHelpBook();

        try
        {
            // If the help class cannot be found, the error is only traced and the application runs
            // without help.
            addHelpBook( Class.forName("oracle.sysman.help.vtslr.VtSlrDoc"), "/oracle/sysman/help/vtslr{0}", hPath, this.getTitle() );
        }
        catch( ClassNotFoundException ex )
        {
            Vtd.TRACE( "**** Exception finding help in oracle.sysman.help.vtslr ");
            VxxtTRACE.out( ex );
        }
    }

    public boolean isRealtimeClient()
    {
        return false;
    }


    static EwtComponent s_imagePanel = null;
    public EwtComponent getPlaceboPanel()
    {
        return null;
    }


    /**
    * Get the EMClient for use in VtTool application, logging in silently on first use.
    */
    protected EMClient getEMClient() throws VtdException
    {
        try
        {
            // The client is created and logged in only on the first call. Later calls return the
            // cached client without logging in again.
            if (m_client == null) {
                VxxtTRACE.out("VtdConsole.getEMClient: new client for oracle.com, Service Level Reporting");
                m_client = new EMClient(new ApplicationName("oracle.com", "Service Level Reporting"));

                String username = VtdAppContext.getDomainUsername();
                String password = VtdAppContext.getDomainPassword();
                String domainName = VtdAppContext.getDomainName();

                // A false result from silentLogin is turned into a VtdException.
                if (m_client.silentLogin(username, password, domainName)==false)
                    throw new VtdException("Vtd credentials failed to login to oms");

                VxxtTRACE.out("  * silentLogin successful");
            }

            return m_client;

        }
        catch( BadParameterException ex ) {
            // Each client exception is rethrown as a VtdException that carries only its toString
            // text.
            throw new VtdException( ex.toString() );
        }
        catch( NoDomainException ex ) {
            throw new VtdException( ex.toString() );
        }
        catch( InvalidLoginCredentialsException ex ) {
            throw new VtdException( ex.toString() );
        }
        catch( ServiceInitException ex ) {
            throw new VtdException( ex.toString() );
        }
        catch( OmsClientVersionMismatchException ex ) {
            throw new VtdException( ex.toString() );
        }
        catch( SecureCommException ex ) {
            throw new VtdException( ex.toString() );
        }
    }

}
