/*
 * Snapshot log options page that reuses the storage options page, reinitializes itself after each
 * apply and chooses its help topic according to ASM mode.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtos.VtosStorageOptsPage;

public class VtolSSOptionsPage extends VtosStorageOptsPage
{
   private VbolSnapshotLog obj;

   public VtolSSOptionsPage(VbolSnapshotLog obj)
   {
      super(obj);
      this.obj = obj;
      setReinitOnApply(true);
   }

   protected void initializePage()
   {
      super.initializePage();
      if(isASMMode()) {
         setHelpBook("master");
         setHelpTopic("vtzmaterialized_view_log_property_sheet_options_page");
      }
      else {
         setHelpBook("master");
         setHelpTopic("snapshot_log_options");
      }
   }
}
