// Stands in for the outside oracle.ewt toolkit: a wizard going through the pages added to it.
package oracle.ewt.wizard;

import java.util.ArrayList;

public class Wizard extends BaseWizard
{
  public Wizard()
  {
  }

  public void addPage(WizardPage page)
  {
    m_pages.add(page);
    page.setParent(this);
    enableButtons();
  }

  /** Adds the page before another one, or at the end when that is null; returns the page. */
  public WizardPage addPage(WizardPage page, WizardPage nextPage)
  {
    int i = m_pages.indexOf(nextPage);
    m_pages.add((i < 0) ? m_pages.size() : i, page);
    page.setParent(this);
    enableButtons();
    return page;
  }

  public void removePage(WizardPage page)
  {
    if (m_pages.remove(page))
      pageRemoved(page);
  }

  public void removeAllPages()
  {
    for (WizardPage p : new ArrayList<WizardPage>(m_pages))
      removePage(p);
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public WizardPage getPageAt(int index)
  {
    return m_pages.get(index);
  }

  private final ArrayList<WizardPage> m_pages = new ArrayList<WizardPage>();
}
