package oracle.sysman.emSDK.client.guiComponent.splashScreen;

/**
 * EMSplashScreen.
 */
public class EMSplashScreen
{
}
