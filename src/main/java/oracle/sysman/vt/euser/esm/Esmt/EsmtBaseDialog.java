/*
 * Dialog base that passes frame, title and modality to BaseDialog and lets subclasses build the
 * "Esmt" message bundle on demand.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmtBaseDialog - common base for the Esmt dialogs
 */

public abstract class EsmtBaseDialog extends BaseDialog
{
  // Protected data fields
  protected MessageBundle m_esmtMsgBundle = null;

  /* constructor   */
  public EsmtBaseDialog(BufferedFrame frame, String title, boolean modal)
  {
    super(frame, title, modal);
  }
  
  /* constructor   */
  public EsmtBaseDialog(BufferedFrame frame, String title)
  {
    // The two-argument form always makes a non-modal dialog.
    this(frame,title,false);   
  }

  /*********************************************************************
  *                Function to initialize message bundle
  *********************************************************************/
  protected void initializeMessageBundle() 
  {
        debug("initializeMessageBundle: entry..");

        // Each call builds a new bundle, so callers test m_esmtMsgBundle for null first;
        // m_sPackage comes from the superclass.
        m_esmtMsgBundle = new MessageBundle ("Esmt");
        m_esmtMsgBundle.setPackage(m_sPackage);
  } 		

  /*********************************************************************
  *                      Printing debug messages
  *********************************************************************/
  private void debug(String msg)
  {
      AdminTRACE.out("EsmtBaseDialog: " + msg);
  } // debug()
} // class EsmtBaseDialog
