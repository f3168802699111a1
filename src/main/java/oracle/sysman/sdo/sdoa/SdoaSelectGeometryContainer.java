/*
 * Builds a panel for choosing a layer and a WHERE condition that limits which of its geometries
 * are drawn. The layer list is copied from the display's own choice. The condition is entered
 * either through a constraint builder (graphic mode) or as free SQL text, helped by a table of the
 * layer's columns. Two checkboxes swap between these two cards. Text and property changes cache
 * the current condition string and call the listener's attributeChanged. Changing the layer
 * reloads the builder, clears the text, requeries the columns and checks the layer against the
 * display's current layer. getWhereCondition, canEnableOK and getBoundingRectangle then read the
 * condition for the active mode.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosTableColumnDataDescriptor;
import oracle.sysman.vtx.VtxConstraintContainer;

/**
 * A property page container that allows the user to select geometries for
 * drawing.  The user may select a database table to choose from.  The
 * drawing will be limited using <bold>where</bold> conditions.
 * The user can enter these condition directly using SQL free form or 
 * by graphical selection using Vtx's ConstraintBuilder.
 *  <p>
 * @see oracle.bali.dbUI.constraintBuilder.ConstraintBuilder
 */
public class SdoaSelectGeometryContainer extends LWContainer 
            implements ItemListener, TextListener, PropertyChangeListener 
{
    /**
     * The display and listener must be stored before the UI is built, because building it already
     * reads layers from the display.
     */
    public SdoaSelectGeometryContainer(SdoaDisplay  display, 
                                       SdoaGeometryChangedListener listener) 
    {
        m_display = display;
        m_listener = listener;

        // getMainComponent builds the layer section first; it selects a layer and caches
        // m_layerInfo, which the select section needs to load its columns and constraint builder.
        add(getMainComponent());
    }

    private LWComponent getMainComponent() 
    { 
        LWComponent mainContainer = new LWComponent();
        mainContainer.setLayout(new BorderLayout(5, 10));

        // Assigned only after getLayerSection returns, so the first updateLayerChoice run sees it
        // as null; it only calls validate on later runs, when m_layerSection is set.
        m_layerSection = getLayerSection();

        mainContainer.add(m_layerSection, BorderLayout.NORTH);
        mainContainer.add(getSelectContainer(), BorderLayout.CENTER);

        return mainContainer;
    }

    private LWComponent getLayerSection() 
    {
        LWComponent layerSection = new LWComponent();        
        layerSection.setLayout(new BorderLayout(5, 0)); 

        MultiLineLabel mlabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                   SdoaMessage.getMessage("0117"));

        layerSection.add(mlabel, BorderLayout.NORTH);

        EwtContainer layerChoiceContainer = new EwtContainer();

        LWLabel ewtlabel = new LWLabel(SdoaMessage.getMessage("0126"));
        layerChoiceContainer.add(ewtlabel);
        
        // Creates and fills m_layerChoice before it is added below. The item listener is
        // registered after this first fill, so the fill does not reach itemStateChanged.
        updateLayerChoice(true);

        layerChoiceContainer.add(m_layerChoice);
        m_layerChoice.addItemListener(this);
        ewtlabel.setLabelFor(m_layerChoice);

        EwtComponent selectionLayer = new EwtComponent();
        selectionLayer.setLayout( new FlowLayout(FlowLayout.LEFT, 5, 0));
        selectionLayer.add(layerChoiceContainer);

        layerSection.add(selectionLayer, BorderLayout.SOUTH);
        return layerSection;
    }

    public LWComponent getInitialFocusComponent()
    {
        return m_layerChoice;
    } 
    
    /**
     * Rebuilds the layer list from the display's choice, then selects either the display's current
     * layer or the last item, then refreshes every WHERE input for that layer. It may throw
     * SdoxRuntimeException from updateWHEREClauseSelector when the layer fails validation.
     */
    public void updateLayerChoice(boolean doSelectCurrentLayer)
    {
        // first time construction
        boolean doAter = false;
        if (null == m_layerChoice) {
            m_layerChoice = new LWChoice();
        }
        else {
            // remove old items
            doAter = true;
            m_layerChoice.removeAll();
        }

        // obtain this from the display
        LWChoice displayChoice = m_display.getLayerChoice();
        for (int i = 0; i < displayChoice.getItemCount(); ++i) {
            m_layerChoice.add(displayChoice.getItem(i));            
        }
        // Only a rebuilt list needs a re-layout, since items were removed and re-added in an
        // already shown section.
        if (doAter) {
            m_layerChoice.invalidate();
            m_layerSection.validate();
        }
        if (doSelectCurrentLayer) {
            // get the current layer on display
            m_layerChoice.select(displayChoice.getSelectedIndex());
        }
        else { // select the last one, so can still see default selection
            m_layerChoice.select(m_layerChoice.getItemCount() - 1);
        }
        updateWHEREClauseSelector();
    }

    /**
     * Returns null until the layer choice exists; otherwise looks up the layer by the alias shown
     * in the choice.
     */
    public SdoaLayerInfo getSelectedLayerInfo()
    {
        SdoaLayerInfo layerInfo = null;
        if (null != m_layerChoice) {
            String layerAlias = m_layerChoice.getSelectedItem();
            layerInfo = m_display.getLayerInfo(layerAlias);
        }
        return layerInfo;
    } 

    public boolean isSelectedLayerCurrent()
    {
        // Compares the display's current alias with the selected alias by reference (==), not by
        // equals.
        return m_display.getCurrentLayerAlias() == m_layerChoice.getSelectedItem();
    }     

    private LWContainer getSelectContainer()
    {        
        LWContainer selectContainer = new LWContainer();

        // added grouping, in order to turn on mnemonic keys
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbConsts = new GridBagConstraints();
        // REMAINDER ends the row after each component, so the label and the group box are stacked
        // one per row.
        gbConsts.gridwidth = GridBagConstraints.REMAINDER; // last

        selectContainer.setLayout(gbLayout);

        // Select a set of rows
        MultiLineLabel mlabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                   SdoaMessage.getMessage("0119"));
        mlabel.setPreferredAspectRatio(24);
        gbLayout.setConstraints(mlabel, gbConsts); // last
        selectContainer.add(mlabel);

        LWComponent whereClauseSelector = getWHEREClauseSelector();
        EwtContainer selectionButton = getSelectionModeButtons();

        GroupBoxContainer selectButtonContainer = new GroupBoxContainer(selectionButton,
                                                                        whereClauseSelector);
        // Lets assistive tools announce the instruction label as the group box's name.
        AccessibleUtils.setLabeledBy(selectButtonContainer, mlabel);
        gbLayout.setConstraints(selectButtonContainer, gbConsts); // last
        selectContainer.add(selectButtonContainer);

        return selectContainer;
    }

    private EwtContainer getSelectionModeButtons()
    {
        // selection GUI Container
        EwtContainer selectionButton = new EwtContainer();

        // Check boxes to choose selection mode
        LWCheckboxGroup cbg = new LWCheckboxGroup();    
        m_gselect = new LWCheckbox(GSEL_LABEL, true, cbg);
        selectionButton.add(m_gselect, BorderLayout.WEST);
        m_gselect.addItemListener(this);
        
        m_freesql = new LWCheckbox(FREESQL_LABEL, false, cbg);
        selectionButton.add(m_freesql, BorderLayout.EAST);
        m_freesql.addItemListener(this);

        return selectionButton;       
    }

    /**
     * Card names are the same strings as the checkbox labels. With exactly two cards,
     * itemStateChanged can toggle between them with next().
     */
    private LWComponent getWHEREClauseSelector()
    { 
        // should never change
        m_selector = new LWComponent();
        m_selectorLayout = new CardLayout();
        m_selector.setLayout(m_selectorLayout);

        // Graphic Mode componet
        m_constraintContainer = getGraphicMode();
        m_selector.add(m_constraintContainer, GSEL_LABEL);

        EwtComponent freeSqlPanel = getFreeSQLMode();
        m_selector.add(freeSqlPanel, FREESQL_LABEL);

        // Shows the graphic card first, which agrees with the checked graphic checkbox and
        // m_bGraphicMode = true.
        m_selectorLayout.first(m_selector);

        return m_selector;
    }

    /**
     * Runs on the first fill and on every later layer change. Each update* step skips its widget
     * while that widget is still null, except the layer info cache.
     */
    private void updateWHEREClauseSelector()
    {
        updateSelectedLayerInfo();
        updateConstraintContainer();
        updateFreeSQLText();
        updateColumnTable();
        enableWHEREclauseInput(true);

        // validated the new selection is OK with the layout
        if (!validatedLayers()) {
            enableWHEREclauseInput(false);
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2013"));
        }
    }

    private void enableWHEREclauseInput(boolean bEnable)
    {
        SdoxUtil.recursiveSetEnabled(m_selector, bEnable);
    }

    /**
     * Handles only SELECTED events. A layer choice event reloads the inputs. Otherwise the event
     * came from one of the two mode checkboxes: the card flips and the mode follows whichever
     * checkbox was selected.
     */
    public void itemStateChanged(ItemEvent ie) {
        try {
            if (ItemEvent.SELECTED == ie.getStateChange()) {
                if (m_layerChoice == ie.getSource()) {
                    // Change the layer choice
                    updateWHEREClauseSelector();
                }
                else {
                    // Change the radio buttons
                    m_selectorLayout.next(m_selector);
                    // True only when the graphic checkbox caused the event. Free SQL mode
                    // therefore sets it false, and getWhereCondition switches source.
                    m_bGraphicMode = (m_gselect == ie.getSource());
                    m_listener.attributeChanged();
                }
            } 
        } catch (Throwable t) {
            SdoxUtil.displayExceptionBox(t);
        }
    }

    /**
     * Builds the qualified name as schema, dot, table. For example, schema GIS and table ROADS
     * give "GIS.ROADS", opened on the selected layer's session. It needs a selected layer, because
     * it dereferences getSelectedLayerInfo's result.
     */
    private VtosTableColumnDataDescriptor getTableColumnDataDescriptor()
    {    
        SdoaLayerInfo selectedLayerInfo = getSelectedLayerInfo();
        String schemaTable = new StringBuffer().append(selectedLayerInfo.getSchema())
                                               .append(".")
                                               .append(selectedLayerInfo.getTable())
                                               .toString();
        return new VtosTableColumnDataDescriptor(selectedLayerInfo.getSession(), schemaTable);
    }

    private VtxConstraintContainer getGraphicMode()
    {
        VtosTableColumnDataDescriptor tableColDataDes = getTableColumnDataDescriptor();
        // The one descriptor is passed for both constructor roles, just as
        // updateConstraintContainer later installs one descriptor as both the data provider and
        // the component factory.
        VtxConstraintContainer container = new VtxConstraintContainer(tableColDataDes,
                                                                      tableColDataDes); 

        // add listener to listener for change the graphic attribute
        container.addPropertyChangeListener(this);

        return container;
    }

    /**
     * On a layer change, the builder's selected parts are removed first, then the builder is
     * pointed at the new table's columns and set back on the container. A null container means
     * construction has not yet reached getGraphicMode.
     */
    private void updateConstraintContainer()
    { 
        if (null != m_constraintContainer) {
            ConstraintBuilder constraintBuilder = m_constraintContainer.getConstraintBuilder();
            // Clear old build
            constraintBuilder.deleteSelectedComponents();
            // sets the new constraint builder
            VtosTableColumnDataDescriptor tableColDataDes = getTableColumnDataDescriptor();
            constraintBuilder.setDataDescriptorProvider(tableColDataDes);
            constraintBuilder.setConstraintCompFactory(tableColDataDes);
            m_constraintContainer.setConstraintBuilder(constraintBuilder);
        }
    }

    /**
     * When the free SQL text area sees a Tab key press, it passes focus on to the next component.
     */
    static class TabKeyAdapter extends KeyAdapter {
        private final SdoaSelectGeometryContainer owner;

        TabKeyAdapter(SdoaSelectGeometryContainer owner) {
            this.owner = owner;
        }

        public void keyPressed(KeyEvent e) {
            if ('\t' == e.getKeyChar()) {
                owner.m_freeFormTextArea.transferFocus();
            }           
        }
    }


    private EwtComponent getFreeSQLMode()
    {
        EwtComponent combinedPanel = new EwtComponent();
        combinedPanel.setLayout(new BorderLayout(5, 5));

        // The field must be set before updateColumnTable, which does nothing while m_columnTable
        // is null.
        m_columnTable = getColumnTable();
        updateColumnTable();
        TableScrollBox tableScrollBox = new TableScrollBox((Component) m_columnTable, 0, 0);

        combinedPanel.add(tableScrollBox, BorderLayout.NORTH);

        LWLabel spacer = new LWLabel(SdoaMessage.getMessage("0127"));
        combinedPanel.add(spacer, BorderLayout.CENTER);

        ScrollBox whereClauseScrollBox = new ScrollBox();
        // Three visible rows. The text listener keeps m_freeSQLAttribute in step with typing, and
        // the key listener handles Tab.
        m_freeFormTextArea = new LWTextArea();
        m_freeFormTextArea.setRows(3);
        m_freeFormTextArea.addTextListener(this);
        // handles the tab keys
        m_freeFormTextArea.addKeyListener(new TabKeyAdapter(this));

        whereClauseScrollBox.setContent(m_freeFormTextArea);
        combinedPanel.add(whereClauseScrollBox, BorderLayout.SOUTH);

        return combinedPanel;
    }

    /**
     * Empties the free SQL text on each layer change, by selecting all of it and clearing the
     * selection.
     */
    private void updateFreeSQLText()
    {
        if (null != m_freeFormTextArea) {
            m_freeFormTextArea.selectAll();
            m_freeFormTextArea.clear();
        }
    }

    /**
     * Clicking a column row appends that column's name to the free SQL text, so users can build a
     * condition without typing names.
     */
    private static class RowSelectionHandler extends TableRowSelectAdapter {
        private final SdoaSelectGeometryContainer owner;

        private RowSelectionHandler(SdoaSelectGeometryContainer owner) {
            this.owner = owner;
        }

        public void rowSelected(TableEvent te)
        {
            // get the selected row
            int[] selRow = owner.m_columnTable.getGrid().getGridSelection().getSelectedRows();
            String colName = "";
            // Only a single selected row yields a name, read from column 0 of m_ds. Otherwise an
            // empty string is appended, which leaves the text unchanged. For example, text "" plus
            // a click on ROAD_ID gives "ROAD_ID", and the user can then type " > 10".
            if (null != selRow && selRow.length == 1) {
                colName = (String)owner.m_ds.getData(0, selRow[0]);
            }
            owner.m_freeFormTextArea.append(colName);
            // The attribute is copied here as well as in textValueChanged, so the listener sees
            // the new text right away.
            owner.m_freeSQLAttribute = owner.m_freeFormTextArea.getText();
            owner.m_listener.attributeChanged();
            // return the focus to the text area
            owner.m_freeFormTextArea.requestFocus();
        }
    }
    private SpreadTable getColumnTable()
    {
        SpreadTable columnsTable = new SpreadTable();
        VtoPropertyPage.setGenericSpreadTableProperties(columnsTable);
        Grid columnsGrid = columnsTable.getGrid();
        columnsGrid.setDrawFocusCellHighlite(true);
        columnsGrid.setPreferredColumnsOnScreen (2);
        columnsGrid.setPreferredRowsOnScreen (2);
        // Turn on the row selection so can put column name in where text
        columnsGrid.setGridSelection (new SingleRowSelection());
        columnsTable.addRowSelectListener(new RowSelectionHandler(this));
        // Each column gets twice the generic default width, to fit names and data types.
        columnsTable.setDefaultColumnWidth (2 * columnsTable.getDefaultColumnWidth());
               
        return columnsTable;
    }
    /**
     * Requeries the column list for m_layerInfo and replaces the table's data and headers. It
     * keeps m_ds in step, which RowSelectionHandler reads by row index.
     */
    private void updateColumnTable()
    {
        if (null != m_columnTable) {
            m_ds = getTableColumnsDataSource();
            ArrayOneDDataSource headers = getTableHeadersDS();
            m_columnTable.setDataSources(m_ds, headers, null);
        }
    }

    private ArrayOneDDataSource getTableHeadersDS() {
        // Initialize the Table Headers
        String columnHeader  = SdoaMessage.getMessage("0120");
        String dataTypeHeader = SdoaMessage.getMessage("0121");
                
        ArrayOneDDataSource headers = new ArrayOneDDataSource (2);
        headers.setData (COLHDR_COL, columnHeader);
        headers.setData (DATATYPE_COL, dataTypeHeader);
        return headers;
    }

    /**
     * Refreshes the cached m_layerInfo only when the selected alias differs by reference from the
     * last one seen. This saves a display lookup on repeat calls.
     */
    private void updateSelectedLayerInfo() 
    {
        if (null != m_layerChoice) {
            int sel = m_layerChoice.getSelectedIndex();
            String layerAlias = m_layerChoice.getItem(sel);
            if (layerAlias != m_selectedAlias) {
                m_selectedAlias = layerAlias;
                m_layerInfo = m_display.getLayerInfo(m_selectedAlias);
            }
        }
    }

    // doubles single quotes so the value can be embedded in a SQL string literal
    private static String escapeQuotes(String value)
    {
        return (null == value) ? null : value.replace("'", "''");
    }

    /**
     * Lists the layer's columns from all_tab_columns, sorted by name, as a 2 by numRows data
     * source.
     */
    private ArrayTwoDDataSource getTableColumnsDataSource()
    {
        ArrayTwoDDataSource columnsDS = null;

        // get table name
        String owner = m_layerInfo.getSchema();
        String tableName = m_layerInfo.getTable();

        try {
            String sqlStmt = new StringBuffer()
                    .append("select column_name, data_type from all_tab_columns where owner = ")
                    .append("'").append(escapeQuotes(owner)).append("'")
                    .append(" and table_name = ")
                    .append("'").append(escapeQuotes(tableName)).append("'")
                    .append(" ORDER by column_name").toString();
            
            VdbStringResultSet columnRS = new VdbStringResultSet(m_layerInfo.getSession().executeQuery(sqlStmt));
            
            int numRows = columnRS.getNumRows();
            columnsDS = new ArrayTwoDDataSource(2, numRows);
            for(int i = 0; i < numRows; i++){
                // The query selects column_name then data_type, so COLHDR_COL (0) and DATATYPE_COL
                // (1) index both the result set and the data source.
                columnsDS.setData(COLHDR_COL, i, columnRS.getItem(i, COLHDR_COL));
                columnsDS.setData(DATATYPE_COL, i, columnRS.getItem(i, DATATYPE_COL));
            }
        } catch (Throwable t) {
            SdoxUtil.displayExceptionBox(t);
        }
        return columnsDS;
    } 

    // TextListener
    public void textValueChanged(TextEvent te)
    {
        try {
            // The text is captured only from the free SQL area. The listener is notified for any
            // source.
            if (te.getSource() == m_freeFormTextArea) {
                m_freeSQLAttribute = m_freeFormTextArea.getText();
            }
            m_listener.attributeChanged();
        } catch (Throwable t) {
            SdoxUtil.displayExceptionBox(t);
        }
    }

    // PropertyChangeListener
    public void propertyChange(PropertyChangeEvent e)
    {
        try {
            // Any property change from the constraint container regenerates the graphic-mode SQL,
            // so m_graphicAttribute always reflects the builder's current state.
            m_graphicAttribute = m_constraintContainer.getConstraintBuilderSQL();
            m_listener.attributeChanged();
        } catch (Throwable t) {
            SdoxUtil.displayExceptionBox(t);
        }
    }

    /**
     * OK is allowed only once the active mode has a non-empty condition. Both cached strings start
     * as "", so it is false until the user enters something.
     */
    public boolean canEnableOK()
    {
        boolean bOK = true;
        if (getWhereCondition().length() == 0) {
            bOK = false;
        }
        return bOK;
    }
    
    public VbosSdoRectangle getBoundingRectangle()
    {
        return getBoundingRectangle(getSelectedLayerInfo());
    }
    
    /**
     * Asks the layer for the extent of the rows matching the current condition. A null extent is
     * turned into SdoxRuntimeException with message 2010.
     */
    private VbosSdoRectangle getBoundingRectangle(SdoaLayerInfo layerInfo)
    {
        VbosSdoRectangle br = layerInfo.getBoundingRectangle(getWhereCondition());
        if (null == br) {
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2010"));
        }           
        return br;
    }

    public LWButton getAddLayerButton()
    {
        return m_addLayerButton;
    } 

    /**
     * Gets the where condition for the query 
     * @return the where SQL string
     */
    public String getWhereCondition()
    {
        String where = "";
        // Returns the cached string for the mode last chosen by the checkboxes, not the text of
        // whichever card happens to be visible.
        if (m_bGraphicMode) {
            where = m_graphicAttribute;
        }
        else {
            where = m_freeSQLAttribute;
        }

        return where;
    }

    /**
     * A selected layer equal to the current layer is always valid. Otherwise, if either SRID is
     * -1, validity depends on matching dimension info. If both are set but differ, the layers stay
     * valid and both are told to transform into the current SRID. For example, current 10 and
     * selected 20 set transform SRID 10 on both.
     */
    private boolean validatedLayers()
    {
        // get the current layer and the one we selected
        SdoaLayerInfo currentInfo = m_display.getCurrentLayer();
        SdoaLayerInfo selectedInfo = getSelectedLayerInfo();

        boolean valid = true;
        
        int currentSRID = currentInfo.getSrid();
        int selectedSRID = selectedInfo.getSrid();
        if (!isSelectedLayerCurrent()) { // 'query' can be out of the range of the current layer
            // check transform of srs
            if ((-1 == currentSRID) || (-1 == selectedSRID)) {
                // have no SRS information
                valid = SdoaTransformation.isEqualDimInfo(currentInfo.getDimensionInfo(),
                                                          selectedInfo.getDimensionInfo());
            }
            else if (currentSRID != selectedSRID) { // both are not -1
                // SRID are different, so transform are needed
                setTransformSrid(currentSRID);
            }

        }
        return valid;
    } 

    /**
     * Stores the target SRID and applies it to both the display's current layer and the selected
     * layer.
     */
    public void setTransformSrid( int transformSrid)
    {
        m_transformSrid = transformSrid;
        setTransformSrid();
    }

    /**
     * Reapplies the stored SRID, which is -1 until the int overload is called, to both the current
     * and the selected layer.
     */
    public void setTransformSrid() 
    {
        // get the current layer and the one we selected
        SdoaLayerInfo currentInfo = m_display.getCurrentLayer();
        SdoaLayerInfo selectedInfo = getSelectedLayerInfo();
        currentInfo.setTransformSrid(m_transformSrid);
        selectedInfo.setTransformSrid(m_transformSrid);
    }
    
    private LWCheckbox            m_gselect;
    private LWCheckbox            m_freesql;
    private LWButton              m_addLayerButton;
    private CardLayout            m_valueLayout;
    private LWChoice              m_attributeChoice;
    private LWChoice              m_valueChoice;
    /**
     * Column name and data type rows of the selected layer's table, replaced by updateColumnTable.
     */
    private ArrayTwoDDataSource   m_ds;
    private SdoaDisplay           m_display;
    private SdoaGeometryChangedListener m_listener;
    private Hashtable             m_columns;
    private LWComponent           m_valueComponent;
    private LWChoice              m_layerChoice = null;
    /**
     * Layer info for m_selectedAlias, and the source of the schema and table used by the column
     * query.
     */
    private SdoaLayerInfo         m_layerInfo = null;
    private String                m_selectedAlias = null;
    private SpreadTable           m_columnTable = null;
    private LWComponent           m_layerSection = null;
    private VtxConstraintContainer m_constraintContainer = null;
    private LWTextArea            m_freeFormTextArea = null;
    /**
     * Latest SQL from the constraint builder, set in propertyChange.
     */
    private String                m_graphicAttribute = "";
    /**
     * Latest free SQL text, set on typing and on column row clicks.
     */
    private String                m_freeSQLAttribute = "";
    /**
     * True while graphic mode is the chosen mode, and it decides which cached string
     * getWhereCondition returns.
     */
    private boolean               m_bGraphicMode = true;
    private int                   m_transformSrid = -1;
    private LWComponent           m_selector = null;
    private CardLayout            m_selectorLayout = null;
    private VtosTableColumnDataDescriptor m_tableColumnDataDescriptor = null;
    
    private static final String   TEXT_PAGE = "text";
    private static final String   NUMBERIC_PAGE = "numeric";
    /**
     * Used both as checkbox text and as CardLayout card names, so each checkbox maps to its card.
     */
    private static final String   GSEL_LABEL = SdoaMessage.getMessage("0122");
    private static final String   FREESQL_LABEL = SdoaMessage.getMessage("0123");

    /**
     * Index of the column name in headers, data source and query result. DATATYPE_COL, the data
     * type, is index 1.
     */
    private static final int COLHDR_COL = 0;
    private static final int DATATYPE_COL = 1;
}
