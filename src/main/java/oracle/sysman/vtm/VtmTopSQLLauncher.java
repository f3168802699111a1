/*
 * Opens the top SQL chart for a database or parallel server context. init checks the context type,
 * connects through the inherited helper, rejects DG versions below 8150 after trying to
 * disconnect, then picks the chart cartridge, class and id from three version ranges and launches
 * it. Errors use messages 0121 to 0123.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmTopSQLLauncher extends VtmConsoleChartLauncher {
   public VtmTopSQLLauncher() {
      super();
   }

   // ------------------------------------------------------------------------ //
   // method: init
   // ------------------------------------------------------------------------ //
   // checks the target version and launches the chart
   public void init() {
      VxxtTRACE.out("VtmTopSQLLauncher.init");

      initAppContext(VtmMessage.getMessage("5012"));

      String contextType = getAppContext().getContextType();
      boolean valid = false;
      Object objs[];

      // An unsupported or null context type is destroyed and throws right away, so the code after
      // this check runs only for valid contexts.
      if (contextType != null && 
             (contextType.compareTo("oracle_sysman_database")==0 || contextType.compareTo("oracle_sysman_opsinst")==0))
         valid = true;
      else
      {
         destroy();
         throw new RuntimeException(VtmMessage.getMessage("0121"));
      }

      // --- errors if the service isnt a database
      if (valid)
      {
         connectToService(contextType, "0121", "0123");

         // - get DG version to confirm compatability (8.1.5 onwards)
         int lDgVersionId = getSDKVersion("0123");

         // ---- target version error
         if (lDgVersionId < 8150)
         {
            // Disconnect failures are ignored; the 0122 version error is thrown either way.
            try { m_service.disconnect(); }
                   catch (VtdException e) {}
                   catch (Throwable t) {}
                   
            objs = new Object[] {new Integer(lDgVersionId), "8150"};
            throw new RuntimeException(VtmMessage.getMessage("0122", objs));
         }

         // Three version ranges: below 8170 uses ODB 45/45, 8170 to 8199 uses DBA 5/0, and 8200 or
         // later uses DBA 53/214; for example 8185 gives DBA/5/0.
         String ctg = "ODB";
                  int clss = 45;
                  int crt = 45;

                  if(lDgVersionId >= 8200)
                  {
                      ctg="DBA";
                      clss=53;
                      crt=214;
                  }
                  else if (lDgVersionId >= 8170)
                  {
                      ctg = "DBA";
                      clss = 5;
                      crt = 0;
                  }
                  
                  launchChart(ctg, clss, crt, "0123");
          }
      }
}
