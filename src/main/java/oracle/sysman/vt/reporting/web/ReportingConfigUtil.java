/*
 * Runs as an interactive console tool that configures where reports are published. main reads the
 * web server name, port, OMS host, password and history options from standard input, offering
 * defaults, and stops silently at end of input. After a final confirmation configureWebServer logs
 * in to the OMS, writes a PublishingConfig to the repository and saves the connection settings,
 * with encrypted passwords, to a properties file. Outcomes are reported on the console through
 * messages from the shared bundle, and the client logged in by createEMClient is logged out in
 * configureWebServer's finally block.
 */
package oracle.sysman.vt.reporting.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class ReportingConfigUtil {
    /**
     * Shared with RWSHistoryOptions, whose prompt texts are read from this bundle; it must be
     * initialized before the constants below, which static initialization guarantees by
     * declaration order.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb"); 
    private static final int DEFAULT_WEBSERVER_PORT = 3339;
    private static final String CONFIG_COMPLETED    = m_msgBundle.getMessage("1207", false);
    private static final String CONFIG_FAILED       = m_msgBundle.getMessage("1210", false);

    /**
     * Process runtime configuration changes
     * 
     */

    public static void main(String[] args)

    {
        try {
            System.out.println(m_msgBundle.getMessage("1200"));

            // Read the configuration data from the user

            InputStream input = System.in;
            InputStreamReader isr = new InputStreamReader(input);
            BufferedReader reader = new BufferedReader(isr);

            String webServerName;

            {
                // Used when the local host name cannot be resolved, so the prompt and the default
                // still have a value.
                String defaultHostName = "?";

                try {
                    defaultHostName = InetAddress.getLocalHost().getHostName();
                } catch (UnknownHostException e) {
                }

                Object[] args1 = { defaultHostName };
                System.out.print(m_msgBundle.getMessage("1201", false, args1));
                String line = reader.readLine();
                if (line == null)
                    return; // end of input

                webServerName = line;

                // An empty reply accepts the default shown in the prompt.
                if (webServerName.length() == 0)
                    webServerName = defaultHostName;
            }

            int webServerPort;

            {
                String portString;
                webServerPort = DEFAULT_WEBSERVER_PORT;

                Object[] args2 = { Integer.toString(webServerPort) };
                System.out.print(m_msgBundle.getMessage("1202", false, args2));
                String line = reader.readLine();

                if (line == null)
                    return; // end of input

                portString = line;

                if (portString.length() > 0) {
                    // A non-numeric port makes parseInt throw NumberFormatException, which the
                    // outer catch reports as an unexpected exception; e.g. "8080" gives 8080 and
                    // an empty line keeps 3339.
                    webServerPort = Integer.parseInt(portString);
                }
            }

            String omsHost;

            {
                Object[] args3 = { webServerName };
                System.out.print(m_msgBundle.getMessage("1203", false, args3));
                String line = reader.readLine();

                if (line == null)
                    return; // end of input

                omsHost = line;

                // The OMS host defaults to the web server name just chosen, not to the local host.
                if (omsHost.length() == 0)
                    omsHost = webServerName;
            }

            String password;

            System.out.print(m_msgBundle.getMessage("1204", false));
            String line0 = reader.readLine();

            if (line0 == null)
                return; // end of input
            // The password has no default and an empty line is accepted here; it is checked only
            // by the later login.
            password = line0;

            RWSHistoryOptions historyOptions = RWSHistoryOptions.getHistoryOptions(reader);

            if (historyOptions == null)
                return; // history options were incomplete

            System.out.print(m_msgBundle.getMessage("1205", false));
            String line1 = reader.readLine();

            if (line1 == null)
                return; // end of input

            // Unlike the history prompt, an empty reply here means yes, so pressing Enter saves;
            // any reply not starting with y or Y ends the run without saving or a message.
            if (line1.length() == 0 || line1.charAt(0) == 'y' || line1.charAt(0) == 'Y') {
                // User specified that the configuration should be saved

                configureWebServer(webServerName, webServerPort, omsHost, password, historyOptions);
            }
        } catch (Throwable t) {
            System.out.println("Encountered unexpected exception while running the config utility");
            t.printStackTrace();
        }
    }

    /**
     * Steps run in order: login, then the repository update, then the file write. If the file
     * write fails, the repository already holds the new config and the client is still logged out.
     */
    private static void configureWebServer(String webServerName, int webServerPort, String omsHost,
            String password, RWSHistoryOptions historyOptions) {
        EMClient emClient = null;
        try {
            emClient = createEMClient(omsHost, password);

            // createEMClient has already printed why it failed; the finally block still runs and
            // logout ignores null.
            if (emClient == null)
                return;

            ReportingManager publishingInfo = EMClient.getBackendReportingManager();

            // Configure the repository

            PublishingConfig config = new PublishingConfig();

            config.webServerName = webServerName;
            config.webServerPort = webServerPort;
            config.omsHost = omsHost;
            config.isConfigured = true;
            config.historicalLocation = historyOptions.getHistoricalLocationForRepository();

            {
                PublishingConfig oldConfig = publishingInfo.getPublishingConfig();
                // The change is only announced with the old and new name and port; the new config
                // is applied below either way.
                if (configIsDifferent(oldConfig, config)) {
                    Object[] args = { oldConfig.webServerName, Integer.toString(oldConfig.webServerPort),
                            webServerName, Integer.toString(webServerPort)

                    };
                    System.out.println(m_msgBundle.getMessage("1206", false)
                            + m_msgBundle.getMessage("1209", false, args));
                }
            }

            publishingInfo.configureAtRepository(config);

            // Save the config to.properties file

            try {
                // The repository schema is taken from the logged-in session key, so this must run
                // while the client is still logged in, before the finally block.
                writeInfoToFile(omsHost, password, emClient.getSessionKey().repositoryUser, historyOptions);
            } catch (Exception e) {
                String args[] = { m_msgBundle.getMessage("1004", false) };
                // A file failure ends here after the repository was already updated; the success
                // message and navigation URL are not printed.
                System.out.println(CONFIG_FAILED + args[0]);
                return;
            }

            {
                String navigationURL = VdReportingHelper.getNavigationURLFor(config);
                Object[] args = { navigationURL };

                System.out.println(m_msgBundle.getMessage("1207", false) + m_msgBundle.getMessage("1208", false, args));
            }
        } catch (Throwable t) {
            System.out.println("Encountered unexpected exception while running the config utility");
            t.printStackTrace();
        } finally {
            logout(emClient);
        }
    }

    private static void logout(EMClient emClient) {
        try {
            // Skips a null or logged-out client and swallows any failure, so calling it from a
            // finally block cannot replace the outcome with a new exception.
            if (emClient != null && emClient.isLoggedIn())
                emClient.logout();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private static void writeInfoToFile(String omsHost, String password, String repositorySchema,
            RWSHistoryOptions historyOptions)
            throws IOException {
        // Both passwords are encrypted with omsHost as the second argument, and the four history
        // keys are added by historyOptions.write.
        VxxPropertiesFile propFile = new VxxPropertiesFile(ServletHelper.getConfigFilePathNoSetProps());
        VxxdCrypt crypt = new VxxdCrypt();

        // Encrypt our password and store it

        byte[] bytes = crypt.encryptAsByteArray(password, omsHost);
        String encrypedPassword = VxxxString.byteArrayToAsciiString(bytes);

        propFile.put("omsHost", omsHost);
        propFile.put("password", encrypedPassword);
        propFile.put("repositorySchema", repositorySchema);

        // Handle the history options

        historyOptions.write(propFile, crypt, omsHost);

        // save runs only after every put and the encryption have succeeded; an exception before it
        // leaves the file unsaved and propagates to configureWebServer.
        propFile.save();
    }

    private static boolean configIsDifferent(PublishingConfig oldConfig, PublishingConfig newConfig) {
        // An unconfigured repository never counts as different, so a first configuration gives no
        // warning; otherwise only the web server name and historical location are compared, e.g.
        // the same name with old location "[HISTORICAL_LOCATION=REPOSITORY]" and new "hist@svc"
        // gives true, and a null old location always counts as a change.
        if (!oldConfig.isConfigured)
            return false; // we are explicitly set to not configured, so any
        // config change is OK

        if (!oldConfig.webServerName.equals(newConfig.webServerName))
            return true;

        if (oldConfig.historicalLocation == null
                || oldConfig.historicalLocation.compareTo(newConfig.historicalLocation) != 0)
            return true;

        return false;
    }

    /**
     * Creates an EMClient
     * 
     * 
     * @return EMClient if it has been initialized successfully, null if client could not be initialized
     */

    private static EMClient createEMClient(String omsHost, String password) {
        EMClient emClient = null;

        // Here is how we access the facade

        try {
            emClient = new EMClient(new ApplicationName("com.oracle", "reporting"));
        } catch (BadParameterException badParameterException) {
            System.out.println(CONFIG_FAILED + badParameterException.toString());
            return null;
        }

        // Now let's try to login, using silentLogin
        try {
            // Logs in as the fixed user REPORTS_USER with the entered password against the given
            // OMS host; bad credentials and any other failure print different messages, the latter
            // naming the host.
            emClient.silentLogin("REPORTS_USER", password, omsHost);
        } catch (InvalidLoginCredentialsException invalidLoginCredentialsException) {

            System.out.println(CONFIG_FAILED + m_msgBundle.getMessage("1212", false));
            return null;
        } catch (Exception theException) {
            Object[] args = { omsHost };
            System.out.println(CONFIG_FAILED + m_msgBundle.getMessage("1213", false, args));
            return null;
        }

        // Now, see if we're a super user or not

        if (emClient.isSuperUser() == false) {
            Object[] args = { "REPORTS_USER" };
            System.out.println(CONFIG_FAILED + m_msgBundle.getMessage("1070", false, args));
            logout(emClient);
            return null;
        }

        return emClient;
    }
}
