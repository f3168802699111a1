/*
 * Property page for editing the spatial metadata of an existing table: a choice of spatial
 * columns, an SRID number field, and a grid of dimensions with name, lower bound, upper bound and
 * tolerance. initializePage either asks the owning table to recompute its visible pages when there
 * are no spatial columns, or initializes the table object. Each activation runs repopulatePage,
 * which refills the column choice, enables or disables the widgets, points the grid's data source
 * at the selected column, and loads rows into m_dimColumnList and the SRID into its field. Edits
 * flow back through the listener methods: text and focus-loss events write the focused cell, SRID
 * changes go to the data source, and typing a name in the last row appends a dimension.
 * onCreatePage has to run before repopulatePage or any handler, because it creates every widget
 * they use.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.sdo.sdox.SdoxInitFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimArray;
import oracle.sysman.vbo.vbos.VbosSdoDimArrayList;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 Allows specify the spatial metadata for an existing table.
*/
public class VtosSdoTableSpatialPage extends VtoDBPropertyPage
                            implements ItemListener, 
                                       ComponentListener,
                                       TextListener,
                                       FocusListener,
                                       KeyListener
{
    //--------------------------------------------------------------------------
    //    INSTANCE VARIABLES
    //--------------------------------------------------------------------------

    protected VbosTable         m_tableObj = null;

    // table panel (North)
    private  LWLabel    nameLabel;
    /**
     * Lists the spatial column names; its selection drives m_selectedColumnName and which
     * dimension array the grid shows.
     */
    private  LWChoice   nameChoice;
    // Coordinate panel (Center)
        // dim panel (Center)
    private SpreadTable              dimensionTable;
    /**
     * This and the three fields below are the edit controls taken from each grid column's input
     * handler; they are kept so that event sources can be matched by identity in the listener
     * methods.
     */
    private VtxQuotedTextField       dimNameField;
    private LWTextField              lowerBoundField;
    private LWTextField              upperBoundField;
    private LWTextField              toleranceField;
        // sridText panel (North)
    private VtxValidatedNumberField  m_sridField;

    // column info for each coordinate in the dimension table
    private static short DIMNAME_COL_WIDTH    = 100;
    /**
     * Initial widths applied to grid columns 0 to 3 in createDimensionPanel; the tolerance column
     * starts wider than the other three.
     */
    private static short LOWERBOUND_COL_WIDTH = 100;
    private static short UPPERBOUND_COL_WIDTH = 100;
    private static short TOLERANCE_COL_WIDTH  = 150;
    /**
     * Holds the VbosSdoDimInfo rows of the current dimension array; repopulatePage passes it to
     * the data source's populate, and keyPressedDimNameField grows it and uses its size as the
     * grid's row count.
     */
    private  VtosSdoDimensionColumnList m_dimColumnList;

    /**
     * An empty string means no column has been chosen yet; repopulatePage then selects the first
     * entry and records it, otherwise it reselects this name after refilling the choice.
     */
    private  String   m_selectedColumnName = "";

    /**
     * Starts true, so the first repopulate that finds columns calls enablePage(true); afterwards
     * it records the last state so that enabling only happens on a change from disabled.
     */
    private  boolean  m_bPageDisabled = true;

    //--------------------------------------------------------------------------
    //   METHODS
    //--------------------------------------------------------------------------

    /**
     Constructor.
     @param tableObj the underlying object
     @param vtoOwner the owning table
    */
    public VtosSdoTableSpatialPage (VbosTable tableObj, VtosTable vtoOwner)
    {
        // The page title comes from message key 10006; the column list is created once here and
        // reused for every selected column.
        super(VtosSdoMessage.getMessage("10006"), vtoOwner); // Spatial
        m_tableObj = tableObj;

        // Create instance of VtosSdoDimensionColumnList to manage the dimension
        // columns for the currently selected dimension object
        m_dimColumnList = new VtosSdoDimensionColumnList();
    }

    public void    setObject(VboObject object)
    {
        // Only the object reference is replaced here; the selected column name and the column list
        // keep their values until the next repopulatePage.
        m_tableObj = VbosTableHelper.narrow(object);
    }

    protected VboObject  getObject()
    {
        return m_tableObj;
    }

    protected void initializePage()
    {
        int returnCode = 1;
        
        try
        {
            // With no spatial columns the owning table recomputes which pages are visible and the
            // method returns at once, skipping both init and the help settings below.
            if (!m_tableObj.hasSpatialColumns())
            {
                ((VtosTable)getPS().getObject()).setVisiblePages(); 
                return;
            }

            m_tableObj.init(8);
        }
        catch (VboInitFailureException initExp)
        {
            // A failed init is wrapped in SdoxInitFailureException carrying the original reason
            // and shown in a box; execution then continues to set the help book and topic.
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this),
                                    new SdoxInitFailureException(initExp.reason),
                                    false);
        }
        
        setHelpBook("master");
        setHelpTopic("SdotTableSpatialPage");
    }

    protected void onSetActive()
    {
        // Repopulating on every activation makes the page reflect any change to the object since
        // it was last shown; invalidate and validate then lay it out again because the choice
        // contents may have changed its width.
        super.onSetActive();
        repopulatePage();
        nameLabel.invalidate();
        validate();
    }

    protected void onCreatePage()
    {
        //--------------------------------------------
        // Set Layout and add components
        //--------------------------------------------
        EwtContainer panel1 = createGroupBoxTitlePanel();
        // panel1 is the column-selection row and panel2 the coordinate group; GroupBoxContainer
        // stacks them in the page centre.
        EwtContainer panel2 = createCoordinatePanel();

        this.setLayout(new BorderLayout());
        this.add("Center", new GroupBoxContainer(panel1, panel2));

        // Registering as its own component listener is what makes componentShown call
        // setInitialFocus when the page appears.
        this.addComponentListener(this);
    }

    protected EwtContainer createGroupBoxTitlePanel()
    {
        EwtContainer panel = new EwtContainer();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // Select Spatial Column
        nameLabel = new LWLabel(VtosSdoMessage.getMessage("9027"), 1);
        gbc.insets = new Insets(4,4,2,2);
        // RELATIVE makes the label the next-to-last cell and REMAINDER on the choice ends the row,
        // so the two share one line.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbl.setConstraints(nameLabel, gbc);
        panel.add(nameLabel);

        // Spatial Column Choices
        nameChoice = new LWChoice();
        gbc.insets = new Insets(2,2,0,4);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(nameChoice, gbc);
        panel.add(nameChoice);
        // Selection changes reach itemStateChanged, which switches the dimension array via
        // selectedNameChoice.
        nameChoice.addItemListener(this);

        return panel;
    }

    //--------------------------------------------------------------------------
    //  PROTECTED METHODS
    //--------------------------------------------------------------------------
    /**
    Creates the sub panel for Coordinate panel
    @return a panel to folder group)
    */
    protected EwtContainer  createCoordinatePanel()
    {
        EwtContainer panel1 = new EwtContainer();
        panel1.setLayout(new BorderLayout());
        // The group box title comes from message key 9028; the SRID row sits above the dimension
        // grid inside it.
        panel1.setBorderPainter(
                  UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("9028")));
          panel1.add(createSridPanel(), BorderLayout.NORTH);
          panel1.add(createDimensionPanel(), BorderLayout.CENTER);

       EwtContainer panel2 = new EwtContainer();
       panel2.setLayout(new BorderLayout());
       panel2.add(panel1, BorderLayout.CENTER);
       // The outer container only adds a fixed offset of 5 around the titled group.
       panel2.setBorderPainter(new FixedBorderPainter(5,5,5,5));  // offset around
       return panel2;
    }

    protected EwtContainer createSridPanel()
    {
        LWLabel label = new LWLabel(VtosSdoMessage.getMessage("9029"), 1);
        // The field is built with bounds 1 to Integer.MAX_VALUE and marked unsigned; an empty
        // field is still handled, since setSridValue maps it to -1.
        m_sridField = new VtxValidatedNumberField(1, Integer.MAX_VALUE);
        m_sridField.setColumns(6);
        // Every text change runs textValueChanged, which calls setSridValue to push the number
        // into the data source.
        m_sridField.addTextListener(this);
        m_sridField.setSigned(false);

        EwtContainer panel = new EwtContainer(new FlowLayout(FlowLayout.LEFT,5,5));
        panel.add(label);
        panel.add(m_sridField);
        panel.setBorderPainter(new FixedBorderPainter(5,5,0,5));  // offset around

        return panel;
    }

    protected EwtContainer createDimensionPanel()
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new BorderLayout(5,5));
        LWLabel label = new LWLabel(VtosSdoMessage.getMessage("10077"), 1);

        // use a NullOneDDataSource as a place-holder dataSource
        NullOneDDataSource              placeholderDS = new NullOneDDataSource(0);
        // The data source starts out wrapping a zero-row placeholder and is given this page; real
        // rows arrive only when repopulatePage calls initializeDimObj and populate.
        VtosSdoDimensionColDataSource   colDataSource = 
                   new VtosSdoDimensionColDataSource(placeholderDS, this);

        // The same data source object is passed as the first two arguments, with the placeholder
        // as the third.
        dimensionTable = new SpreadTable(colDataSource, colDataSource, placeholderDS);

        setGenericSpreadTableProperties(dimensionTable);

        dimensionTable.addComponentListener(this);

        // Set initial width
        dimensionTable.setColumnWidth(0, DIMNAME_COL_WIDTH);
        dimensionTable.setColumnWidth(1, LOWERBOUND_COL_WIDTH);
        dimensionTable.setColumnWidth(2, UPPERBOUND_COL_WIDTH);
        dimensionTable.setColumnWidth(3, TOLERANCE_COL_WIDTH);

        // This has to follow the creation of the SpreadTable, because setGridProperty reads
        // dimensionTable.getGrid().
        setGridProperty();  // set grid property to dimensionTable

        panel.add(label, BorderLayout.NORTH);
        panel.add(new ScrollBox(dimensionTable, 0, 0),
                  BorderLayout.CENTER);
        panel.setBorderPainter(new FixedBorderPainter(5,8,8,8));

        return panel;
    }

    private void setGridProperty()
    {
        Grid grid = dimensionTable.getGrid();
        grid.setDrawFocusCellHighlite(true);
        grid.setGridSelection(new SingleSelection());

        // Sizes the preferred viewport to the four metadata columns and two rows.
        grid.setPreferredColumnsOnScreen(4);
        grid.setPreferredRowsOnScreen(2);

        // column 0 -- DIMNAME
        VtxMixedCaseTextFieldInputHandler dimNameiH = new VtxMixedCaseTextFieldInputHandler();
        // Each handler's edit control for its column index, taken at row 0, is cast to its
        // concrete field type and stored, so events from it can be told apart by reference.
        dimNameField = (VtxQuotedTextField)dimNameiH.getEditControl(grid, 0, 0);
        dimNameField.addFocusListener(this);
        // Only the name field gets a key listener, because typing a name is what triggers adding a
        // dimension row.
        dimNameField.addKeyListener(this);
        dimNameField.addTextListener(this);
        grid.setColumnCellInputHandler(0, dimNameiH);

        // column 1 -- LowerBound
        VtxTextFieldInputHandler lBiH = new VtxTextFieldInputHandler();
        lowerBoundField = (LWTextField)lBiH.getEditControl(grid, 1, 0);
        lowerBoundField.addFocusListener(this);
        lowerBoundField.addTextListener(this);
        grid.setColumnCellInputHandler(1,lBiH);

        // column 2 -- UpperBound
        VtxTextFieldInputHandler uBiH = new VtxTextFieldInputHandler();
        upperBoundField = (LWTextField)uBiH.getEditControl(grid, 2, 0);
        upperBoundField.addFocusListener(this);
        upperBoundField.addTextListener(this);
        grid.setColumnCellInputHandler(2,uBiH);

        // column 3 -- Tolerance
        VtxTextFieldInputHandler tiH = new VtxTextFieldInputHandler();
        toleranceField = (LWTextField)tiH.getEditControl(grid, 3, 0);
        toleranceField.addFocusListener(this);
        toleranceField.addTextListener(this);
        grid.setColumnCellInputHandler(3,tiH);

        // The bound and tolerance columns are right-justified, while the name column keeps the
        // default alignment.
        ComplexAppearanceManager cAM = new ComplexAppearanceManager();
        grid.setAppearanceManager(cAM);
        setRightJustify(1, cAM); // Lower Bound column
        setRightJustify(2, cAM); // Upper Bound column
        setRightJustify(3, cAM); // Tolerance column
    }

    private void    setRightJustify(int columnID, 
                                    ComplexAppearanceManager cAM)
    {
        // The column's appearance is read, changed and then stored again with setColumnAppearance
        // so the manager holds the new justification.
        Appearance col2App = cAM.getColumnAppearance(columnID);
        col2App.setHorizontalJustify(2);
        cAM.setColumnAppearance(columnID,col2App);
    }

    protected void repopulatePage()
    {
        try
        {
            // The finally block restores the default cursor even when loading throws.
            VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, this);

            // at this point, the table object has been initialized
            nameChoice.removeAll();
            String[] scList = null;
            // A read-only page gets an empty list, so it always takes the disabled branch below.
            if (getReadOnly())
            {
                scList = new String[0];
            }
            else 
            {
                scList = m_tableObj.getSpatialColumnList();
            }

            // stop at the first empty column name
            for(int i = 0; i < scList.length;)
            {
                // i only advances when an item is added, so the first empty name ends the scan;
                // for example {"A","B","","C"} adds only A and B.
                if(scList[i].equals(""))
                        break;
                else
                        nameChoice.addItem(scList[i++]);
            }
            // With no items the method returns before touching the data source, so the grid keeps
            // whatever rows it already had.
            if(nameChoice.getItemCount() == 0)
            {
                // no spatialColumn, disable the components
                enablePage(false);
                m_bPageDisabled = true;
                return;
            }
            else if(m_bPageDisabled)
            {
                            // some spatialColumn, enable component
                enablePage(true);
                m_bPageDisabled = false;
            }

            // On first use index 0 is selected and remembered, which keeps the choice and the data
            // source on the same column.
            if(m_selectedColumnName.equals(""))
            {
                // set nameChoice index to first item
                nameChoice.select(0);
                m_selectedColumnName = nameChoice.getSelectedItem();
            }
            else    // reselect the same column
                nameChoice.select(m_selectedColumnName);

            // The cast relies on createDimensionPanel having installed a
            // VtosSdoDimensionColDataSource as the grid's data source.
            VtosSdoDimensionColDataSource dimColDataSource =
               (VtosSdoDimensionColDataSource)dimensionTable.getGrid().getDataSource();

            //initialize the VboSdoDimArray object
            dimColDataSource.initializeDimObj(m_tableObj,
                                          m_selectedColumnName);
            // populate receives m_dimColumnList, the same list whose size keyPressedDimNameField
            // later compares with the focused row.
            dimColDataSource.populate(m_dimColumnList);

            // A value of -1 means a NULL SRID and shows as an empty field through initSridValue.
            int  srid = dimColDataSource.getSpatialRefID();
            initSridValue(srid);
        }
        finally
        {
            VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Toggles the label, the choice and the dimension grid together; repopulatePage keeps
     * m_bPageDisabled in step with each call.
     */
    private void    enablePage(boolean bEnabled)
    {
            nameLabel.setEnabled(bEnabled);
            nameChoice.setEnabled(bEnabled);
            dimensionTable.setEnabled(bEnabled);
    }

    //---------------------------------------------------------------------------
    //  EVENT HANDLERS
    //---------------------------------------------------------------------------

    /**
     * Handles spatialColumn's itemStateChanged event
     */
    public void itemStateChanged(ItemEvent event)
    {
        try
        {
            // Only events whose source is the column choice are acted on, and the check is by
            // reference.
            if(event.getSource() == nameChoice)
                selectedNameChoice();
        }
        catch(Throwable t)
        {
            // Any Throwable is shown in an error box instead of escaping into the event dispatch.
            SdoxUtil.displayExceptionBox(t, false);
        }
    }

    private void selectedNameChoice()
    {
        try
        {
            String selItem = nameChoice.getSelectedItem();

            VbosSdoDimArrayList dimAL = m_tableObj.getDimArrayList();
            // Nothing happens when the chosen name equals the array list's current column;
            // otherwise the current dimension array is switched, the name is remembered and the
            // page is repopulated for that column.
            String curName = dimAL.getCurrentSpatialColumnName();

            // only switch when a different column is selected
            if(!(selItem.equals(curName)))
            {
                dimAL.setCurrentDimObjByName(selItem);
                m_selectedColumnName = selItem;
                repopulatePage();
            }
        }
        catch(Throwable t)
        {
            SdoxUtil.displayExceptionBox(t, false);
        }
    }

    public void componentResized(ComponentEvent event) {}

    public void componentMoved(ComponentEvent event) {}

    // When in creation mode, the first component appears and so set
    // initial focus
    public void componentShown(ComponentEvent event) 
    {
        // setInitialFocus only acts while the page is in creation mode.
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent event) {}

    /**
     * Once text field value change, update object (into the table)
     */
    public void textValueChanged(TextEvent event)
    {
        try
        {
            if(event.getSource() == dimNameField)
            {
                // For the four grid fields the focused cell is written on every keystroke only in
                // show-SQL mode; otherwise the value is committed in focusLost. SRID changes are
                // applied in either mode.
                if (getIsShowSQLMode())
                {
                    // update object (into the table)
                    updateDimTableFocusedFieldValue(dimNameField.getText());
                }
            }
            else if(event.getSource() == lowerBoundField)
            {
                if (getIsShowSQLMode())
                {
                    // update object (into the table)
                    updateDimTableFocusedFieldValue(lowerBoundField.getText());
                }
            }
            else if( event.getSource() == upperBoundField)
            {
                if (getIsShowSQLMode())
                {
                    // update object (into the table)
                    updateDimTableFocusedFieldValue(upperBoundField.getText());
                }
            }
            else if (event.getSource() == toleranceField)
            {
                if (getIsShowSQLMode())
                {
                    // update object (into the table)
                    updateDimTableFocusedFieldValue(toleranceField.getText());
                }
            }
            else if (event.getSource() == m_sridField)
            {
                setSridValue();
            }
        }
        catch(Throwable t)
        {
            SdoxUtil.displayExceptionBox(t, false);
        }
        // This sits outside the try, so the page is marked modified after every text event,
        // including ones that failed or came from an unmatched source.
        setModified(true, true);
    }

    /**
     * Save Cell value when focus lost
     */
    public void focusGained(FocusEvent event) {}

    /**
     * Commits the edit field's text into the focused grid cell when the field loses focus, which
     * is how edits reach the data source outside show-SQL mode.
     */
    public void focusLost(FocusEvent event)
    {
        try
        {
            // The event.component is the Field object (like dimNameField)
            if(event.getComponent() == dimNameField)
                updateDimTableFocusedFieldValue(dimNameField.getText());
            else if(event.getComponent() == lowerBoundField)
                updateDimTableFocusedFieldValue(lowerBoundField.getText());
            else if(event.getComponent() == upperBoundField)
                updateDimTableFocusedFieldValue(upperBoundField.getText());
            else if(event.getComponent() == toleranceField)
                updateDimTableFocusedFieldValue(toleranceField.getText());
        }
        catch(Throwable t)
        {
            SdoxUtil.displayExceptionBox(t, false);
        }
        // Any focus loss marks the page modified, whether or not the source matched one of the
        // fields.
        setModified(true, true);
    }

    public void keyPressed(KeyEvent event) {}

    public void keyReleased(KeyEvent event) {}

    public void keyTyped(KeyEvent event)
    {
        try
        {
            // Only keystrokes in the dimension-name field can add a row; the other fields are
            // ignored here.
            if(event.getComponent() == dimNameField)
            {
                keyPressedDimNameField();
            }
        }
        catch(Throwable t)
        {           
            SdoxUtil.displayExceptionBox(t, false);
        }
    }

    /**
       * If the property page is in create mode for a newly created statement, then initial
       * focus on the first input field when the new page is showing.
       */
    public void  setInitialFocus()
    {
        // The null check covers a call made before onCreatePage has built the choice.
        if(isCreating())
        {
            if(nameChoice != null)
                  nameChoice.requestFocus();
        }
    }

    //---------------------------------------------------------------
    //   HELPER METHODS
    //---------------------------------------------------------------
    private void    updateDimTableFocusedFieldValue(String newValue)
    {
        // The value is written at the grid's current focus cell (column, row), so the caller
        // relies on that cell being the one the edit field was editing; its callers catch any
        // Throwable.
        Grid dimT = dimensionTable.getGrid();
        Cell curFocusCell = dimT.getFocusCell();
        dimT.getDataSource().setData(curFocusCell.column,curFocusCell.row, newValue);
    }

    private VbosSdoDimArray getCurrentDimObj()
    {
        // Goes through the table's dimension array list, whose current object was set by
        // selectedNameChoice or by data-source initialization.
        return m_tableObj.getDimArrayList().getCurrentDimObj();
    }

    private void    keyPressedDimNameField()
    {
        // get current DimensionTable row
        Grid grid = dimensionTable.getGrid();
        // The row count comes from m_dimColumnList. For example, with 2 rows and focus on row 1,
        // the check 1 == 2-1 passes and 2 < 4 holds, so a third row is added; once 4 rows exist,
        // nothing more is added.
        int curRow = grid.getFocusCell().row;
        int totalRows = m_dimColumnList.size();

        // typing in the last row adds a new dimension, up to four
        if ((curRow == totalRows - 1) && (totalRows < 4)){
            // add rows to the current VboSdoDimArray object
            try
            {
                // With no current dimension array only a trace line is written, and neither the
                // list nor the grid changes.
                VbosSdoDimArray curDimObj = this.getCurrentDimObj();
                if (curDimObj != null)
                {
                    VbosSdoDimInfo newDInfo =
                               m_dimColumnList.createAColumn("");
                    // The list grows first, so size()-1 afterwards is the index of the new row:
                    // going from 2 rows to 3, one row is inserted at index 2. The dimension array
                    // then receives the same VbosSdoDimInfo object.
                    m_dimColumnList.addColumn(newDInfo);
                        // update dataSource after adding one rows to Column List
                    ((VtosSdoDimensionColDataSource)grid.getDataSource()).
                                  addRows(m_dimColumnList.size() - 1, 1);
                    curDimObj.addDimension(newDInfo);
                    setModified(true, true);
                }
                else
                {
                    VxxtTRACE.out("VtosSdoTableSpatialPage.keyPressedDimNameField: "+
                                       "currentDimObj is null");
                }
            }
            catch (VboInsufficientInitException initEx)
            {
                // Both failures are rethrown as Sdox exceptions, which keyTyped catches and
                // displays.
                throw new SdoxInternalException("6026");    // meta data has not been initialized
            }
            catch (VbosSdoMethodFailedException vboExp)
            {
                throw new SdoxMethodFailedException(vboExp.reason);
            }
        }
    }

    private void setSridValue()
    {
        int sridValue;
        String sridText = m_sridField.getText().trim();
        // The text is trimmed first, so "  4326 " becomes 4326 and a blank field becomes -1 (NULL
        // SRID); non-numeric text makes Integer.valueOf throw, which textValueChanged catches.
        if(sridText.equals(""))
            sridValue = -1;  // empty field means NULL SRID
        else
            sridValue = Integer.valueOf(sridText).intValue();

        // set SridValue to m_selectedColumn on Display Table
        ((VtosSdoDimensionColDataSource)
                  dimensionTable.getGrid().getDataSource()).setSpatialRefID(sridValue);
    }

    private void initSridValue(int sridValue)
    {
        // Reverses setSridValue's mapping, so -1 shows as empty and any other value as its decimal
        // text.
        if(sridValue == -1)  // NULL SRID shows as an empty field
            m_sridField.setText("");
        else
            m_sridField.setText(Integer.toString(sridValue));

    }
}
