// Stands in for the outside oracle.ewt toolkit: checks a wizard page before the wizard leaves it;
// cancelling the event keeps the page.
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  void wizardValidatePage(WizardEvent e);
}
