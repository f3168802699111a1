/*
 * Object-privileges page of a grantee property sheet: a tree of database objects and a
 * multi-select list of privileges sit in the available panel, and granted privileges go into the
 * inherited data source ds. Selecting a tree node refills the list with that object's privileges,
 * or with a workspace's grantable ones. Pressing Grant turns each selected privilege into a
 * VboyObjPriv on the selected node and adds it unless it is already present. layoutAvailablePanel
 * creates the tree, so it must run before oneTimeInitialization fills it.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyObjPrivPage extends VtoyPrivilegePage implements HTreeSelectionListener {
    //
    // Label
    //
    private LWLabel objectLabel;

    //
    // Tree of objects
    //

    private VtoyObjectHTree objectTree;

    /**
     * Grantee whose flags decide how the tree is populated and whose class picks the help topic.
     */
    private VboyGrantee m_vboObj = null;

    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    VtoyObjPrivPage(final VboyGrantee vboObj) {
        // Defaults to four columns, so getBooleanColumns marks column index 3 as boolean.
        this(vboObj, 4);
    }

    VtoyObjPrivPage(final VboyGrantee vboObj, final int numOfColumns) {
        // The title text comes from the Vtoy message bundle; numOfColumns decides both the boolean
        // columns and the width of the data source built in createDataSource.
        super(msgBundle.getMessage("3009", false), vboObj, numOfColumns);
        this.m_vboObj = vboObj;
    }

    protected void oneTimeInitialization() {
        // Adds the object root with the grantee's additional-privilege flag, and adds the
        // workspace folder only when isVerWkspcInstalled is true; objectTree stays null until
        // layoutAvailablePanel has run.
        objectTree.populateTree(m_vboObj.hasAdditionalDbappsPrivs());

        if (m_vboObj.isVerWkspcInstalled())
            objectTree.populateVerWkspcTree();
    }

    public void onSetActive() {
        // In ASM mode the help topic follows the grantee's class, and a grantee that is neither a
        // role nor a user keeps the topic set earlier; help is set before super.onSetActive runs.
        if (isASMMode()) {
            getPS().setHelpBook("master");
            if (m_vboObj instanceof VboyRole) {
                getPS().setHelpTopic("vtzRole_Property_Sheet_Object_Privileges_Page");
            } else if (m_vboObj instanceof VboyUser) {
                getPS().setHelpTopic("vtzUser_Property_Sheet_Object_Privileges_Page");
            }
        }
        super.onSetActive();
    }

    //------------------------------------------------------------------------------
    //  Name:	layoutAvailablePanel
    //  Desc:   define GUI in available panel
    //  Parms:  none
    //------------------------------------------------------------------------------

    protected void layoutAvailablePanel() {
        final String strTitle = msgBundle.getMessage("3071", false);
        objectLabel = new LWLabel(strTitle);
        addComponent(availablePanel, objectLabel,
                GridBagConstraints.WEST, //anchor
                GridBagConstraints.NONE, //fill
                1, 1, //GridX, GridY
                -1, -1, //GridW, GridH
                new Insets(0, 0, 0, 0),
                0, 0, //iPadX, iPadY
                0, 0); //wxId, wyId

        String strAvailableLabel = msgBundle.getMessage("3072", false);
        availableLabel = new LWLabel(strAvailableLabel);

        addComponent(availablePanel, availableLabel,
                GridBagConstraints.WEST, //anchor
                GridBagConstraints.NONE, //fill
                1, 0, //GridX, GridY
                -1, -1, //GridW, GridH
                new Insets(0, 0, 0, 0),
                0, 0, //iPadX, iPadY
                0, 0); //wxId, wyId

        // The tree reports selection changes to this page's hTreeSelectionChanged, and the label
        // is tied to it with setLabelFor.
        objectTree = new VtoyObjectHTree(this);
        objectTree.addSelectionListener(this);
        objectTree.setPreferredItemsOnScreen(8);
        objectLabel.setLabelFor(objectTree);

        // The tree is wrapped in a ScrollBox with weight 1.0 both ways so it takes spare space,
        // and the bottom inset of 10 keeps a gap below it.
        ScrollBox objectScrollBox = new ScrollBox(objectTree);
        addComponent(availablePanel, objectScrollBox,
                GridBagConstraints.CENTER, //anchor
                GridBagConstraints.BOTH, //fill
                1, 1, //GridX, GridY
                -1, -1, //GridW, GridH
                new Insets(0, 0, 10, 0),
                0, 0, //iPadX, iPadY
                1.0, 1.0); //wxId, wyId

        availableList = new LWDataSourceList();
        // Multiple mode lets one Grant press apply several privileges; the page listens for both
        // actions and item changes on the list.
        availableList.setMultipleMode(true);

        availableList.addActionListener(this);
        availableList.addItemListener(this);
        availableLabel.setLabelFor(availableList);

        addComponent(availablePanel, availableList,
                GridBagConstraints.CENTER, //anchor
                GridBagConstraints.BOTH, //fill
                1, 0, //GridX, GridY
                -1, -1, //GridW, GridH
                new Insets(0, 0, 10, 0),
                0, 0, //iPadX, iPadY
                1.0, 1.0); //wxId, wyId
    }

    protected int[] getBooleanColumns() {
        Object rc = null;
        int[] _rc;
        // With three columns no column is boolean; with any other count column index 3 is, e.g.
        // the default 4 columns gives {3}.
        if (numOfColumns == 3) {
            _rc = new int[0];
        } else {
            _rc = new int[1];
            _rc[0] = 3; //Assign Column to be a boolean column
        }

        return _rc;
    }

    protected VtoyPrivilegeDataSource createDataSource(VboyGrantee grantee) {
        return new VtoyObjPrivDataSource(grantee, numOfColumns);
    }

    //------------------------------------------------------------------------------
    //  Name:	initBackenObject
    //  Desc:   Initial backen object
    //------------------------------------------------------------------------------

    public void initBackenObject() {
        try {
            // Both init calls share one try, so if the first throws the second is skipped; the
            // failure is only traced and printed, not passed on.
            obj.init(64);
            obj.init(128);
        } catch (VboInitFailureException e) {
            VxxtTRACE.out(e.toString());
            e.printStackTrace();

        }
    }

    /**
     * Create an object priv item
     */
    protected Object createPrivilegeItem(String priv) {
        // Delegates to VboyObjPrivList.createUseName with the privilege name unchanged.
        return VboyObjPrivList.createUseName(priv);
    }

    protected void onPressedGrantButton() {
        Cursor insideCrusor = new Cursor(Cursor.WAIT_CURSOR);
        // The wait cursor is set on both the page and the tree, and both are reset to the default
        // at the end.
        setCursor(insideCrusor);
        objectTree.setCursor(insideCrusor);
        String selectedPrivs[] = availableList.getSelectedItems();
        HTreeItem[] selObjects = objectTree.getSelectedItems();
        // Only the first selected tree node is used; with no privileges chosen nothing is added,
        // and with no node chosen only a trace line is written.
        if (selectedPrivs.length == 0) {
            //Do nothing
        } else if (selObjects.length == 0) {
            VxxtTRACE.out("Warning: no item in tree is selected!");
        } else {
            VtoyObjectHTreeItem selObj = (VtoyObjectHTreeItem) selObjects[0];
            if (selObj.getItemType() == VtoyObjectHTreeItem.WORKSPACE_ITEM) {
                // For a workspace node the node's label is the object name, and the schema part
                // comes from a message-bundle string rather than from the tree.
                String objName = selObjects[0].getLabel();
                String schemName = msgBundle.getMessage("4215", false);
                for (int i = 0; i < selectedPrivs.length; i++) {
                    VboyObjPriv priv = new VboyObjPriv(selectedPrivs[i], schemName, objName, false);

                    if (ds.isPrivInList(priv)) {
                        displayDuplicateWarning(selectedPrivs[i]);
                    } else {
                        ds.addPrivilege(priv);
                    }
                }
            } else if (!selObj.isObject()) {
                // Nodes that are neither objects nor workspaces write a trace line, and the method
                // returns at once.
                VxxtTRACE.out("Warning: invalid item in tree is selected!");
                return;
            } else {
                // For an object node the schema is the label of the node two levels up, and the
                // object is the node's own label.
                String schemName = selObjects[0].getParent().getParent().getLabel();
                String objName = selObjects[0].getLabel();
                String[] columnnames = new String[selectedPrivs.length];
                for (int i = 0; i < selectedPrivs.length; i++) {
                    // a column item: privilege becomes PRIV(column) on its table
                    if (((VtoyObjectHTreeItem) selObjects[0].getParent()).getItemType() == VtoyObjectHTreeItem.COLUMN_ITEM) {
                        // When the parent is a COLUMN_ITEM, the schema is the label four levels up
                        // and the object is the grandparent's label; e.g. UPDATE on column QTY
                        // becomes "UPDATE(QTY)".
                        schemName = selObjects[0].getParent().getParent().getParent().getParent().getLabel();
                        objName = selObjects[0].getParent().getParent().getLabel();
                        columnnames[i] = new StringBuffer().append(selectedPrivs[i]).append("(").append(selObjects[0].getLabel()).append(")").toString();
                        // Overwriting selectedPrivs[i] makes the duplicate warning below show the
                        // column form too.
                        selectedPrivs[i] = columnnames[i];
                    }
                    // Each new privilege is created non-grantable; one that ds.isPrivInList
                    // already reports gives a warning and is not added.
                    VboyObjPriv priv = new VboyObjPriv(selectedPrivs[i], schemName, objName, false);
                    if (ds.isPrivInList(priv)) {
                        displayDuplicateWarning(selectedPrivs[i]);
                    } else {
                        ds.addPrivilege(priv);
                    }
                }
            }
            // After the adds, the list selection is cleared and the page is flagged as modified.
            deselectList();
            setModified(true, true);
        }
        // The Grant button is disabled on every path except the early return for an invalid node.
        grantButton.setEnabled(false);
        objectTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void hTreeSelectionChanged(HTreeEvent hTreeEvent) {
        Cursor insideCrusor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(insideCrusor);
        HTreeItem[] selObj = objectTree.getSelectedItems();
        // The list is emptied first, so an empty selection or a node that is neither an object nor
        // a workspace leaves no stale privileges.
        availableList.setDataSource(new ArrayOneDDataSource(0));
        if (selObj.length > 0) {
            VtoyObjectHTreeItem obj = (VtoyObjectHTreeItem) selObj[0];
            if (obj.isObject()) {
                // Each Vector element is cast to String, so any other element type throws
                // ClassCastException.
                Vector objPrivs = obj.getObjectPrivileges();
                ArrayOneDDataSource aDS = new ArrayOneDDataSource(objPrivs.size());
                for (int i = 0; i < objPrivs.size(); i++) {
                    aDS.setData(i, (String) objPrivs.elementAt(i));
                }
                availableList.setDataSource(aDS);
            } else if (obj.getItemType() == VtoyObjectHTreeItem.WORKSPACE_ITEM) {
                Vector objPrivs = obj.getGrantableVerWkspcPrivs();
                ArrayOneDDataSource aDS = new ArrayOneDDataSource(objPrivs.size());
                for (int i = 0; i < objPrivs.size(); i++) {
                    aDS.setData(i, (String) objPrivs.elementAt(i));
                }
                availableList.setDataSource(aDS);
            }
        }
        // Runs on every path, so the inherited list-selection handling sees the new, possibly
        // empty, list.
        onChangedListSelection();
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Required by HTreeSelectionListener; nothing is done before a selection changes.
     */
    public void hTreeSelectionChanging(HTreeEvent treeEvent) {
    }

    protected int getResizingColumn() {
        return 2;
    }
}
