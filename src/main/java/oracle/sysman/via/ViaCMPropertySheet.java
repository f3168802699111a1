package oracle.sysman.via;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class ViaCMPropertySheet extends PropertySheet
{
  private ImageLoader m_imgLoader = null;

  private TreeItem m_item;

  /**
   * The fields must be set before addPages, which reads both of them.
   */
  public ViaCMPropertySheet(ImageLoader imageLoader, TreeItem item)
  {
    super(imageLoader);

    m_imgLoader = imageLoader;
    m_item = item;

    addButtons();
    addPages();
  }

  /**
   * Repeats the constructor's button and page setup for the new item.
   */
  public void setItem(TreeItem item)
  {
    m_item = item;

    addButtons();
    addPages();
  }

  protected void addButtons()
  {
    addHelpButton();
  }

  private void addPages()
  {
    addPage(new ViaCMGeneralPage(m_imgLoader, m_item));
  }

  protected void addPage(PropertyPage page)
  {
    super.addPage(page);
  }
}
///-EOF-------------------< ViaCMPropertySheet.java >-----------------------------
