/*
 * Builds the failover progress dialog and hands the actual move to the wizard. The constructor
 * sizes and fills the step list from the extraStep flag and the standby type, then creates the
 * dialog with that list. execute is the client callback: it calls doMove(true) on the wizard and
 * maps its result to success or failure.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverProgressDialog extends StandbyProgressDialog {
   public FailoverProgressDialog(FailoverWizard wizard, boolean extraStep) {
      super(wizard);
      this.m_progressDialog = new DGProgressDialog(this.m_frame, m_msgBundle.getMessage("3600", false), this.m_progressClient, true);
      this.m_progressDialog.setHelpBook("master");
      this.m_progressDialog.setHelpTopic("standby_Failover_ProgressDlg");
      SiteInfo standbySite = ((FailoverWizard)this.m_wiz).getStandbySite();
      // One step is always present; for example, extraStep true with a physical standby gives 3
      // steps in the order 3672, 3670, 3673, while neither gives only 3670.
      int stepCount = 1;
      if (extraStep) {
         ++stepCount;
      }

      if (standbySite.getStandbyType().equals("physical")) {
         ++stepCount;
      }

      VtxProgressDialogStep[] steps = new VtxProgressDialogStep[stepCount];
      // index moves past each filled slot, so the optional-step tests below must match the
      // counting above or the array is left with a null slot or overflows.
      int index = 0;
      if (extraStep) {
         steps[index++] = new VtxProgressDialogNoCancelStep() {
            public String getDescription() {
               return m_msgBundle.getMessage("3672", false);
            }

            public int getBounds() {
               return 0;
            }
         };
      }

      steps[index++] = new VtxProgressDialogNoCancelStep() {
         public String getDescription() {
            return m_msgBundle.getMessage("3670", false);
         }

         public int getBounds() {
            return 0;
         }
      };
      if (standbySite.getStandbyType().equals("physical")) {
         steps[index++] = new VtxProgressDialogNoCancelStep() {
            public String getDescription() {
               return m_msgBundle.getMessage("3673", false);
            }

            public int getBounds() {
               return 0;
            }
         };
      }

      Image image = this.getImgBundle().getImage("1023");
      this.m_progressDialog.create(true, image, null, steps);
   }

   public boolean execute(DGProgressDialog dialog) throws Exception {
      VxxtTRACE.out("FailoverProgressDialog::execute()");
      // A false result from doMove is passed back as failure without throwing.
      if (!((FailoverWizard)this.m_wiz).doMove(true)) {
         return false;
      } else {
         VxxtTRACE.out("FailoverProgressDialog::execute(): complete");
         return true;
      }
   }
}
