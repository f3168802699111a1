/*
 * Property page that shows which consumer groups a grantee holds and lets the user grant or revoke
 * them. onCreatePage builds the available-groups list, the two move buttons and the granted-groups
 * table, and initializePage then fills the table from the grantee and the list from a query,
 * leaving out groups already granted. Each move calls grantConsumerGroupPriv or
 * revokeConsumerGroupPriv on the grantee at once, updates the table's data source and the list
 * together, and marks the page modified. The list and the table are kept disjoint by name,
 * compared without regard to case.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteeHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyConsumerGroupPage extends VtoDBPropertyPage
    implements ActionListener, TableEditListener, ComponentListener, GridCellSelectListener, MouseListener
{
    /**
     * Class constructor
     */
    public VtoyConsumerGroupPage(VboyGrantee obj)
    {
        // The page title comes from message 4500 of the Vtoy bundle, which is loaded statically
        // before any instance exists.
        super(VtoyConsumerGroupPage.msgBundle.getMessage("4500", false));
        this.obj = obj;
        sqlList = new VtoyGranteeSQLList();
    } /* ------------------------------------------------------------ */

    /**
     * Retrieves the VTX ImageBundle
     *
     * @return the VTX ImageBundle
     *
     * @see    oracle.sysman.emSDK.common.nls.ImageBundle
     */
    private ImageBundle getVtxImgBundle()
    {
        // The Vtx bundle is created on first use and cached; onCreatePage asks for it twice and
        // gets the same instance.
        if (vtxImgBundle == null)
        {
            vtxImgBundle = new ImageBundle(this.getImageLoader(), "Vtx");
        }
        return vtxImgBundle;
    } /* ------------------------------------------------------------ */

    /**
     * Initializes this <CODE>VtoPropertyPage</CODE> with the object
     * to operate on.
     * @param o VboObject to operate on
     */
    public void setObject(VboObject o)
    {
        // Narrowing converts the generic object to a grantee, because every grant and revoke call
        // on this page needs the VboyGrantee interface.
        obj = VboyGranteeHelper.narrow(o);
    } /* ------------------------------------------------------------ */

    /**
     * Returns the object being edited by this <CODE>VtoPropertyPage</CODE>.
     * @return Object The object being edited
     */
    protected VboObject getObject()
    {
        return (VboObject) obj;
    } /* ------------------------------------------------------------ */

    /**
     * Allocates a <CODE>SpreadTable</CODE> to display the granted
     * priviledges
     * @return the <CODE>SpreadTable</CODE> allocated
     */
    protected SpreadTable createGrantedGroupsTable()
    {
        NullOneDDataSource dummyDS = new NullOneDDataSource(0);
        // Roles get a single-column table; for other grantees columns 1 and 2 are also shown and
        // editable.
        boolean isRole = obj instanceof VboyRole;
        VtoyGrantedGroupsDataSource viewDS = new VtoyGrantedGroupsDataSource(dummyDS, isRole);
        // The empty NullOneDDataSource is only a placeholder; rows live in the
        // VtoyGrantedGroupsDataSource, which acts as both data sources of the table.
        SpreadTable table = new SpreadTable(viewDS, viewDS, dummyDS);
        setGenericSpreadTableProperties(table);
        table.addComponentListener(this);
        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(true);
        table.setColumnWidth(0, 90);
        if (!isRole)
        {
            table.setColumnWidth(1, 90);
            table.setColumnWidth(2, 90);
        }
        // Column 0 uses a row-select handler, so clicking a group name selects its whole row
        // instead of editing it.
        grid.setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
        if (!isRole)
        {
            // Columns 1 and 2 are boolean toggles, painted with the yes image and the radio on/off
            // images respectively; editing them fires cellEdited.
            grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
            grid.setColumnPainter(1, new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));
            grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
            grid.setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(radioOnGif, radioOffGif)));
        }
        table.addEditListener(this);
        grid.addCellSelectListener(this);
        grid.addMouseListener(this);
        return table;
    } /* ------------------------------------------------------------ */

    /**
     * Method to be overridden by subclasses which do not wish
     * to use the simple layout mechanism. This method will be
     * called when the property page is being created.  Subclasses
     * should override this method with the appropriate layout
     * management, and then care needs to be taken to add all the
     * graphical elements to the container.
     */
    protected void onCreatePage()
    {
        // The images must be loaded before createGrantedGroupsTable runs, since that method passes
        // them to the column painters.
        columnWidthResized = false;
        setLayout(new BorderLayout());
        addComponentListener(this);
        ImageBundle vtxImgBundle = getVtxImgBundle();
        yesGif = vtxImgBundle.getImage("1000");
        noGif = null;
        radioOffGif = vtxImgBundle.getImage("1015");
        radioOnGif = vtxImgBundle.getImage("1016");
        addComponentListener(this);
        setLayout(new GridBagLayout());
        String s1 = msgBundle.getMessage("4501", false);
        LWLabel lwlabel = new LWLabel(s1);
        // With gridx and gridy at -1 (RELATIVE) and gridwidth 0 (REMAINDER), each such component
        // ends its own row, so the page stacks top to bottom in the order of these calls.
        addComponent(this, lwlabel, 17, 1, 1, 0, -1, -1, new Insets(3, 3, 3, 3), 0, 0, 1.0D, 0.0D);
        availableGroupsList = new LWList(5, true);
        availableGroupsList.addActionListener(this);
        // Weighty 0.4 here and 0.6 for the table split any spare height 40/60 between the list and
        // the granted table.
        addComponent(this, availableGroupsList, 17, 1, 1, 0, -1, -1, new Insets(0, 3, 10, 3), 0, 0, 1.0D, 0.40000000000000002D);
        lwlabel.setLabelFor(availableGroupsList);
        ImageBundle imagebundle = getVtxImgBundle();
        Image image = imagebundle.getImage("1002");
        Image image1 = imagebundle.getImage("1003");
        ImageStrip imagestrip1 = new ImageStrip(image, 16);
        ImageStrip imagestrip = new ImageStrip(image1, 16);
        upButton = new PushButton(imagestrip1);
        downButton = new PushButton(imagestrip);
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        // The down button has gridwidth 1, anchor EAST (13) and no fill; the up button then takes
        // the rest of the row anchored WEST (17), so with weightx 0.5 each the two buttons meet
        // near the centre.
        addComponent(this, downButton, 13, 0, 1, 1, -1, -1, new Insets(0, 5, 0, 10), 0, 0, 0.5D, 0.0D);
        addComponent(this, upButton, 17, 0, 1, 0, -1, -1, new Insets(0, 10, 0, 5), 0, 0, 0.5D, 0.0D);
        String s2 = msgBundle.getMessage("4502", false);
        LWLabel lwlabel1 = new LWLabel(s2);
        addComponent(this, lwlabel1, 17, 1, 1, 0, -1, -1, new Insets(3, 3, 3, 3), 0, 0, 1.0D, 0.0D);
        grantedGroupsTable = createGrantedGroupsTable();
        TableScrollBox tablescrollbox = new TableScrollBox(grantedGroupsTable, 0, 0);
        lwlabel1.setLabelFor(grantedGroupsTable.getGrid());
        // Anchor 11 is NORTH with fill BOTH, so the table scroll box fills its cell and gets the
        // larger share of vertical space.
        addComponent(this, tablescrollbox, 11, 1, 1, 0, -1, -1, new Insets(0, 3, 3, 3), 0, 0, 1.0D, 0.59999999999999998D);
    } /* ------------------------------------------------------------ */

    /**
     * Requires the container to already use a GridBagLayout; the cast throws ClassCastException
     * otherwise. Constraints are applied before add so the layout sees them at once.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth,
                              int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout gridbaglayout = (GridBagLayout) container.getLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = anchor;
        gridbagconstraints.fill = fill;
        gridbagconstraints.gridheight = gridheight;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.insets = insets;
        gridbagconstraints.ipadx = ipadx;
        gridbagconstraints.ipady = ipady;
        gridbagconstraints.weightx = weightx;
        gridbagconstraints.weighty = weighty;
        gridbaglayout.setConstraints(component, gridbagconstraints);
        container.add(component);
    } /* ------------------------------------------------------------ */

    /**
     * Linear, case-insensitive scan of the granted rows; an empty table returns false.
     */
    protected boolean groupIsAlreadyGranted(String name)
    {
        VtoyGrantedGroupsDataSource dataSource
            = (VtoyGrantedGroupsDataSource) grantedGroupsTable.getGrid().getDataSource();
        int rows = dataSource.getRowCount();
        int i = 0;
        while (i < rows)
        {
            VboyConsumerGroupPriv priv = dataSource.getConsumerGroupPrivAt(i);
            if (priv.groupName.equalsIgnoreCase(name))
            {
                return true;
            }
            i++;
        }
        return false;
    } /* ------------------------------------------------------------ */

    protected void initializePage()
    {
        try
        {
            // Both init levels are requested before populate; a failure is only traced, and
            // loading still goes on.
            obj.init(1);
            obj.init(256);
        }
        catch(VboInitFailureException ex)
        {
            VxxtTRACE.out(ex.toString());
            ex.printStackTrace();
        }
        try
        {
            VtoyGrantedGroupsDataSource dataSource
                = (VtoyGrantedGroupsDataSource) grantedGroupsTable.getGrid().getDataSource();
            dataSource.populate(obj);
            // The list is cleared first so that calling initializePage again does not add each
            // group twice.
            availableGroupsList.removeAll();
            String sql = sqlList.getSQLItem("GetAllConsumerGroups").getStatement();
            VdbStringResultSet vdbstringresultset = new VdbStringResultSet(obj.executeQuery(sql));
            int rows = vdbstringresultset.getNumRows();
            int i = 0;
            while (i < rows)
            {
                String name = vdbstringresultset.getItem(i, 0);
                // Because the table was populated just above, a granted group is skipped here;
                // OTHER_GROUPS is always left out of the list whatever its case.
                if (!groupIsAlreadyGranted(name) && !name.equalsIgnoreCase("OTHER_GROUPS"))
                {
                    availableGroupsList.addItem(name);
                }
                i++;
            }
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out("Exception: VtoiGroupSubplanDataSource.populate: " + vdblostconnectionexception.reason);
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out("Exception: VtoiGroupSubplanDataSource.populate: " + vdbsqlexception.reason);
            vdbsqlexception.printStackTrace();
        }
        // Help is set on the page outside ASM mode; in ASM mode onSetActive sets it on the
        // property sheet instead.
        if (!isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("VtoyConsumerGroupPage");
        }
    } /* ------------------------------------------------------------ */

    protected void removeGroup(int row)
    {
        VtoyGrantedGroupsDataSource dataSource
            = (VtoyGrantedGroupsDataSource) grantedGroupsTable.getGrid().getDataSource();
        VboyConsumerGroupPriv priv = dataSource.getConsumerGroupPrivAt(row);
        // The name goes back to the available list first; if revoking fails for lack of init, the
        // failure is only printed and the row is still removed.
        availableGroupsList.addItem(priv.groupName);
        try
        {
            obj.revokeConsumerGroupPriv(priv);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
        dataSource.removeRow(row);
    } /* ------------------------------------------------------------ */

    protected void onPressedUpButton()
    {
        Grid grid = grantedGroupsTable.getGrid();
        GridSelection gridselection = grid.getGridSelection();
        int aint[] = gridselection.getSelectedRows();
        if (aint == null)
        {
            Cell acell[] = gridselection.getSelectedCells();
            if (acell == null)
            {
                return;
            }
            int j = 0;
            while (j < acell.length)
            {
                removeGroup(acell[j].row);
                j++;
            }
        }
        else
        {
            // Rows are removed from the highest index down so lower indices stay valid; for
            // selected rows {3, 1} the sorted copy is {1, 3}, so row 3 goes first, then row 1.
            int sorted[] = aint.clone();
            Arrays.sort(sorted);
            int i = sorted.length - 1;
            while (i >= 0)
            {
                removeGroup(sorted[i]);
                i--;
            }
        }
        // The page is marked modified even when nothing was selected as rows and the cell path
        // removed nothing.
        setModified(true, true);
    } /* ------------------------------------------------------------ */

    protected void onPressedDownButton()
    {
        VtoyGrantedGroupsDataSource dataSource
                    = (VtoyGrantedGroupsDataSource) grantedGroupsTable.getGrid().getDataSource();
        Object aobj[] = availableGroupsList.getSelectedObjects();
        // No selection in the list means there is nothing to grant, and the page is not marked
        // modified.
        if (aobj == null)
        {
            return;
        }
        int i = 0;
        while (i < aobj.length)
        {
            // A new grant starts with both flags false, which the user can later toggle in columns
            // 1 and 2.
            VboyConsumerGroupPriv priv = new VboyConsumerGroupPriv((String)aobj[i], false, false);
            try
            {
                obj.grantConsumerGroupPriv(priv);
            }
            catch(VboInsufficientInitException vboinsufficientinitexception)
            {
                vboinsufficientinitexception.printStackTrace();
            }
            dataSource.addRow(priv);
            // Removing the name from the list keeps it from being granted twice by a second press.
            availableGroupsList.remove(priv.groupName);
            i++;
        }
        setModified(true, true);
    } /* ------------------------------------------------------------ */

    protected void onSetActive()
    {
        if (isASMMode())
        {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzUser_and_Role_Property_Sheet_Consumer_Group_Page");
        }
        super.onSetActive();
    } /* ------------------------------------------------------------ */

    //========================================================================
    // Methods in interface ActionListener
    //========================================================================
    public void actionPerformed(ActionEvent e)
    {
        Object obj1 = e.getSource();
        if (obj1 == upButton)
        {
            onPressedUpButton();
        }
        else
        {
            // An action from the list itself, as well as the down button, grants the selected
            // groups.
            if (obj1 == downButton || obj1 == availableGroupsList)
            {
                onPressedDownButton();
            }
        }
    } /* ------------------------------------------------------------ */

    public void cellEditing(TableEvent tableevent) { }

    public void cellEdited(TableEvent tableevent)
    {
        // Column 0 holds only the group name, so edits there need no grant.
        if (tableevent.getColumn() == 0)
        {
            return;
        }
        int i = tableevent.getRow();
        VtoyGrantedGroupsDataSource dataSource
            = (VtoyGrantedGroupsDataSource) grantedGroupsTable.getGrid().getDataSource();
        VboyConsumerGroupPriv priv = dataSource.getConsumerGroupPrivAt(i);
        try
        {
            // The row's priv, already holding the edited flag, is granted again so the grantee
            // records the new flag values.
            obj.grantConsumerGroupPriv(priv);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    } /* ------------------------------------------------------------ */

    //========================================================================
    // Methods in interface GridCellSelectListener
    //========================================================================
     public void cellSelected(GridEvent gridevent)
     {
         // Any selected cell outside column 0 is dropped, so only group-name cells stay selected
         // and onPressedUpButton works on rows.
         Grid grid = grantedGroupsTable.getGrid();
         GridSelection gridselection = grid.getGridSelection();

         Cell acell[] = gridselection.getSelectedCells();

         if(acell != null)
         {
             int i = 0;
             while(i < acell.length)
             {
                 if(acell[i].column != 0)
                 {
                     gridselection.removeCellFromSelection(acell[i].column, acell[i].row);
                 }
                 i++;
             }
         }
    } /* ------------------------------------------------------------ */

    public void cellSelecting(GridEvent gridevent) { }

    public void cellDeselecting(GridEvent gridevent) { }

    public void cellDeselected(GridEvent gridevent) { }

    //========================================================================
    // Methods in interface ComponentListener
    //========================================================================
    public void componentHidden(ComponentEvent componentevent) { }

    public void componentMoved(ComponentEvent componentevent) { }

    public void componentResized(ComponentEvent componentevent)
    {
        // This listener is added to the page before the table exists, so a resize can arrive while
        // the table is still null.
        if (grantedGroupsTable == null)
        {
            return;
        }
        resizeColumnToFitTable(grantedGroupsTable, 0, 0);
    } /* ------------------------------------------------------------ */

    public void componentShown(ComponentEvent componentevent) { }

    //========================================================================
    // Methods in interface MouseListener
    //========================================================================
    public void mouseClicked(MouseEvent mouseevent)
    {
        // A double-click on the granted grid revokes the current selection, the same as pressing
        // the up button.
        if(mouseevent.getClickCount() == 2 && mouseevent.getSource() == grantedGroupsTable.getGrid())
        {
            onPressedUpButton();
        }
    } /* ------------------------------------------------------------ */

    public void mousePressed(MouseEvent mouseevent) { }

    public void mouseReleased(MouseEvent mouseevent) { }

    public void mouseEntered(MouseEvent mouseevent) { }

    public void mouseExited(MouseEvent mouseevent) { }

    /**
     * Image Bundle for NLS
     */
    private ImageBundle vtxImgBundle;

    /** Message Bundle for displaying properties page messages */
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    private Image yesGif;
    private Image noGif;
    private Image radioOnGif;
    private Image radioOffGif;

    private LWList availableGroupsList;
    private PushButton upButton;
    private PushButton downButton;
    private SpreadTable grantedGroupsTable;
    /**
     * The grantee edited by this page; it can be a role or another grantee, and it decides the
     * table's column count.
     */
    private VboyGrantee obj;

    private boolean columnWidthResized;

    private VtoyGranteeSQLList sqlList;
}
