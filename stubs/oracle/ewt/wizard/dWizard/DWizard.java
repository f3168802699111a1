// Stands in for the outside oracle.ewt toolkit: a wizard going through the pages of a sequence,
// which may change as the user answers.
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;

public class DWizard extends Wizard
{
  public DWizard()
  {
  }

  public void setSequence(WizardSequence sequence)
  {
    m_sequence = sequence;
    enableButtons();
    if (getSelectedPage() == null && getPageCount() > 0 && isDisplayable())
      selectPage(getPageAt(0), false);
  }

  public WizardSequence getSequence()
  {
    return m_sequence;
  }

  public int getPageCount()
  {
    return (m_sequence == null) ? super.getPageCount() : m_sequence.getPageCount();
  }

  public WizardPage getPageAt(int index)
  {
    return (m_sequence == null) ? super.getPageAt(index) : m_sequence.getPageAt(index);
  }

  private WizardSequence m_sequence;
}
