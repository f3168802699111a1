package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * VtoDBDynamicWizard is the dynamic wizard of a database wizard object.
 */
public class VtoDBDynamicWizard extends VtoDynamicWizard
{
  private boolean m_create;

  /**
   * @param singlePage true when the pages are shown one at a time
   * @param create     true when the wizard creates its object
   */
  public VtoDBDynamicWizard(ImageLoader imageLoader, boolean singlePage, boolean create)
  {
    super(imageLoader, singlePage, "");
    m_create = create;
  }

  public VtoDBDynamicWizard(ImageLoader imageLoader, boolean singlePage, String title)
  {
    super(imageLoader, singlePage, title);
    m_create = true;
  }

  public boolean isCreate()
  {
    return m_create;
  }

  /**
   * Finish: a database page must agree to be left, and the wizard object's preUpdateDataSource
   * may stop the finish (to show a summary page first, or after asking the user); then the work
   * is done (wizardFinished).
   */
  protected void doFinish()
  {
    if (getSelectedPage() instanceof VtoDBDynamicWizardPage && !validateSelectedPage())
    {
      return;
    }
    VtoWizardObject wizObj = getWizObject();
    if (wizObj != null && !wizObj.preUpdateDataSource(true))
    {
      return;
    }
    super.doFinish();
  }
}
