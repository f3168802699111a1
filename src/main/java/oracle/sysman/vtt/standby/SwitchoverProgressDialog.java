/*
 * Shows a non-cancelable progress dialog for a switchover and runs the move through the failover
 * wizard. The constructor sizes and fills the step list from the standby site's type: one step
 * always, plus two more for a physical standby. execute reports failure when the wizard's move
 * fails.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SwitchoverProgressDialog extends StandbyProgressDialog {

	public SwitchoverProgressDialog(FailoverWizard wiz) {

		super(wiz);

		m_progressDialog = new DGProgressDialog(m_frame,
			m_msgBundle.getMessage("3601", false),
			m_progressClient, true);

		FailoverWizard fwiz = (FailoverWizard)m_wiz;
		fwiz.getPrimarySite();
		SiteInfo standbySite = fwiz.getStandbySite();

		// Must equal the number of steps assigned below, because the array is sized from it; for a
		// physical standby this is 1 + 2 = 3.
		int nSteps = 1;

		if (standbySite.getStandbyType().equals("physical")) {
			nSteps += 2;
		}

		VtxProgressDialogStep[] progressSteps =
			new VtxProgressDialogStep[nSteps];

		m_progressDialog.setHelpBook("master");
		m_progressDialog.setHelpTopic("standby_Switchover_ProgressDlg");
		int nStep = 0;

		progressSteps[nStep++] = new VtxProgressDialogNoCancelStep() {
			public String getDescription() {
				return
				
m_msgBundle.getMessage("3671", false);
			}

			public int getBounds() {
				return 0;
			}
		};

		if (standbySite.getStandbyType().equals("physical")) {

			// Physical standby

			progressSteps[nStep++] = new VtxProgressDialogNoCancelStep() {
				public String getDescription() {
					return m_msgBundle.getMessage("3674", false);
				}

				public int getBounds() {
					return 0;
				}
			};

			progressSteps[nStep++] = new VtxProgressDialogNoCancelStep() {
				public String getDescription() {
					return m_msgBundle.getMessage("3673", false);
				}

				public int getBounds() {
					return 0;
				}
			};
		}

		Image image = getImgBundle().getImage("1023");
		m_progressDialog.create(true, image, null, progressSteps);
	}

	public boolean execute(DGProgressDialog progress) throws Exception {

		VxxtTRACE.out("SwitchoverProgressDialog::execute()");

		// doMove is called with false, and a false result returns false without writing the
		// completion trace.
		if (!((FailoverWizard)m_wiz).doMove(false)) {
			return false;
		}

		VxxtTRACE.out("SwitchoverProgressDialog::execute(): complete");

		return true;
	}
}
