// Stands in for the outside oracle.ewt toolkit: a fixed sequence of wizard pages.
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

public class ArraySequence implements WizardSequence
{
  public ArraySequence(WizardPage[] pages)
  {
    m_pages = pages;
  }

  public int getPageCount()
  {
    return m_pages.length;
  }

  public WizardPage getPageAt(int index)
  {
    return m_pages[index];
  }

  private final WizardPage[] m_pages;
}
