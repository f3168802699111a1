// Stands in for the outside oracle.ewt toolkit: a sequence of wizard pages chosen anew when the
// wizard's state changes.
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

public abstract class DynamicSequence implements WizardSequence
{
  protected DynamicSequence()
  {
  }

  /** The sequence to go through now. */
  protected abstract WizardSequence chooseSequence();

  /** Chooses the sequence again. */
  public void rechooseSequence()
  {
    m_chosen = chooseSequence();
  }

  public int getPageCount()
  {
    return _chosen().getPageCount();
  }

  public WizardPage getPageAt(int index)
  {
    return _chosen().getPageAt(index);
  }

  private WizardSequence _chosen()
  {
    if (m_chosen == null)
      m_chosen = chooseSequence();
    return m_chosen;
  }

  private WizardSequence m_chosen;
}
