// Stands in for the outside oracle.ewt toolkit: the pages a dynamic wizard goes through, in order.
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

public interface WizardSequence
{
  int getPageCount();

  WizardPage getPageAt(int index);
}
