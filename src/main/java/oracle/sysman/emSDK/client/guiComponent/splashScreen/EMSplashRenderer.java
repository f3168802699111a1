package oracle.sysman.emSDK.client.guiComponent.splashScreen;

/**
 * EMSplashRenderer.
 */
public class EMSplashRenderer
{
}
