/*
 * Shows a thesaurus as a tree in one of two modes, hierarchical or alphabetical, and lets the user
 * find, edit, create, rename and drop phrases and relations. Edits are not sent straight to the
 * database: each one is recorded as a pending relation entry on obj through addRelationToList, and
 * the page is then marked modified. Every display change goes through buildDependencies, then
 * buildTree, then populateTree, which gives a CtxwThesItemSource to a TreeRootNode. Each mode
 * keeps its own VtaEmTree and root, and m_refreshTree with the per-mode built flags decides
 * whether buildTree makes a new tree or reuses the cached one. For large thesauri in alphabetical
 * mode, getAlphaPhraseList serves phrases in buffers of BUFFERSIZE rows, and m_firstPhrase,
 * m_phraseStart, m_phraseEnd and the scroll flags choose which SQL query is run.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeEditListener;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vbo.conText.CtxwsThesViewHelper;
import oracle.sysman.vbo.conText.CtxwsThesViewSQLList;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for its own buttons, toolbars, checkboxes and tree events. onCreatePage
 * builds the widgets once, and initializePage fills or refreshes the tree each time the page is
 * initialised.
 */
public class CtxwThesViewHierPage
  extends    CtxwDBPropertyPage
  implements ActionListener, ToolBarActionListener, DTreeEditListener,
             DTreeSelectionListener, DTreeExpansionListener
{
    /**
     * Holds HIERARCHICAL or ALPHABETICAL. It selects which tree, cached root and built flag
     * buildTree and buildDependencies use, and it is passed to the item source as the query mode.
     */
    private   int                        m_currentDisplayMode            = HIERARCHICAL;
    /**
     * Filled by setPhraseCount. Above THESAURUS_SIZE, alphabetical mode hands loading to a
     * progress client and shows the page arrows.
     */
    private   int                        m_phraseCount;
    /**
     * Number of rows the last buffer query returned. At BUFFERSIZE or more, a trailing page-down
     * entry is added and the page-down button stays enabled.
     */
    private   int                        m_bufferCount;
    /**
     * Pixel height of the first alphabetical row, or 21 when the tree has no rows. Set in
     * itemStateChanged.
     */
    private   int                        m_rowHeight;
    /**
     * When true, and no relation changes are pending, buildTree creates a fresh tree. When false,
     * it reattaches the cached root of the current mode.
     */
    private   boolean                    m_refreshTree;
    /**
     * True only while refreshLocalTree runs buildDependencies. In that window getAlphaPhraseList
     * reloads a buffer starting at the current m_phraseStart instead of paging.
     */
    private   boolean                    m_refreshAlphaTree;
    /**
     * Set after the first full build in initializePage. Later reinitialisations then refresh only
     * around the selection unless the thesaurus name changed.
     */
    private   boolean                    m_treeBuilt;
    /**
     * Per-mode built flags. itemStateChanged uses them to reuse a tree when switching back to a
     * mode, and doRefresh clears both to force a rebuild.
     */
    private   boolean                    m_hierTreeBuilt;
    private   boolean                    m_alphaTreeBuilt;
    /**
     * Set through setPhraseDialogCancelled.
     */
    private   boolean                    m_phraseDialogCancelled;
    /**
     * Makes getAlphaPhraseList run the descending prior-buffer query and reverse its rows.
     */
    private   boolean                    m_scrollUp;
    private   boolean                    m_scrollDown;
    /**
     * Makes the next-buffer query start at m_phraseStart, the database match found by findChild,
     * instead of at m_phraseEnd. Cleared after that query and at the start of every findChild
     * call.
     */
    private   boolean                    m_scrollNext;
    /**
     * Stops the expandToPhrase recursion once the searched phrase has been selected.
     */
    private   boolean                    m_phraseFound;
    /**
     * Set after a hierarchical find has expanded toward a phrase. If the same phrase is searched
     * again while it is selected, findPhrase then looks strictly past the current top-level row.
     * Cleared by showFindAlert and when expandToPhrase meets a further broader term after a hit.
     */
    private   boolean                    m_topTermSearchComplete;
    private   ImageCanvas                image;
    private   CtxwThesView               m_thesObj;
    /**
     * m_tree always refers to the tree currently shown, which is either m_hierTree or m_alphaTree.
     */
    private   VtaEmTree                  m_tree;
    private   VtaEmTree                  m_hierTree;
    private   VtaEmTree                  m_alphaTree;
    /**
     * m_rootNode is the root of the shown tree. The other two roots are the cached roots of each
     * mode, and they stay null until that mode has been populated.
     */
    private   TreeRootNode               m_rootNode;
    private   TreeRootNode               m_rootHierNode;
    private   TreeRootNode               m_rootAlphaNode;
    private   LWLabel                    m_progressLabel;
    private   EwtContainer               m_treelistPanel;
    /**
     * Set when the user selects a parent node that is already expanded.
     */
    private   DTreeItem                  m_expandItem;
    /**
     * The last node expanded or collapsed. refreshLocalTree falls back to it when the selection
     * gives no top-level ancestor.
     */
    private   DTreeItem                  m_focusedItem                   = null;
    private   EwtContainer               m_treePanel;
    private   EwtContainer               m_toolBarPanel;
    private   LWLabel                    thesLabel;
    private   LWTextField                thesName;
    private   LWCheckbox                 caseCheckbox;
    private   ScrollBox                  scrollbox;
    private   CtxwsThesView              obj;
    private   CtxwsThesViewSQLList       sqlList;
    private   CtxwThesProgressClient     m_progressClient;
    private   ToolBar                    toolbarEast;
    private   ToolBar                    toolbarWest;
    private   PushButton                 editButton;
    private   PushButton                 findButton;
    private   PushButton                 createButton;
    private   PushButton                 renameButton;
    private   PushButton                 dropButton;
    private   PushButton                 expandButton;
    private   PushButton                 refreshButton;
    private   PushButton                 pageUpButton;
    private   PushButton                 pageDownButton;
    private   ToolBarComponentWrapper    editWButton;
    private   ToolBarComponentWrapper    findWButton;
    private   ToolBarComponentWrapper    createWButton;
    private   ToolBarComponentWrapper    renameWButton;
    private   ToolBarComponentWrapper    dropWButton;
    private   ToolBarComponentWrapper    expandWButton;
    private   ToolBarComponentWrapper    refreshWButton;
    private   ToolBarComponentWrapper    pageUpWButton;
    private   ToolBarComponentWrapper    pageDownWButton;
    private   LWCheckbox                 hierCheckbox;
    private   LWCheckbox                 alphaCheckbox;
    /**
     * Phrases returned by getPhraseList for the phrase being found. expandToPhrase descends only
     * into children whose label appears in this array.
     */
    private   String []                  m_broaderTerms;
    private   String                     m_thesName;
    /**
     * Expanded nodes recorded by findExpandedDescendants before a rebuild. expandDescendants
     * replays them in the same order afterwards.
     */
    private   Vector                     m_treeItems;
    /**
     * Each entry has the form label(topIndex-level) and marks where an earlier find succeeded, so
     * a repeated find moves on to the next occurrence. Example: "animal(3-2" means the hit sat
     * under node "animal", two levels below top-level row 3.
     */
    private   Vector                     m_broaderTermsFound             = new Vector();
    /**
     * m_phraseStart and m_phraseEnd are the first and last rows of the current alphabetical
     * buffer, or a database match. m_firstPhrase is the first phrase of the whole list, taken from
     * the first unpaged buffer. While it is null, the unpaged query is used.
     */
    private   String                     m_phraseStart;
    private   String                     m_phraseEnd;
    private   String                     m_firstPhrase;
    /**
     * Passed to the constructor and overwritten by doCreatePhrase.
     */
    private   int                        m_menuSelection;

    private static VxxnImage             m_imgBundle;
    private static MessageBundle         msgBundle                        = new MessageBundle("Ctxw");

    public final static int              HIERARCHICAL                    = 0;
    public final static int              ALPHABETICAL                    = 1;
    /**
     * BUFFERSIZE is the number of rows requested per alphabetical query. THESAURUS_SIZE is the
     * phrase count above which paging and the progress client are used.
     */
    public final static int              BUFFERSIZE                      = 1000;
    public final static int              THESAURUS_SIZE                  = 3000;
    /**
     * Processing states sent to the progress client around each buffer load.
     */
    public final static short            LOAD_TREE_START                 = 0;
    public final static short            LOAD_TREE_DONE                  = 1;

    static
    {
        // Makes message keys resolve against the shared resources package.
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * Stores the business object, the thesaurus view and the menu selection. No widgets exist
     * until onCreatePage runs.
     */
    public CtxwThesViewHierPage(CtxwsThesView obj, CtxwThesView thesObj, int menuSelection)
    {
        // set the property page title
        super(msgBundle.getMessage("4002", false));
        this.obj                = obj;
        m_thesObj               = thesObj;
        m_menuSelection         = menuSelection;

        setReinitOnApply(true);
    }

    public void setObject(VboObject obj)
    {
        VxxtTRACE.out("Entering CtxwThesViewHierPage.setObject()", 5);
        // Narrows the generic object to the thesaurus view type before storing it.
        this.obj = CtxwsThesViewHelper.narrow(obj);
    }

    protected VboObject getObject()
    {
        VxxtTRACE.out("Entering CtxwThesViewHierPage.getObject()", 5);
        return obj;
    }

    /**
     * Builds the widget layout. The north holds the image plus the name field and case checkbox;
     * the centre holds a group box with the two mode radio buttons around m_treePanel. The
     * toolbars go into m_toolBarPanel, but buildTree is what places that panel under the tree.
     * Edit, rename, drop and expand start disabled until a tree selection exists.
     */
    protected void onCreatePage()
    {
        VxxtTRACE.out("Entering CtxwThesViewHierPage.onCreatePage()", 5);

        obj.isCreating();

        // initialize the image bundle
        m_imgBundle = new VxxnImage(getImageLoader(), "Ctxw");
        m_imgBundle.setPackage("oracle.sysman.resources");

        // add as the component listener to support the deactivate and activate events
        addComponentListener(this);

        // setup the main layout
        setLayout(new BorderLayout());
        setBorderPainter(new FixedBorderPainter(5,5,5,5));
        EwtComponent mainTopPanel = new EwtComponent();
        mainTopPanel.setLayout(new BorderLayout(10,10));
        mainTopPanel.setBorderPainter(new FixedBorderPainter(5,5,15,5));
        EwtComponent leftPanel = new EwtComponent();
        leftPanel.setLayout(new BorderLayout(5,5));

        // create yet another grid panel to contain the thesaurus name and case sensitive option
        CtxwGridPanel bottomPanel1 = new CtxwGridPanel(1,2);
        CtxwGridPanel bottomPanel2 = new CtxwGridPanel(1,1);

        // create the image canvas to hold the thesaurus image
        VxxnImage img = new VxxnImage(getImageLoader(), "Ctxw");
        img.setPackage("oracle.sysman.resources");
        image = new ImageCanvas(img.getImage("4004"));

        // add the thesaurus name label
        String thesLabelText = msgBundle.getMessage("4005", false);
        thesLabel = new LWLabel(thesLabelText, 1);
        MnemonicUtils.processMnemonic(thesLabel);
        bottomPanel1.addLabel(thesLabel);

        // add the thesaurus text input field
        thesName = new LWTextField();
        thesName.addFocusListener(this);
        thesName.addTextListener(this);
        thesLabel.setLabelFor(thesName);
        bottomPanel1.addComp(thesName, 2);

        // add the case sensitive check box
        String caseText = msgBundle.getMessage("4702", false);
        caseCheckbox = new LWCheckbox(caseText);
        caseCheckbox.addItemListener(this);
        bottomPanel2.addComp(caseCheckbox, 2);

        // Panel for tree
        m_treePanel = new EwtContainer();
        m_treePanel.setLayout(new BorderLayout());

        // Panel for tool bars
        m_toolBarPanel = new EwtContainer();
        m_toolBarPanel.setLayout(new BorderLayout());

        // Display Options Groupbox
        EwtContainer displayOptions = new EwtContainer();
        displayOptions.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
        // Sharing one checkbox group makes the two mode buttons mutually exclusive. Hierarchical
        // starts selected, matching the initial m_currentDisplayMode.
        LWCheckboxGroup radioGroup = new LWCheckboxGroup();

        String hierarchicalText = msgBundle.getMessage("4203", false);
        hierCheckbox = new LWCheckbox(hierarchicalText, true, radioGroup);
        hierCheckbox.addItemListener(this);
        MnemonicUtils.processMnemonic(hierCheckbox);
        displayOptions.add(hierCheckbox);

        String alphaText = msgBundle.getMessage("4204", false);
        alphaCheckbox = new LWCheckbox(alphaText, false, radioGroup);
        alphaCheckbox.addItemListener(this);
        MnemonicUtils.processMnemonic(alphaCheckbox);
        displayOptions.add(alphaCheckbox);

        GroupBoxContainer treeWrapper = new GroupBoxContainer(displayOptions, m_treePanel);

        // add stuff to the panels
        mainTopPanel.add("West", image);
        mainTopPanel.add("Center", bottomPanel1);
        mainTopPanel.add("East", bottomPanel2);

        add("North", mainTopPanel);
        add("Center", treeWrapper);

        toolbarWest = new ToolBar();
        toolbarWest.setBorderPainter(null);
        toolbarWest.addToolBarActionListener(this);
        new ImageBundle(getImageLoader(), "Vta");

        Image edit16 = m_imgBundle.getImage("4012");
        ImageStrip editStrip = new ImageStrip(edit16, 17);
        editButton = new PushButton(editStrip);
        editButton.setToolTipValue(msgBundle.getMessage("2010", false));
        editButton.addActionListener(this);
        // Enabled later by dTreeSelectionChanged or itemStateChanged once an item is selected.
        editButton.setEnabled(false);
        editWButton = new ToolBarComponentWrapper(editButton);

        Image find16 = m_imgBundle.getImage("4016");
        ImageStrip findStrip = new ImageStrip(find16, 17);
        findButton = new PushButton(findStrip);
        findButton.setToolTipValue(msgBundle.getMessage("6233", false));
        findButton.addActionListener(this);
        findWButton = new ToolBarComponentWrapper(findButton);

        Image create16 = m_imgBundle.getImage("4013");
        ImageStrip createStrip = new ImageStrip(create16, 17);
        createButton = new PushButton(createStrip);
        createButton.setToolTipValue(msgBundle.getMessage("6219", false));
        createButton.addActionListener(this);
        createWButton = new ToolBarComponentWrapper(createButton);

        Image rename16 = m_imgBundle.getImage("4015");
        ImageStrip renameStrip = new ImageStrip(rename16, 17);
        renameButton = new PushButton(renameStrip);
        renameButton.setToolTipValue(msgBundle.getMessage("6222", false));
        renameButton.addActionListener(this);
        renameButton.setEnabled(false);
        renameWButton = new ToolBarComponentWrapper(renameButton);

        Image drop16 = m_imgBundle.getImage("4014");
        ImageStrip dropStrip = new ImageStrip(drop16, 17);
        dropButton = new PushButton(dropStrip);
        dropButton.setToolTipValue(msgBundle.getMessage("6221", false));
        dropButton.addActionListener(this);
        dropButton.setEnabled(false);
        dropWButton = new ToolBarComponentWrapper(dropButton);

        Image expand16 = m_imgBundle.getImage("4017");
        ImageStrip expandStrip = new ImageStrip(expand16, 17);
        expandButton = new PushButton(expandStrip);
        expandButton.setToolTipValue(msgBundle.getMessage("6242", false));
        expandButton.addActionListener(this);
        expandButton.setEnabled(false);
        expandWButton = new ToolBarComponentWrapper(expandButton);

        Image refresh16 = m_imgBundle.getImage("4018");
        ImageStrip refreshStrip = new ImageStrip(refresh16, 17);
        refreshButton = new PushButton(refreshStrip);
        refreshButton.setToolTipValue(msgBundle.getMessage("6223", false));
        refreshButton.addActionListener(this);
        refreshWButton = new ToolBarComponentWrapper(refreshButton);

        // create and add tool bar items
        toolbarEast = new ToolBar();
        toolbarEast.setBorderPainter(null);
        toolbarEast.addToolBarActionListener(this);

        Image pageup16 = m_imgBundle.getImage("4019");
        ImageStrip pageupStrip = new ImageStrip(pageup16, 17);
        pageUpButton = new PushButton(pageupStrip);
        pageUpButton.setToolTipValue(msgBundle.getMessage("6226", false));
        pageUpButton.addActionListener(this);
        pageUpWButton = new ToolBarComponentWrapper(pageUpButton);

        Image pagedown16 = m_imgBundle.getImage("4020");
        ImageStrip pagedownStrip = new ImageStrip(pagedown16, 17);
        pageDownButton = new PushButton(pagedownStrip);
        pageDownButton.setToolTipValue(msgBundle.getMessage("6227", false));
        pageDownButton.addActionListener(this);
        pageDownWButton = new ToolBarComponentWrapper(pageDownButton);

        // create a separator
        ToolBarSeparator separator   = new ToolBarSeparator();

        // add items to respective tool bars
        toolbarWest.addItem(findWButton);
        toolbarWest.addItem(editWButton);
        toolbarWest.addItem(createWButton);
        toolbarWest.addItem(renameWButton);
        toolbarWest.addItem(dropWButton);
        toolbarWest.addItem(expandWButton);
        toolbarWest.addItem(refreshWButton);

        toolbarEast.addItem(pageUpWButton);
        toolbarEast.addItem(pageDownWButton);
        toolbarEast.addItem(separator);

        toolbarEast.setHorizontal(true);
        toolbarWest.setHorizontal(true);

        // add toolbars to the (EWT)panel
        m_toolBarPanel.add(toolbarWest, BorderLayout.WEST);
        m_toolBarPanel.add(toolbarEast, BorderLayout.EAST);

    }

    /**
     * Runs every time the page is initialised. A user type other than 2 disables the controls,
     * shows an alert and returns before help and focus are set. Otherwise the name and case fields
     * are editable only when creating or in ASM mode, and the tree controls only in the opposite
     * case. The tree is fully rebuilt the first time or when the thesaurus name changes; otherwise
     * only the part around the selection is refreshed.
     */
    protected void initializePage() throws VtoException
    {
        super.initializePage();

        try
        {
            // When true, the page edits the name and case setting instead of browsing phrases.
            boolean enable = (obj.isCreating() || isASMMode());

            obj.init(1);
            if (obj.getUserType() != 2)
            {
                thesName.setEnabled(false);
                caseCheckbox.setEnabled(false);
                hierCheckbox.setEnabled(false);
                alphaCheckbox.setEnabled(false);
                findButton.setEnabled(false);
                refreshButton.setEnabled(false);
                AppAlert alert  = new AppAlert(getFrame(), 0, 1);
                alert.setTitle(msgBundle.getMessage("1001", false));
                alert.setMessage(msgBundle.getMessage("6234", false));
                alert.runAlert();
                return;
            }

            // The SQL list depends on the user type. getSQLList returns null until this line runs.
            sqlList = new CtxwsThesViewSQLList(obj.getUserType());

            thesName.setEnabled(enable);
            caseCheckbox.setEnabled(enable);
            hierCheckbox.setEnabled(!enable);
            alphaCheckbox.setEnabled(!enable);
            findButton.setEnabled(!enable);
            refreshButton.setEnabled(!enable);

            // Boolean to determine whether we need to refresh the entire tree again.
            boolean bRepopulateTree = false;

            if (!enable)
            {
                // Loads the phrase count before any tree build, because buildTree and
                // displayUpDownArrows compare it with THESAURUS_SIZE.
                setPhraseCount();
                thesName.setText(obj.getObjectName());
                // A different object name means another thesaurus is shown. doRefresh(true) then
                // invalidates both cached trees, and the else branch below rebuilds from scratch.
                if (m_thesName == null || !m_thesName.equals(obj.getObjectName()))
                {
                    bRepopulateTree = true;
                    m_thesName = obj.getObjectName();
                    doRefresh(true);
                }
                caseCheckbox.setState(obj.getCaseSensitive());
            }

            if (m_treeBuilt && !bRepopulateTree)
            {
                // Pending relation changes are cleared before the local refresh, so buildTree may
                // rebuild. It skips rebuilding while getRelationCount is above zero.
                DTreeItem selectedItem = m_tree.getSelection().getSelectionRanges().getFirstItem();
                // Clear the Modified Relationship List
                obj.clearRelationList();
                if (selectedItem != null)
                {
                    refreshLocalTree(selectedItem);
                }
                else
                {
                    if (m_refreshTree)
                    {
                        buildDependencies();
                    }
                }
            }
            else
            {
                // Resets paging so the first alphabetical buffer is loaded from the start of the
                // list.
                m_refreshTree       = true;
                m_refreshAlphaTree  = false;
                m_firstPhrase       = null;
                m_scrollNext        = false;
                m_scrollUp          = false;
                buildDependencies();
                m_treeBuilt         = true;
            }
        }
        catch (VboInitFailureException e)
        {
            // An init failure aborts initialisation as a VtoException. An insufficient-init error
            // is only logged, and help and focus are still set up.
            throw new VtoException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            System.out.println("Exception: CtxwThesViewHierPage.initializePage: " +
                               e.getMessage());
            e.printStackTrace();
        }

        // set up the online help
        setHelpBook("master");
        setHelpTopic("ctxwthesaurusgenpage");

        // set the initial focus
        setInitialFocus();
    }

    /**
     * Rebuilds the tree while keeping the user's expanded branch. It first takes the top-level
     * ancestor of the selection; for example, if selection C sits under B under top row A, it ends
     * at A. If the selection is itself top level, it uses the focused item's top-level ancestor
     * instead, and if that also fails it uses the selection itself. If that node was expanded, its
     * expanded descendants are recorded, the tree is rebuilt, and the row with the same label is
     * found in the new root and re-expanded.
     */
    protected void refreshLocalTree(DTreeItem selectedItem)
    {
        DTreeItem expandItem = null;
        if (selectedItem != null)
        {
            // A parent equal to the root means the selection is a top-level row, so there is no
            // ancestor to climb to.
            expandItem = selectedItem.getParent();
            if (expandItem instanceof TreeRootNode)
            {
                expandItem = null;
            }

            DTreeItem expandItemParent;
            while (expandItem != null)
            {
                expandItemParent = expandItem.getParent();
                if (expandItemParent instanceof TreeRootNode)
                {
                    break;
                }

                expandItem = expandItemParent;
            }
        }
        if (expandItem == null && m_focusedItem != null)
        {
            expandItem = m_focusedItem.getParent();
            if (expandItem instanceof TreeRootNode)
            {
                expandItem = null;
            }

            DTreeItem expandItemParent;
            while (expandItem != null)
            {
                expandItemParent = expandItem.getParent();
                if (expandItemParent instanceof TreeRootNode)
                {
                    break;
                }

                expandItem = expandItemParent;
            }
        }
        if (expandItem == null)
        {
            expandItem = selectedItem;
        }

        m_treeItems = new Vector();
        ((TreeItem)expandItem).getLabel();

        if (expandItem.isExpanded())
        {
            findExpandedDescendants(expandItem);
            // This flag must be set only for this one rebuild, so that getAlphaPhraseList reloads
            // from the current buffer start and does not page.
            m_refreshAlphaTree  = true;
            buildDependencies();
            m_refreshAlphaTree  = false;
            DTreeItem rootItem  = m_tree.getRoot();
            DTreeItem treeItem  = null;
            if (rootItem != null)
            {
                int itemCount = rootItem.getItemCount();
                for (int i = 0; i < itemCount; ++i)
                {
                    DTreeItem rowItem = rootItem.getItem(i);
                    // The rebuilt tree has new node objects, so the old top-level row is found
                    // again by comparing labels.
                    if (((TreeItem)rowItem).getLabel().equals(((TreeItem)expandItem).getLabel()))
                    {
                        treeItem = rowItem;
                        treeItem.setExpanded(true);
                        break;
                    }
                }
            }

            if (treeItem != null)
            {
                expandDescendants(treeItem, 0);
            }
        }
        else
        {
            if (m_refreshTree)
            {
                m_refreshAlphaTree  = true;
                buildDependencies();
                m_refreshAlphaTree  = false;
            }
        }
    }

    /**
     * Reports whether any pending relation in obj has class RENAME PHRASE.
     */
    protected boolean findRenamedPhrase()
    {
        CtxwsPrefAttr[] relations = obj.getRelationList();
        boolean prefFound = false;
        for (int cnt = 0; cnt < relations.length; ++cnt)
        {
            if (relations[cnt].attrClass.equals("RENAME PHRASE"))
            {
                prefFound = true;
                break;
            }
        }

        return prefFound;
    }

    /**
     * Appends the first expanded child of item to m_treeItems. It then appends each expanded
     * TreeParentNode child of that child, followed by whatever the recursive call adds for it. The
     * resulting depth-first order is what expandDescendants consumes.
     */
    protected void findExpandedDescendants(DTreeItem item)
    {
        DTreeItem curItem   = item.getNextExpandedChild(null);
        DTreeItem cItem     = null;
        if (curItem != null)
        {
            m_treeItems.addElement(curItem);
            int itemCount = curItem.getItemCount();
            for (int cnt = 0; cnt < itemCount; ++cnt)
            {
                cItem = curItem.getItem(cnt);
                if (cItem instanceof TreeParentNode)
                {
                    if (cItem.isExpanded())
                    {
                        m_treeItems.addElement(cItem);

                        findExpandedDescendants(cItem);
                    }
                }
            }
        }
    }

    /**
     * Replays m_treeItems against the rebuilt tree, starting at the given list position. Nodes are
     * matched by child index, not by label, so the rebuilt tree must order its children the same
     * way. Reaching the end of the list stops the recursion.
     */
    private void expandDescendants(DTreeItem item, int index)
    {
        if (index == m_treeItems.size())
        {
            return;
        }
        DTreeItem curItem = (DTreeItem)(m_treeItems.elementAt(index));
        int itemCount = item.getItemCount();
        for (int cnt = 0; cnt < itemCount; ++cnt)
        {
            DTreeItem child = item.getItem(cnt);
            if (child.getIndex() == curItem.getIndex())
            {
                if (child.isExpanded())
                {
                    // Collapsing first means the following setExpanded(true) always acts on a
                    // collapsed node, so the expansion runs afresh in the new tree.
                    child.setExpanded(false);
                }

                child.setExpanded(true);
                expandDescendants(child, ++index);
            }
        }
    }

    /**
     * Expands item and then every descendant, recursing depth first. The expand button calls it
     * with layouts frozen.
     */
    public void expandTreeItem(DTreeItem item)
    {
        if (!item.isExpanded())
        {
            item.setExpanded(true);
        }
        int count = item.getItemCount();
        for (int cnt = 0; cnt < count; ++cnt)
        {
            DTreeItem childItem = item.getItem(cnt);

            childItem.setExpanded(true);
            expandTreeItem(childItem);
        }
    }

    protected VdbSQLList getSQLList()
    {
        return sqlList;
    }

    /**
     * Gives the name field focus only when a new thesaurus is being created and the field exists.
     */
    public void setInitialFocus()
    {
        if (obj.isCreating() && (null != thesName))
        {
            thesName.requestFocus();
        }
    }

    /**
     * Copies the edited name into both the object name and the thesaurus name, or copies the case
     * flag, and then marks the page modified.
     */
    protected void updateRemoteObject(Object component)
    {
        try
        {
            if (component == thesName)
            {
                obj.setObjectName(thesName.getText());
                obj.setThesaurusName(thesName.getText());
                setModified(true, true);
            }
            else if (component == caseCheckbox)
            {
                obj.setCaseSensitive(caseCheckbox.getState());
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            System.out.println("CtxwThesViewHierPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }

    /**
     * While relation changes are pending, no new tree is built and the cached root of the current
     * mode is reattached. A new ScrollBox wraps m_tree on every call, and the toolbar panel is
     * re-added beneath it. For alphabetical thesauri above THESAURUS_SIZE, a
     * CtxwThesProgressClient is created instead of calling populateTree here.
     */
    public void buildTree()
    {
        // the tree is only rebuilt when there are no pending relation changes
        if (m_refreshTree && obj.getRelationCount() <= 0)
        {
            // populate tree
            if (m_currentDisplayMode == HIERARCHICAL)
            {
                m_hierTree = new VtaEmTree();
                m_tree = m_hierTree;
            }
            else
            {
                m_alphaTree = new VtaEmTree();
                m_tree = m_alphaTree;
            }

            // Each new VtaEmTree must get these listeners and services, because edits, selections
            // and expansions of the shown tree all drive this page.
            m_tree.addEditListener(this);
            m_tree.addSelectionListener(this);
            m_tree.addExpansionListener(this);

            setTreeServices();

            if (!obj.isCreating())
            {
                if (m_currentDisplayMode == HIERARCHICAL)
                {
                    populateTree();
                }
                else
                {
                    // check the phrase count
                    if (getPhraseCount() > THESAURUS_SIZE)
                    {
                        m_progressClient = new CtxwThesProgressClient(getFrame(), this, obj);
                    }
                    else
                    {
                        populateTree();
                    }
                }
            }
        }
        else
        {
            if (m_currentDisplayMode == HIERARCHICAL)
            {
                if (m_rootHierNode != null)
                {
                    m_tree = m_hierTree;
                    m_rootNode = m_rootHierNode;
                    m_tree.setRoot(m_rootNode);
                }
            }
            else
            {
                if (m_rootAlphaNode != null)
                {
                    m_tree = m_alphaTree;
                    m_rootNode = m_rootAlphaNode;
                    m_tree.setRoot(m_rootNode);
                }
            }
        }

        // m_treePanel is cleared first so that only the newest scroll box and a single toolbar
        // panel are shown.
        scrollbox = new ScrollBox(m_tree, 0, 0);

        m_treePanel.removeAll();
        m_treePanel.add(scrollbox, BorderLayout.CENTER);
        m_treePanel.add(m_toolBarPanel, BorderLayout.SOUTH);
        m_treePanel.validate();
        if (m_currentDisplayMode == ALPHABETICAL)
        {
            displayUpDownArrows();
        }
    }

    /**
     * Builds or reattaches the tree, records that the current mode now has a tree, and then
     * updates the page arrows for the new first row and buffer size.
     */
    private void buildDependencies()
    {
        // build the dependencies tree
        buildTree();

        if (m_currentDisplayMode == HIERARCHICAL)
        {
            m_hierTreeBuilt = true;
        }
        else
        {
            m_alphaTreeBuilt = true;
        }

        displayUpDownArrows();
    }

    /**
     * Limits the tree to single selection and shares the thesaurus view's selection manager,
     * making this tree the manager's current selection component when one exists.
     */
    protected void setTreeServices()
    {
        DTreeSingleSelection selectionService = new DTreeSingleSelection();

        m_tree.setSelection(selectionService);
        m_tree.setSelectionManager(m_thesObj.getSelectionManager());
        if (m_tree.getSelectionManager() != null)
        {
            m_tree.getSelectionManager().setCurrentSelectionComponent(m_tree);
        }
    }

    /**
     * Creates a data source bound to the current tree, the SQL session and the display mode, then
     * wraps it in an unlabelled root node. The root is cached per mode, so switching modes later
     * can reuse it. Any throwable is printed, which leaves the previous root in place.
     */
    public void populateTree()
    {
         try
         {
            TreeDataSource thesSource = null;
            CtxwThesItemSource dataSource = new CtxwThesItemSource(
                m_tree,this, obj, m_thesObj.getSQLEngineSession(), m_currentDisplayMode);

            thesSource = (TreeDataSource )dataSource;
            if (m_currentDisplayMode == HIERARCHICAL)
            {
                m_rootHierNode = new TreeRootNode(
                    "",
                    null,
                    thesSource,
                    null,
                    "oracle_sysman_thesaurus_container");

                m_rootNode = m_rootHierNode;
                m_tree.setRoot(m_rootNode);
            }
            else
            {
                m_rootAlphaNode = new TreeRootNode(
                    "",
                    null,
                    thesSource,
                    null,
                    "oracle_sysman_thesaurus_container");

                m_rootNode = m_rootAlphaNode;
                m_tree.setRoot(m_rootNode);
            }
         }
         catch (Throwable t)
         {
             t.printStackTrace();
         }
    }

    public Image getFolderImage()
    {
        return m_imgBundle.getImage("1003");
    }

    public Image getImage(int idx)
    {
        Image returnImage = null;
        returnImage = CtxwTypeConstants.typeIndexToImage(getImageLoader(), idx);
        return returnImage;
    }

    /**
     * The superclass handles other item events first. Only SELECTED events matter here, so the
     * deselect event of the other radio button does nothing. Switching to a mode that is already
     * built sets m_refreshTree false for a single buildDependencies call, so the cached tree is
     * reattached; the flag is then restored to true. The selection-dependent buttons are updated
     * to match the tree now shown.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        super.itemStateChanged(ie);

        if (ie.getStateChange() == ItemEvent.SELECTED)
        {
            if (ie.getSource() == hierCheckbox)
            {
                m_currentDisplayMode = HIERARCHICAL;
                if (m_hierTreeBuilt)
                {
                    m_refreshTree = false;
                }
            }
            else
            {
                if (ie.getSource() == alphaCheckbox)
                {
                    // The wrappers are made visible here, but displayUpDownArrows hides them again
                    // when the phrase count does not exceed THESAURUS_SIZE.
                    pageUpWButton.setVisible(true);
                    pageDownWButton.setVisible(true);
                    m_currentDisplayMode = ALPHABETICAL;
                    if (m_alphaTreeBuilt)
                    {
                        m_refreshTree = false;
                    }
                }
            }
            buildDependencies();
            m_refreshTree = true;
            if (m_currentDisplayMode == ALPHABETICAL)
            {
                if (m_tree.getRoot() != null && m_tree.getRoot().getItem(0) != null)
                {
                    m_rowHeight = m_tree.getRoot().getItem(0).getSize().height;
                }
                else
                {
                    m_rowHeight = 21;
                }
            }

            // The selection is read from the tree now shown, because each mode has its own tree.
            TreeItem selectedItem = (TreeItem)m_tree.getSelection().getSelectionRanges().getFirstItem();
            boolean enable = true;
            if (selectedItem == null)
            {
                enable = false;
            }
            editButton.setEnabled(enable);
            renameButton.setEnabled(enable);
            dropButton.setEnabled(enable);
            expandButton.setEnabled(enable);
        }
    }

    public CtxwThesView getThesaurusObject()
    {
        return m_thesObj;
    }

    /**
     * Public wrapper that lets collaborating classes mark this page modified.
     */
    public void setPageModified(boolean modified, boolean mustResync)
    {
        setModified(modified, mustResync);
    }

    public void setPhraseDialogCancelled(boolean phraseDialogCancelled)
    {
        m_phraseDialogCancelled = phraseDialogCancelled;
    }

    public boolean getShowSQLMode()
    {
        return getIsShowSQLMode();
    }

    public void toolBarItemActionPerformed(ToolBarEvent evt)
    {
    }

    /**
     * Does the same as the page buttons. Scrolling up is ignored when the first row already equals
     * m_firstPhrase, meaning the start of the list is shown; while not at the start, row 0 is the
     * page-up entry and does not match.
     */
    public void getNextBufferOfPhrases(boolean scrollDown)
    {
        if (scrollDown)
        {
            m_scrollUp = false;
            buildDependencies();
        }
        else
        {
            if (!((TreeItem)m_tree.getRoot().getItem(0)).getLabel().equals(m_firstPhrase))
            {
                m_scrollUp = true;
                buildDependencies();
            }
        }
    }


    // Implementation of the simple DTreeEditListener and DTreeSelectionListener, DTreeExpansionListener
    public void dTreeItemCollapsing(DTreeItemEvent tie)
    {
    }

    public void dTreeItemExpanding(DTreeItemEvent tie)
    {
    }

    public void dTreeItemCollapsed(DTreeItemEvent tie)
    {
        // Remembers the last expanded or collapsed node as a fallback anchor for refreshLocalTree.
        m_focusedItem = tie.getItem();
    }

    public void dTreeItemExpanded(DTreeItemEvent tie)
    {
        m_focusedItem = tie.getItem();
    }

    // DTreeEditListener
    public void dTreeItemEditCancelled(DTreeItemEvent e)
    {
    }

    /**
     * Completes an inline rename started by doRenamePhrase, whose stored phrase name is the old
     * name. extData has the form rp|mode|index|, followed by the parent and grandparent labels
     * when the parent is a parent node; for example mode 0, index 2, parent X and grandparent Y
     * give rp|0|2|X|Y. An unchanged name returns without recording anything.
     */
    public void dTreeItemEdited(DTreeItemEvent e)
    {
        TreeItem item = (TreeItem)e.getItem();
        String newPhraseName = item.getLabel();
        String extData = "rp|" + m_currentDisplayMode + "|" + item.getIndex() + "|";

        TreeItem parentItem = (TreeItem)item.getParent();
        if (parentItem instanceof TreeParentNode)
        {
            TreeItem gParentItem = (TreeItem)parentItem.getParent();

            extData += parentItem.getLabel() + "|" + gParentItem.getLabel();
        }
        String oldPhraseName = "";
        try
        {
            oldPhraseName = obj.getPhraseName();
            if (oldPhraseName.equals(newPhraseName))
            {
                return;
            }

            // Add the rename phrase relationship.
            CtxwsPrefAttr phraseRelation = obj.addRelationToList("RENAME PHRASE", oldPhraseName, "", newPhraseName, extData);

            // if the new name is same as the old name, then delete this rename entry from the relationList
            if (phraseRelation.attrName.equals(newPhraseName))
            {
                obj.removeRelationFromList(phraseRelation.attrID, null);
                // Allow the page to be saved for future changes.
                setModified(true, true);
                // if the user names the phrase back to the same name, then reset
                // and revert back to the original state.
                doRevert();
            }
            else
            {
                // Modify the rename relation if necessary.
                if (!phraseRelation.attrValue.equals(newPhraseName))
                {
                    obj.updateRelationInList(phraseRelation.attrID, newPhraseName, 0);
                }
                setModified(true, true);
                doRefresh(true);
            }
        }
        catch (VboInsufficientInitException ve)
        {
            System.out.println("Exception: CtxwThesViewHierPage.dTreeItemEdited: " + ve.getMessage());
            ve.printStackTrace();
        }
    }

    public void dTreeItemEditing(DTreeItemEvent e)
    {
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
    }

    /**
     * Edit is always enabled. A child node enables drop and rename. A parent node directly under
     * the root enables drop, rename and expand, using a different drop tooltip. A parent node
     * nested under another parent enables them only when that parent's data source is not a
     * CtxwThesSubItemContainerSource.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {
        DTreeItem item = e.getNewSelectionRanges().getFirstItem();
        editButton.setEnabled(true);
        if (item instanceof TreeChildNode)
        {
            dropButton.setToolTipValue(msgBundle.getMessage("6221", false));
            dropButton.setEnabled(true);
            renameButton.setEnabled(true);
        }
        else
        {
            if (item instanceof TreeParentNode)
            {
                if (item.isExpanded())
                {
                    m_expandItem = item;
                }
                DTreeItem parentItem = item.getParent();
                if (parentItem instanceof TreeParentNode)
                {
                    TreeDataSource dataSource = (TreeDataSource)(((TreeParentNode)parentItem).getDataSource());
                    dropButton.setEnabled(!(dataSource instanceof CtxwThesSubItemContainerSource));
                    renameButton.setEnabled(!(dataSource instanceof CtxwThesSubItemContainerSource));
                    expandButton.setEnabled(!(dataSource instanceof CtxwThesSubItemContainerSource));
                    if (!(dataSource instanceof CtxwThesSubItemContainerSource))
                    {
                        dropButton.setToolTipValue(msgBundle.getMessage("6221", false));
                    }
                }
                else
                {
                    dropButton.setToolTipValue(msgBundle.getMessage("6220", false));
                    dropButton.setEnabled(true);
                    renameButton.setEnabled(true);
                    expandButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Sends each button to its handler. Expand works on the focused item with layouts frozen
     * around the recursive expansion. Refresh clears the paging state, so an alphabetical rebuild
     * reloads the first buffer through the unpaged query.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == findButton)
        {
            doFindPhrase();
        }
        else if (ae.getSource() == editButton)
        {
            doEditPhrase();
        }
        else if (ae.getSource() == dropButton)
        {
            doDropPhrase();
        }
        else if (ae.getSource() == expandButton)
        {
            TreeItem selectedItem = (TreeItem)m_tree.getFocusedItem();
            m_tree.freezeLayouts();
            expandTreeItem(selectedItem);
            m_tree.unfreezeLayouts();
        }
        else if (ae.getSource() == createButton)
        {
            doCreatePhrase();
        }
        else if (ae.getSource() == renameButton)
        {
            doRenamePhrase();
        }
        else if (ae.getSource() == refreshButton)
        {
            m_scrollNext = false;
            m_scrollUp = false;
            m_firstPhrase = null;
            buildDependencies();
        }
        else if (ae.getSource() == pageUpButton)
        {
            // Page up is skipped when the first row already equals m_firstPhrase, since nothing
            // lies before it.
            if (!((TreeItem)m_tree.getRoot().getItem(0)).getLabel().equals(m_firstPhrase))
            {
                m_scrollUp = true;
                buildDependencies();
            }
        }
        else if (ae.getSource() == pageDownButton)
        {
            m_scrollUp = false;
            buildDependencies();
        }
    }

    /**
     * Searches for a phrase starting after the top-level row that holds the selection. A match
     * among top-level rows is selected directly. Otherwise, in hierarchical mode, it asks the
     * server for the phrase's top terms, picks the first one whose top-level row is at or after
     * the current one, prunes earlier hit records, and expands down broader terms with
     * expandToPhrase. The wait cursor is always restored in the finally block.
     */
    public void findPhrase(String phrase)
    {
        int selectedAncestorLevel = 0;
        String selectedItemName = null;
        DTreeItem root = m_tree.getRoot();

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        try
        {
            DTreeRangeSet selection = m_tree.getSelection().getSelectionRanges();
            DTreeItem selectedItem = selection.getFirstItem();
            // Climbs to the top-level row and counts the levels above the selection. findChild
            // then starts at the row after it, or at row 0 when nothing is selected.
            if (selectedItem != null)
            {
                selectedItemName = ((TreeItem)selectedItem).getLabel();
                while (selectedItem.getParent() != root)
                {
                    selectedItem = selectedItem.getParent();
                    ++selectedAncestorLevel;
                }
            }
            // In alphabetical mode a database match rebuilds the buffer and returns 1, so the row
            // at index 1 of the new root is selected.
            int index = findChild(selectedItem, phrase);
            // if the phrase exists in hierarchical tree, then select it, make it visible and exit
            if (index != -1)
            {
                m_tree.getSelection().selectItem(m_tree.getRoot().getItem(index));
                m_tree.makeVisible(m_tree.getRoot().getItem(index));
            }
            else
            {
                String broaderTerm = null;
                // if the current display mode is hierarchical, get the broader term from the server
                if (m_currentDisplayMode == HIERARCHICAL)
                {
                    try
                    {
                        // get the broader term
                        broaderTerm = obj.getTopTerm(phrase);
                    }
                    catch (VboInsufficientInitException ie)
                    {
                        System.out.println("Exception: CtxwThesViewHierPage.actionPerformed: " +
                                           ie.getMessage());
                        ie.printStackTrace();
                    }
                }

                // if we are either in alphabetical mode or no broader term was found,
                // alert that the phrase was not found
                if (m_currentDisplayMode == ALPHABETICAL || broaderTerm == null)
                {
                    showFindAlert(phrase);
                    return;
                }

                // The top-term string is read as a list of pieces separated by }|, each piece with
                // one wrapping character on each side. For example, {A}|{B}|{C} yields A, then B
                // (from index 5 up to the next delimiter), then C (the final piece, with the last
                // character dropped).
                String delimiter = "}|";
                int currentIndex = 0;
                int nextIndex = 0;
                int selectedTermIndex = 0;
                String selectedTermLabel = null;

                DTreeItem selectedTerm = selection.getFirstItem();
                if (selectedTerm != null)
                {
                    selectedTermLabel = ((TreeItem)selectedTerm).getLabel();
                    while (selectedTerm.getParent() != root)
                    {
                        selectedTerm = selectedTerm.getParent();
                    }
                    selectedTermIndex = selectedTerm.getIndex();
                }

                // CurrentItem >= SelectedItem if found is true;
                // else CurrentItem > SelectedItem
                boolean found = true;
                // Repeating a completed search for the phrase that is already selected must move
                // strictly past the current top-level row, so the comparison becomes strict.
                if (selectedTermLabel!=null && selectedTermLabel.equals(phrase) && m_topTermSearchComplete)
                {
                    found = false;
                }

                currentIndex = broaderTerm.indexOf(delimiter);
                if (currentIndex != -1)
                {
                    // Steps through the top terms until one lies at or after the selected
                    // top-level row. Running out of delimiters means no such term exists, so the
                    // alert is shown.
                    index = findChild(root, broaderTerm.substring(1, currentIndex));
                    if (found)
                    {
                        while (index < selectedTermIndex)
                        {
                            if (currentIndex == -1)
                            {
                                // if the phrase doesn't exist, then alert that the phrase was not found
                                showFindAlert(phrase);
                                return;
                            }
                            nextIndex = broaderTerm.indexOf(delimiter, currentIndex+1);
                            String broaderTerm2 = null;
                            if (nextIndex == -1)
                            {
                                broaderTerm2 = broaderTerm.substring(currentIndex+3, broaderTerm.length()-1);
                            }
                            else
                            {
                                broaderTerm2 = broaderTerm.substring(currentIndex+3, nextIndex);
                            }
                            currentIndex = nextIndex;
                            index = findChild(root, broaderTerm2);
                        }
                    }
                    else
                    {
                        while (index <= selectedTermIndex)
                        {
                            if (currentIndex == -1)
                            {
                                // if the phrase doesn't exist, then alert that the phrase was not found
                                showFindAlert(phrase);
                                return;
                            }
                            nextIndex = broaderTerm.indexOf(delimiter, currentIndex+1);
                            String broaderTerm2 = null;
                            if (nextIndex == -1)
                            {
                                broaderTerm2 = broaderTerm.substring(currentIndex+3, broaderTerm.length()-1);
                            }
                            else
                            {
                                broaderTerm2 = broaderTerm.substring(currentIndex+3, nextIndex);
                            }
                            currentIndex = nextIndex;
                            index = findChild(root, broaderTerm2);
                        }
                    }
                }
                else
                {
                    // With a single top term, only the wrapping characters are removed. A top term
                    // equal to the phrase itself, or one lying before the allowed row, ends the
                    // search with the alert.
                    broaderTerm = broaderTerm.substring(1, broaderTerm.length()-1);
                    if (broaderTerm.equals(phrase))
                    {
                        // if the phrase doesn't exist, then alert that the phrase was not found
                        showFindAlert(phrase);
                        return;
                    }
                    index = findChild(root, broaderTerm);
                    if (found)
                    {
                        if (index < selectedTermIndex)
                        {
                            // phrase not found
                            showFindAlert(phrase);
                            return;                     
                        }
                    }
                    else 
                    {
                        if (index <= selectedTermIndex)
                        {
                            // phrase not found
                            showFindAlert(phrase);
                            return;       
                        }
                        
                    }
                    
                }

                // Remove all the elements added after the new item was selected.
                for (int j = m_broaderTermsFound.size() - 1; j >= 0; --j)
                {
                    // Parses an entry such as fish(4-1 into the label fish, top-level index 4 and
                    // level 1. Entries lying after the current selection are removed: those with a
                    // larger index, a deeper level at the same index, or a label sorting after the
                    // selected name at the same level.
                    String m_broaderTerm = (String)m_broaderTermsFound.elementAt(j);
                    String broaderPhrase = m_broaderTerm.substring(0, m_broaderTerm.lastIndexOf("("));
                    int firstIndex = m_broaderTerm.lastIndexOf("(");
                    int secondIndex = m_broaderTerm.lastIndexOf("-");
                    int broaderIndex = Integer.parseInt(m_broaderTerm.substring(firstIndex+1, secondIndex));
                    int ancestorLevel = Integer.parseInt(m_broaderTerm.substring(secondIndex+1));
                    if (broaderIndex > selectedTermIndex)
                    {
                        m_broaderTermsFound.removeElementAt(j);
                    }
                    else if (broaderIndex == selectedTermIndex)
                    {
                        if (ancestorLevel > selectedAncestorLevel)
                        {
                            m_broaderTermsFound.removeElementAt(j);
                        }
                        else if (ancestorLevel == selectedAncestorLevel)
                        {
                            if (broaderPhrase.compareTo(selectedItemName) > 0)
                            {
                                m_broaderTermsFound.removeElementAt(j);
                            }
                        }
                    }
                }
                // Resets the hit flag before expanding, then marks the search as complete so that
                // a repeated search continues past this row.
                m_phraseFound   = false;
                m_topTermSearchComplete = true;
                // now do the expansion.
                try
                {
                    // get the list of broader terms from the server
                    m_broaderTerms = obj.getPhraseList(phrase, "oracle_sysman_bt", 999);
                }
                catch (VboInsufficientInitException ie)
                {
                    System.out.println("Exception: CtxwThesHierPage.actionPerformed: " +
                                       ie.getMessage());
                    ie.printStackTrace();
                }
                // Expansion starts from the chosen top-level row, and m_broaderTerms restricts
                // which branches are followed.
                expandToPhrase(root.getItem(index), phrase);
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(oldCursor, this);
        }
    }

    /**
     * Expands item and scans each child whose label equals message 6204. Inside that child, a row
     * equal to the phrase is selected, scrolled into view and recorded in m_broaderTermsFound with
     * the label of item, its top-level index and its depth. A row listed in m_broaderTerms is
     * followed recursively, unless it was already recorded, and only the first such listed term is
     * followed per row. Once the phrase is found, meeting another broader term clears
     * m_topTermSearchComplete and stops.
     */
    private void expandToPhrase(DTreeItem item, String phrase)
    {
        if (m_phraseFound)
        {
            return;
        }
        if (!item.isExpanded())
        {
            item.setExpanded(true);
        }
        int count = item.getItemCount();

        for (int i=0; i<count; ++i)
        {
            TreeItem childItem = (TreeItem)item.getItem(i);
            if (childItem.getLabel().equals(msgBundle.getMessage("6204", false)))
            {
                childItem.setExpanded(true);

                int count2 = childItem.getItemCount();
                for (int k=0; k<count2; ++k)
                {
                    TreeItem childItem2 = (TreeItem)childItem.getItem(k);
                    if (childItem2.getLabel().equals(phrase))
                    {
                        if (!m_phraseFound)
                        {
                            // Got the phrase.
                            m_tree.getSelection().selectItem(childItem2);
                            // Scroll to that item.
                            m_tree.makeVisible(childItem2);
                            DTreeItem parent = childItem2;
                            int ancestorLevel = 0;
                            while (parent.getParent() != m_tree.getRoot())
                            {
                                parent = parent.getParent();
                                ++ancestorLevel;
                            }
                            // index is the position of the top-level ancestor, and ancestorLevel
                            // is the number of steps from the hit up to that ancestor. The
                            // recorded label is the grandparent of the hit, which is the node
                            // being expanded.
                            int index = parent.getIndex();
                            DTreeItem childParentParent = childItem2.getParent().getParent();
                            m_broaderTermsFound.addElement(((TreeItem)childParentParent).getLabel() + "(" + index + "-" + ancestorLevel);
                            m_phraseFound = true;
                        }
                    }
                    else
                    {
                        // check if this term is present in the broader terms list
                        for (int j=0; j<m_broaderTerms.length; ++j)
                        {
                            if (childItem2.getLabel().equals(m_broaderTerms[j]))
                            {
                                if (m_phraseFound)
                                {
                                    m_topTermSearchComplete = false;
                                    return;
                                }
                                // if the phrase hasn't been found, then
                                // check if we are expanding this phrase. If yes
                                // skip this
                                boolean bExpandingBroaderTerm = false;
                                for (int m=0; m<m_broaderTermsFound.size(); ++m)
                                {
                                    String bTerm = (String)m_broaderTermsFound.elementAt(m);
                                    bTerm = bTerm.substring(0, bTerm.lastIndexOf("("));
                                    if (m_broaderTerms[j].equals(bTerm))
                                    {
                                        bExpandingBroaderTerm = true;
                                        break;
                                    }
                                }

                                if (!bExpandingBroaderTerm)
                                {
                                    expandToPhrase(childItem2, phrase);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears all find state, so the next search starts fresh. In hierarchical mode, a phrase
     * containing * adds a second message to the alert.
     */
    public void showFindAlert(String phrase)
    {
        m_broaderTermsFound.removeAllElements();
        m_topTermSearchComplete = false;
        Object values[] = new Object[2];
        values[0] = phrase;
        values[1] = "";
        if (m_currentDisplayMode == HIERARCHICAL && phrase.indexOf("*") != -1)
        {
            values[1] = "\n\n" + msgBundle.getMessage("6225", false);
        }
        String text = msgBundle.getMessage("1615", false, values);
        AppAlert alert = new AppAlert(getFrame(), text, 2, 1);
        alert.setTitle(msgBundle.getMessage("1001", false));
        alert.setDefaultButton(1);
        alert.runAlert();
    }

    /**
     * Matches only the root's direct children from startingIndex onward; the root itself or null
     * means start at row 0. Supported patterns: *abc matches labels ending in abc; *abc* matches
     * labels containing abc; ab* matches labels starting with ab; ab*cd* additionally needs cd at
     * or after position 2. ab*cd behaves like ab*, and * alone matches any label. Returns the row
     * index or -1.
     */
    private int findChild(DTreeItem startingItem, String phrase)
    {
        // Any pending database jump is dropped first, so only a match found in this call can set
        // m_scrollNext.
        m_scrollNext = false;
        DTreeItem root = m_tree.getRoot();
        if (root == null)
        {
            return -1;
        }
        int itemCount = root.getItemCount();
        if (itemCount == 0)
        {
            return -1;
        }

        int startingIndex = 0;
        if (startingItem != null)
        {
            if (startingItem != root)
            {
                startingIndex = startingItem.getIndex()+1;
            }
        }
        String searchStartsWith     = null;
        String searchEndsWith       = null;
        String searchIncludes       = null;
        String searchBetween        = null;
        int    index                = phrase.indexOf("*", 0);
        int    nextIndex            = phrase.indexOf("*", index+1);
        if (index != -1)
        {
            // we need to apply wild card search
            if (index == 0)
            {
                // either want items ending with phrase or including in the middle
                if (nextIndex == -1)
                {
                    searchEndsWith = phrase.substring(index+1);
                }
                else
                {
                    searchIncludes = phrase.substring(index+1, nextIndex);
                }
            }
            else
            {
                // we either need items starting with the string or with string between after a certain length
                searchStartsWith = phrase.substring(0, index);
                if (nextIndex > 0)
                {
                    searchBetween = phrase.substring(index+1, nextIndex);
                }
            }
        }

        for (int i=0; i<itemCount; ++i)
        {
            if (i < startingIndex)
            {
                continue;
            }

            DTreeItem currentChild = root.getItem(i);
            if (currentChild instanceof TreeItem)
            {
                String label = ((TreeItem)currentChild).getLabel();
                if (index == -1)
                {
                    // no need to apply wild card search
                    if (label.equals(phrase))
                    {
                        return i;
                    }
                }
                else
                {
                    // apply wild card search
                    if (searchStartsWith != null)
                    {
                        if (searchBetween == null)
                        {
                            if (label.startsWith(searchStartsWith))
                            {
                                return i;
                            }
                        }
                        else
                        {
                            if (label.startsWith(searchStartsWith) && label.indexOf(searchBetween, index) != -1)
                            {
                                return i;
                            }
                        }
                    }
                    else
                    {
                        if (searchIncludes != null)
                        {
                            if (label.indexOf(searchIncludes) != -1)
                            {
                                return i;
                            }
                        }
                        else
                        {
                            // search ends with this string
                            if (searchEndsWith != null)
                            {
                                if (label.endsWith(searchEndsWith))
                                {
                                    return i;
                                }
                            }
                        }
                    }
                }
            }
        }
        // If we couldn't find this term in the local view, then check in the database
        if (m_currentDisplayMode == ALPHABETICAL)
        {
            // In alphabetical mode only the loaded buffer is local, so the pattern is converted to
            // SQL LIKE form (* becomes %) and looked up in the database. A hit becomes the start
            // of a new buffer.
            phrase = phrase.replace('*', '%');

            m_phraseStart = findInDatabase(phrase);
            if (m_phraseStart != null)
            {
                m_scrollUp      = false;
                m_scrollNext    = true;
                buildDependencies();
                // return a positive value
                return 1;
            }
        }
        return -1;
    }

    /**
     * Reverts the whole property sheet only when no relation changes remain pending.
     */
    public void doRevert()
    {
        // if there are no pending relationships (like when the user renames the
        // phrase to the original name), then revert back to the original view.
        if (obj.getRelationCount() == 0)
        {
            m_thesObj.getPropertySheet().onRevert();
        }
    }
    /**
     * true marks both cached trees stale, so the next buildTree rebuilds whichever mode is shown,
     * provided no relations are pending.
     */
    public void doRefresh(boolean refreshTree)
    {
        m_refreshTree = refreshTree;
        m_hierTreeBuilt = !refreshTree;
        m_alphaTreeBuilt = !refreshTree;
    }

    /**
     * Forces a tree refresh before opening the phrase dialog, which receives no tree and no phrase
     * label.
     */
    public void doCreatePhrase()
    {
        m_menuSelection = 670013;

        // refresh the tree always on create
        doRefresh(true);
        CtxwThesPhraseDialog dialogCreatePhrase
        = new CtxwThesPhraseDialog(getFrame(), null, this, obj, null);
        dialogCreatePhrase.setVisible(true);
    }

    public void setProgressClient(CtxwThesProgressClient client)
    {
        m_progressClient = client;
    }

    public int getPhraseCount()
    {
        return m_phraseCount;
    }

    /**
     * Runs the phrase-count query for this thesaurus name and parses the first column of the first
     * row. The count stays 0 when there are no rows or the query fails.
     */
    public void setPhraseCount()
    {
        m_phraseCount = 0;
        try
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(obj.getObjectName());
            VdbStringResultSet result = null;
            result = doSQLQuery(getSQLList().getSQLItem("GetPhraseCount2"), paramList);
            int rowCount = 0;
            if (rowCount < result.getNumRows())
            {
                // There should be just one row
                m_phraseCount = (Integer.parseInt(result.getItem(rowCount, 0)));
            }
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Finds the next phrase in the database that matches a LIKE pattern, starting from the
     * top-level row of the selection or from the first row. partialPrev is the text between the
     * last ( and the last ) of that row's label; for example bank (finance) gives finance. The row
     * label is passed twice, and parameter order must match the query. Returns the first column of
     * the first row, or null when there are no rows or the query fails.
     */
    public String findInDatabase(String phrase)
    {
        // query the database for the next phrase matching the pattern
        String partialPrev  = "";
        String enteredPhrase   = null;
        // get the starting phrase
        DTreeItem selectedItem = m_tree.getSelection().getSelectionRanges().getFirstItem();
        if (selectedItem != null)
        {
            while (selectedItem.getParent() != m_tree.getRoot())
            {
                selectedItem = selectedItem.getParent();
            }
            enteredPhrase = ((TreeItem)selectedItem).getLabel();
        }
        else
        {
            // get the very first item
            selectedItem = m_tree.getRoot().getItem(0);
            enteredPhrase = ((TreeItem)selectedItem).getLabel();
        }
        // get the partial term enclosed in ()
        partialPrev    = "";
        int firstIndex          = enteredPhrase.lastIndexOf("(");
        int lastIndex           = enteredPhrase.lastIndexOf(")");
        if (firstIndex != -1 && lastIndex != -1)
        {
            partialPrev = enteredPhrase.substring(firstIndex+1, lastIndex);
        }
        try
        {
            VdbStringResultSet result = null;
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(obj.getObjectName());
            paramList.addItem(enteredPhrase);
            paramList.addItem(enteredPhrase);
            paramList.addItem(partialPrev);
            paramList.addItem(phrase);
            result = doSQLQuery(getSQLList().getSQLItem("GetNextLikeTerm"), paramList);
            if (result.getNumRows() == 0)
            {
                return null;
            }
            else
            {
                return result.getItem(0, 0);
            }
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds one alphabetical buffer. phraseStart and phraseStop are the buffer bounds with any "
     * (" suffix cut off, so bank (finance) becomes bank. The query is chosen as follows: a local
     * refresh reloads from the start bound; no first phrase means the first buffer; scrolling up
     * means the prior buffer; otherwise the next buffer after the end bound, or after a database
     * match. Marker rows for paging are added at the ends, and the progress client is told when
     * loading starts and finishes.
     */
    public String[] getAlphaPhraseList()
    {
        VdbStringResultSet result = null;
        Vector phrases = new Vector();
        int rowCount = 0;
        m_progressClient.setProcessingState(LOAD_TREE_START);

        String phraseStart = "";
        if (m_phraseStart != null)
        {
            int endIndex = m_phraseStart.indexOf(" (");
            if (endIndex != -1)
            {
                phraseStart = m_phraseStart.substring(0, endIndex);
            }
            else
            {
                phraseStart = m_phraseStart;
            }
        }

        String phraseStop = "";
        if (m_phraseEnd != null)
        {
            int endIndex = m_phraseEnd.indexOf(" (");
            if (endIndex != -1)
            {
                phraseStop = m_phraseEnd.substring(0, endIndex);
            }
            else
            {
                phraseStop = m_phraseEnd;
            }
        }

        try
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(obj.getObjectName());
            if (m_refreshAlphaTree == true)
            {
                paramList.addItem(phraseStart);
                paramList.addItem(Integer.toString(BUFFERSIZE));
                result = doSQLQuery(getSQLList().getSQLItem("GetNextBufferTerms"), paramList);
            }
            else if (m_firstPhrase == null)
            {
                paramList.addItem(Integer.toString(BUFFERSIZE));
                result = doSQLQuery(getSQLList().getSQLItem("GetBufferTerms"), paramList);
            }
            else
            {
                if (m_scrollUp)
                {
                    paramList.addItem(phraseStart);
                    paramList.addItem(Integer.toString(BUFFERSIZE));
                    result = doSQLQuery(getSQLList().getSQLItem("GetPriorBufferTermsDesc"), paramList);
                }
                else
                {
                    if (m_scrollNext)
                    {
                        paramList.addItem(phraseStart);
                    }
                    else
                    {
                        paramList.addItem(phraseStop);
                    }
                    paramList.addItem(Integer.toString(BUFFERSIZE));
                    result = doSQLQuery(getSQLList().getSQLItem("GetNextBufferTerms"), paramList);
                    m_scrollNext = false;
                }
            }
            if (m_scrollUp && !m_refreshAlphaTree && m_firstPhrase != null)
            {
                // The prior-buffer query returns rows in descending order, so they are reversed
                // into ascending order. The start bound is then the last row returned and the end
                // bound the first.
                for (int i=result.getNumRows()-1; i>=0; --i)
                {
                    phrases.addElement(result.getItem(i, 0));
                }
                m_phraseStart = result.getItem(result.getNumRows()-1, 0);
                m_phraseEnd = result.getItem(0, 0);
            }
            else
            {
                for (rowCount = 0; rowCount<result.getNumRows(); ++rowCount)
                {
                    phrases.addElement(result.getItem(rowCount, 0));
                }
                m_phraseStart = result.getItem(0, 0);
                m_phraseEnd = result.getItem(rowCount-1, 0);

                // Only the first unpaged buffer sets m_firstPhrase; later buffers compare their
                // first row against it.
                if (m_firstPhrase == null)
                {
                    m_firstPhrase = m_phraseStart;
                }
            }
            m_bufferCount = result.getNumRows();

        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }

        String phrases1[] = null;
        // if the buffersize reached limit and to show up and down arrows, then show these extra items
        if (m_bufferCount >= BUFFERSIZE && !m_firstPhrase.equals((String)phrases.elementAt(0)))
        {
            // Room for both markers is needed only when the buffer is full and not at the start of
            // the list. For example, a middle buffer of 1000 rows gives 1002 slots: the page-up
            // entry, 1000 phrases and the page-down entry.
            phrases1 = new String[phrases.size()+2];
        }
        else
        {
            phrases1 = new String[phrases.size()+1];
        }

        // The page-up entry goes first whenever the buffer does not begin with the list's first
        // phrase.
        if ((m_firstPhrase != null) && (!m_firstPhrase.equals((String)phrases.elementAt(0))))
        {
            phrases1[0] = msgBundle.getMessage("6226", false);
            for (int i=0; i<phrases.size(); ++i)
            {
                phrases1[i+1] = (String)phrases.elementAt(i);
            }
        }
        else
        {
            for (int i=0; i<phrases.size(); ++i)
            {
                phrases1[i] = (String)phrases.elementAt(i);
            }
        }

        // A full buffer means more phrases may follow, so the last slot holds the page-down entry.
        if (m_bufferCount >= BUFFERSIZE)
        {
            phrases1[phrases1.length-1] = msgBundle.getMessage("6227", false);
        }

        m_progressClient.setProcessingState(LOAD_TREE_DONE);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

        return phrases1;
    }

    /**
     * Shows the arrows only for alphabetical mode above THESAURUS_SIZE phrases, and hides them
     * otherwise. Up is enabled when the first row is not the list's first phrase. Down is enabled
     * at the start of the list, or when the buffer was full.
     */
    private void displayUpDownArrows()
    {
        if (m_phraseCount > THESAURUS_SIZE && m_currentDisplayMode != HIERARCHICAL)
        {
            if (m_currentDisplayMode == ALPHABETICAL)
            {
                if (!pageUpWButton.isVisible())
                {
                    pageUpWButton.setVisible(true);
                    pageDownWButton.setVisible(true);
                }
                // now check for up
                String firstItemLabel = ((TreeItem)m_tree.getRoot().getItem(0)).getLabel();
                if (m_firstPhrase != null && !firstItemLabel.equals(m_firstPhrase))
                {
                    if (m_bufferCount < BUFFERSIZE)
                    {
                        pageUpButton.setEnabled(true);
                        pageDownButton.setEnabled(false);
                    }
                    else
                    {
                        pageUpButton.setEnabled(true);
                        pageDownButton.setEnabled(true);
                    }
                }
                else
                {
                    pageUpButton.setEnabled(false);
                    pageDownButton.setEnabled(true);
                }
            }
        }
        else
        {
            if (pageUpWButton.isVisible())
            {
                // hide both the arrows
                pageUpWButton.setVisible(false);
                pageDownWButton.setVisible(false);
            }
        }
    }

    protected void doFindPhrase()
    {
        // Opens the find dialog on the tree currently shown, with this page passed to it.
        CtxwThesFindDialog dialogFindPhrase = new CtxwThesFindDialog(getFrame(), m_tree, this);
        dialogFindPhrase.setVisible(true);

    }

    /**
     * Refuses to edit the focused phrase when a pending DROP PHRASE names it, or when it is the
     * new name of a pending RENAME PHRASE. In the rename case the alert shows both the original
     * and the new name. Only otherwise does it open the phrase dialog for that label.
     */
    protected void doEditPhrase()
    {
        String label = ((TreeItem)m_tree.getFocusedItem()).getLabel();

        int containsDeletePhrase = 0;
        int isRenamed = 0;
        String OriginalName = null;

        CtxwsPrefAttr[] relations = obj.getRelationList();
        for (int cnt = 0; cnt < relations.length; ++cnt)
        {
            if (relations[cnt].attrClass.equals("DROP PHRASE"))
            {
                if (relations[cnt].attrName.equals(label))
                {
                    containsDeletePhrase = 1;
                }
            }

            if (relations[cnt].attrClass.equals("RENAME PHRASE"))
            {
                if (relations[cnt].attrValue.equals(label))
                {
                    isRenamed = 1;
                    OriginalName = relations[cnt].attrName;
                }
            }
        }
        String message = "";
        if (containsDeletePhrase == 1)
        {
            Object[] values = new Object[1];
            values[0] = label;
            message = msgBundle.getMessage("1597", false,  values);
        }
        else
        {
            if (isRenamed == 1)
            {
                Object[] values = new Object[2];
                values[0] = OriginalName;
                values[1] = label;
                message = msgBundle.getMessage("1598", false,  values);
            }
        }

        if ( (containsDeletePhrase == 0) &&  (isRenamed == 0))
        {
            CtxwThesPhraseDialog dialogEditPhrase = new CtxwThesPhraseDialog(getFrame(), m_tree, this, obj, label);
            dialogEditPhrase.setVisible(true);
        }
        else
        {
            AppAlert alert  = new AppAlert(getFrame(), 0, 1);
            alert.setTitle(msgBundle.getMessage("1001", false));
            alert.setMessage(message);
            alert.runAlert();
        }

    }

    /**
     * A top-level phrase is dropped only after confirmation; button 2, which is also the default,
     * cancels. The drop is recorded as a pending DROP PHRASE, and the trees are marked for
     * refresh. A nested row is recorded as a DROP RELATION on its grandparent phrase, with the
     * relation taken from the container row above it. The page is marked modified unless the user
     * cancelled.
     */
    protected void doDropPhrase()
    {
        TreeItem tItem = (TreeItem)m_tree.getFocusedItem();
        String label = tItem.getLabel();
        String itemName = "";
        String className = "";

        if (((TreeItem)tItem.getParent()) instanceof TreeRootNode)
        {
            itemName    = tItem.getLabel();
            String dialogMessage = null ;
            Object[] values = new Object[1];
            values[0] = itemName;

            dialogMessage = msgBundle.getMessage("1606", false, values);
            AppAlert alert  = new AppAlert(getFrame(), 1, 3);
            alert.setTitle(msgBundle.getMessage("1001", false));
            alert.setMessage(dialogMessage);
            alert.setDefaultButton(2);

            if ( alert.runAlert() == 2)
            {
                return ;
            }
            else
            {
                try
                {
                    obj.addRelationToList("DROP PHRASE", itemName, "", "", "dp");
                }
                catch (VboInsufficientInitException ve)
                {
                    System.out.println("Exception: CtxwThesViewHierPage.toolBarItemActionPerformed: " +
                                       ve.getMessage());
                    ve.printStackTrace();
                }
                doRefresh(true);
            }
        }
        else
        {
            TreeItem pItem = (TreeParentNode)tItem.getParent();

            int typeIndx = CtxwTypeConstants.typeThesContainerNameToIndex(pItem.getLabel());
            String relation = CtxwTypeConstants.typeIndexToThesRelation(typeIndx);

            String relationshipExtInfo = "";

            // Need to extract the synonym name from the related term label.
            if (relation.equalsIgnoreCase("tr") || relation.equalsIgnoreCase("trsyn"))
            {
                relation = label.substring(0, label.indexOf(":") + 1);

                label = label.substring(label.indexOf(":") + 2);
                relationshipExtInfo = "tr" + "|" + relation;
            }
            else
            {
                relationshipExtInfo = relation;
            }

            TreeParentNode ppItem = (TreeParentNode)pItem.getParent();
            itemName = ppItem.getLabel();
            className = "DROP RELATION";

            try
            {
                obj.addRelationToList(className, itemName, relation, label, relationshipExtInfo);
            }
            catch (VboInsufficientInitException ve)
            {
                System.out.println("Exception: CtxwThesViewHierPage.toolBarItemActionPerformed: " +
                                   ve.getMessage());
                ve.printStackTrace();
            }
        }
        setModified(true, true);
    }

    /**
     * Stores the focused label as the old name in obj and then starts inline editing.
     * dTreeItemEdited receives the new label and compares it with this stored name.
     */
    protected void doRenamePhrase()
    {
        m_tree.setEditable(true);
        String phraseName = "";

        TreeItem tItem = (TreeItem)m_tree.getFocusedItem();
        phraseName = tItem.getLabel();

        try
        {
            obj.setPhraseName(phraseName);
        }
        catch (VboInsufficientInitException ve)
        {
            System.out.println("Exception: CtxwThesViewHierPage.toolBarItemActionPerformed: " +
                               ve.getMessage());
            ve.printStackTrace();
        }

        m_tree.startEdit(tItem);
    }

    protected void cleanup()
    {
        // No page-specific resources are released here; cleanup is passed to the superclass.
        super.cleanup();
    }

}
