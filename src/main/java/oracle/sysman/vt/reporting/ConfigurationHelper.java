package oracle.sysman.vt.reporting;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

/**
 * ConfigurationHelper provides utility methods for determining whether there
 * is an external web server configured for the repository.
 * It also provides a way to obtain URLs for both the navigation applet, and
 * access to the static report image store.
 **/
public class ConfigurationHelper {

    /**
     * Indicates whether an external web server is configured for the
     * repository
     *
     * @param a_client the client object
     * @return flag Indicating whether an external web server is configured
     * @exception oracle.sysman.vxx.VxxInvalidOEMKeyException
     * @exception oracle.sysman.vdb.VdbLostConnectionException
     * @exception oracle.sysman.vdb.VdbSQLException
     */
    public static boolean isWebServerConfigured(EMClient a_client)
        throws VxxInvalidOEMKeyException,
               VdbLostConnectionException,
               VdbSQLException {
        // The setting is read from the static backend reporting manager on every call.
        return EMClient.getBackendReportingManager().getPublishingConfig()
            .isConfigured;
    }

    /**
     * Returns the URL to the webserver directory containing
     * report image files
     *
     * @param a_client the client object
     * @return generation URL
     *
     * @exception oracle.sysman.vxx.VxxInvalidOEMKeyException
     * @exception oracle.sysman.vdb.VdbLostConnectionException
     * @exception oracle.sysman.vdb.VdbSQLException
     *
     * @see #isWebServerConfigured
     */
    public static String getGenerationURL(EMClient a_client)
        throws VxxInvalidOEMKeyException,
               VdbLostConnectionException,
               VdbSQLException {
        String generationURL = null;
        PublishingConfig publishingConfig = EMClient.getBackendReportingManager()
            .getPublishingConfig();
        // A URL is returned only when the server is configured and has a web server name.
        // Otherwise the result is null, even if isWebServerConfigured returns true.
        if (publishingConfig.isConfigured && (publishingConfig.webServerName != null)) {
            generationURL = VdReportingHelper.getGenerationURLFor(publishingConfig);
        }
        return generationURL;
    }

    /**
     * Returns the URL to the webserver directory containing
     * the navigation applet
     *
     * @param a_client the client object
     * @return navigation URL
     *
     * @exception oracle.sysman.vxx.VxxInvalidOEMKeyException
     * @exception oracle.sysman.vdb.VdbLostConnectionException
     * @exception oracle.sysman.vdb.VdbSQLException
     *
     * @see #isWebServerConfigured
     */
    public static String getNavigationURL(EMClient a_client)
        throws VxxInvalidOEMKeyException,
               VdbLostConnectionException,
               VdbSQLException {
        String navURL = null;
        PublishingConfig publishingConfig = EMClient.getBackendReportingManager()
            .getPublishingConfig();
        // Follows the same rule as getGenerationURL: the result is null unless the server is
        // configured and named.
        if (publishingConfig.isConfigured && (publishingConfig.webServerName != null)) {
            navURL = VdReportingHelper.getNavigationURLFor(publishingConfig);
        }
        return navURL;
    }
}
