// Stands in for the outside oracle.ewt toolkit: hears a wizard change pages, finish or cancel.
package oracle.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  void wizardSelectionChanged(WizardEvent e);

  void wizardApplyState(WizardEvent e);

  void wizardCanceled(WizardEvent e);

  void wizardFinished(WizardEvent e);
}
