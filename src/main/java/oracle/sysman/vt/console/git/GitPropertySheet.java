/*
 * Shows a tree item's properties as a sheet with a help button and one general page built from the
 * item. setItem swaps that page for one built from the new item.
 */
package oracle.sysman.vt.console.git;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class GitPropertySheet extends PropertySheet
{

    public GitPropertySheet(ImageLoader imgldr, TreeItem i)
    {
        // The fields are set before addPages because it builds the general page from m_imgLoader
        // and m_item.
        super(imgldr);
        m_imgLoader = imgldr;
        m_item = i;
        addButtons();
        addPages();
    }

    public void setItem(TreeItem i)
    {
        m_item = i;
        // Removing the current general page first means only the page built for item i remains
        // after addPages.
        removePage(m_generalPage);
        addPages();
    }

    protected void addButtons()
    {
        addHelpButton();
    }

    private void addPages()
    {
        m_generalPage = new GitGeneralPage(m_imgLoader, m_item);
        addPage(m_generalPage);
    }

    protected void addPage(PropertyPage pp)
    {
        super.addPage(pp);
    }

    private ImageLoader m_imgLoader;
    private TreeItem m_item;
    private GitGeneralPage m_generalPage;
}
