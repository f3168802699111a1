package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * VtoDynamicWizard is a wizard whose pages change as the user goes: a page may mark itself as the
 * one after which the wizard can finish (setMustFinishPageIndex).
 */
public class VtoDynamicWizard extends VtoWizard
{
  private boolean m_singlePage;
  private int m_mustFinishPageIndex = -1;

  public VtoDynamicWizard(ImageLoader imageLoader, String title)
  {
    this(imageLoader, false, title);
  }

  /**
   * @param singlePage true when the pages are shown one at a time, without a page list
   * @param title      the title of the wizard window
   */
  public VtoDynamicWizard(ImageLoader imageLoader, boolean singlePage, String title)
  {
    super(imageLoader, false);
    m_singlePage = singlePage;
    setWindowTitle(title);
  }

  /**
   * Next goes to the page the selected page names, or to the first enabled page after it, once
   * the page agrees to be left.
   */
  protected void doNext()
  {
    VtoWizardPage page = getSelectedVtoPage();
    if (page == null)
    {
      super.doNext();
      return;
    }
    if (validateSelectedPage())
    {
      int index = page.getNextPageIndex();
      while (index >= 0 && index < getPageCount() && !getPageAt(index).isEnabled())
      {
        index++;
      }
      gotoPage(index);
    }
  }

  /**
   * Back goes to the page the selected page names, or to the first enabled page before it.
   */
  protected void doPrevious()
  {
    VtoWizardPage page = getSelectedVtoPage();
    if (page == null)
    {
      super.doPrevious();
      return;
    }
    int index = page.getPreviousPageIndex();
    while (index >= 0 && index < getPageCount() && !getPageAt(index).isEnabled())
    {
      index--;
    }
    gotoPage(index);
  }

  /**
   * Shows the page of the index, when the wizard has one.
   */
  public void gotoPage(int index)
  {
    if (index >= 0 && index < getPageCount())
    {
      selectPage(getPageAt(index), false);
    }
  }

  public boolean isSinglePage()
  {
    return m_singlePage;
  }

  /**
   * The index of the page on which the wizard may finish, or -1 when only the last page may.
   */
  public int getMustFinishPageIndex()
  {
    return m_mustFinishPageIndex;
  }

  public void setMustFinishPageIndex(int index)
  {
    m_mustFinishPageIndex = index;
    setMustFinish(index != -1);
  }
}
