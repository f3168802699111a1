package oracle.sysman.emSDK.client.appContainer;

/**
 * WebApplication.
 */
public class WebApplication extends oracle.ewt.lwAWT.BufferedApplet implements ImageLoader
{
}
