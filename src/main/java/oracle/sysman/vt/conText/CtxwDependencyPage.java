/*
 * Shows the dependencies of one CtxwDependency in a single direction (0 or 1) inside a property
 * sheet, either as a tree or as a flat list. onCreatePage builds a card panel with a tree card and
 * a list card. initializePage clears the built flags and calls buildDependencies, which builds the
 * view for m_currentDisplayMode and shows the matching card. buildList always builds the tree
 * first, because its rows come from the root node's dependency list. onSetActive reads the display
 * mode from the enclosing VtoxDependencySheet. Admin-object events rebuild both views while the
 * page is displayed, and cleanup unregisters the listener and releases the dependency object.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtox.VtoxDependencySheet;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

//-----------------------------------------------------------------------
// CLASS

public class CtxwDependencyPage extends VtoPropertyPage
                                implements ActionListener, VtoAdminObjectListener{

    /**
     * Selects the title, the help topic and the progress wording, and is passed to the root node;
     * 0 uses message 6010 and any other value uses 6011.
     */
    private int m_direction;
    private CtxwDependency m_depObj;
    private VtaEmTree m_tree;
    private EMMultiColumnWidget m_list;
    /**
     * Each page has its own proxy. This page's buildTree replaces it, and this page's cleanup
     * clears it.
     */
    private CtxwDependTreeProxy treeProxy = null;	
    /**
     * Set by populateTree; buildList reads the list rows from it.
     */
    private CtxwDependNode m_rootNode;
    private LWLabel m_progressLabel;
    private EwtContainer m_treelistPanel;
    /**
     * Together with m_listBuilt, this makes buildTree and buildList return early until the flags
     * are cleared by initializePage or by an admin-object event.
     */
    private boolean m_treeBuilt = false;
    private boolean m_listBuilt = false;
    private EwtContainer m_treePanel;
    private EwtContainer m_listPanel;
    /**
     * Static, so every page shares it. It is created once, by the first page to run onCreatePage,
     * using that page's image loader; getFolderImage depends on it existing.
     */
    private static VxxnImage imgBundle;
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    private PushButton m_changeDisplayButton;
    // 0 shows the tree, any other value the list
    private int m_currentDisplayMode = 1;

    static {msgBundle.setPackage("oracle.sysman.resources");}

    /**
     * Registers for admin-object events only when an app component is present; cleanup removes the
     * listener under the same condition.
     */
    public CtxwDependencyPage(CtxwDependency depObj, int direction) {
        super(null);
        m_depObj = depObj;
        m_direction = direction;
        if(m_depObj.getAppComponent() != null) {
            m_depObj.getAppComponent().getVtoEventAdapter().addVtoAdminObjectListener(this);
        }
        if(m_direction == 0) {
            setTitle(msgBundle.getMessage("6010", false));
        } else {
            setTitle(msgBundle.getMessage("6011", false));
        }
    }

    /**
     * The cast requires the enclosing sheet to be a VtoxDependencySheet. The page rebuilds only
     * when the sheet's mode differs from the mode it last used.
     */
    protected void onSetActive() {
        super.onSetActive();
        if (m_currentDisplayMode != ((VtoxDependencySheet)getPS()).getDisplayMode()) {
            m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();
            buildDependencies();
        }

        setHelpBook("master");
        // The help topic is chosen by comparing the title with the same two messages the
        // constructor chose between.
        if(getTitle().equals(msgBundle.getMessage("6010", false))) {
            setHelpTopic("ctxwsdependenciespage");
        } else if(getTitle().equals(msgBundle.getMessage("6011", false))) {
            setHelpTopic("ctxwsdependentspage");
        }
    }

    protected VboObject getObject() { return null; }
    protected void setObject(VboObject object) {}

    /**
     * The card names "TreePanel" and "ListPanel" must match the names that buildDependencies
     * passes to CardLayout.show. The South label receives text from updateProgress.
     */
    protected void onCreatePage()
    {
        setLayout(new BorderLayout());
        m_progressLabel = new LWLabel(" ", 3);
        add(m_progressLabel, "South");
        m_treelistPanel = new EwtContainer();
        m_treelistPanel.setLayout(new CardLayout());
        m_treePanel = new EwtContainer();
        m_treePanel.setLayout(new BorderLayout());
        m_treelistPanel.add(m_treePanel, "TreePanel");
        m_listPanel = new EwtContainer();
        m_listPanel.setLayout( new BorderLayout());
        m_treelistPanel.add(m_listPanel, "ListPanel");

        add(m_treelistPanel, "Center");
        if (imgBundle == null)
        {
            imgBundle = new VxxnImage(getImageLoader(), "Ctxw");
            imgBundle.setPackage("oracle.sysman.resources");
        }
    }

    /**
     * Clears both built flags so that buildDependencies really rebuilds the current view instead
     * of returning early.
     */
    protected void initializePage() {
        // Without a session only a message is shown
        if(m_depObj.getSQLEngineSession() == null) {
            // Replaces the whole page, including the card panel and progress label, with a
            // message.
            removeAll();
            add( new MultiLineLabel( WordWrapper.getTextWrapper(), msgBundle.getMessage("6012", false)), "Center");
            return;
        }

        // True when either view had already been built, meaning this is a re-initialization; the
        // invalidate and repaint below then force the new contents to be laid out again.
        boolean reBuild = ((!m_treeBuilt) && (!m_listBuilt)) ? false : true;
        m_treeBuilt = false;
        m_listBuilt = false;
        buildDependencies();
        if (reBuild) {
            invalidate();
            repaint();
        }
    }
    
    /**
     * Put the cursor into a wait state.
     */    
    public void setWaitCursor() {
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    }
    
    /**
     * Restore the default cursor.
     */    
    public void setDefCursor() {
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}

    /**
     * Saves the current cursor and restores it in finally, so the wait cursor is cleared even if a
     * build throws.
     */
    private void buildDependencies() {

        Cursor sCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        try {
            // Mode 0 builds the tree, and any other value builds the list. The initial mode is 1,
            // so the list shows first unless the sheet reports otherwise.
            if (m_currentDisplayMode == 0) {
                buildTree();
                ((CardLayout)m_treelistPanel.getLayout()).show(m_treelistPanel, "TreePanel");
            } else {
                buildList();
                ((CardLayout)m_treelistPanel.getLayout()).show(m_treelistPanel, "ListPanel");
            }
        } finally {
            VtxWindowsUtil.setCursor(sCursor, this);
        }
    }

    public void buildTree() {

        if (m_treeBuilt)
            return;

        // A fresh tree and a new proxy replace the previous ones on every real rebuild.
        m_tree = new VtaEmTree();
        treeProxy = new CtxwDependTreeProxy(m_tree, m_depObj);
        // Must run before populateTree so that selection and command handling are set on the tree
        // before its nodes are added.
        setTreeServices();
        populateTree();

        ScrollBox sp = new ScrollBox(m_tree, 0, 0);
        m_treePanel.removeAll();
        m_treePanel.add(sp, "Center");
        m_treePanel.validate();
        m_treeBuilt = true;
    }

    /**
     * Rows are name, type name, and a third column that repeats the qualified name. That third
     * column is hidden and serves as the row's identity for the widget.
     */
    public void buildList() {

        if (m_listBuilt)
            return;

        String columnHeadings[] = {msgBundle.getMessage("6013", false), msgBundle.getMessage("6014", false), ""};
        String attrs[][];

        // The list rows are read from m_rootNode, which only buildTree creates.
        if (!m_treeBuilt) {
            buildTree();
        }
        // Gather the dependency list
        if (m_rootNode != null) {
            Vector vobjects = new Vector();
            // Fills the vector with CtxwDependNode entries; the loop below casts each entry to
            // that type.
            m_rootNode.getDependenciesAsList(vobjects);
            int numDepends = vobjects.size();
            if (numDepends > 0) {
                attrs = new String[numDepends][3];
                for (int i = 0; i < numDepends; i++) {
                    CtxwDependNode node = (CtxwDependNode)vobjects.elementAt(i);
                    attrs[i][0] = node.getQName();
                    attrs[i][1] = CtxwTypeConstants.typeIndexToName(node.getQType());
                    attrs[i][2] = node.getQName();
                }
            } else {
                // When there are no dependencies, one row of empty strings is used instead of zero
                // rows.
                attrs = new String[1][3];
                attrs[0][0] = "";
                attrs[0][1] = "";
                attrs[0][2] = "";
            }
        } else {
            attrs = new String[1][3];
            attrs[0][0] = "";
            attrs[0][1] = "";
            attrs[0][2] = "";
        }

        EMDataSource datasource = new EMDataSource(columnHeadings, attrs);
        m_list = new EMMultiColumnWidget(datasource, m_listPanel);
        m_list.getTable().setColumnWidth(0, 220);
        m_list.getTable().setColumnWidth(1, 115);

        // Column 1 supplies each row's object type and hidden column 2 supplies its identifier,
        // both resolved against the dependency object's session.
        EMMCWProperty prop = new EMMCWProperty("", m_depObj.getSQLEngineSession());
        prop.typeColumn = 1;
        prop.idColumns[0] = 2;
        m_list.setProperty(prop);

        m_list.getTable().setColumnVisible(2, false);

        m_list.setMenuFactory(new VttDepMenuFactory());
        // buildTree made the tree the current selection component earlier, so this line leaves the
        // list as the current one.
        m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
        m_list.setCommandAdapter(m_depObj.getCommandAdapter());
        m_listBuilt = true;

        m_listPanel.removeAll();
        m_listPanel.add(m_list);
        m_listPanel.validate();
    }

    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }

    public CtxwDependTreeProxy getTreeProxy() {
        return treeProxy;
    }

    protected void setTreeServices() {

        // Allows several tree nodes to be selected at once and shares the dependency object's
        // selection manager, whose current component becomes this tree.
        DTreeMultipleSelection sel = new DTreeMultipleSelection();
        m_tree.setSelection(sel);
        m_tree.setSelectionManager(m_depObj.getSelectionManager());
        if (m_tree.getSelectionManager() != null) {
            m_tree.getSelectionManager().setCurrentSelectionComponent(m_tree);
        }
        m_tree.setCommandAdapter(m_depObj.getCommandAdapter());
    }

    public void populateTree() {
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        m_tree.setRoot(root);
        // The root node stands for the dependency object itself, and this page is passed in as its
        // owner. Expanding it loads the dependencies in this page's direction.
        m_rootNode = new CtxwDependNode(m_depObj.getSQLEngineSession(),
                                      m_direction,
                                      m_depObj.getVxxType(),
                                      m_depObj.getQualifiedName(),
                                      "",
                                      this,
                                      false,
                                      getImage(m_depObj.getVxxType()), true);
        root.addItem(m_rootNode);
        m_rootNode.setExpanded(true);
    }

    public Image getFolderImage()
    {
        return imgBundle.getImage("1003");
    }

    public Image getImage(int type)
    {
        return CtxwTypeConstants.typeIndexToImage(getImageLoader(), type);
    }

    /**
     * Toggles the view only when this page is the sheet's selected page.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == m_changeDisplayButton) {
            if (getPS().getSelectedPage() == this) {
                onChangeDisplay();
            }
        }
    }

    /**
     * The built flags are not cleared, so switching back to a view that was already built reuses
     * it. For example, going from mode 1 to mode 0 after buildList has run finds the tree already
     * built and only shows its card.
     */
    private void onChangeDisplay() {
        if (m_currentDisplayMode == 0) {
            m_currentDisplayMode = 1;
        } else {
            m_currentDisplayMode = 0;
        }
        buildDependencies();
    }

    public CtxwDependency getDependencyObject() {
        return m_depObj;
    }

    /**
     * param must be a CtxwDependency, or the cast throws ClassCastException.
     */
    public void setObject(VtoObject param)
    {
        m_depObj = (CtxwDependency)param;
        super.setObject(param);
    }

    /**
     * Builds the text as base, space, loading message, space, count, space, direction message,
     * then a period. With leadingSpace true, the base is a single space. A negative count blanks
     * the label, and paintImmediate shows the text at once rather than waiting for a normal
     * repaint.
     */
    public void updateProgress(int numObjects, boolean leadingSpace) {
        String baseString = (leadingSpace) ? " " : msgBundle.getMessage("6015", false);
        String loadingMesg = msgBundle.getMessage("6016", false);
        String numLines = String.valueOf(numObjects);
        String direction = (m_direction != 0) ? msgBundle.getMessage("6011", false) : msgBundle.getMessage("6010", false);
        String updString = new StringBuffer().append(baseString).append(" ").append(loadingMesg).append(" ").append(numLines).append(" ").append(direction).append(".").toString();
        if (numObjects < 0) {
            m_progressLabel.setText(" ");
        } else {
            m_progressLabel.setText(updString);
        }
        m_progressLabel.paintImmediate();
    }

    /**
     * Any VtoObject creation rebuilds both views, but only while the page is displayed.
     */
    public void objectCreated(VtoAdminObjectEvent event) {
        if(event.getSource() instanceof VtoObject) {
            if(isDisplayed()) {
                m_treeBuilt = false;
                m_listBuilt = false;
                buildDependencies();
            }
        }
    }

    /**
     * Rebuilds only for the listed object types, and only while the page is displayed.
     */
    public void objectModified(VtoAdminObjectEvent event) {
        if(event.getSource() instanceof VtoObject) {
            if(((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_user")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_function")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_package")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_packageBody")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_procedure")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_trigger")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_view")) ||
               ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_tablespace"))) {
                if(isDisplayed()) {
                    m_treeBuilt = false;
                    m_listBuilt = false;
                    buildDependencies();
                }
            }
        }
    }

    /**
     * Any VtoObject removal rebuilds both views while the page is displayed.
     */
    public void objectRemoved(VtoAdminObjectEvent event) {
        if(event.getSource() instanceof VtoObject) {
            if(isDisplayed()) {
                m_treeBuilt = false;
                m_listBuilt = false;
                buildDependencies();
            }
        }
    }
	
    /**
     * The page is unusable afterwards. The dependency object is cleaned up and dropped, and this
     * page's proxy is cleared.
     */
    protected void cleanup()
    {
        // The listener must be removed before m_depObj is cleared, because the app component is
        // reached through it.
        if(m_depObj != null) {
            if(m_depObj.getAppComponent() != null) {
                m_depObj.getAppComponent().getVtoEventAdapter().removeVtoAdminObjectListener(this);
            }
            m_depObj.cleanup();
            m_depObj = null;
        }
        m_tree = null;
        m_list = null;
        m_rootNode = null;
        m_changeDisplayButton = null;
        // The proxy is cleaned up before the reference is dropped; getTreeProxy returns null
        // afterwards.
        if (treeProxy!=null)
              treeProxy.cleanup();
        treeProxy = null;
        super.cleanup();
    }// end cleanup

}
