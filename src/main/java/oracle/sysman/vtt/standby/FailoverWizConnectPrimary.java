/*
 * Wizard page that takes credentials for the primary database. onSetActive fills the service field
 * with the discovered primary target and focuses the user name. On validation, and only for
 * command type 14513, it opens a primary session, stores it on the wizard and checks it against
 * the primary instance name. Any failure cancels the page event, so the wizard stays on this page.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizConnectPrimary extends StandbyConnectDB {
   private static MessageBundle m_msgBundle = new MessageBundle("Standby");

   public FailoverWizConnectPrimary(FailoverWizard wiz) {
      super(wiz, "2066");
      VxxtTRACE.out("FailoverWizConnectPrimary::constructor");
      this.setPageTitle(m_msgBundle.getMessage("3070", false));
   }

   protected void onSetActive() {
      super.onSetActive();
      VxxtTRACE.out("FailoverWizConnectPrimary::onSetActive()");
      FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
      this.m_servField.setText(wizard.getPrimaryDiscoveredTarget());
      wizard.setHelpBook("master");
      wizard.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");
      this.setInitialFocus(this.m_nameField);
   }

   public void wizardValidatePage(WizardEvent event) {
      try {
         super.wizardValidatePage(event);
         VxxtTRACE.out("FailoverWizConnectPrimary::wizardValidatePage()");
         // The base validation may already have cancelled the event; no connection is tried then.
         if (!this.isEventCancelled(event)) {
            FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
            // Other command types pass this page without a primary connection.
            if (wizard.getCommandType() != 14513) {
               return;
            }

            // Session type 1 is set before connecting, as FailoverWizIntro also does for the
            // primary.
            wizard.setSessionType(1);
            VdbIDLSession session = wizard.connectToTarget(wizard.getPrimaryConnectedTarget(), this.m_nameField.getText(), this.m_pwField.getText());
            if (session == null) {
               this.cancelEvent(event);
               this.m_nameField.requestFocus();
               return;
            }

            // The session is stored even if the check below fails, so a later null test on
            // getPrimarySession finds it.
            wizard.setPrimarySession(session);
            if (!wizard.checkSession(session, wizard.getPrimarySite().getInstanceName())) {
               this.cancelEvent(event);
               return;
            }
         }

      } catch (Throwable e) {
         VxxUtil.displayExceptionBox(e);
         this.cancelEvent(event);
      }
   }
}
