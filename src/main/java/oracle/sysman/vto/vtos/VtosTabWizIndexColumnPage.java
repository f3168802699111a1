/*
 * A wizard page where the user picks, in order, the columns of an index tied to the table's
 * partition column, and names that index. onCreatePage builds the instruction labels, a name
 * field, and a grid backed by VtosTabWizIndexColumnDataSource. That grid shares the page's
 * indexColumns vector, so toggles in the grid change the page's selection directly. Whenever the
 * page becomes active, the vector is reloaded from the table object and the grid is repopulated.
 * wizardValidatePage and onPreviousPage write the vector back as an array, and the index name is
 * written when the name field loses focus.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// The new (Creation Wizard) Index Columns Page
//
public class VtosTabWizIndexColumnPage extends VtoDBDynamicWizardPage
    implements FocusListener, ItemListener, KeyListener, ComponentListener {
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Table being defined: the partition column, index name and index columns are all read from
     * and written to this object.
     */
    private VbosTable obj;
    private VtosSchemaSQLList sqlList;
    private VbosTabColumnList columns;
    /**
     * Ordered names of the chosen index columns, shared with the grid's data source, where
     * position + 1 is the order shown. It is cleared and refilled in place so the data source
     * keeps pointing at the same vector.
     */
    private Vector indexColumns = new Vector();

    private LWTextField nameField = null;
    private VtxSpreadTable columnsTable;
    private ScrollBox columnsTableScrollBox;
    private VtxConstrainedMLLabel nlsLabel2;
    /**
     * Starting width of the name column, and the least width setColumnsWidth will give it.
     */
    private static short NAME_COL_WIDTH = 150;
    /**
     * Fixed width of the order column, also subtracted from the grid width when the name column is
     * sized.
     */
    private static short ORDER_COL_WIDTH = 100;

    public VtosTabWizIndexColumnPage(VbosTable objIn,
        VbosTabColumnList columnsIn) {
        // The page title comes from message 5646 of the Vtos bundle.
        super(m_msgBundle.getMessage("5646", false), objIn);

        obj = objIn;
        sqlList = new VtosSchemaSQLList();
        columns = columnsIn;
    }

    public void setObject(VboObject objIn) {
        obj = VbosTableHelper.narrow(objIn);
    }

    protected VboObject getObject() {
        return obj;
    }

    /**
     * Put controls on the Index Columns page
     */
    protected void onCreatePage() {
        EwtContainer titledPanel;
        EwtContainer indexPanel;
        EwtContainer columnsPanel;

        try {
            titledPanel = createTitledPanel();

            Image myImage;
            myImage = (
                new ImageBundle(getImageLoader(), "Vtos")).getImage("1113");
            createPagePanel(myImage, titledPanel);

            ////////////////
            // Instructions
            ////////////////
            GridBagLayout gridbag = new GridBagLayout();

            indexPanel = new EwtContainer();
            indexPanel.setLayout(gridbag);

            VtxConstrainedMLLabel label;
            label =
                    new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                    m_msgBundle.getMessage("5651", false));
            label.setFullJustification(false);
            label.setAlignment(1); // LEFT
            label.setMinimumPreferred(true);
            // Every control below goes into indexPanel in the order added, each one starting a new
            // row after a REMAINDER-width component.
            titledPanel.add(indexPanel, "Center");

            // Arguments follow _addComponent's order, so 1 is gridheight and REMAINDER is
            // gridwidth, letting the label span the whole row.
            _addComponent(indexPanel, label, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

            ////////////////
            // Instructions2
            ////////////////

            Object[] params = {obj.getPartitionColumn()};
            // Text built from the current partition column. onSetActive sets it again each time
            // the page opens.
            nlsLabel2 =
                    new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                    m_msgBundle.getMessage("5652", false, params));
            nlsLabel2.setFullJustification(false);
            nlsLabel2.setMinimumPreferred(true);
            nlsLabel2.setAlignment(1);

            _addComponent(indexPanel, nlsLabel2, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

            ////////////////
            // Index Name Text Field
            ////////////////
            LWLabel nameLabel = new LWLabel("Name:");

            // gridwidth RELATIVE makes the label next-to-last in its row, so the name field added
            // after it with REMAINDER sits beside it.
            _addComponent(indexPanel, nameLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(10, 10, 10, 5), 0, 0, 0.0, 0.0);

            Object[] params2 =
            { obj.getObjectName(), obj.getPartitionColumn() };

            nameField = new LWTextField();
            // The default name is message 5653, filled with the table name and the partition
            // column.
            nameField.setText(m_msgBundle.getMessage("5653", false, params2));
            // Store the default index name in the table object as well
            try {
                // Storing the default here means the table object holds an index name even if the
                // field never gains and loses focus, which is the only other time it is written.
                obj.setTableIndexName(m_msgBundle.getMessage("5653", false,
                    params2));
            }
            catch (VboInsufficientInitException ex) {
                ex.printStackTrace();
            }
            nameLabel.setLabelFor(nameField);

            // Losing focus on this field is what copies an edited name into obj.
            nameField.addFocusListener(this);

            _addComponent(indexPanel, nameField, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(10, 10, 10, 5), 0, 0, 1.0, 0.0);

            ////////////////
            // Column List Grid (Choices Panel)
            ////////////////
            columnsPanel = new EwtContainer();
            columnsPanel.setLayout(new BorderLayout());
            columnsTable = createTable();
            columnsPanel.add(new ScrollBox(columnsTable, 0, 0));
            // BOTH fill with weighty 1.0 lets the grid take the leftover vertical space, since
            // every control above has weighty 0.
            _addComponent(indexPanel, columnsPanel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);

        }
        catch (VboInsufficientInitException ex) {
            // A failure reading the table object stops building at that point. It is traced and
            // printed, not rethrown, so the page may be left partly built.
            VxxtTRACE.out("VtosTabWizIndexColumnPage exception: " +
                ex.getMessage());
            ex.printStackTrace();
        }

    }

    // helper method for onCreatePage
    private void _addComponent(Container panel, Component component,
        int anchor, int fill, int gridheight, int gridwidth, int gridx,
        int gridy, Insets insets, int ipadx, int ipady,
        double weightx, double weighty) {
        GridBagLayout gridbag;
        GridBagConstraints constraints;

        // The cast requires the panel to use a GridBagLayout, as indexPanel does.
        gridbag = (GridBagLayout)panel.getLayout();
        constraints = new GridBagConstraints();

        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;

        gridbag.setConstraints(component, constraints);
        panel.add(component);
    }

    /**
     * Create a scrollable spreadtable of TabColumns
     */
    private VtxSpreadTable createTable() {
        // Passing the page's own vector makes grid toggles and page saves work on the same
        // selection.
        VtosTabWizIndexColumnDataSource dataSource =
            new VtosTabWizIndexColumnDataSource(obj, columns, indexColumns,
            null);
        // The same object serves as both the grid's data source and its column header source, as
        // it answers both getData(col, row) and getData(column).
        VtxSpreadTable retTable = new VtxSpreadTable(dataSource, dataSource,
            null);
        VtoPropertyPage.setGenericSpreadTableProperties(retTable);
        retTable.addComponentListener(this);

        retTable.setColumnWidth(dataSource.NAME, NAME_COL_WIDTH);
        retTable.setColumnWidth(dataSource.ORDER, ORDER_COL_WIDTH);

        retTable.setRowHeaderVisible(false); // the Numbers on the left

        Grid MyGrid = retTable.getGrid();
        MyGrid.setDrawFocusCellHighlite(false);
        // With selection and focus highlight turned off, cell interaction goes through the input
        // handlers set on both columns.
        MyGrid.setGridSelection(new VtxGridNoSelection());
        MyGrid.setColumnCellInputHandler(VtosTabWizIndexColumnDataSource.NAME,
            VtosIndexOrderInputHandler.getCellInputHandler());
        MyGrid.setColumnCellInputHandler(VtosTabWizIndexColumnDataSource.ORDER,
            VtosIndexOrderInputHandler.getCellInputHandler());
        MyGrid.setColumnPainter(VtosTabWizIndexColumnDataSource.ORDER,
            new FixedAlignmentPainter(new TextPainter()));

        return retTable;
    }

    /**
     * Initialize the page
     */
    protected void onSetActive() {
        super.onSetActive();

        try {
            Object[] params2 = {obj.getPartitionColumn()};
            nlsLabel2.setText(m_msgBundle.getMessage("5652", false, params2));
            String[] indexColumnNames = obj.getIndexColsForPartitions();
            // Cleared in place rather than replaced, then refilled before populate, so the rebuilt
            // rows read their orders from the current contents.
            indexColumns.removeAllElements();

            for (int i = 0; i < indexColumnNames.length; i++)
                indexColumns.addElement(indexColumnNames[i]);

            ((VtosTabWizIndexColumnDataSource)(columnsTable.getGrid())
                .getDataSource())
                .populate();
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VtosTabWizIndexColumnPage exception: " +
                ex.getMessage());
            ex.printStackTrace();
        }
    }

    protected void initializePage() {
    }

    /**
     * Fill an entire row in the columns
     */
    private void setColumnsWidth() {

        int totalwidth = 0;

        // set columns width of table
        totalwidth = columnsTable.getGrid().getInnerSize().width;
        // Example: an inner width of 400 gives 400 - 100 - 2 = 298 for the name column. An inner
        // width of 200 gives 98, which is below 150, so 150 is used.
        totalwidth = totalwidth - ORDER_COL_WIDTH - 2;
        if (totalwidth < NAME_COL_WIDTH)
            columnsTable.setColumnWidth(0, NAME_COL_WIDTH);
        else
            columnsTable.setColumnWidth(0, totalwidth);
    }

    /**
     * Store the chosen index columns in the table object
     */
    public void wizardValidatePage(WizardEvent event) {
        try {
            // An empty selection stores a zero-length array.
            String[] indexCols = new String[indexColumns.size()];
            indexColumns.copyInto(indexCols);
            obj.setIndexColsForPartitions(indexCols);
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VtosTabWizIndexColumnPage exception: " +
                ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Saves the selection the same way as wizardValidatePage, so it is kept when going back.
     */
    public void onPreviousPage() {
        try {
            String[] indexCols = new String[indexColumns.size()];
            indexColumns.copyInto(indexCols);
            obj.setIndexColsForPartitions(indexCols);
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VtosTabWizIndexColumnPage exception: " +
                ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Focus Event callback method.
     */
    public void focusGained(FocusEvent fe) {
    }

    /**
     * Focus Event callback method.
     */
    public void focusLost(FocusEvent fe) {
        // Only nameField is registered with this listener in the page's code. The check still
        // keeps other focus sources from overwriting the index name.
        if (fe.getComponent() == nameField)
            lostFocusIndexNameField();
    }

    private void lostFocusIndexNameField() {
        try {
            obj.setTableIndexName(nameField.getText());
        }
        catch (VboInsufficientInitException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * ItemListener interface method
     */
    public void itemStateChanged(ItemEvent ie) {
    }

    /**
     * Ctrl+Tab and Shift+Tab are both consumed, and move focus to the next or previous component. Plain
     * Tab is left alone.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == e.VK_TAB) {
            // Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward, not backward.
            if ((e.getModifiers() & e.CTRL_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocus();
            }
            else if ((e.getModifiers() & e.SHIFT_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocusBackward();
            }
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Callback for a component event
     */
    public void componentResized(ComponentEvent e) {
        // createTable registers the page on columnsTable, so each resize of the table refits the
        // name column to the new width.
        if (e.getSource() == columnsTable)
            setColumnsWidth();
    }

    protected void setHelp() {
        String bookName = "master";

        setHelpBook(bookName);

        // The help topic is the class name, in the book "master".
        setHelpTopic("VtosTabWizIndexColumnPage");
    }

    /**
     * Records this page's index in the wizard object before moving on, so a later page's
     * getPreviousPageIndex can return here.
     */
    public int getNextPageIndex() {
        // save current page in the wizard object
        int pageIndex = getIndex();
        ((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(pageIndex);
        int lastPageIndex = -1;

        // Set next page index 
        pageIndex = 11;
        // The next page is 11 whatever the selection on this page.
        return pageIndex;
    }

    /**
     * Reads the last saved page index, then removes it, so each step back uses up one entry
     * recorded by some page's getNextPageIndex.
     */
    public int getPreviousPageIndex() {
        // Get last page index from wizard object
        int pageIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
        ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();

        return pageIndex;
    }

}
