/*
 * First wizard page of the flow. It shows intro text and a help topic chosen by command type:
 * 14512 uses the Failover help topic and 14513 the Switchover one. On validation for 14513 it
 * makes sure a primary session exists and checks it, or sends the wizard to the connect-primary
 * page. For 14512 it asks the user to confirm when the primary still seems reachable, and cancels
 * on the default answer.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizIntro extends StandbyWizardPage {
   private static MessageBundle m_msgBundle = new MessageBundle("Standby");
   /**
    * Set only by addContent and stays null for other command types.
    */
   private String m_helpTopicStr;

   public FailoverWizIntro(FailoverWizard wizard) {
      super(new EwtContainer(), wizard);
      VxxtTRACE.out("FailoverWizIntro::constructor");
      this.setPageTitle(m_msgBundle.getMessage("3610", false));
      this.Create("", "2066");
      // Must run before setHelpTopic below, because it fills m_helpTopicStr.
      this.addContent();
      EwtContainer content = (EwtContainer)this.getContent();
      content.setHelpBook("master");
      content.setHelpTopic(this.m_helpTopicStr);
   }

   private void addContent() {
      EwtContainer container = new EwtContainer(new GridBagLayout());
      // Stays empty for command types other than 14512 and 14513, which gives a blank label.
      String text = "";
      FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
      if (wizard.getCommandType() == 14512) {
         text = m_msgBundle.getMessage("3611", false);
         text = text + m_msgBundle.getMessage("3612", false);
         text = text + m_msgBundle.getMessage("3613", false);
         text = text + m_msgBundle.getMessage("3614", false);
         this.m_helpTopicStr = "standby_FailoverWiz_Intro";
      } else if (wizard.getCommandType() == 14513) {
         text = m_msgBundle.getMessage("3615", false);
         text = text + m_msgBundle.getMessage("3616", false);
         text = text + m_msgBundle.getMessage("3617", false);
         text = text + m_msgBundle.getMessage("3618", false);
         this.m_helpTopicStr = "standby_SwitchoverWiz_Intro";
      }

      VxxUtil.addComponent(container, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text), 18, 1, 0, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 1.0D);
      this.addToPage(container);
   }

   public void wizardValidatePage(WizardEvent event) {
      try {
         VxxtTRACE.out("FailoverWizIntro::wizardValidatePage()");
         FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
         VdbIDLSession primarySession;
         // An existing primary session is reused; otherwise a connection is tried with session
         // type 1.
         if (wizard.getCommandType() == 14513) {
            primarySession = wizard.getPrimarySession();
            if (primarySession == null) {
               wizard.setSessionType(1);
               primarySession = wizard.getTargetSession(wizard.getPrimaryDiscoveredTarget(), wizard.getPrimaryConnectedTarget());
               if (primarySession == null) {
                  // With no session, the wizard is routed to the credentials page and the event is
                  // not cancelled.
                  wizard.setConnectPrimaryPage();
                  return;
               }

               wizard.setPrimarySession(primarySession);
            }

            if (!wizard.checkSession(primarySession, wizard.getPrimarySite().getInstanceName())) {
               this.cancelEvent(event);
            }
         }

         if (wizard.getCommandType() == 14512) {
            String message = null;
            // Message 3662 takes precedence; canConnectToPrimary is only tried when the
            // configuration was not reached through the primary, and it may open and cache a
            // primary session.
            if (wizard.isConfigConnectedViaPrimary()) {
               message = m_msgBundle.getMessage("3662", false);
            } else if (this.canConnectToPrimary(wizard)) {
               message = m_msgBundle.getMessage("13434", false);
            }

            // A null message means no warning applies, so validation passes silently.
            if (message == null) {
               return;
            }

            AppAlert alert = new AppAlert(wizard.getFrame(), message, 1, 3);
            alert.setDefaultButton(2);
            // Only answer 2, the default button, cancels the page; any other answer lets the
            // wizard continue.
            if (alert.runAlert() != 2) {
               return;
            }

            this.cancelEvent(event);
         }

      } catch (Throwable e) {
         // Errors are shown but the event is not cancelled here, so the wizard still moves on.
         VxxUtil.displayExceptionBox(e);
      }
   }

   /**
    * Returns true at once if a primary session is cached. Otherwise it sets session type 1, tries
    * a connection and caches any session it gets.
    */
   private boolean canConnectToPrimary(FailoverWizard wizard) {
      if (wizard.getPrimarySession() != null) {
         return true;
      } else {
         wizard.setSessionType(1);
         VdbIDLSession targetSession = wizard.getTargetSession(wizard.getPrimaryDiscoveredTarget(), wizard.getPrimaryConnectedTarget());
         if (targetSession != null) {
            wizard.setPrimarySession(targetSession);
            VxxtTRACE.out("FailoverWizardIntro:canConnectToPrimary - returned TRUE! Primary is still available!");
            return true;
         } else {
            VxxtTRACE.out("FailoverWizardIntro:canConnectToPrimary - false");
            return false;
         }
      }
   }
}
