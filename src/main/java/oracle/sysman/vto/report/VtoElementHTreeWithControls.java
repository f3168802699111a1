/*
 * Wraps a VtoElementHTree in a GridBag-laid-out component that can add a small panel of up and
 * down order buttons to the left of the tree's scroll box. Most data calls (data init,
 * dataSelected, client data, double-click listeners) are forwarded to the wrapped tree, but
 * getSelectedData first raises a removal alert when selected items have children. The component
 * registers itself as the tree's selection and expansion listener, remembering the first selected
 * item and re-expanding any item that collapses. embedTreePanel needs the generic panel that
 * init() or enableEventPanel() builds while the event panel is enabled, and doCleanUp detaches the
 * listeners and drops the tree reference.
 */
package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.hTree.HTreeActivateListener;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoElementHTreeWithControls extends EwtComponent implements VtoDataSelectionInterface,
                                                                         ItemListener,
                                                                         HTreeActivateListener,
                                                                         HTreeSelectionListener,
                                                                         HTreeExpansionListener
{

    // Declare elements
    private ImageLoader m_imageLoader;
    private ImageBundle m_imgBundle;
    /**
     * Wrapped tree that receives the forwarded calls; doCleanUp sets it to null, after which every
     * forwarding method would dereference null.
     */
    private VtoElementHTree m_CommonTree;

    /**
     * Owner frame for the alert raised by raiseRemovalAlert.
     */
    private BufferedFrame m_MainFrame;

    /**
     * Holds the button panel in column 0 and, once embedTreePanel runs, the tree's scroll box in
     * column 1.
     */
    private VtxGBPanel m_GenericPanel;
    /**
     * Stacks the up button in row 0 above the down button in row 1.
     */
    private VtxGBPanel m_ButtonPanel;

    /**
     * Both order buttons exist only after embedGenericPanel has run with the event panel enabled,
     * so enableOrderButtons needs that to have happened.
     */
    private PushButton orderUpButton;
    private PushButton orderDownButton;

    /**
     * Read only by embedGenericPanel, so a change takes effect the next time the controls are
     * built.
     */
    private boolean m_enableEventPanel = true;

    // current TreeItem
    private VtoElementHTreeItem m_CurrentItem = null;

    /**
     * Stays null until createControls runs; the general add method calls setConstraints on it, and
     * enableEventPanel() uses null to tell that controls were never built.
     */
    private GridBagLayout layout;

    // Message file
    public static MessageBundle msgFile = new MessageBundle("Vtc");

    /**
     * Only stores references and registers listeners; no controls exist until init() is called.
     */
    public VtoElementHTreeWithControls(BufferedFrame frame,
                                       ImageLoader loader,
                                       VtoElementHTree tree)
    {
        m_MainFrame = frame;

        // Create common stuff
        m_imageLoader = loader;

        // Common Tree
        m_CommonTree = tree;
        // Both registrations are undone in doCleanUp, which must run while m_CommonTree is still
        // set.
        m_CommonTree.addSelectionListener(this);
        m_CommonTree.addExpansionListener(this);
    }

    /**
     * Only sets the flag and does not rebuild controls that already exist.
     */
    public void enableEventPanel(boolean enable)
    {
        m_enableEventPanel = enable;
    }

    public void init()
    {
        // Create controls
        createControls();
    }

    void setClientData(ClientData cData)
    {
        m_CommonTree.setClientData(cData);
    }

    /**
     * The wrapped tree is validated before this component runs its own validation.
     */
    public void validate()
    {
        m_CommonTree.validate();
        super.validate();
    }

    /**
     * Forces the flag on and rebuilds; with no layout yet it only builds the panel without adding
     * it here, and otherwise it removes every child and rebuilds, so a scroll box embedded earlier
     * must be passed to embedTreePanel again.
     */
    public void enableEventPanel()
    {
        m_enableEventPanel = true;
        if (layout == null)
        {
            embedGenericPanel();
            return;
        }
        super.removeAll();
        createControls();
    }

    public void init(Object[] Data)
    {
        m_CommonTree.init(Data);
    }

    /**
     * An alert answer that yields false makes this return null; in every other case the result
     * comes straight from the tree.
     */
    public EMSelection[] getSelectedData()
    {
        // If the selected items have children and if the user says 'No'
        // then abort
        if (m_CommonTree.selectedItemsHaveChildren())
        {
            // Raise removal alert but do NOT permit cancel
            if (!raiseRemovalAlert("7516", false))
            {
                VxxtTRACE.out("The tree is going to return Null for selected Data!");
                return null;
            }
        }

        // Return handler to tree's work
        EMSelection[] selection = m_CommonTree.getSelectedData();
        VxxtTRACE.out("The tree is returning valid data: " + selection.length);
        return selection;
    }

    public void dataSelected(EMSelection[] Data)
    {
        m_CommonTree.dataSelected(Data);
    }

    public VtoElementHTree getCommonTree()
    {
        return m_CommonTree;
    }

    //
    //  ====== SELECTION listeners =============
    //

    public void hTreeSelectionChanging(HTreeEvent event)
    {
    }

    /**
     * An empty selection leaves the previous current item in place; the cast assumes every tree
     * item is a VtoElementHTreeItem.
     */
    public void hTreeSelectionChanged(HTreeEvent event)
    {
        // Remember the first selected item as the current item
        HTreeItem[] arrayItem = m_CommonTree.getSelectedItems();

        if (arrayItem.length <= 0)
            return;

        m_CurrentItem = (VtoElementHTreeItem) arrayItem[0];
    }

    //
    //  ========== Cleanup method ================
    //
    // Remove all references ...
    //
    public void doCleanUp()
    {
        // Listeners are removed before the tree reference is cleared, because removal needs that
        // reference.
        m_CommonTree.removeSelectionListener(this);
        m_CommonTree.removeExpansionListener(this);
        m_imageLoader = null;
        m_imgBundle = null;
        m_CommonTree = null;

        m_CurrentItem = null;

        super.removeAll();
    }

    /**
     * Enables or disables both buttons together.
     */
    void enableOrderButtons(boolean bResult)
    {
        orderUpButton.setEnabled(bResult);
        orderDownButton.setEnabled(bResult);
    }

    /**
     * A new GridBagLayout is installed first, because the general add method reads the layout
     * field.
     */
    private void createControls()
    {
        layout = new GridBagLayout();
        setLayout(layout);

        embedGenericPanel();

        // The panel is null only when the event panel is disabled and none was built before;
        // otherwise it fills cell (0,0) with an inset of 5 on every side.
        if (m_GenericPanel != null)
        {
            add(m_GenericPanel, 0, 0,
                1, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.CENTER, 
                1.0, 1.0,
                5, 5, 5, 5,
                0, 0);
        }
    }

    /**
     * Each call creates a new panel and new buttons and hands the new buttons to the tree through
     * addAsListenerToOrderButtons; with the flag off it changes nothing.
     */
    private void embedGenericPanel()
    {
        ImageStrip img;
        Image image;

        if (m_enableEventPanel == false)
        {
            return;
        }

        //
        // Create mini-intermediate panel
        //
        m_GenericPanel = new VtxGBPanel();

        //
        // Two order buttons in the panel
        //
        ImageBundle e = new ImageBundle("Vtx");
        // Both icons come from the "Vtx" image bundle, the down button from image "1003" and the
        // up button from image "1002".
        image = e.getImage("1003");
        img = new ImageStrip(image, 16);

        orderDownButton = new PushButton(img);

        image = e.getImage("1002");
        img = new ImageStrip(image, 16);

        orderUpButton = new PushButton(img);

        //
        // Create button panel
        //
        m_ButtonPanel = new VtxGBPanel();
        m_ButtonPanel.add(orderUpButton, 0, 0, 1, 1,
                          GridBagConstraints.BOTH, 
                          GridBagConstraints.CENTER,
                          1.0, 1.0,
                          0, 0, 0, 0,
                          0, 0);

        m_ButtonPanel.add(orderDownButton, 0, 1, 1, 1,
                          GridBagConstraints.BOTH,
                          GridBagConstraints.CENTER,
                          1.0, 1.0,
                          0, 0, 0, 0,
                          0, 0);

        // Zero weights and no fill keep the button column at its preferred size, and a right inset
        // of 5 separates it from the tree in column 1.
        m_GenericPanel.add(m_ButtonPanel, 0, 0, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.WEST, 
                           0.0, 0.0,
                           0, 0, 0, 5,
                           0, 0);

        //
        // Add listeners
        //
        m_CommonTree.addAsListenerToOrderButtons(orderUpButton, orderDownButton);
    }

    /**
     * Puts the scroll box at column 1, row 0 with full weight so it takes all extra space;
     * m_GenericPanel must already exist.
     */
    public void embedTreePanel(ScrollBox sbox)
    {
       // Embed ScrollBox
        m_GenericPanel.add(sbox, 1, 0, 1, 1,
                           GridBagConstraints.BOTH,
                           GridBagConstraints.WEST, 
                           1.0, 1.0,
                           0, 0, 0, 0,
                           0, 0);

        sbox.repaint();
    }

    // General add method ...
    public void add(Component c, int gridx, int gridy,
                    int gridwidth, int gridheight, int fill,
                    int anchor, double weightx, double weighty,
                    int top, int left, int bottom, int right,
                    int ipadx, int ipady)
    {
        // A fresh constraints object is built per call, so settings never carry over between
        // components.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = gridheight;
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.weightx = weightx;
        constraints.weighty = weighty;

        // Insets are set only when the four values sum above zero; for 5,5,5,5 the sum is 20 and
        // all four are used, while 0,0,0,0 keeps the default zero insets.
        if ((top + left + bottom + right) > 0)
        {
            constraints.insets = new Insets(top, left, bottom, right);
        }

        constraints.ipadx = ipadx;
        constraints.ipady = ipady;

        // Needs layout to be set by createControls first.
        layout.setConstraints(c, constraints);
        add(c);
    }

    /**
     * Walks the enumeration until an item's label equals taskName and returns that item, or null
     * if none matches; null items and null labels are skipped, and taskName must be non-null.
     */
    private VtoElementHTreeItem findTaskIndex(Enumeration enuSource,
                                              String taskName)
    {
        VtoElementHTreeItem foundItem = null;
        String label;

        for (int i=0; enuSource.hasMoreElements(); i++)
        {
            foundItem = (VtoElementHTreeItem) enuSource.nextElement();

            if ((foundItem != null) &&
                ((label = foundItem.getLabel()) != null) &&
                (taskName.equals(label)))
            {
                break;
            }
            // Cleared after each miss so that running out of elements returns null rather than the
            // last item seen.
            foundItem = null;
        }

        return foundItem;
    }

    public void itemStateChanged(ItemEvent e)
    {
    }

    /**
     * Recurses from the given item: an item with a parent whose flag is false is removed with its
     * whole subtree; otherwise its children are checked in turn. For root, child A with flag true,
     * then B with flag false under A, and C under B, C and B are removed and A stays; an item
     * without a parent is never removed.
     */
    private void removeAllExecOnFailure(VtoElementHTreeItem item)
    {
        if (item == null)
        {
            return;
        }

        // If the item's flag is not set and it has a parent then remove it
        // and its whole subtree from the tree.

        if (item.getFlag() == false && item.getParent() != null)
        {
            removeAllChildren(item);
        }
        else // go through list checking for children to remove
        {
            HTreeItem[] children = item.getChildren();

            if (children.length > 0)
            {
               for (int i=0; i < children.length; i++)
               {
                   removeAllExecOnFailure((VtoElementHTreeItem) children[i]);
               }
            }
        }
    }

    /**
     * Post-order removal: every descendant goes through removeItemWithSeqNum before the item
     * itself.
     */
    private void removeAllChildren(VtoElementHTreeItem item)
    {
        // Remove all children
        HTreeItem[] children = item.getChildren();

        if (children.length > 0)
        {
           for (int i=0; i < children.length; i++)
           {
               removeAllChildren((VtoElementHTreeItem) children[i]);
           }
        }

        m_CommonTree.removeItemWithSeqNum(item);
    }

    /**
     * Only ever enables the order buttons, and leaves them unchanged when the tree holds exactly
     * one item.
     */
    private void reSyncDependencyUI()
    {
        // If the selected item is the only item in the tree
        // leave the order buttons as they are
        if (m_CommonTree.getItemCount() == 1)
        {
            return;
        }

        enableOrderButtons(true);
    }

    /**
     * Finds the tree item whose label matches the choice's selected string and passes
     * m_CurrentItem, that item and done to makeDependent; nothing happens with no choice selection
     * or no match.
     */
    private void updateTaskTree(LWChoice c, boolean done)
    {
        VtoElementHTreeItem item = null;
        String itemName = c.getSelectedItem();

        // Get enumeration for tasks contained in the tree
        Enumeration enuSource = m_CommonTree.getEnumeration(null);

        // Get item from tree
        if (itemName != null)
        {
            item = findTaskIndex(enuSource, itemName);
        }

        if (item != null)
        {
            m_CommonTree.makeDependent(m_CurrentItem, item, done);
        }
    }

    /**
     * Uses the same test as removeAllExecOnFailure: true at the first item that has a parent and a
     * false flag, false after scanning all items.
     */
    private boolean treeHasFailureDependencies()
    {
        VtoElementHTreeItem treeItem = null;

        // Get enumeration for tasks contained in the tree
        Enumeration enuSource = m_CommonTree.getEnumeration(null);

        // Look for task in list
        for (int i=0; enuSource.hasMoreElements(); i++)
        {
            treeItem = (VtoElementHTreeItem) enuSource.nextElement();
            VtxAssert.notNull(treeItem);

            // If FALSE and if it has a parent then this is an execute on failure tree
            if (treeItem.getParent() != null && treeItem.getFlag() == false)
            {
                return true;
            }
        }

        return false;
    }

    //
    // Removal confirmation alert
    //

    private boolean raiseRemovalAlert(String msgNumber, boolean canCancel)
    {
        boolean ret = true;
        // The alert text is looked up by message number in the "Vtc" bundle.
        String msg = msgFile.getMessage(msgNumber, false);
        AppAlert alert = null;

        // Create alert
        if (canCancel == true)
        {
            // canCancel only chooses which of the two AppAlert style codes is passed.
            alert = new AppAlert(m_MainFrame, msg, 1, 13);
        }
        else
        {
            alert = new AppAlert(m_MainFrame, msg, 1, 5);
        }

        // Set default
        alert.setDefaultButton(4);
        int x = alert.runAlert();

        // default is continue
        switch (x)
        {
            // Only result 4 gives false; result 1 and any other result give true.
            case 1:
                 ret = true;
                 break;

            case 4:
                 ret = false;
                 break;

            default:
                 ret = true;
                 break;
        }

        return ret;
    }

    public void addDoubleClickListener(ActionListener listener)
    {
        m_CommonTree.addDoubleClickListener(listener);
    }

    public boolean removeDoubleClickListener(ActionListener listener)
    {
        return m_CommonTree.removeDoubleClickListener(listener);
    }

    /**
     * Returns the wrapped tree, not this component, as the source of double clicks.
     */
    public Object getDoubleClickedComponent()
    {
        return m_CommonTree;
    }

    public void hTreeItemActivate(HTreeEvent ev)
    {
    }

    public void setImage(Image imgIn)
    {
    }

    public void setGroupImage(Image imgIn)
    {
    }

    // Set enabled
    public void setEnabled(boolean value)
    {
        // Enables or disables this component first and then the wrapped tree.
        super.setEnabled(value);
        m_CommonTree.setEnabled(value);
    }

    public void hTreeItemExpanding(HTreeEvent event)
    {
    }

    public void hTreeItemExpanded(HTreeEvent event)
    {
    }

    public void hTreeItemCollapsing(HTreeEvent event)
    {
    }

    /**
     * Runs after a collapse and sets the same item expanded again, so branches do not stay
     * collapsed; the other expansion notifications are ignored.
     */
    public void hTreeItemCollapsed(HTreeEvent event)
    {
        // Keep items expanded
        event.getItem().setExpanded(true);
    }
}
