/*
 * Checks that the application context targets a database or parallel server instance, connects to
 * it, checks the DG version and opens the matching console chart. The instance method init relies
 * on the inherited connection and launch helpers, which share the m_service connection. The static
 * launchChart does the same work without that inherited state: it builds or reuses a VtdService,
 * connects it, builds a VtdChart, registers or reuses its display data with VtmWinMan and launches
 * it. Both paths reject versions below 8150 and pick the chart cartridge, class and id by version.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmTSLauncher extends VtmConsoleChartLauncher {
   // ------------------------------------------------------------------------ //
   // method: init
   // ------------------------------------------------------------------------ //
   // checks the target version and launches the chart
   public void init() {
      VxxtTRACE.out("VtmTSLauncher.init");

      // get global application reference
      initAppContext(VtmMessage.getMessage("5009"));

      String contextType = getAppContext().getContextType();
      boolean valid = false;
      Object objs[];

      // Only these two context types pass, compared by exact string equality; a null context type
      // goes to the error branch at the end.
      if ((contextType != null) && (
              (contextType.compareTo("oracle_sysman_database") == 0) ||
              (contextType.compareTo("oracle_sysman_opsinst") == 0)))
         valid = true;

      // --- errors if the service isnt a database
      if (valid) {
         connectToService(contextType, "0118", "0120");

         // get DG version to confirm compatability (8.1.5 onwards)
         int lDgVersionId = getSDKVersion("0120");

         if (lDgVersionId < 8150)
         {
            // The disconnect is tried before reporting the version error, and its result does not
            // matter: success and every kind of failure all end in the same 0119 exception, which
            // carries the found version and the required 8150.
            try {
               m_service.disconnect();
            }
            catch (VtdException e) {
               objs = new Object[] { new Integer(lDgVersionId), "8150" };
               throw new RuntimeException(VtmMessage.getMessage("0119", objs));
            }
            catch (Throwable t) {
               objs = new Object[] { new Integer(lDgVersionId), "8150" };
               throw new RuntimeException(VtmMessage.getMessage("0119", objs));
            }

            objs = new Object[] { new Integer(lDgVersionId), "8150" };
            throw new RuntimeException(VtmMessage.getMessage("0119", objs));
         }
         else {
            // Versions 8150 to 8169 use the ODB chart 42/42, and 8170 or later uses the DBA chart
            // 25/105; for example 8160 gives ODB/42/42 and 8170 gives DBA/25/105.
            String ctg = "ODB";
            int clss = 42;
            int crt = 42;

            if (lDgVersionId >= 8170) {
               ctg = "DBA";
               clss = 25;
               crt = 105;
            }

            launchChart(ctg, clss, crt, "0120");

         }
      }
      else {
         // An unsupported context is torn down before the 0118 error is thrown.
         destroy();
         throw new RuntimeException(VtmMessage.getMessage("0118"));
      }
   }

   /**
    * Returns the service it connected, so a caller can pass it back as vtdSvc on a later call. The
    * service comes from one of three cases: newService builds a fresh, undiscovered one; a null
    * vtdSvc builds one named after the context service; otherwise vtdSvc is used as given.
    */
   public static VtdService launchChart(VtdAppContext vtdctx, VtmDisplayFrameListener displayFrameListener, boolean newService, 
                                        String credentials[], VtdService vtdSvc) throws Exception 
   {
      String contextType    = vtdctx.getContextType();
      String contextService = vtdctx.getContextService();
      VtdService svc        = null;
      VtdSession session    = null;
      String ctg            = "DBA";
      int oc               = 25;
      int ci               = 105;

      VtdServiceType svcType = VtdServiceType.getServiceType(contextType);

      session = new VtdSession(vtdctx);

      if (newService)
      {
         // A missing context service name becomes an empty name for a new service.
         if (contextService == null)
             contextService = "";

         svc = new VtdService(session, contextService, svcType);
         svc.setDiscovered(false);
         svc.setNewService(true);

         // When credentials is not null, it must hold at least two entries; indexes 0 and 1 are
         // both passed to setCredential, in that order.
         if (credentials != null)
         {
            svc.getConnectInfo().setCredential(credentials[0]);
            svc.getConnectInfo().setCredential(credentials[1]);
         }
      }
      else if (vtdSvc == null)
      {
         svc = new VtdService(session, contextService, svcType);
         svc.setDiscoveredName(contextService);
      }
      else
         svc = vtdSvc;

      if (svc != null)
      {
         // The service is put on the context before the connection is tried, so it stays recorded
         // even when connecting fails.
         vtdctx.setContextServiceObject(svc);
      }

      boolean connected = svc.connectToService();

      // A connection counts only if connectToService returned true and the service also reports
      // itself as connected.
      if (connected && svc.Connected()) {
         VxxtTRACE.out("  * connectToService returned TRUE");

         // get DG version to confirm compatability (8.1.5 onwards)
         int lDgVersionId = svc.getSDKVersion();

         if (lDgVersionId < 8150) {
            svc.disconnect();

            Object objs[] = { new Integer(lDgVersionId), "8150" };
            throw new RuntimeException(VtmMessage.getMessage("0119", objs));
         }
         else {
            // The DBA 25/105 defaults hold from 8170 on; versions 8150 to 8169 switch to ODB
            // 42/42, matching init.
            if (lDgVersionId < 8170) {
               ctg = "ODB";
               oc = 42;
               ci = 42;
            }

            VtdChart chart = new VtdChart();

            chart.setExtCartridge(ctg);
            chart.setExtClass(oc);
            chart.setId(ci);
            // The chart header and ancestors are loaded from the connected service before the
            // chart is used to look up display data.
            chart.getExtChartHeader(svc);
            chart.loadAncestors(svc);

            // Display data already known for this chart is reused; only a chart with no match is
            // added to VtmWinMan.
            VtmDisplayData vdd = VtmWinMan.findDisplayData(chart);
            if (vdd == null) {
               vdd = new VtmDisplayData(chart);
               VtmWinMan.addDisplay(vdd);
            }

            VtmDisplayRuntimeData ddrd = new VtmDisplayRuntimeData(vtdctx, vdd, null);

            if (displayFrameListener != null)
               ddrd.setDisplayFrameListener(displayFrameListener);

            VtmWinMan.launch(vtdctx, ddrd, null);
         }
      }
      else
      {
         // The progress display is cancelled before the 0120 error is thrown.
         VtdApp.cancelProgress();
         VxxtTRACE.out("  * unable to connect to target, returning from launchChart()");
         throw new RuntimeException(VtmMessage.getMessage("0120"));
      }

      return svc;
   }
}
