package oracle.sysman.vt.console.tree;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Property sheet for a listener node, holding a help button and one general page.
 */
public class ListenerPropertySheet extends PropertySheet
{
    private ImageLoader m_imgLoader;
    private TreeItem m_item;
    private ListenerGeneralPage m_generalPage;

    public ListenerPropertySheet(ImageLoader imgLoader, TreeItem item)
    {
        // The fields are set before addPages runs, because the general page is built from m_item.
        super(imgLoader);
        m_imgLoader = imgLoader;
        m_item = item;

	addButtons();
        addPages();
    }

    /**
     * Shows the new item's general page in place of the previous item's.
     */
    public void setItem(TreeItem item)
    {
        m_item = item;

        removePage(m_generalPage);
        addPages();
    }

    /*
     ***************************************************************************************
     * The following section contains the routines that handle the addition of
     * the help button to the footer
     ***************************************************************************************
     */
    protected void addButtons()
    {
        addHelpButton();
    }

    /*
     ***************************************************************************************
     * The following section contains the routines that handle the additions of
     * pages into the listener page
     ***************************************************************************************
     */

    private void addPages()
    {
        m_generalPage = new ListenerGeneralPage(m_imgLoader, m_item);
        addPage(m_generalPage);
    }

    /**
     * Delegates directly to the superclass.
     */
    protected void addPage(PropertyPage page)
    {
        super.addPage(page);
    }



}
