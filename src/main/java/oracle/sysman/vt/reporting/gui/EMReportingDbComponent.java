package oracle.sysman.vt.reporting.gui;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The reporting web site of the management server, as the reporting nodes of the database
 * applications reach it: a page of the site, or its start page, in the browser, and the dialog
 * that shows and changes the site's configuration.
 */
public class EMReportingDbComponent
{
  private EMReportingDbComponent()
  {
  }

  /**
   * Opens the start page of the reporting web site; tells the user when no site is configured.
   */
  public static void launchBrowser()
  {
    String url = null;
    try
    {
      url = ConfigurationHelper.getNavigationURL(getClient());
    }
    catch (Exception e)
    {
      VxxtTRACE.out("EMReportingDbComponent.launchBrowser: " + e);
    }
    if (url == null)
    {
      new AppAlert(getFrame(), "VtReportingWeb", "1005", false, 0, 1).runAlert();
      return;
    }
    launchBrowser(url);
  }

  /**
   * Opens the page in the browser; nothing happens for a null page.
   */
  public static void launchBrowser(String url)
  {
    if (url != null)
      BrowserLauncher.showURLInBrowser(getFrame(), null, url);
  }

  /**
   * Shows the configuration dialog of the reporting web site.
   */
  public static void configureWebSite()
  {
    PublishingConfig config = null;
    try
    {
      config = EMClient.getBackendReportingManager().getPublishingConfig();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("EMReportingDbComponent.configureWebSite: " + e);
      new AppAlert(getFrame(), "VtReportingGui", "1001", false, 0, 1).runAlert();
      return;
    }
    new ConfigureWebServerDlg(config).setVisible(true);
  }

  /**
   * Shows the site's configuration, in the dialog that can also change it.
   */
  public static void viewReportingWebSiteConfiguration()
  {
    configureWebSite();
  }

  private static EMClient getClient()
  {
    return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  }

  private static BufferedFrame getFrame()
  {
    return (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
  }
}
