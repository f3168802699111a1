/*
 * Runs a time-series chart as a standalone web application. The constructor puts the console in
 * standalone mode, builds the embedded application context and a session, and registers help.
 * start then hides the container frame, parses the first command-line argument into a service and
 * optional credentials, and launches the chart with this object as its display-frame listener.
 * Closing the chart frame disconnects, flushes the preference registry and ends the process; any
 * startup failure also ends it, always with exit status 1.
 */
package oracle.sysman.vtm;

import java.awt.event.WindowEvent;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VTM Time-Series Web Applet
 */
public class VtmTSApplication extends WebApplication
    implements VtmDisplayFrameListener
{
    /**
     * m_appContext is set in the constructor and used by setContext and the launch. m_service
     * stays null until start succeeds, and m_creds stays null unless a username was parsed.
     */
    private VtdAppContext m_appContext;
    private VtdService    m_service;
    private String[]      m_creds;

    /**
     * VTM Time-Series Web Applet
     */
    public VtmTSApplication()
    {
        try
        {
            ClientRuntime.getDefault();
            VtdConsole.setStandaloneMode(true);

            m_appContext = VtmPmEmbeddedAppContext.
                               getAppContext(this,
                                             VtdConsole.getEMClient());
            new VtdSession(m_appContext);

            initHelp();
        }
        catch (Throwable exception)
        {
            // Any failure while building the context shows the error and ends the process.
            VtdUtil.displayErrorBox(exception,
                                    VtmMessage.getMessage("0120"),
                                    true);
            System.exit(1);
        }
    }

    private void initHelp()
    {
        VtmHelpTopics.setHelpBook(VtmPmEmbeddedAppContext.s_helpBook);
        addHelpBook("oracle.sysman.help.vtm.VtmDoc",
                    "/oracle/sysman/help/master{0}",
                    VtmPmEmbeddedAppContext.s_helpBook,
                    VtmMessage.getMessage("6501"));
    }

    private void setContext()
    {
        String username = null;
        String password = null;
        String service  = null;
        String[] CLArgs = getCommandLineArgs();
        if(CLArgs!=null && CLArgs.length > 0)
        {
            String firstArg = CLArgs[0];
            // The slash comes back as its own token, and the delimiter then switches to "@" for
            // the password. Examples: "user/pw@svc" gives user, pw and svc; "user/pw" gives user
            // and pw with no service; a lone "svc" throws before a password is read and becomes
            // the service with no username.
            StringTokenizer tokenizer = new StringTokenizer( firstArg, "/", true);
            if(tokenizer.hasMoreTokens())
                username = tokenizer.nextToken();
            if(tokenizer.hasMoreTokens()) // Should be the '/'
                tokenizer.nextToken();
            try
            {
                password = tokenizer.nextToken("@");
                tokenizer.nextToken(); // should be '@'
                service = tokenizer.nextToken();
            }
            catch (NoSuchElementException noSuchEx)
            {
            }
            if(username != null && password == null && service ==null)
            {
                service = username;
                username = null;
            }
        }
        // The context type is always this database type string, and a missing service becomes the
        // empty string.
        m_appContext.setContextType("oracle_sysman_database");
        if(service == null)
            service = "";

        m_appContext.setContextService(service);
        if(username != null)
        {
            m_creds = new String[2];
            m_creds[0] = username;
            m_creds[1] = password;
        }
        Vtd.TRACE("  * username = "+username);
        Vtd.TRACE("  * service  = "+service);
    }

    /**
     * initializes the applet
     */
    public void init()
    {
        super.init();
    }

    public void start()
    {
        super.start();
        try
        {
            getFrame().setVisible(false);
            setContext();
            // A null service from the launcher means the chart did not start, and the application
            // exits just as it does on an exception.
            m_service = VtmTSLauncher.launchChart( m_appContext,
                                               this,    // listener
                                               true,
                                               m_creds, // creds
                                               null
                                              );
            if ( m_service == null )
            {
                destroy();
                System.exit(1);
            }
        }
        catch (Throwable exception)
        {
            VtdUtil.displayErrorBox(exception,
                                    VtmMessage.getMessage("0120"),
                                    true);
            destroy();
            System.exit(1);
        }
    }

    public void displayFrameClosing(VtmDisplayFrame parent,WindowEvent event)
    {
        try
        {
            if ( m_service != null )
            {
            }
            // A disconnect failure is shown but does not stop the flush and exit that follow; a
            // flush failure is only traced.
            m_service.disconnect();
        }
        catch (VtdException exception)
        {
            VtdUtil.displayErrorBox(exception,
                                    VtmMessage.getMessage("0120"),
                                    true);
        }

        try
        {
            VtdConsole.getPrefRegistry().flush();
        }
        catch (Throwable exception)
        {
            VxxtTRACE.out("VtmTSApplication: Exception in flushing registry " +
                         exception.toString());
        }

        destroy();
        System.exit(1);
    }

    public void displayFrameOpening(VtmDisplayFrame parent,WindowEvent event)
    {
    }
}
