package oracle.sysman.emSDK.client.appComponent;

/**
 * BaseAppComponent.
 */
public class BaseAppComponent
{
}
