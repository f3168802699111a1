package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Execution step used to add standby sites
 */
public class AddConfigProgressDialog extends StandbyProgressDialog
{
  /**
   * Stored on the instance because step 2's description reads it whenever the dialog asks, after
   * the constructor has finished.
   */
  boolean addSite = false;
  
  public AddConfigProgressDialog(AddDRWiz wiz)
  {
    super(wiz);

    String msgKey = "3806";
    // Adding a site changes both the dialog title key and the step 2 description.
    if (wiz.isAddSite()) { addSite = true; msgKey = "3805"; }

    // create progress dialog
    m_progressDialog = new DGProgressDialog (m_frame, m_msgBundle.getMessage (msgKey,
      false), m_progressClient, true);

    m_progressDialog.setHelpBook("master");
    m_progressDialog.setHelpTopic("standby_Import_Standby_ProgressDlg");

    // initialize the steps.
    VtxProgressDialogStep steps[] = new VtxProgressDialogStep[2];
    int i = 0;

    // step 1
    steps[i++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
        return m_msgBundle.getMessage ("3298", false);
      }
      public int getBounds() { return 0; }
    };

    // step 2: description depends on whether a site is being added
    steps[i++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
        if (addSite) return m_msgBundle.getMessage("3443", false);
        else return m_msgBundle.getMessage ("3435", false);
      }
      public int getBounds() { return 0; }
    };

    // create the steps.
    Image HeaderImage = getImgBundle ().getImage ("1023");
    // Both steps are non-cancellable and report 0 from getBounds.
    m_progressDialog.create(true, HeaderImage, null, steps);

  } // end of AddConfigProgressDialog constructor

  public boolean execute(DGProgressDialog progressDialog)
      throws Exception
  {
    VxxtTRACE.out("AddConfigProgressDialog::execute()");

    // call the function that executed the steps
    if ( ! ((AddDRWiz)m_wiz).addConfig()) return false;

    VxxtTRACE.out("AddConfigProgressDialog::execute(): complete");
    // m_success is set only after addConfig reports success.
    m_success = true; return true;
    
  } // end of execute

}
