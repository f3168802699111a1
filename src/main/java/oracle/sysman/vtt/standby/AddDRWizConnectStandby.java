package oracle.sysman.vtt.standby;

import java.awt.Cursor;
import java.awt.event.FocusListener;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * Page that connects to the standby database
  */
public class AddDRWizConnectStandby extends StandbyConnectDB implements FocusListener
{
  /**
      * Contructor.
      */
  public AddDRWizConnectStandby(String title, AddDRWiz wizObj)
  {
    super(wizObj, "2064");
    VxxtTRACE.out("AddDRWizConnectStandby::constructor");
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3079", false));
  } // end of AddDRWizConnectStandby constructor

  /**
   * Called when the page is set active
   */
  protected void onSetActive()
  {
    super.onSetActive();

    VxxtTRACE.out("AddDRWizConnectStandby::onSetActive()");

    // The standby target name is shown as it is, with no fallback when it is null.
    m_servField.setText(((AddDRWiz)m_Wiz).getStbyTarget());

    // set the username field to be the first active field.
    setInitialFocus(m_nameField);
    
    m_Wiz.setHelpBook("master");
    m_Wiz.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");

  } // end of onSetActive

  /**
   * Validates input on exiting the page
   */
  public void wizardValidatePage(WizardEvent e)
  {
      VxxtTRACE.out("AddDRWizConnectStandby::wizardValidatePage()");
      AddDRWiz m_Wiz = (AddDRWiz)this.m_Wiz;
      
      // set the cursor...
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_Wiz);
      
      // The finally block restores the default cursor on every return path, including alerts and
      // exceptions.
      try
      {
          // make sure both fields have values
          if(m_nameField.getTextLength() == 0 || m_pwField.getTextLength() == 0)
          {
              runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3076", false));
              m_nameField.requestFocus(); return;
          }
          
          String errorMsg = null;
          try {
              // connect to the standby database.
              errorMsg = VxxUtil.stbyMsgBundle.getMessage("3077", false);
              // Passing false selects the standby connection.
              if (!m_Wiz.connectDB(m_nameField.getText(), m_pwField.getText(),
                                   false))
              {
                  runAlert(e, errorMsg); return;
              }
              // validate the sysdba credentials and prereq
              errorMsg = VxxUtil.stbyMsgBundle.getMessage("3750", false);
              // On failed validation there is no alert: leaving the page is cancelled and the
              // wizard steps back one page.
              if (!m_Wiz.validateStby(false))
              {
                  cancelEvent(e);
                  m_Wiz.doPrevious();
              }
          }
          catch(VxxStandbyException ve) {
              // errorMsg tells which stage threw: the connect message before the connection
              // succeeds, the validation message after.
              String msg = errorMsg+"\n"+ve.getMessage();
              runAlert(e, msg); return;
          }
      } finally {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_Wiz);
      }
  } // end of wizardValidatePage
}
