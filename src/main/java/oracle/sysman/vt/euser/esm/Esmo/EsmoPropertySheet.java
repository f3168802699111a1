/*
 * Multipage property sheet that adds nothing to EsmoApplyTestPropertySheet beyond passing the
 * image loader up and tracing its own construction with an EsmoPropertySheet prefix.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
*        Property sheet for content displayed in a multipage form.
*/
public class EsmoPropertySheet extends EsmoApplyTestPropertySheet
{

   //---------------------------------------------------------------
   // User interface operations
   //---------------------------------------------------------------
   public EsmoPropertySheet(ImageLoader imgLdr)
   {
      super(imgLdr);

      // Logs only after the superclass constructor has finished.
      debug("EsmoPropertySheet constructed");
   }

   //---------------------------------------------------------------
   // Debugging
   //---------------------------------------------------------------
   protected void debug(String msg)
   { AdminTRACE.out("EsmoPropertySheet: "+ msg); }
}
