package oracle.sysman.emSDK.client.appComponent;

/**
 * TreeDetailAppComponent.
 */
public class TreeDetailAppComponent
{
}
