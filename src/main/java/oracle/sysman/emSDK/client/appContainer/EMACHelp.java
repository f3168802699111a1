package oracle.sysman.emSDK.client.appContainer;

/**
 * EMACHelp.
 */
public class EMACHelp
{
}
