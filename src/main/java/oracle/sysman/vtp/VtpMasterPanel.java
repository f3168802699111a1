/*
 * Builds a two-page navigator with a collection tree and an analysis tree, and exposes whichever
 * tree node is currently selected as a one-item selection. Both trees report selections to one
 * shared listener manager, which calls back into nodeSelected here and into any listener added
 * through addSelectListener. Switching pages inverts the session's analysis-mode flag, updates the
 * main panel's mode and status text, and re-announces the newly visible tree's selection. The
 * analysis-mode flag lives on the session's app context, so other code reading that context sees
 * the same mode.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.sysman.emSDK.client.appComponent.MasterPanel;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelListenerManager;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;

public class VtpMasterPanel extends MasterPanel implements TabPanelListener, VtdTreeSelectionListener
{

    public VtpMasterPanel(VtdSession vtdsession, VtpMainPanel vtpmainpanel)
    {
        Vtd.TRACE("VtpMainPanel.initNavigator");
        // Analysis mode is switched on before either tree is built, and each page change later
        // inverts it from this starting value.
        vtdsession.getAppContext().setAnalysisMode(true);
        m_session = vtdsession;
        m_mainPanel = vtpmainpanel;
        // Holds exactly one Selection; slot 0 stays null until the first nodeSelected call.
        m_selNodes = new Selection[1];
        setLayout(new BorderLayout(0, 0));
        VtpTabPanel vtptabpanel = new VtpTabPanel();
        vtptabpanel.addTabPanelListener(this);
        vtptabpanel.setOrientation(1);
        add("Center", vtptabpanel);
        // Pages are added in a fixed order, collection first and analysis second; both init
        // methods must run before the listener wiring below, because they create the two tree
        // fields.
        vtptabpanel.addPage(VtpStr.getMessage("6567"), initCollectionNavigator());
        vtptabpanel.addPage(VtpStr.getMessage("6553"), initAnalysisNavigator());
        // One manager serves both trees, so a selection in either tree reaches this panel and
        // every listener added through addSelectListener.
        m_listMan = new VtdTreeSelListenerManager();
        m_listMan.addListener(this);
        m_collectTree.addSelectionListener(m_listMan);
        m_collDataTree.addSelectionListener(m_listMan);
        // The service folders are added only after the listener wiring, so any selection made
        // while filling the tree already goes through the manager.
        m_collectTree.addServiceFolders(m_session);
        m_collectTree.expandRoot();
        m_collectTree.setCommandAdapter(m_mainPanel.getCommandAdapter());
    }

    private EwtComponent initCollectionNavigator()
    {
        EwtComponent ewtcomponent = new EwtComponent();
        ewtcomponent.setLayout(new BorderLayout());
        m_collectTree = new VtpTree(m_session, m_mainPanel);
        ScrollBox scrollbox = new ScrollBox(m_collectTree, 0, 0);
        ewtcomponent.add("Center", scrollbox);
        return ewtcomponent;
    }

    private EwtComponent initAnalysisNavigator()
    {
        EwtComponent ewtcomponent = new EwtComponent();
        ewtcomponent.setLayout(new BorderLayout());
        m_collDataTree = new VtpAnalysisTree(m_session);
        ScrollBox scrollbox = new ScrollBox(m_collDataTree, 0, 0);
        ewtcomponent.add("Center", scrollbox);
        // The database item is added as a root child and preselected, so the analysis tree has a
        // selected node when its page is first shown.
        VtpCPDatabaseItem vtpcpdatabaseitem = new VtpCPDatabaseItem(m_session, VtpImages.getImage("1008"), m_collDataTree);
        DTreeSimpleRoot dtreesimpleroot = (DTreeSimpleRoot)m_collDataTree.getRoot();
        dtreesimpleroot.addItem(vtpcpdatabaseitem);
        m_collDataTree.selectNode(vtpcpdatabaseitem);
        return ewtcomponent;
    }

    public VtpAnalysisTree getAnalysisNavigator()
    {
        return m_collDataTree;
    }

    public void tabPanelSelectionChanging(TabPanelEvent tabpanelevent)
    {
    }

    public void tabPanelSelectionChanged(TabPanelEvent tabpanelevent)
    {
        // The flag is inverted rather than set from the chosen page; with two pages, each change
        // swaps between them.
        m_session.getAppContext().setAnalysisMode(!m_session.getAppContext().isAnalysisMode());
        Vtd.TRACE((new StringBuffer()).append("VtpMainPanel.tabPanelSelectionChanged").append(" ").append("analysisMode : ").append(m_session.getAppContext().isAnalysisMode()).toString());
        VtpTree tree;
        // The analysis page shows the database name in the status line, and the collection page
        // shows the current service.
        if(m_session.getAppContext().isAnalysisMode())
        {
            tree = m_collDataTree;
            VtpMainPanel.setStatusSelectedItem(VtpCPDatabaseItem.getDatabaseName());
        } else
        {
            tree = m_collectTree;
            VtpMainPanel.setStatusSelectedItem(VtpServiceItem.getCurrentService());
        }
        m_mainPanel.setMode(m_session.getAppContext().isAnalysisMode());
        if(tree == null)
        {
            Vtd.TRACE("  * no current tree");
            return;
        }
        // Re-announcing the visible tree's selection through the manager refreshes the selection
        // state and its listeners for the new page.
        DTreeItem dtreeitem = tree.getSelectedNode();
        if(dtreeitem != null && (dtreeitem instanceof VtdTreeItem))
            m_listMan.selectNode((VtdTreeItem)dtreeitem, false);
    }

    public VtdTreeItem getSelectedNode()
    {
        // Requires that nodeSelected has already run; before that, slot 0 is null.
        return (VtdTreeItem)m_selNodes[0].getData();
    }

    public void addSelectListener(VtdTreeSelectionListener vtdtreeselectionlistener)
    {
        m_listMan.addListener(vtdtreeselectionlistener);
    }

    public void nodeSelected(VtdTreeItem vtdtreeitem)
    {
        Vtd.TRACE((new StringBuffer()).append("VtpMasterPanel node selected ").append(vtdtreeitem).toString());
        Vtd.TRACE((new StringBuffer()).append("Label: ").append(vtdtreeitem.getLabel()).append(" Type: ").append(vtdtreeitem.getType()).toString());
        // The Selection carries the item's label and type, and its data holds the item itself,
        // which getSelectedNode reads back.
        m_selNodes[0] = new Selection(vtdtreeitem.getLabel(), vtdtreeitem.getType());
        m_selNodes[0].setData(vtdtreeitem);
        // Tells the superclass that the selection has changed after slot 0 has been replaced.
        selectionChanged();
    }

    public Selection[] getSelectedItems()
    {
        return m_selNodes;
    }

    public void forceNodeSelect(VtdTreeItem vtdtreeitem)
    {
        m_listMan.selectNode(vtdtreeitem, false);
    }

    public void forceNodeSelect()
    {
        VtdNavigatorTree tree = null;
        // Picks the tree from the current analysis-mode flag, so it matches the tree that
        // tabPanelSelectionChanged last chose.
        if(m_session.getAppContext().isAnalysisMode())
            tree = m_collDataTree;
        else
            tree = m_collectTree;
        DTreeItem dtreeitem = tree.getSelectedNode();
        VtdTreeItem vtdtreeitem = null;
        // Fall back to the first root item when nothing usable is selected
        if(dtreeitem instanceof VtdTreeItem)
            vtdtreeitem = (VtdTreeItem)dtreeitem;
        else
            vtdtreeitem = (VtdTreeItem)tree.getRoot().getItem(0);
        // When the fallback is taken, the root must have at least one item for getItem(0) to
        // return a node.
        forceNodeSelect(vtdtreeitem);
    }

    private VtdTreeSelListenerManager m_listMan = null;
    private Selection m_selNodes[] = null;
    private VtpTree m_collectTree = null;
    private VtpAnalysisTree m_collDataTree = null;
    private VtdSession m_session = null;
    private VtpMainPanel m_mainPanel = null;
}
