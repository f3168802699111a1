/*
 * Shows a modal list of object types that can be created, drawn as a tree from an
 * ObjectCreationDataSource whose launch context is every selection currently held by the
 * SelectionManager. When the dialog opens, the tree item matching the first selection's type is
 * selected if one is found. Each selection change enables or disables the Create button and the
 * wizard checkbox. Create, by button or by double-click, closes the dialog, gets the creation
 * context of the chosen item and installs it as the current selection only while command 901 or
 * 903 runs. The previous selection component is put back afterwards.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationData;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTypes;

public class CreateObjectDialog extends BufferedDialog {
    private ClientRuntime                    m_rt                     = null;
    DataDrivenTree m_tree;

    /**
     * Starts disabled and is enabled only by dTreeSelectionChanged; the double-click handler also
     * checks it, so a double-click cannot create an item the button would refuse.
     */
    LWButton m_createButton;
    private LWButton                         m_cancelButton;
    private LWCheckbox m_useWizardButton;
    private EH                               m_evtHdlr;

    public CreateObjectDialog(ClientRuntime rt) {
        super((BufferedFrame) rt.getResource("EMSDK_APP_FRM_RSC"));
        m_rt = rt;
        setTitle(StringUtils.stripMnemonic(MessageBundle.getMessageBundle("Vto").getMessage("3008", false)));

        setModal(true);

        // The handler must exist before _layoutDialog and _buildTree run, because both pass this
        // field as the listener for the buttons and the tree.
        m_evtHdlr = new EH();
        addWindowListener(m_evtHdlr);

        _layoutDialog();
        setSize(300, 600);
        WindowUtils.centerWindow(this, (BufferedFrame) rt.getResource("EMSDK_APP_FRM_RSC"));
        
        // Registered after layout because m_cancelButton is only assigned in _layoutDialog; called
        // any earlier, the null check would quietly skip registration.
        addEscapeListener(this,m_cancelButton);
    }

    protected void addEscapeListener(BufferedDialog dialog,final PushButton cancelButton)
    {
      // With either argument null nothing is registered, so Esc would not close the dialog.
      if(dialog != null && cancelButton != null) 
      dialog.addKeyListener( new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton) );
    }
    private void _layoutDialog() {
        setLayout(new BorderLayout());

        EwtContainer buttonPanel = new VtxButtonPanel();

        MessageBundle mb = MessageBundle.getMessageBundle("Vto");
        m_createButton = new LWButton(mb.getMessage("3008", false));
        m_createButton.setLeftmost(true);
        m_createButton.setDefault(true);
        // Stays disabled until the selected item's data allows a plain or wizard creation.
        m_createButton.setEnabled(false);
        m_createButton.addActionListener(m_evtHdlr);
        buttonPanel.add(m_createButton);
       
        m_cancelButton = new LWButton(mb.getMessage("3004", false));
        m_cancelButton.setRightmost(true);
        m_cancelButton.addActionListener(m_evtHdlr);
        buttonPanel.add(m_cancelButton);

        HelpButton hb = new HelpButton();
        buttonPanel.add(hb);
        setHelpBook("master");
        setHelpTopic("VtoCreateObjListDialog");

        m_tree = new DataDrivenTree();
        m_tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
                // Acts only on a real double-click on the tree itself while Create is allowed;
                // popup-trigger clicks are ignored.
                if (me.getComponent() == m_tree && me.getClickCount() == 2 && !me.isPopupTrigger() &&
                    m_createButton != null && m_createButton.isEnabled()) {
                    // check if the click occurred on an item
                    Point ptItem = m_tree.convertOuterToCanvas( me.getX(), me.getY());
                    // Mouse coordinates are in outer component space and must be converted to
                    // canvas space before hit-testing an item.
                    DTreeItem item = m_tree.getItemAt( ptItem.x, ptItem.y);
                    // A double-click on empty space, or on an item that is not selected, does
                    // nothing.
                    if (item != null && m_tree.getSelection().isSelected( item)) {
                        _onCreate();
                    }
                }
            }
        });
        LWContainer scrollBox = new LWContainer();
        scrollBox.setLayout( new BorderLayout());
        scrollBox.setBorderPainter( new SeparatorBorderPainter(2, false, 1));
        scrollBox.add( new ScrollBox( m_tree, 0,
                                      0), BorderLayout.CENTER);
        // Disabled until a selected item supports both plain and wizard creation, so the user can
        // choose only when both are available.
        m_useWizardButton = new LWCheckbox();
        m_useWizardButton.setLabel( mb.getMessage("3201", false));
        m_useWizardButton.setEnabled( false);
        scrollBox.add( m_useWizardButton, BorderLayout.SOUTH);
        add( scrollBox, BorderLayout.CENTER);

        add(buttonPanel, BorderLayout.SOUTH);

        _buildTree(m_tree);

        MnemonicUtils.processMnemonic(this);
    }

    private DataDrivenTree _buildTree(DataDrivenTree tree) {
        tree.setClientRuntime(m_rt);
        ObjectCreationDataSource src = new ObjectCreationDataSource();
        src.setTree(tree);

        // Set launching context
        Selection[] selections = SelectionManager.getInstance( m_rt).getAllSelections();
        // Passing all current selections lets the data source build creation contexts relative to
        // what was selected when the dialog opened.
        src.setLaunchContext( selections);

        TreeRootNode root = new TreeRootNode("", null, src, null, null);
        tree.setRoot(root);
        tree.addSelectionListener(m_evtHdlr);

        tree.setSelectionComponent( false);

        /*
         * select a tree item based on launching context
         */
        if (selections != null && selections.length > 0 && selections[0].getType() != null) {
            // Only the first selection's type drives the preselection; any other selections are
            // ignored here.
            String launchType = selections[0].getType();
            // Container types are mapped to their instance type so the lookup matches the tree
            // entries for single objects.
            if( VxxTypes.isContainerType( launchType)) {
                // normalize launch type
                launchType = VxxTypes.getInstanceType( launchType);
            }
            DTreeItem itemToSelect = null;
            itemToSelect = _getChildOfType( root, launchType);
            // When no OPS entry exists, the database entry is tried instead.
            if( itemToSelect == null && launchType.equals( "oracle_sysman_ops")) {
                // also try majority node of OPS
                itemToSelect = _getChildOfType( root, "oracle_sysman_database");
            }

            if( itemToSelect != null) {
                tree.getSelection().selectItem( itemToSelect);
                // Database and OPS items are expanded in place without a makeVisible call; every
                // other type is scrolled into view.
                if( !launchType.equals( "oracle_sysman_database")
                    && !launchType.equals( "oracle_sysman_ops"))
                    tree.makeVisible( itemToSelect);
                else if( itemToSelect instanceof TreeParentNode)
                    ((TreeParentNode) itemToSelect).setExpanded( true, false);
            }
        }

        return tree;
    }

    /**
     * Searches a deferring parent for a child whose data type equals the given type. The first
     * pass scans direct children; because the loop never breaks, the last exact match wins (if
     * children 1 and 3 both match, item 3 is returned). The second pass recurses into children
     * whose ObjectCreationData names a data source class, stopping at the first hit. It returns
     * null if the parent's source is not a TreeDataSource or nothing matches.
     */
    private static DTreeItem _getChildOfType( DTreeDeferringParent parent, String type) {
        if( !(parent.getDataSource() instanceof TreeDataSource))
            return null;

        DTreeItem child = null;
        TreeDataSource ds = (TreeDataSource) parent.getDataSource();
        // Loads the child data so that getItemCount and getData reflect the real children before
        // scanning.
        ds.initData();
        int i, count;
        //first pass - try to find exact match
        count = ds.getItemCount();
        for( i = 0; i < count; i++) {
            Object data = ds.getData(i);
            if( data instanceof TreeItemData) {
                // exact match
                if( type.equals( ((TreeItemData) data).type))
                    child = parent.getItem( i);
            }
        }
        //second pass - try to find in deferring parents
        for( i = 0; child == null && i < count; i++) {
            Object data = ds.getData(i);
            if( data instanceof ObjectCreationData) {
                ObjectCreationData ocdata = (ObjectCreationData) data;
                if( ocdata.datasourceClassName != null) {
                    DTreeItem item = parent.getItem( i);
                    if( item instanceof DTreeDeferringParent)
                        child = _getChildOfType((DTreeDeferringParent) item, type);
                }
            }
        }
        return child;
    }

    /**
     * The dialog is disposed before the command runs. This relies on a selected item existing,
     * which the enabled Create button guarantees. If the parent is not a deferring parent backed
     * by an ObjectCreationDataSource, creationCtx stays null and the command sees a one-element
     * array holding null.
     */
    final void _onCreate() {
        dispose();

        // get selection in Oracle Object Tree
        Selection creationCtx = null;
        DTreeItem selectedItem = m_tree.getSelection().getSelectionRanges().getFirstItem();
        int index = selectedItem.getIndex();
        DTreeItem parentItem = selectedItem.getParent();

        if( parentItem instanceof DTreeDeferringParent) {
            OneDDataSource ds = ((DTreeDeferringParent) parentItem).getDataSource();
            if( ds instanceof ObjectCreationDataSource)
                creationCtx = ((ObjectCreationDataSource) ds).getCreationContext( index);
        }

        // issue create command
        SystemCommandAdapter scm = SystemCommandAdapter.getInstance( m_rt);

        /* 
         * set the specified selection as the current selection 
         * Note, (1) we use a temporary selection component so the current
         * selection component can be restored afterwards.
         * (2) Internally, many commands use only the current associated
         * selection component. Therefore, we have to force the temp 
         * selection component as the "current associated" selection component.
         */
        TmpSelComp tmpSelCmp = new TmpSelComp();
        // Many commands read only the current selection component, so the chosen context must be
        // wrapped in one.
        tmpSelCmp.setSelection( creationCtx);

        // switch the selection contexts around
        // to fire the command
        CommandEvent cmdEvent = null;
        // A checked wizard box sends command 903; otherwise 901 is sent.
        if( m_useWizardButton.getState())
            cmdEvent = new CommandEvent( this, 903);
        else
            cmdEvent = new CommandEvent( this, 901);

        // Use temporary Selection compnent to force selection context to
        // the item selected in Oracle Object Tree
        SelectionManager smm = SelectionManager.getInstance( m_rt);
        // Both the VT and EM components are saved so the finally block can restore whichever one
        // was active.
        SelectionComponent vtSelComp = smm.getCurrentSelectionComponent();
        EMSelectionComponent emSelComp = null;
        EMSelectionManager emsm = EMSelectionManager.getInstance( m_rt);
        // The EM component is recorded only when the VT manager has none.
        if( vtSelComp == null) {
            // if VT selection component is null, try
            // with SEDK selection component.
            emSelComp = emsm.getCurrentSelectionComponent();
        }
        
        smm.setCurrentSelectionComponent( tmpSelCmp);

        // The finally block restores the previous component even if the command throws. When
        // the VT manager had none, it is cleared so the temporary component does not linger.
        try {
            // Now fire the create command
            scm.commandIssued( cmdEvent);
        } finally {
            // Dont't leave selection context in the wrong state
            if( vtSelComp != null)
                smm.setCurrentSelectionComponent( vtSelComp);
            else {
                // The VT manager had no component before, so it is cleared to keep the temporary
                // one from lingering, and the saved EM component is reinstated.
                smm.setCurrentSelectionComponent( null);
                if( emSelComp != null)
                    emsm.setCurrentSelectionComponent(emSelComp);
            }
        }
    }

    private void _onCancel() {
        dispose();
    }

    /**
     * Central listener: routes button clicks, closes the window through cancel, gives the tree
     * focus on activation, and keeps the controls in step with the tree selection.
     */
    private class EH implements ActionListener, WindowListener, DTreeSelectionListener {
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == m_createButton)
                _onCreate();
            else if (e.getSource() == m_cancelButton) {
                _onCancel();
            }
        }// actionPerformed

        public void windowOpened(WindowEvent e) {}// windowOpened

        /**
         * Closing the window is treated like Cancel and only disposes the dialog.
         */
        public void windowClosing(WindowEvent e) {
            _onCancel();
        }// windowClosing

        public void windowClosed(WindowEvent e) {}// windowClosed

        public void windowIconified(WindowEvent e) {}// windowIconified

        public void windowDeiconified(WindowEvent e) {}// windowDeiconified

        /**
         * Each activation gives the tree focus, so keyboard navigation starts there.
         */
        public void windowActivated(WindowEvent e) {
            // Put focus on the tree
            m_tree.requestFocus();
        }// windowActivated

        public void windowDeactivated(WindowEvent e) {}

        public void dTreeSelectionChanging(DTreeSelectionEvent e) {}

        /**
         * Recomputes both controls from the new item's ObjectCreationData. For example,
         * useSYSCreate true and wizard true enable Create and enable and check the box. With
         * useSYSCreate false and wizard true, Create is enabled and the box is disabled but
         * checked, so 903 is sent. Both false disable Create. Items whose parent is not a
         * deferring parent disable Create.
         */
        public void dTreeSelectionChanged(DTreeSelectionEvent e) {
            boolean enabled = false;
            boolean sysCreateWithWizard = false;
            // find selection wrt to Oracle object tree
            DTreeItem selectedItem = e.getNewSelectionRanges().getFirstItem();
            int index = selectedItem.getIndex();
            DTreeItem parentItem = selectedItem.getParent();

            if( parentItem instanceof DTreeDeferringParent) {
                OneDDataSource ds = ((DTreeDeferringParent) parentItem).getDataSource();
                Object data = ds.getData( index);
                if( data instanceof ObjectCreationData) {
                    ObjectCreationData ocdata = (ObjectCreationData) data;
                    sysCreateWithWizard = ocdata.useSYSCreateWithWizard;
                    enabled = ocdata.useSYSCreate;
                }
            }

            m_createButton.setEnabled( enabled || sysCreateWithWizard);
            m_useWizardButton.setEnabled( enabled && sysCreateWithWizard);
            // The box is checked whenever the wizard is allowed, even when disabled, so a
            // wizard-only item still leads _onCreate to send 903.
            m_useWizardButton.setState( sysCreateWithWizard);
        }
    } // EH

    /**
     * Minimal selection component that holds one creation context for the duration of a single
     * command.
     */
    private class TmpSelComp implements SelectionComponent {
        private Selection m_sel = null;

        public void setSelection( Selection s) {
            m_sel = s;
        }

        /**
         * Always returns a one-element array, whose only element may be null when no creation
         * context was found.
         */
        public Selection[] getSelectedItems() {
            return new Selection[] { m_sel};
        }
    }
}
