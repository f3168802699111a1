/*
 * Opens the Performance Overview of a selected service. init builds the application context,
 * checks that the selection is a single service with a known type, connects to it, gets the
 * service's default charts and opens each chart in its own display. When a check fails, or
 * fetching or launching charts fails, destroy() is called and a RuntimeException is thrown. Once
 * connected, these failure paths also disconnect from the service first.
 */
package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Launches the Performance Overview charts of the selected service.
 */
public class VtmPOLauncher extends VtmConsoleChartLauncher {

  /**
   * If an error occurs during service initialization, this method will destroy
   * the VtdAppContext and all of it's services and then will throw an exception.
   */
  public void init() {
    VxxtTRACE.out("VtmPOLauncher.init");

    initAppContext(VtmMessage.getMessage("5008"));
    VtdAppContext appContext = getAppContext();

    String serviceTypeClass = null;

    serviceTypeClass = appContext.getContextType();

    // A missing context service or a container selection fails with message 0092. destroy() runs
    // before each throw so the partly built context is not left behind.
    if ((appContext.getContextService() == null) || (VxxTypes.isContainerType(getLaunchContext().selectionType))) {
      destroy();
      throw new RuntimeException(VtmMessage.getMessage("0092"));
    } else if (serviceTypeClass == null) {
      destroy();
      throw new RuntimeException(VtmMessage.getMessage("0079"));
    }

    connectToService(serviceTypeClass, "0079", "0090");

    // get default charts
    Vector charts = null;
    try {
      charts = m_service.getDefaultCharts();

    } catch (Throwable t) {
      // Whether disconnect succeeds or throws, the result is the same: trace, destroy and rethrow.
      // The message holds the text of the original failure, so a disconnect error is never
      // reported.
      try {
        m_service.disconnect();
      } catch (VtdException connectEx) {
        VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
        destroy();
        throw new RuntimeException(t.toString());
      } catch (Throwable e) {
        VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
        destroy();
        throw new RuntimeException(t.toString());
      }
      VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
      destroy();
      throw new RuntimeException(t.toString());
    }

    // no default charts: disconnect from service and report the failure
    if (charts == null || (charts.size() == 0)) {
      try {
        m_service.disconnect();
      } catch (VtdException tex) {
        destroy();
        if (m_service.getServiceType().getTypeId().compareTo("oracle_sysman_ops") == 0) {
          Integer sdkVersion = null;
          try {
            // If the SDK version lookup throws, sdkVersion stays null and is still passed to
            // message 7506.
            sdkVersion = new Integer(m_service.getSDKVersion());
          } catch (VtdException e) {
            VxxtTRACE.out("  * Exception in call to VtdService.getSDKVersion: " + e.toString());
          }
          final Object[] params = {sdkVersion, "9200"};
          throw new RuntimeException(VtmMessage.getMessage("7506", params));
        }
        throw new RuntimeException(VtmMessage.getMessage("0079"));
      } catch (Throwable t) {
        destroy();
        if (m_service.getServiceType().getTypeId().compareTo("oracle_sysman_ops") == 0) {
          Integer sdkVersion = null;
          try {
            sdkVersion = new Integer(m_service.getSDKVersion());
          } catch (VtdException e) {
            VxxtTRACE.out("  * Exception in call to VtdService.getSDKVersion: " + e.toString());
          }
          final Object[] params = {sdkVersion, "9200"};
          throw new RuntimeException(VtmMessage.getMessage("7506", params));
        }
        throw new RuntimeException(VtmMessage.getMessage("0079"));
      }
      destroy();
      if (m_service.getServiceType().getTypeId().compareTo("oracle_sysman_ops") == 0) {
        Integer sdkVersion = null;
        try {
          sdkVersion = new Integer(m_service.getSDKVersion());
        } catch (VtdException e) {
          VxxtTRACE.out("  * Exception in call to VtdService.getSDKVersion: " + e.toString());
        }
        final Object[] params = {sdkVersion, "9200"};
        throw new RuntimeException(VtmMessage.getMessage("7506", params));
      }
      throw new RuntimeException(VtmMessage.getMessage("0079"));
    }

    // launch each chart as its own display panel
    try {
      for (int i=0; i < charts.size(); i++) {
        VtdChart chart = (VtdChart)charts.elementAt(i);
        // Display data already registered for a chart is reused. New display data is created and
        // registered only when none is found, so a chart is not added to the window manager twice.
        VtmDisplayData displayData = VtmWinMan.findDisplayData(chart);
        if (displayData == null) {
          displayData = new VtmDisplayData(chart);
          VtmWinMan.addDisplay(displayData);
        }
        VtmDisplayRuntimeData displayRT =
          new VtmDisplayRuntimeData(appContext, displayData, null);
        // The launcher itself listens to the display frame of every chart it launches.
        displayRT.setDisplayFrameListener(this);
        VtmWinMan.launch(appContext, displayRT, null);
      }

    } catch (Throwable t) {
      // A failure while launching any chart is reported as message 0090, a line break, then the
      // failure's text, whatever disconnect does.
      try {
        m_service.disconnect();
      } catch (VtdException connectEx) {
        VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
        destroy();
        throw new RuntimeException(VtmMessage.getMessage("0090") + "\n" + t.toString());
      } catch (Throwable e) {
        VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
        destroy();
        throw new RuntimeException(VtmMessage.getMessage("0090") + "\n" + t.toString());
      }
      VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
      destroy();
      throw new RuntimeException(VtmMessage.getMessage("0090") + "\n" + t.toString());
    }
  }

  private static final String LINEFEED = "\n";
}
