// Stands in for the outside oracle.ewt toolkit: sequences of wizard pages one after the other.
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

public class SequenceSeries implements WizardSequence
{
  public SequenceSeries(WizardSequence[] sequences)
  {
    m_sequences = sequences;
  }

  public int getPageCount()
  {
    int n = 0;
    for (WizardSequence s : m_sequences)
      n += s.getPageCount();
    return n;
  }

  public WizardPage getPageAt(int index)
  {
    for (WizardSequence s : m_sequences)
    {
      if (index < s.getPageCount())
        return s.getPageAt(index);
      index -= s.getPageCount();
    }
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  private final WizardSequence[] m_sequences;
}
