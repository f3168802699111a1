/*
 * Wizard page that takes credentials for the standby database. onSetActive fills the service field
 * with the standby's discovered target. Validation connects with session type 2 and stores the
 * session on the wizard. It then applies the check that fits the command type, and any failure
 * cancels the page event.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizConnectStandby extends StandbyConnectDB {
   private static MessageBundle m_msgBundle = new MessageBundle("Standby");

   public FailoverWizConnectStandby(FailoverWizard wiz) {
      super(wiz, "2066");
      VxxtTRACE.out("FailoverWizConnectStandby::constructor");
      this.setPageTitle(m_msgBundle.getMessage("3079", false));
   }

   protected void onSetActive() {
      super.onSetActive();
      VxxtTRACE.out("FailoverWizConnectStandby::onSetActive()");
      FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
      SiteInfo standbySite = wizard.getStandbySite();
      this.m_servField.setText(((FailoverWizard)this.m_Wiz).getStandbyDiscoveredTarget(standbySite));
      this.setInitialFocus(this.m_nameField);
      wizard.setHelpBook("master");
      wizard.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");
   }

   public void wizardValidatePage(WizardEvent event) {
      try {
         super.wizardValidatePage(event);
         VxxtTRACE.out("FailoverWizConnectStandby::wizardValidatePage()");
         if (!this.isEventCancelled(event)) {
            FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
            // && binds tighter than ||, so this runs for 14512 with any standby type, but for
            // 14513 only when the standby is physical; a logical standby under 14513 passes with
            // no connection.
            if (wizard.isStandbyPhysical() && wizard.getCommandType() == 14513 || wizard.getCommandType() == 14512) {
               SiteInfo standbySite = wizard.getStandbySite();
               wizard.setSessionType(2);
               VdbIDLSession session = wizard.connectToTarget(wizard.getStandbyConnectedTarget(standbySite), this.m_nameField.getText(), this.m_pwField.getText());
               if (session == null) {
                  this.cancelEvent(event);
                  this.m_nameField.requestFocus();
                  return;
               }

               // The session is stored before either check, so it stays on the wizard even when
               // the event is cancelled.
               wizard.setStandbySession(session);
               // The instance check runs only in the physical 14513 case.
               if (wizard.isStandbyPhysical() && wizard.getCommandType() == 14513 && !wizard.checkSession(session, wizard.getStandbySite().getInstanceName())) {
                  this.cancelEvent(event);
               }

               // For 14512 the primary shutdown check runs instead; the two checks never both
               // apply.
               if (wizard.getCommandType() == 14512 && !wizard.checkShutdownPrimary()) {
                  this.cancelEvent(event);
               }
            }

         }
      } catch (Throwable e) {
         // Any Throwable is shown and blocks leaving the page.
         VxxUtil.displayExceptionBox(e);
         this.cancelEvent(event);
      }
   }
}
