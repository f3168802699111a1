package oracle.sysman.vtcConsole.vtcd;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoCreationFailureException;

/**
 * Provides launching support for the discovery wizard:
 * <ul>
 *   <li>Starts discovery wizard (doesn't return until done/cancelled)</li>
 *   <li>Starts discovery refresh (doesn't return until done/cancelled)</li>
 * </ul>
 */
public class Discovery
{
    // Cache a single instance of the vtcd discovery tool object, to ensure singular instance.
    private static VtcDiscoveryObject m_obj = null;
    /**
     * A new String object rather than a literal, so this lock is never the same object as any
     * other "DISCOVERY_LOCK" string that other code might synchronize on.
     */
    private static Object m_sync = new String("DISCOVERY_LOCK");

    /**
     * Launches the discovery wizard.
     */
    public static boolean launchDiscovery(ImageLoader imgLoader,
                                          Frame parent,
                                          Client client)
    {
        // Null nodes and hosts mean a full wizard run with no refresh node list.
        return doWizard(imgLoader, parent, client, null, null);
    }

    /**
     * Launches the discovery refresh process.
     */
    public static boolean launchRefresh(ImageLoader imgLoader,
                                        Frame parent,
                                        Client client,
                                        String node)
    {
        // The single node becomes a one-element array, and hosts is passed as null.
        return doWizard(imgLoader, parent, client, new String [] {node}, null);
    }

    /**
     * Launches the discovery refresh process.
     *
     * The supplied nodes and hosts are handed to the discovery object as
     * its refresh node list; either may be null.
     */
    public static boolean launchRefresh(ImageLoader imgLoader,
                                        Frame parent,
                                        Client client,
                                        String [] nodes,
                                        String [] hosts)
    {
        return doWizard(imgLoader, parent, client, nodes, hosts);
    }

    /**
     * Launches the discovery wizard.
     */
    private static boolean doWizard(ImageLoader imgLoader,
                                    Frame parent,
                                    Client client,
                                    String [] nodes,
                                    String [] hosts)
    {
        VtoCreationFailureException err = null;

        // If the discovery object hasn't been created
        synchronized(m_sync)
        {
            // Only one discovery object may exist at a time. A second launch while one exists
            // shows an alert and reports no changes.
            if (m_obj != null)
            {
                // Only allow one instance to exist.
                alertOnlyOne(parent);
                return false;
            }

            // Construct and launch the discovery tool.
            try
            {
                // Both helpers use the same client. If construction throws, m_obj stays null and
                // the exception is kept for the alert below.
                OMSDiscoverer   discoverer = new OMSDiscoverer(client);
                OMSConfigurer   configurer = new OMSConfigurer(client);
                m_obj = new VtcDiscoveryObject(discoverer, configurer);
            }
            catch (VtoCreationFailureException e)
            {
                err = e;
            }
        }

        // A set err means construction failed, and it carries the cause into the alert.
        if (err != null)
        {
            // The object did not get created, display an alert.
            alertCreationFailure(parent, err);
            return false;
        }

        // Supply (possible) refresh node list.
        m_obj.addRefreshNodeList(nodes, hosts);

        // Launch the tool.
        m_obj.launchWizard(imgLoader, parent, true);

        // Read before m_obj is cleared. This result is what callers get back to tell whether
        // anything was changed.
        boolean changes = m_obj.isModified();

        // Dispose of the wizard member, cleaning up instance resources.
        m_obj = null;

        return changes;
    }

    /**
     * Displays the only one alert to the user.
     */
    private static void alertOnlyOne(Frame parent)
    {
        String msg = MessageBundle.getMessageBundle("Vtcdw").getMessage("1010", true);
        AppAlert a = new AppAlert(parent, msg, 2, 9);
        a.setHelpBook("master");
        a.setHelpTopic("Discovery_onlyOneError");
        a.runAlert();
    }

    /**
     * Displays a creation failure alert to the user.
     */
    private static void alertCreationFailure(Frame parent,
                                             Exception e)
    {
        AppAlert a = new ExceptionAlert(parent, e, 0, 9);
        a.setHelpBook("master");
        a.setHelpTopic("Discovery_createError");
        a.runAlert();
    }
}
