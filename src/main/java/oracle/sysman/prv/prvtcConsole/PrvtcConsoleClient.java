package oracle.sysman.prv.prvtcConsole;

import oracle.sysman.emSDK.client.omsClient.Client;

/**
 * Holds the client object shared across the console classes.
 */
public class PrvtcConsoleClient
{
    /* The Client object that represents the connection between
       the console client and OMS.
     */
    private static Client m_client = null;

    /**
     * Sets the client instance.
     */
    public static void setClient(Client client)
    {
        // One static slot shared by every caller; a later call replaces the client for all of
        // them.
        m_client = client;
    }

    /**
     * Gets the client instance.
     */
    public static Client getClient()
    {
        // Null until setClient has been called.
        return m_client;
    }
}
