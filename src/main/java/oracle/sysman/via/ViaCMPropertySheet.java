/*
 * Hosts a single ViaCMGeneralPage for a tree item, with only a help button. setItem replaces that
 * page with a new one built from the newly selected item.
 */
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
   * Holds the current page so that setItem can remove it before adding its replacement.
   */
  private ViaCMGeneralPage m_generalPage;

  public ViaCMPropertySheet(ImageLoader imageLoader, TreeItem item)
  {
    super(imageLoader);

    m_imgLoader = imageLoader;
    m_item = item;

    // The button is added before the page.
    addButtons();
    addPages();
  }

  /**
   * Shows the new item's general page in place of the previous item's.
   */
  public void setItem(TreeItem item)
  {
    // m_item must be updated before addPages, which reads it to build the new page.
    m_item = item;

    removePage(m_generalPage);
    addPages();
  }

  protected void addButtons()
  {
    addHelpButton();
  }

  private void addPages()
  {
    m_generalPage = new ViaCMGeneralPage(m_imgLoader, m_item);
    addPage(m_generalPage);
  }

  protected void addPage(PropertyPage page)
  {
    super.addPage(page);
  }
}
///-EOF-------------------< ViaCMPropertySheet.java >-----------------------------
