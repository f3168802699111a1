/*
 * Shows a property sheet for one tree item. Construction adds a help button and a single general
 * page built from the image loader and the item. setItem swaps that page for one bound to the new
 * item, and reinit refreshes the selected page when it is a general page.
 */
package oracle.sysman.vt.console.tree;

import java.awt.Component;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class NodePropertySheet
  extends PropertySheet
{
  private ImageLoader m_imgLoader = null;
  private TreeItem m_item = null;
  private NodeGeneralPage m_generalPage = null;

  public NodePropertySheet(ImageLoader image, TreeItem item)
  {
    super(image);
    m_imgLoader = image;
    m_item = item;

    addButtons();
    addPages();
  }

  public void setItem(TreeItem item)
  {
    m_item = item;
    // The old page must be removed first, or the sheet would hold one general page per item ever
    // set.
    removePage(m_generalPage);
    addPages();
  }

  protected void addButtons()
  {
    addHelpButton();
  }

  private void addPages()
  {
    m_generalPage = new NodeGeneralPage(m_imgLoader, m_item);
    addPage(m_generalPage);
  }

  protected void addPage(PropertyPage page)
  {
    super.addPage(page);
  }

  public void reinit()
  {
    Component page = getTabPanel().getSelectedPage().getContent();
    
    if(page instanceof NodeGeneralPage)
    {
      ((NodeGeneralPage)page).initializePage();
    }
  }
}
