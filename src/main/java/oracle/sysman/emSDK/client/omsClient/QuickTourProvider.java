package oracle.sysman.emSDK.client.omsClient;

/**
 * QuickTourProvider - an application that shows its quick tour when the user asks for it.
 */
public interface QuickTourProvider
{
  public void showQuickTour();
}
