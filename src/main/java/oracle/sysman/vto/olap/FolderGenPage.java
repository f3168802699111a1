/*
 * Builds and drives the general page of a measure folder property sheet. The page has a header
 * with name, description and parent-catalog fields, a table with one row per owner/cube/measure
 * triple, and Add and Remove buttons. initializePage fills the widgets from the Folder object.
 * After that, each edit is written straight back to that object and marks the page modified.
 * addSelectedItems takes quoted name strings, parses them, expands whole cubes with a SQL query
 * and skips duplicates. Four structures move together on every add and remove: the grid data
 * source, the row header, m_measureList and the Folder itself.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Folder;
import oracle.sysman.vbo.olap.FolderHelper;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


/**
 * The page registers itself as the listener for its own buttons, text fields, parent choice, table
 * resizes and row selection, so each handler first checks the event source.
 */
public class FolderGenPage extends VtoDBPropertyPage implements ActionListener,
                                                          ShuttleCaller,
                                                          TextListener,
                                                          ItemListener,
                                                          ComponentListener,
                                                          GridRowSelectListener 
 {

    /**
     * Folder being edited; every field edit and every measure add or remove is applied to it
     * immediately, and setObject may replace it.
     */
    private Folder m_vboObj = null;

    private MeasureSpreadTable    m_table        = null;
    private PushButton            m_addButton    = null;
    private PushButton            m_removeButton = null;

    private VtxQuotedTextField    m_nameField    = null;
    private LWTextField           m_descField    = null;
    private LWChoice              m_parentChoice = null;
    /**
     * Index of the parent entry last pushed to the folder; it is -1 until initializePage sets it,
     * and itemStateChanged compares against it to ignore reselection of the same entry.
     */
    private int                   m_parentIndex  = -1;

    /**
     * Table width measured at the latest column sizing.
     */
    private int m_tableWidth = 0;
    /**
     * Measures currently in the folder, in the same order as the table rows, so the last index is
     * the row of a newly appended measure; null until loaded or first added.
     */
    private MeasureItem[]         m_measureList  = null;

    /**
     * Name read from the folder when an existing folder is opened for editing.
     */
    private String                m_folderName   = null;

    private static MessageBundle s_msgBundle    = MessageBundle.getMessageBundle("VtOlap");
    /**
     * Column positions of owner, cube and measure in the folder data source and the table, used
     * both for reading cells and for setting widths.
     */
    private static int _OWNERCOL = 0;
    private static int _CUBECOL = 1;
    private static int _MEASURECOL = 2;
    private static final String _HELP_TOPIC  = "vtolap_measure_folder_property_sheet_general_page";


    /**
     * Takes the folder to show; the page title comes from the message bundle and the help topic is
     * fixed.
     */
    public FolderGenPage(Folder folder)
    {
        super(s_msgBundle.getMessage("3010", false));

        m_vboObj = folder;
        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
    }


    public VdbIDLSession getSession()
    {
        // The cast requires the property sheet's object to be a VtoFolder; the session is taken
        // from it.
        return ((VtoFolder)getPS().getObject()).getSession();
    }


    public VboDBServer getServer()
    {
        // Always returns null.
        return null;
    }


    /**
     * Builds the widgets only; the table starts with no rows and the fields start empty until
     * initializePage fills them.
     */
    protected void onCreatePage() {
        
        MessageBundle vboMsg = null;

        setLayout(new BorderLayout());
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        EwtContainer header = new EwtContainer();
        header.setLayout(new SharedGBL());
        add("North", header);

        ImageBundle img = new ImageBundle(getImageLoader(), "VtOlap");
        SharedGBL.addComponent(
            header,
            new ImageCanvas(img.getImage("1005")),
            10,
            1,
            3,
            1,
            -1,
            -1,
            new Insets(0, 0, 0, 0),
            0,
            0,
            0.0,
            0.0,
            null);

        //create name label and fill
        String atLabel = s_msgBundle.getMessage("3020",false);
        LWLabel nameLabel = new LWLabel(atLabel);
        SharedGBL.addComponent(
            header,
            nameLabel,
            17,
            0,
            1,
            1,
            -1,
            -1,
            new Insets(0, 5, 0, 0),
            0,
            0,
            0.0,
            0.0,
            null);

        // No text listener is added here; initializePage adds one only when a folder is being
        // created, so name typing is not pushed to the folder when editing.
        m_nameField = new VtxQuotedTextField();
        SharedGBL.addComponent(
            header,
            m_nameField,
            10,
            2,
            1,
            0,
            -1,
            -1,
            new Insets(0, 5, 0, 0),
            0,
            0,
            1.0,
            0.0,
            null);        
        nameLabel.setLabelFor(m_nameField);

        // create description label and fill
        String descLabelStr = s_msgBundle.getMessage("3025",false);
        LWLabel descLabel = new LWLabel(descLabelStr);
        SharedGBL.addComponent(
            header,
            descLabel,
            17,
            0,
            1,
            1,
            -1,
            -1,
            new Insets(0, 5, 0, 0),
            0,
            0,
            0.0,
            0.0,
            null);

        m_descField = new LWTextField();
        SharedGBL.addComponent(
            header,
            m_descField,
            10,
            2,
            1,
            0,
            -1,
            -1,
            new Insets(0, 5, 0, 0),
            0,
            0,
            1.0,
            0.0,
            null);        
        // Description edits always reach the folder through textValueChanged.
        m_descField.addTextListener(this);
        descLabel.setLabelFor(m_descField);
        MnemonicUtils.processMnemonic(descLabel);

        //create parent label and fill
        String parentLabelStr = s_msgBundle.getMessage("3204",false);
        LWLabel parentLabel = new LWLabel(parentLabelStr);
        SharedGBL.addComponent(
            header,
            parentLabel,
            17,
            0,
            1,
            1,
            -1,
            -1,
            new Insets(0, 5, 0, 0),
            0,
            0,
            0.0,
            0.0,
            null);

        m_parentChoice = new LWChoice();
        SharedGBL.addComponent(
            header,
            m_parentChoice,
            10,
            2,
            1,
            0,
            -1,
            -1,
            new Insets(0, 5, 0, 0),
            0,
            0,
            1.0,
            0.0,
            null);        
        // Parent changes reach the folder through itemStateChanged.
        m_parentChoice.addItemListener(this);
        parentLabel.setLabelFor(m_parentChoice);

        // Middle component 
        // empty measure list data source
        NullOneDDataSource emptyData = new NullOneDDataSource(0);
        ArrayOneDDataSource emptyHeaderData = new ArrayOneDDataSource(0);

        // Grid and row header start empty; initializePage and addSelectedItems add rows to both in
        // step. The same FolderDataSource is passed twice, and actionPerformed later reads it back
        // from the grid.
        FolderDataSource ds = new FolderDataSource(emptyData);
        m_table = new MeasureSpreadTable(ds, ds, emptyHeaderData);

        m_table.setRowHeaderVisible(true);
        m_table.setRowHeaderWidth(15);

        // Resize and show events size the three columns via componentResized and componentShown.
        m_table.addComponentListener(this);
        
        // Several rows can be selected at once, and the remove handler deletes them all.
        m_table.getGrid().setGridSelection(
            new MultipleRowSelection());

        m_table.getGrid().setDrawFocusCellHighlite(false);

        m_table.getGrid().addRowSelectListener(this);

        m_table.getGrid().setPreferredColumnsOnScreen(2);

        add("Center", new TableScrollBox(m_table, 0, 0));

        // Bottom component
        VtxButtonPanel     buttonPanel = null;
        buttonPanel = new VtxButtonPanel();
        add("South", buttonPanel);
        m_addButton =
            buttonPanel.add(s_msgBundle.getMessage("3200", false));
        m_addButton.addActionListener(this);
        MnemonicUtils.processMnemonic(m_addButton);

        m_removeButton =
            buttonPanel.add(s_msgBundle.getMessage("3201", false));
        m_removeButton.addActionListener(this);
        MnemonicUtils.processMnemonic(m_removeButton);

        // Button states
        if (m_table.getGrid().getGridSelection().getSelectedRows() == null) {
            m_removeButton.setEnabled(false);
        }

        m_addButton.setLeftmost(true);
        m_removeButton.setRightmost(true);

    }


    /**
     * Splits the width left after separators into quarters: owner and cube get one quarter each
     * and measure gets 1.8 quarters. Example: width 412 with 12 of separators gives 100, so the
     * columns are 100, 100 and 180, which leaves 20 of the 400 unassigned.
     */
    private void _setColSize(SpreadTable table) {       

        int separatorWidth = 0;
        m_tableWidth = table.getSize().width;  
        
        separatorWidth = _getSeparatorWidth(table);

        int dividedWidth = (m_tableWidth - separatorWidth)/4; 
        
        // width set
        table.setColumnWidth(_OWNERCOL, dividedWidth);
        table.setColumnWidth(_CUBECOL, dividedWidth);
        table.setColumnWidth(_MEASURECOL, (int)(dividedWidth*1.8));

    }


    // calculates the width of the vertical separators between the spread
    // columns
    private int _getSeparatorWidth(SpreadTable table) {
        // Example: a separator with preferred width 1 and 3 visible columns gives 3.
        PaintContext paintCtx = table.getPaintContext();
        return (     // width of one vertical separator
            table.getVerticalSeparatorPainter().
                getPreferredSize(paintCtx).width) * 
                table.getGrid().getVisibleColumnCount(); // * # of separators
    }


    /**
     * Add opens the selector with this page as its caller. Remove asks for confirmation, then
     * deletes every selected row from the grid, the row header, m_measureList and the folder.
     */
    public void actionPerformed(ActionEvent ae) {

        if (ae.getSource() == m_addButton) {
            String title =
                s_msgBundle.getMessage("3203", false);
            // Nothing is added here; the page itself is handed to the selector as its caller.
            new DimensionSelector(this, title, true).show();

        }

        if (ae.getSource() == m_removeButton) {
            // A confirmation alert is shown first; a return value of 4 abandons the removal with
            // nothing changed.
            if (CubeGenPage.showAlert(
                    getFrame(),
                    s_msgBundle.getMessage("2000", false),
                    0,
                    5) == 4) {
                    
                return;
            }        

            Grid grid = m_table.getGrid();
            int[] selectedMeas = grid.getGridSelection().getSelectedRows();
            FolderDataSource ds = (FolderDataSource) grid.getDataSource();

            // A null or empty selection leaves everything as it is.
            if (selectedMeas == null || selectedMeas.length == 0) {
                return;
            }

            // remove from the highest row down so the remaining row indices stay valid
            selectedMeas = selectedMeas.clone();
            // The clone is sorted, so the grid selection's own array keeps its order.
            Arrays.sort(selectedMeas);

            for (int i = selectedMeas.length - 1; i >= 0; i--) {
                int selMeasIndex = selectedMeas[i];

                // Cells are read before the row is removed, because removal shifts later rows up.
                String ownerName = (String)ds.getData(_OWNERCOL, selMeasIndex);
                String cubeName = (String)ds.getData(_CUBECOL, selMeasIndex);
                String measName = (String)ds.getData(_MEASURECOL, selMeasIndex);

                // The item is rebuilt only for matching; _removeMeasure compares owner, cube and
                // measure names and ignores the flag.
                MeasureItem m = 
                    new MeasureItem(ownerName, cubeName, measName , false);
                
                ds.removeMeasure(selMeasIndex);

                ((ArrayOneDDataSource)m_table.getRowHeader()
                                        .getDataSource()).removeItems(selMeasIndex, 1);
                                        
                // m_measureList must shrink with the rows, because addSelectedItems derives the
                // next row index from its length.
                m_measureList = _removeMeasure(m_measureList, m);
                m_vboObj.removeMeasure(m);

            }

            // The page is marked modified once, after all selected rows are gone.
            setModified(true, true);

        }

        // Button state
        if (m_table.getGrid().getGridSelection().getSelectedRows() == null) {
            // Remove is disabled when nothing is left selected.
            m_removeButton.setEnabled(false);
        }


    }


    public void componentHidden(ComponentEvent ce) {
    }


    public void componentMoved(ComponentEvent ce) {
    }


    public void componentResized(ComponentEvent ce) {

        // Only the measure table is watched; its columns are recomputed on every resize and again
        // when it is shown.
        if (ce.getComponent() == m_table) {
            _setColSize(m_table);
        }

    }


    public void componentShown(ComponentEvent ce) {

        if (ce.getComponent() == m_table) {
            _setColSize(m_table);
        }

    }


    public void rowDeselected(GridEvent ge) {
        // Remove is disabled once the last selected row is deselected; rowSelected enables it
        // again.
        if (m_table.getGrid().getGridSelection().getSelectedRows() == null) {
            m_removeButton.setEnabled(false);
        }

    }


    public void rowDeselecting(GridEvent ge) {
    }


    public void rowSelected(GridEvent ge) {
        if (m_table.getGrid().getGridSelection().getSelectedRows() != null) {
            m_removeButton.setEnabled(true);
        }
    }


    public void rowSelecting(GridEvent ge) {
    }


    public void textValueChanged(TextEvent te) {

        // Name events arrive only if initializePage registered the listener for a folder being
        // created; the name is taken as mixed-case text, the description as plain text, and both
        // go to the folder at once.
        if (te.getSource() == m_nameField) {
            String name = m_nameField.getMixedCaseText();
            m_vboObj.setObjectName(name);
            setModified(true, true);
        }

        if (te.getSource() == m_descField) {
            String desc = m_descField.getText();
            m_vboObj.setDescription(desc);
            setModified(true, true);
        }

    }


    /**
     * Each string is parsed into one or more measures. Each measure not already in the grid is
     * appended to the data source, m_measureList, the row header (with an image) and the folder.
     * Only the first duplicate in a call raises an alert; later duplicates are skipped silently.
     * The page is marked modified and set to reinitialize on apply even if nothing was added.
     */
    public void addSelectedItems(String[] selectedMeasures) {

        boolean alreadyExists = false;

        ImageBundle img = new ImageBundle(getImageLoader(), "VtOlap");
        Image batchNodeImg = img.getImage("1007");

        for (int j = 0; j < selectedMeasures.length; j++) {

            MeasureItem[] m;
            m = _parseName(selectedMeasures[j]);

            // Update Measure data
            FolderDataSource ds = (FolderDataSource)m_table.getGrid().getDataSource();
            ArrayOneDDataSource rhds = (ArrayOneDDataSource)m_table.getRowHeader().getDataSource();

            Vector ml = ds.getMeasureList();

            for (int i = 0; i < m.length; i++) {
                // The duplicate check runs against the data source's measure list and matches on
                // owner, cube and measure name.
                if(_findMeasureIndex(ml, m[i]) < 0){
                    ds.addMeasure(m[i]);
                    
                    m_measureList = _addMeasure(m_measureList, m[i]);
                    // The new row is appended last, so its index is the new array length minus
                    // one; this needs m_measureList and the row header to hold the same count.
                    int newIndex = m_measureList.length - 1;

                    rhds.addItems(newIndex, 1);
                    rhds.setData(newIndex, batchNodeImg);
                    m_table.getRowHeader().setPainter(newIndex, new ImagePainter());

                    m_vboObj.addMeasure(m[i]);
                }else{
                    // The alert names the first duplicate measure and is raised once per call.
                    if(!alreadyExists){
                        alreadyExists = true;
                        Object[] messageArgs = new Object[1];
                        messageArgs[0] = m[i].measure_name;
                        CubeGenPage.showAlert(
                            getFrame(),
                            s_msgBundle.getMessage("2001", false, messageArgs),
                            1,
                            1);
                    }
                }
            }

        }//end for_each selectedMeasures

        
        setReinitOnApply(true);
        setModified(true, true);
    }

    /**
     * Returns a new array one longer with newItem at the end; a null base counts as empty, so the
     * first add gives a one-element array.
     */
    private MeasureItem[] _addMeasure(
        MeasureItem[] base, 
        MeasureItem newItem){
        
        int baseLen = (base == null)? 0 : base.length;
        MeasureItem[] results = new MeasureItem[baseLen+1];
        
        if(base != null){
            System.arraycopy(base, 0, results, 0, baseLen);
        }
        
        results[baseLen] = newItem;
        return results;
    }

    /**
     * Returns a new array one shorter that keeps, in order, every item whose owner, cube and
     * measure names differ from restItem. base must be non-null and hold exactly one match,
     * because the result length is fixed at base.length - 1.
     */
    private MeasureItem[] _removeMeasure(
        MeasureItem[] base, 
        MeasureItem restItem){
        
        int baseLen = base.length;
        MeasureItem[] results = new MeasureItem[baseLen-1];
        int currOffset = 0;
        
        for(int i = 0; i < baseLen; i++){
            MeasureItem currItem = base[i];
            
            if(!(
                 currItem.measure_name.equals(restItem.measure_name) &&
                 currItem.cube_name.equals(restItem.cube_name) &&
                 currItem.cube_owner.equals(restItem.cube_owner)                    
                 )
            ){
                results[currOffset++] = currItem;
            }
        }        
        return results;
    }

    /**
     * Linear search comparing measure, cube and owner names with equals; it returns the first
     * matching position, or -1 when there is none.
     */
    private int _findMeasureIndex(
        Vector base, 
        MeasureItem item){
        
        int baseLen = base.size();
        for(int i = 0; i < baseLen; i++){
            MeasureItem currItem = (MeasureItem)base.elementAt(i);
            
            if( currItem.measure_name.equals(item.measure_name) &&
                currItem.cube_name.equals(item.cube_name) &&
                currItem.cube_owner.equals(item.cube_owner)                    
                 ){
                return i;
            }
        }
        
        return -1;        
    }


    /**
     * Expects quoted names joined by a quote-dot-quote separator: two parts name a whole cube and
     * three name one measure. Example: "A"."B" gives owner A and cube B, then one item per measure
     * the query returns; "A"."B"."C" gives the single item A, B, C.
     */
    private MeasureItem[] _parseName(String selectedMeasure) {

        MeasureItem[] m = null;

        int each = selectedMeasure.indexOf("\".\"");
        // The first separator ends the owner, and starting at 1 drops the opening quote.
        String cubeOwner = selectedMeasure.substring(1, each);
        String cubeName = selectedMeasure.substring(each + 3);
        String meas = null;

        String[] measList = null;

        each = cubeName.indexOf("\".\"");
        if (each == -1) {
            // we are selecting the complete cube
            cubeName = cubeName.substring(0, cubeName.length() - 1);
            // The closing quote has just been dropped from the cube name, and the database
            // supplies the cube's measures.
            measList = _getMeasureList(cubeOwner, cubeName);        
            // A failed query yields an empty array, so nothing is added for that cube.
            if (measList == null) {
                measList = new String[0];
            }

            m = new MeasureItem[measList.length];
            for (int i = 0; i < measList.length; i++) {

                m[i] = new MeasureItem(cubeOwner, cubeName, measList[i], 
                        true);
            }

        }else {
            // we have selected a measure
            
            meas = cubeName.substring(each + 3, cubeName.length() - 1);
            // The measure runs from after the second separator to just before the final quote; the
            // cube is whatever precedes that separator.
            cubeName = cubeName.substring(0, each);
            m = new MeasureItem[1];
            m[0] = new MeasureItem(cubeOwner, cubeName, meas, true);
        }

        return m;
    }


    /**
     * Runs the getMeasuresList SQL with owner and cube as parameters and returns the first column
     * of every row. On a lost connection or an SQL error it only traces and returns null.
     */
    private String[] _getMeasureList(String cubeOwner, String cubeName) {

        String[] measList = null;

        VdbParamList pList = new VdbParamList();
        pList.addItem(cubeOwner);
        pList.addItem(cubeName);

        VdbStringResultSet result = null;
        try {
            result = doSQLQuery(
                OlapSQLList.sqlList.getSQLItem("getMeasuresList"), pList);

            int rowNum = result.getNumRows();
            measList = new String[rowNum];
            for (int i = 0; i < rowNum; i++) {
                measList[i] = result.getItem(i, 0);
            }

        }catch (VdbLostConnectionException lce_err) {
            VxxtTRACE.out(lce_err + ": " + lce_err.reason);

        }catch (VdbSQLException sql_err) {
            VxxtTRACE.out(sql_err + ": " + sql_err.reason);
        }

        return measList;
    }


    public int getType() {
        return 105;
    }


    public MessageBundle getMessageBundle() {
        return s_msgBundle;
    }


    public Image[] getImages() {
        Image[] images = new Image[2];
        ImageBundle img = new ImageBundle(getImageLoader(), "Vta");
        images[0] = img.getImage("2301");
        // Both slots hold the same image.
        images[1] = images[0];
        return images;
    }

    /**
     * Deselect events are ignored. A selection is pushed to the folder as the choice index only
     * when it differs from m_parentIndex, so reselecting the current entry does not mark the page
     * modified. Catalog entries occupy indices 0 to n-1 and the root entry is index n.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getStateChange() != ItemEvent.SELECTED){
            return;
        }

        if (ie.getSource() == m_parentChoice) {

            int selectedIndex = m_parentChoice.getSelectedIndex();
            
            if (selectedIndex != m_parentIndex) {
                m_parentIndex = selectedIndex;
                
                m_vboObj.setParent(selectedIndex);
                setModified(true, true);
            }

        }

    }


    // Fills the page from the folder object
    protected void initializePage() {

        // There are three paths. Editing locks the name, initializes the folder at level 1 and
        // then loads through the else branch. A brand-new folder only gets the name listener and
        // the parent list. Create-like loads measures, description and parent as editing does, but
        // keeps the name editable.
        VtoFolder controller = (VtoFolder)getPS().getObject();

        // editing an existing folder
        if (!controller.isCreating()) {
               
            m_nameField.setEditable(false);
            m_folderName = m_vboObj.getObjectName();
            m_nameField.setText(m_folderName);

            try {    
                // On failure an alert is shown, but loading still continues in the else branch
                // below.
                m_vboObj.init(1);
                                        
            }catch(VboInitFailureException vbife){
                VxxtTRACE.out(vbife + ": " + vbife.reason);

                MessageBundle vboMsg = MessageBundle.getMessageBundle("Vbo");
                CubeGenPage.showAlert(
                    getFrame(),
                    vboMsg.getMessage("1508", true),
                    0,
                    1);                
            }
        }

        // Only a brand-new folder takes this branch; editing lands in the else branch because
        // isCreating is false.
        if (controller.isCreating()       
            && !controller.createLike){

            m_nameField.addTextListener(this);
            // Catalog
            try{           
                // The parent list is the catalog names followed by a root entry, so root sits at
                // index folders.length.
                String[] folders = m_vboObj.getCatalogList();
                if (folders != null) {
                    for (int i = 0; i < folders.length; i++) {
                        m_parentChoice.addItem(folders[i]);
                    }
                }
                
                String root = 
                    s_msgBundle.getMessage("3205",false);
                m_parentChoice.addItem(root);

                int currIndex = m_vboObj.getParent();
                // A negative or out-of-range parent index selects root. Example: with 3 catalogs
                // and parent 5, root at index 3 is selected.
                if(folders != null && currIndex >= 0 && currIndex < folders.length){
                    m_parentChoice.select(currIndex);
                }else{
                    m_parentChoice.select(root);
                }                              
                
                // This is stored even when root was chosen as the fallback, so a later pick equal
                // to this index counts as unchanged.
                m_parentIndex = currIndex;
                
               } catch(VboInitFailureException vbife){
                   VxxtTRACE.out(vbife + ": " + vbife.reason);
   
                   MessageBundle vboMsg = MessageBundle.getMessageBundle("Vbo");
                   CubeGenPage.showAlert(
                       getFrame(),
                       vboMsg.getMessage("1508", true),
                       0,
                       1);               
               }catch(VboInsufficientInitException vboine){
                   
                   VxxtTRACE.out(vboine + ". Necessary init level: " + 
                       new Integer(vboine.necessaryInit));   
                   
                   MessageBundle vboMsg = MessageBundle.getMessageBundle("Vto");
                   CubeGenPage.showAlert(
                       getFrame(),
                       vboMsg.getMessage("2013", true),
                       0,
                       1); 
               }
        }else{
            // if controller.createLike
            if(controller.createLike){
                m_nameField.addTextListener(this);
            }
            
            try{
                //if we're editing an existing folder, or creating a "Like" folder
                int cnt = 0;

                ArrayOneDDataSource ds  = (ArrayOneDDataSource) 
                    m_table.getRowHeader().getDataSource();
                
                FolderDataSource ds2 = (FolderDataSource)
                    m_table.getGrid().getDataSource();
              
                // Measures
                m_measureList = m_vboObj.getFolderContent();
                ds2.setMeasureList(m_measureList);

                // The row header is emptied from the end, then given one blank entry per measure,
                // so its count matches the measures.
                cnt = ds.getItemCount();
                if (cnt > 0) {
                    for (int i = cnt - 1; i >= 0; i--) {
                        ds.removeItems(i, 1);
                    }
                }

                if (m_measureList != null) {
                    for (int i = 0; i < m_measureList.length; i++) {
                        ds.addItems(i, 1);
                        // Loaded rows get an empty string rather than the image addSelectedItems
                        // uses.
                        ds.setData(i, "");
                    }
                }
                
                // Desc
                m_descField.setText(m_vboObj.getDescription());
                
                //Catalog
                m_parentChoice.removeAll();                     
                // Unlike the create branch, this branch clears the choice first, so repeated
                // initialization does not duplicate entries.
                String[] folders = m_vboObj.getCatalogList();
                if (folders != null) {
                    for (int i = 0; i < folders.length; i++) {
                        m_parentChoice.addItem(folders[i]);
                    }
                }
                
                String root = 
                    s_msgBundle.getMessage("3205",false);
                m_parentChoice.addItem(root);

                int currIndex = m_vboObj.getParent();
                if(folders != null && currIndex >= 0 && currIndex < folders.length){
                    m_parentChoice.select(currIndex);
                    // Here m_parentIndex changes only for a valid index; with the root fallback it
                    // keeps its previous value.
                    m_parentIndex = currIndex;
                }else{
                    m_parentChoice.select(root);
                }                              

               } catch(VboInsufficientInitException vboine){
                   
                   VxxtTRACE.out(vboine + ". Necessary init level: " + 
                       new Integer(vboine.necessaryInit));                               
                   
                   MessageBundle vboMsg = MessageBundle.getMessageBundle("Vto");
                   CubeGenPage.showAlert(
                       getFrame(),
                       vboMsg.getMessage("2013", true),
                       0,
                       1); 

               }catch(VboInitFailureException vbife){
                VxxtTRACE.out(vbife + ": " + vbife.reason);

                MessageBundle vboMsg = MessageBundle.getMessageBundle("Vbo");
                CubeGenPage.showAlert(
                    getFrame(),
                    vboMsg.getMessage("1508", true),
                    0,
                    1);
            }
 
        }
        // Button states
        if (m_table.getGrid().getGridSelection().getSelectedRows() == null) {
            // Remove starts disabled when no rows are selected after loading.
            m_removeButton.setEnabled(false);
        }        
        
    }
    
    protected VboObject getObject(){
        return(m_vboObj);
    }

    protected void setObject(VboObject o){
        // Narrows the generic object to a Folder through FolderHelper; later edits go to the new
        // object.
        m_vboObj = FolderHelper.narrow(o);
    }

}
