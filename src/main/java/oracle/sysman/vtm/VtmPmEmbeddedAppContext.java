/*
 * Supplies the application context used when the Vtm Pm charts run inside a WebApplication rather
 * than their own main frame. Contexts are cached per WebApplication and built only through
 * getAppContext, which also performs one-time registry and chart setup and may open the repository
 * connection. The session is built lazily by getSession from the EM client's domain credential.
 * Embedded mode turns off the main frame, the large and logon images and the placeholder panel.
 */
package oracle.sysman.vtm;

import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtmPmEmbeddedAppContext extends VtdAppContext
{
    /**
     * Maps each WebApplication to its single context. A Hashtable rejects null keys, so a null
     * application fails here with NullPointerException.
     */
    private static Hashtable m_applications = new Hashtable(4, 1.0f);
    /**
     * Static, so the registry options and chart factory are initialized for the first context ever
     * created, not once per application.
     */
    private static boolean m_initialized    = false;

    public static final String s_helpBook = "master";

    /**
     * The context is cached before any repository connection is tried. A connection failure is
     * only printed, and the context is still cached and returned.
     */
    public static VtmPmEmbeddedAppContext getAppContext(WebApplication application,
                                                        EMClient       client)
    {
        VtmPmEmbeddedAppContext context =
            (VtmPmEmbeddedAppContext)m_applications.get(application);

        if (context == null)
        {
            if (!m_initialized)
            {
                VtdRegistry.initOptions();
                VtmChartFactory.initialize();

                m_initialized = true;

                if (Vtd.DEBUG) Vtd.TRACE("  * initialized registry and registered console application");
            }

            context = new VtmPmEmbeddedAppContext(application);
            context.setConsoleFrame(application.getFrame());
            VtdConsole.registerApplication(application,
                                           context,
                                           client.wasAlternateLogin());
            VtdConsole.setConsoleClient(client);
            VtdConsole.setOMSUsername  (client.getSessionUsername());
            VtdConsole.setOMSDomain    (client.getDomainName());
            m_applications.put(application,
                               context);

            // Connects only when no repository session exists yet and the console is neither
            // standalone nor running in a browser.
            if (!VtdRepositorySession.isAvailable() &&
                !VtdConsole.isStandalone()         &&
                !Vtd.inBrowser())
            {
                try
                {
                    VxxTargetCredentials targetCreds =
                        VtdConsole.connectReturningCredentials();

                    VtdSession.setRepositoryCredentials(targetCreds);
                    VtdSession.connectToRepository();
                    setRepositoryUsername(targetCreds.username);
                    setRepositoryPassword(targetCreds.password);
                    setRepositoryService (targetCreds.service);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        return context;
    }

    /*
     * No-op.
     */
    public static void removeAppContext(WebApplication application) {
    }

    private VtmPmEmbeddedAppContext(WebApplication application)
    {
        super(application);

        setEmbedded(true);
        initHelp();
    }

    public void start()
    {
    }

    public boolean supportsMainFrame()
    {

        return false;
    }

    public boolean expandContextOnLaunch()
    {

        return false;
    }

    /**
     * Hides the "master" help book again after showing a topic in embedded mode; the base class
     * result is returned unchanged.
     */
    public boolean showHelpTopic(String book, String topic)
    {
        boolean got_help = super.showHelpTopic(book,topic);

        if( isEmbedded() )
        {
            getApp().setHelpBookVisible(s_helpBook, false);
        }
        return got_help;
    }

    public void initHelp()
    {
        VtmHelpTopics.setHelpBook(s_helpBook);
        getApp().addHelpBook("oracle.sysman.help.vtm.VtmDoc","/oracle/sysman/help/master{0}", s_helpBook,
            VtmMessage.getMessage("6501"));
    }

    /**
     * Builds the session on first call: create it, copy the domain credential into the console's
     * OMS username, password and domain, then either connect to the repository or, with no domain
     * or inside a browser, switch the console to standalone mode.
     */
    public VtdSession getSession()
    {
        if (m_session == null)
        {
            try
            {
                createSession();

                // Set up the OMS credentials
                parseCredentials(VtdConsole.getEMClient().getCredential().getDomainCred());
                VtdConsole.setOMSUsername(getDomainUsername());
                VtdConsole.setOMSPassword(getDomainPassword());
                VtdConsole.setOMSDomain(getDomainName());

                // Only if we have a domain, go for repository connection
                if (VtdConsole.getOMSDomain() != null && !Vtd.inBrowser())
                {
                    // Try to produce the Target Credentials
                    VxxTargetCredentials targetCreds =
                        VtdConsole.connectReturningCredentials();

                    // Here the credentials go onto this context's session, whereas getAppContext
                    // sets them through the static VtdSession call.
                    m_session.setCredentials(targetCreds);
                    VtdSession.connectToRepository();
                    setRepositoryUsername(targetCreds.username);
                    setRepositoryPassword(targetCreds.password);
                    setRepositoryService (targetCreds.service);
                }
                else
                {
                    VtdConsole.setStandaloneMode(true);
                }
            }
            catch (Exception e)
            {
                // Any failure in these steps shows one error box built from messages 0057 and 0058
                // plus the exception, and the method still returns super.getSession().
                String baseMsg = "";
                String text    = (VtdMsgStr.formatMessage("0057") +
                                  VtdMsgStr.getMessage("0058"));

                baseMsg += text;
                VtdUtil.displayErrorBox(getApp().getFrame(),e,baseMsg);
            }
        }

        return super.getSession();
    }

    /**
     * Title, short title and app name come from base class fields rather than from message keys as
     * in VtmPmAppContext.
     */
    public String getTitle()
    {

        return m_title;
    }

    public String getShortTitle()
    {

        return m_shortTitle;
    }

    public String getAppName()
    {

        return m_appName;
    }

    public Image getIconImage()
    {

        return VtmImages.getImage("1051");
    }

    /**
     * Embedded mode has no large image, logon image or placeholder panel; callers get null.
     */
    public Image getLargeImage()
    {
        return null;
    }

    public Image getRepLogonImage()
    {

        return null;
    }

    public EwtComponent getPlaceboPanel()
    {
        return null;
    }

    public boolean isRealtimeClient()
    {
        return true;
    }
}
