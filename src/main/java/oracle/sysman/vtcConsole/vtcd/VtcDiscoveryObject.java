/*
 * Drives a seven-page discovery wizard, building each page on request by index and deciding which
 * later pages are enabled. The node list is filled either lazily from the specify page or up front
 * by addRefreshNodeList, which also switches the object into refresh mode. Because of that, the
 * refresh names must be added before the pages and the wizard title are created. Nodes report
 * status changes back through statusChanged. That keeps a bit set of ERRORS, RETRIES, MANUALS and
 * SUCCESSES, which controls the errors, retry, manual and target-permission pages. When the run
 * finishes or is cancelled after progress has begun, a summary dialog lists the results, and names
 * found outside refresh go to the discoverer.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.enum_.ArrayEnumerator;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

// The VtcDiscoveryObject controls the flow of Appliance Discovery and Options Configuration.
// Based on the current state of the discovery and configuration process, the object
// determines which pages are enabled in the wizard, in addition to performing other
// wizard initialization tasks.
class VtcDiscoveryObject extends VtoWizardObject
    implements VtcdStatusListener, VtcdNodeGenerator
{
    private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

    /**
     * A summary with fewer than 12 names goes into a plain AppAlert message; 12 or more go into
     * the scrolling text of a TextAreaAlert.
     */
    private static final int SUMMARY_DIALOG_ALERT_LIMIT = 12;

    /**
     * These indexes must match the cases in getPageAt and the order the wizard requests pages;
     * shouldEnablePage accepts only indexes 3 to 6.
     */
    protected static final int INTRO_PAGE_INDEX = 0;
    protected static final int SPECIFY_PAGE_INDEX = 1;
    protected static final int PROGRESS_PAGE_INDEX = 2;
    protected static final int ERRORS_PAGE_INDEX = 3;
    protected static final int SECOND_PROGRESS_PAGE_INDEX = 4;
    protected static final int MANUAL_PAGE_INDEX = 5;
    protected static final int TARGET_PERM_PAGE_INDEX= 6;

    /**
     * Sums to 7, one per index 0 through 6, and getNumPages reports it so the wizard asks
     * getPageAt for each index.
     */
    private static final int NUM_PAGES = 1 +            // Intro Page
                                         1 +            // Specify Page
                                         1 +            // Progress Page
                                         1 +            // Errored Sections Page
                                         1 +            // Retry Progress Page
                                         1 +            // Manual Node Input Page
                                         1;             // Target Install Permission Page

    /**
     * Distinct powers of two so they can be combined in one int; for example, ERRORS with
     * SUCCESSES gives 9.
     */
    private static final int ERRORS = 1;
    private static final int RETRIES = 2;
    private static final int MANUALS = 4;
    private static final int SUCCESSES = 8;

    /**
     * Bit set of the categories some node currently falls into; statusChanged changes it bit by
     * bit and allStatusesChanged rebuilds it.
     */
    private int m_dispalyStatus = 0;

    private VtcdDiscoverer m_discoverer;
    private VtcdConfigurer m_configurer;
    /**
     * Duplicates are allowed, since addNode does no name check; getSummaryInfo removes duplicate
     * discovered names when summarising.
     */
    private Vector m_nodeList = new Vector();  // Vector of VtcdNode
    /**
     * Selects the refresh variant of the specify page, the wizard title and the summary message
     * ids.
     */
    private boolean m_isRefresh = false;
    /**
     * Set by displaySummaryDialog when at least one name was summarised; it is never cleared.
     */
    private boolean m_isModified = false;

    public VtcDiscoveryObject(VtcdDiscoverer discoverer, VtcdConfigurer configurer) throws VtoCreationFailureException
    {
        super(null);
        m_discoverer = discoverer;
        m_configurer = configurer;
    }

    public VtcdDiscoverer getDiscoverer()
    {
        return m_discoverer;
    }

    public VtcdConfigurer getConfigurer()
    {
        return m_configurer;
    }

    // A partial or fully completed discovery and configuration should confirm with the user before canceling
    protected boolean isCancelAllowed()
    {
        // While the progress page is showing and not done, it alone decides. Otherwise, once
        // progress has run, the summary dialog is shown before the superclass decides.
        VtcdwProgressPage page = (VtcdwProgressPage) findPageAt(PROGRESS_PAGE_INDEX);
        if (getWizard().getSelectedPage() == page && !page.isDone())
        {
            return page.isCancelAllowed();
        }

        if(!page.isInitNeeded())
        {
            displaySummaryDialog();
        }

        return super.isCancelAllowed();
    }

    public void doCleanup()
    {
        VtcdwProgressPage page = (VtcdwProgressPage) findPageAt(PROGRESS_PAGE_INDEX);
        // Only the progress page that is currently selected is cleaned up, but the static
        // VtcdStatus cleanup runs on every call.
        if(getWizard().getSelectedPage() == page)
        {
            page.doCleanup();
        }

        VtcdStatus.doCleanup();
    }

    public boolean isRefresh()
    {
        return m_isRefresh;
    }

    private boolean isSpecifyRefresh()
    {
        // In refresh mode the specify page is visible only for two or more nodes; a refresh with
        // one name hides it.
        return isRefresh() && m_nodeList.size() > 1;
    }

    /**
     * Only pages 3 to 6 depend on status; any other index throws an Error built from message 1900.
     * The target page stays off whenever it reports itself hidden, and otherwise needs a found
     * node or a manual one.
     */
    private boolean shouldEnablePage(int index)
    {
        boolean enabled;

        switch(index)
        {
            case ERRORS_PAGE_INDEX:
                enabled = areErrors() || areManuals();
                break;

            case SECOND_PROGRESS_PAGE_INDEX:
                enabled = areRetries();
                break;

            case MANUAL_PAGE_INDEX:
                enabled = areManuals();
                break;

            case TARGET_PERM_PAGE_INDEX:
                enabled = (isTargetPageHidden()) ? false : areFoundNodes() || areManuals();
                break;

            default:
                throw new Error(m_msgBundle.getMessage("1900", true, new Object[] {new Integer(index)}));
        }

        return enabled;
    }

    private void updatePage(int index)
    {
        boolean shouldEnabled = shouldEnablePage(index);

        VtoWizardPage page = findPageAt(index);
        VtoWizardPage selectedPage = (VtoWizardPage) getWizard().getSelectedPage();
        // The selected page is left untouched so the page on screen is not disabled; its title is
        // refreshed on every call.
        if(page != selectedPage)
        {
            page.setEnabled(shouldEnabled);
        }
        selectedPage.setStandardTitle();
    }

    private boolean isBitSet(int value, int bit)
    {
        // A zero mask would make every value test as set, since value & 0 is 0. With a value of 9,
        // bit 8 is set and bit 4 is not.
        if(bit == 0)
        {
            throw new IllegalArgumentException("0");
        }

        return (value & bit) == bit;
    }

    public boolean areErrors()
    {
        return isBitSet(m_dispalyStatus, ERRORS);
    }

    public boolean areManuals()
    {
        return  isBitSet(m_dispalyStatus, MANUALS);
    }

    public boolean isTargetPageHidden()
    {
        VtcdwTargetPermissionPage permPage = (VtcdwTargetPermissionPage)findPageAt(TARGET_PERM_PAGE_INDEX);
        // Reports hidden while no page exists yet at index 6.
        if(permPage == null)
        {
            return true;
        }
        return permPage.shouldHidePage();
    }

    public boolean areRetries()
    {
        return  isBitSet(m_dispalyStatus, RETRIES);
    }

    public boolean areFoundNodes()
    {
        return isBitSet(m_dispalyStatus, SUCCESSES);
    }

    public void updateProgressNextButton()
    {
        updatePage(ERRORS_PAGE_INDEX);
    }

    // After discovery is done, we run discovery again, this time only looking for the manual
    // sections that failed earlier.
    void doSecondProgressCycle()
    {
        // Re-runs the progress page by marking it for re-initialisation and selecting it. The
        // errors page is also marked, so it is rebuilt when reached again.
        VtoWizardPage page = findPageAt(PROGRESS_PAGE_INDEX);
        page.setInitNeeded();
        getWizard().selectPage(page);

        findPageAt(ERRORS_PAGE_INDEX).setInitNeeded();
    }

    private int getStatusBitVal(int status)
    {
        // Maps a node code to one flag: 0 and 6 give RETRIES, 2 gives SUCCESSES, 3 and 4 give
        // ERRORS, and 5 gives MANUALS. Any other code, such as 1, gives 0, which means no flag.
        int bit = 0;
        switch(status)
        {
            case 0:    // purposely fall through
            case 6:
                bit = RETRIES;
                break;

            case 2:
                bit = SUCCESSES;
                break;

            case 3:    // purposely fall through
            case 4:
                bit = ERRORS;
                break;

            case 5:
                bit = MANUALS;
                break;
        }
        return bit;
    }

    private int findStatusBitVal(int bit)
    {
        // Returns the index of the first node whose action code maps to the flag, or -1. Calling
        // getNodeList here may seed the list from the specify page.
        Vector nodes = getNodeList();
        int result = -1;
        int size = nodes.size();
        for(int i = 0; i < size; i++)
        {
            VtcdNode node = VtcdDataSource.getNode(nodes, i);
            int status = getStatusBitVal(node.getAction());
            if(isBitSet(status, bit))
            {
                result = i;
                break;
            }
        }
        return result;
    }

    public void statusChanged(int oldStatus, int newStatus)
    {
        // Changes are ignored while the selected page cannot advance; allStatusesChanged can
        // resynchronise later.
        if (!getWizard().getSelectedPage().getCanAdvance())
        {
            return;
        }
        int val1 = getStatusBitVal(oldStatus);
        int val2 = getStatusBitVal(newStatus);

        if(val1 != val2)
        {
            // The old flag is cleared only if no node still maps to it, and XOR clears it because
            // the bit was just checked as set. For example, if the status is RETRIES (2) and one
            // node moves from 0 to 2 while another stays at 0, RETRIES is kept, SUCCESSES is
            // added, and the status becomes 10.
            if (val1 != 0 && isBitSet(m_dispalyStatus, val1) && findStatusBitVal(val1) == -1)
            {
                m_dispalyStatus ^= val1;
                updatePagesForStatus(val1);
            }
            if (val2 != 0 && !isBitSet(m_dispalyStatus, val2))
            {
                m_dispalyStatus |= val2;
                updatePagesForStatus(val2);
            }
        }
    }

    public void allStatusesChanged()
    {
        // Recomputes every flag from the full node list, and updates pages only when the result
        // differs from the stored set.
        int status = 0;
        if(findStatusBitVal(ERRORS) != -1)
        {
            status |= ERRORS;
        }
        if(findStatusBitVal(RETRIES) != -1)
        {
            status |= RETRIES;
        }
        if(findStatusBitVal(MANUALS) != -1)
        {
            status |= MANUALS;
        }
        if(findStatusBitVal(SUCCESSES) != -1)
        {
            status |= SUCCESSES;
        }

        if(m_dispalyStatus != status)
        {
            m_dispalyStatus = status;
            updateAllPages();
        }
    }

    private void updatePagesForStatus(int status)
    {
        // On the refresh specify page, the progress and errors pages follow only the RETRIES flag,
        // replacing what updateAllPages set for the errors page.
        updateAllPages();

        VtcdwBasePage page = (VtcdwBasePage)getWizard().getSelectedPage();
        if(page instanceof VtcdwRefreshSpecifyPage)
        {
            findPageAt(PROGRESS_PAGE_INDEX).setEnabled(areRetries());
            findPageAt(ERRORS_PAGE_INDEX).setEnabled(areRetries());
            page.setStandardTitle();
        }
    }

    private void updateAllPages()
    {
        updatePage(ERRORS_PAGE_INDEX);
        updatePage(MANUAL_PAGE_INDEX);
        updatePage(SECOND_PROGRESS_PAGE_INDEX);
        updatePage(TARGET_PERM_PAGE_INDEX);
    }

    public Vector getNodeList()
    {
        // An empty list is seeded from the specify page's names as non-manual nodes. If that page
        // has no names, the list stays empty and is read again on the next call.
        if (m_nodeList.isEmpty())
        {
            VtcdwSpecifyPage page = (VtcdwSpecifyPage) findPageAt(SPECIFY_PAGE_INDEX);
            Vector list = page.getSpecifyList();
            addNodeList(list.elements(), false);
        }

        return m_nodeList;
    }

    public void addRefreshNodeList(String[] discoveredNames, String[] manuallyEnteredNames)
    {
        // Discovered names become non-manual nodes and entered names become manual ones. Refresh
        // mode turns on if the list holds any node afterwards, including nodes added earlier.
        addNodeList(new ArrayEnumerator(discoveredNames), false);
        addNodeList(new ArrayEnumerator(manuallyEnteredNames), true);
     
        m_isRefresh = m_nodeList.size() > 0;
    }

    public void addRefreshNodeList(Vector discoveredNames, Vector manuallyEnteredNames)
    {
        // Unlike the array form, either vector may be null and is then skipped.
        if(discoveredNames != null)
        {
            addNodeList(discoveredNames.elements(), false);
        }
        if(manuallyEnteredNames != null)
        {
            addNodeList(manuallyEnteredNames.elements(), true);
        }
     
        m_isRefresh = m_nodeList.size() > 0;
    }

    private void addNodeList(Enumeration list, boolean isManual)
    {
        while(list.hasMoreElements())
        {
            // Each element must be a String; a node is created for it and marked with the given
            // manual flag.
            VtcdNode node = addNode((String) list.nextElement());
            node.setManual(isManual);
        }
    }

    public VtcdNode addNode(String name)
    {
        // Each node gets this object and the configurer, and is appended even if the same name is
        // already present.
        VtcdNode node = new VtcdNode(name, this, m_configurer);
        m_nodeList.addElement(node);
        return node;
    }

    public int getNumPages()
    {
        return NUM_PAGES;
    }

    public String getDisplayName()
    {
        return "";
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(600, 400);
    }

    public VtcdwBasePage findPageAt(int index)
    {
        return (VtcdwBasePage) getWizard().getPageAt(index);
    }

    public void setWizard(VtoWizard wizard)
    {
        // A null wizard is passed to the superclass, but no settings are applied to it.
        super.setWizard(wizard);

        if (wizard != null)
        {
            wizard.setMustFinish(true);
            wizard.setAutoTitle(true);
        }
    }

    public VtoWizardPage getPageAt(int index)
    {
        // A new page instance is built per call, and an unknown index returns null. Pages 3 to 6
        // start disabled until updatePage enables them from the status flags.
        VtoWizardPage page = null;

        switch(index)
        {
            case INTRO_PAGE_INDEX:
                page = new VtcdwIntroPage(this);
                break;
            case SPECIFY_PAGE_INDEX:
                if(isRefresh())
                {
                    page = new VtcdwRefreshSpecifyPage(this);
                    page.setVisible(isSpecifyRefresh());
                }
                else
                {
                    page = new VtcdwSpecifyPage(this);
                }

                break;

            case PROGRESS_PAGE_INDEX:
                page = new VtcdwProgressPage(this);
                break;

            case ERRORS_PAGE_INDEX:
                page = new VtcdwErrorsPage(this);
                page.setEnabled(false);
                break;

            case SECOND_PROGRESS_PAGE_INDEX:
                page = new VtcdwSecondProgressPage(this);
                page.setEnabled(false);
                break;

            case MANUAL_PAGE_INDEX:
                page = new VtcdwManualPage(this);
                page.setEnabled(false);
                break;

            case TARGET_PERM_PAGE_INDEX:   
                page = new VtcdwTargetPermissionPage(this);
                page.setEnabled(false);
                break;

            default:
                break;
        }

        return page;
    }

    public boolean onAllPagesAdded()
    {
        // In refresh mode the wizard moves past the intro page at once; the permission page is
        // disabled if it asks to be hidden.
        if(isRefresh())
        {
            getWizard().nextPage();
        }

        VtcdwTargetPermissionPage permPage = (VtcdwTargetPermissionPage)findPageAt(TARGET_PERM_PAGE_INDEX);
        if(permPage != null)
        {
            if(permPage.shouldHidePage())
            {
                permPage.setEnabled(false);
            }
        }

        return false;
    }

    protected VtoWizard newWizardForLaunch(ImageLoader loader)
    {
        // The title is fixed when the wizard is created, so refresh mode must already be set.
        return new VtoDynamicWizard(loader, true, getWizardTitle());
    }

    protected String getWizardTitle()
    {
        String wizardTitle = (isRefresh())?
                             m_msgBundle.getMessage("5001", false):
                             m_msgBundle.getMessage("5002", false);

        return wizardTitle;
    }

    void getSummaryInfo(Vector discovered, Vector nonDiscovered)
    {
        // Nodes with status 2 go to discovered, with duplicate names dropped by exact match. Nodes
        // with status 3 or 5 go to nonDiscovered only if they were configured, with no
        // deduplication. For example, "a"(2), "a"(2) and a configured "b"(3) give [a] and [b].
        Vector nodeList = getNodeList();
        int size = nodeList.size();
        Hashtable hash = new Hashtable();
        for(int i = 0; i < size; i++)
        {
            VtcdNode node = (VtcdNode)nodeList.elementAt(i);
            String name = node.getName();
            switch(node.getStatus())
            {
                case 2:
                    if(null == hash.get(name))
                    {
                        discovered.addElement(name);
                        hash.put(name, name);
                    }
                    break;

                case 3:
                case 5:
                    if(node.wasConfigured())
                    {
                        nonDiscovered.addElement(name);
                    }
                    break;
            }
        }
    }

    String[] getDiscoveredNodeList()
    {
        Vector discovered = new Vector();
        Vector nonDiscovered = new Vector();

        getSummaryInfo(discovered, nonDiscovered);
        // Remove from consideration the ones that were autoDiscovered and misconfigured
        nonDiscovered.removeAllElements();
        Vector manualNodeList = getManuallyConfiguredNodes();
        for (int i = 0; i < manualNodeList.size(); i++)
        {
            discovered.addElement(manualNodeList.elementAt(i));
        }
       
        String[] list = new String[discovered.size()];
        discovered.copyInto(list);
        return list;
    }

    private String getStringListOf(Vector nodeList)
    {
        // Puts each name on its own line, indented three spaces; an empty vector gives an empty
        // string.
        String list = "";
        for(int i = 0; i < nodeList.size(); i++)
        {
            list += "\n   " + nodeList.elementAt(i);
        }
        return list;
    }

    private String getSummary(Vector discovered, Vector nonDiscovered)
    {
        String res = "";
        String discoveredStr = getStringListOf(discovered);
        String nonDiscoveredStr = getStringListOf(nonDiscovered);
        // The discovered and fallback messages depend on refresh mode. The fallback message is
        // added only when both lists are empty.
        String messageId = (isRefresh()) ? "5234" : "5233";

        if (discoveredStr.length() > 0)
        {
            res += m_msgBundle.getMessage(messageId, false, new Object[] {discoveredStr});
        }

        if (nonDiscoveredStr.length() > 0)
        {
            res += m_msgBundle.getMessage("5235", false, new Object[] {nonDiscoveredStr});
        }

        messageId = (isRefresh()) ? "5237" : "5236";

        if (discoveredStr.length() == 0 && nonDiscoveredStr.length() == 0)
        {
            res += m_msgBundle.getMessage(messageId, false);
        }

        return res;
    }

    String getSummary()
    {
        Vector discovered = new Vector();
        Vector nonDiscovered = new Vector();

        getSummaryInfo(discovered, nonDiscovered);
        return getSummary(discovered, nonDiscovered);
    }

    public void updateDataSource()
           throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
        // The summary appears only after the superclass update returns; if it throws, no dialog is
        // shown.
        super.updateDataSource();
        displaySummaryDialog();
    }

    private void displaySummaryDialog()
    {
        Vector discovered = new Vector();
        Vector nonDiscovered = new Vector();

        getSummaryInfo(discovered, nonDiscovered);
        String summary = getSummary(discovered, nonDiscovered);

        // If anything was configured, mark this object as modified
        int size = 0;
        // For example, 5 discovered and 7 not-discovered names give 12, which reaches the limit
        // and selects TextAreaAlert.
        size += discovered.size();
        size += nonDiscovered.size();

        if(size > 0)
        {
            setModified();
        }

        // Display a dialog summarizing the discovery.
       
        String messageId = (isRefresh()) ? "5232" : "5231";
        String message = m_msgBundle.getMessage(messageId, false);
        if(size < SUMMARY_DIALOG_ALERT_LIMIT)
        {
            AppAlert nodesDisco = new AppAlert(getWizard().getParentFrame(), "",
                                               2, 1);

            nodesDisco.setMessage(message + "\n" + summary);
            nodesDisco.runAlert();
        }
        else
        {
            TextAreaAlert nodesDisco = new TextAreaAlert(getWizard().getParentFrame(), "",
                                                         2, 1);

            nodesDisco.setMessage(message);
            nodesDisco.setText(summary);

            nodesDisco.runAlert();
        }

        // Pass any newly discovered appliances on to the discoverer.
        checkForAppliances();
    }

    private void checkForAppliances()
    {
        // Collects status-2 nodes that are not refresh nodes, duplicates included, and calls the
        // discoverer only if there is at least one.
        Vector nodeList = getNodeList();
        int size = nodeList.size();
        Vector notDiscoveredNodes = new  Vector();
        for(int i = 0; i < size; i++)
        {
            VtcdNode node = (VtcdNode)nodeList.elementAt(i);
            switch(node.getStatus())
            {
                case 2:
                    if(!node.isRefresh())
                    {
                        notDiscoveredNodes.addElement(node.getName());
                    }
                    break;
            }
        }

        if(notDiscoveredNodes.size() > 0)
        {
            m_discoverer.applianceNodes(notDiscoveredNodes);
        }
    }

    public boolean isModified()
    {
        return m_isModified;
    }

    public void setModified()
    {
        m_isModified = true;
    }

    private Vector getManuallyConfiguredNodes()
    {    
        Vector manualSuccessfulSet = new Vector();
        // Reads the manual page's node data. A null list gives an empty result, and a node whose
        // validity check throws VtcdConfigException is left out.
        VtcdwManualPage mpage = (VtcdwManualPage)findPageAt(MANUAL_PAGE_INDEX);
        Vector manualNodeList = mpage.getNodeData().getManualNodeList();
        if (manualNodeList == null)
        {
            return manualSuccessfulSet;
        }
        Enumeration e = manualNodeList.elements();
        while (e.hasMoreElements())
        {
            VtcdNode n = (VtcdNode)e.nextElement();
            try
            {
                if(n.isValid())
                {
                    manualSuccessfulSet.addElement(n.getName());
                }
            }
            catch(VtcdConfigException ce){;}
        }  // while (e.hasMoreElements())
        return manualSuccessfulSet;
    }
}
