package oracle.sysman.emSDK.client.appComponent;

/**
 * MasterDetailAppComponent.
 */
public class MasterDetailAppComponent
{
}
