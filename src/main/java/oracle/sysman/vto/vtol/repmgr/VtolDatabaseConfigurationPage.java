/*
 * A property page that shows a replication database object's global name, its propagator, an
 * editable table of three initialization parameters and a table of admin request summaries.
 * onCreatePage builds the fields and both tables and then lays them out, and initializePage later
 * fills them from obj. In the parameter table, focusCellChanging swaps the editor of column 1 by
 * row, and cellEditing blocks the last row. A choice selection or a loss of focus on the number
 * field writes the value both into the grid's data source and onto obj, then marks the page
 * modified.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolDatabaseConfigurationPage extends VtolRMPropertyPage
                                        implements GridEditListener,GridFocusListener,ItemListener,TextListener
{
    private LWTextField m_globalNameField;
    private LWTextField m_propagatorField;
    private LWLabel m_propagatorLabel; 
    private LWChoice m_globalNameChoice;    
    private EwtContainer m_mainPanel;
    /**
     * Its rows are filled in a fixed order by initializePage, and the row indexes tested in
     * cellEditing and focusCellChanging depend on that order.
     */
    private SpreadTable m_initParamTable; 
    private VtolInitParamDataSource m_initParamDataSource;
    private ArrayOneDDataSource m_initParamColumnHeaderDS;
    private SpreadTable m_reqStatusTable;    
    private VtolReqStatusDataSource m_reqStatusDataSource;
    private ArrayOneDDataSource m_reqStatusColumnHeaderDS;
    /**
     * Editor with the items TRUE and FALSE, installed on column 1 when focus moves to row 0.
     */
    private VtxChoiceInputHandler m_globalNameChoiceHandler;
    /**
     * Editor installed on column 1 when focus moves to row 1; its edit control is
     * m_jobProcessField.
     */
    private VtxNumericFieldInputHandler m_numericFieldInputHandler;
    private VtxValidatedNumberField m_jobProcessField; 
    /**
     * Typed view of the page object; setObject replaces it, so later reads and writes always use
     * the object last given to the page.
     */
    private VbolDatabase obj;    

    /**
     * Static so that the constructor can read a title from it in the super call, before any
     * instance field exists.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");    
    
    public VtolDatabaseConfigurationPage(VbolDatabase obj)
    {
        super(msgBundle.getMessage("8550", false), obj);
        this.obj = obj;
    }

    public void setObject(VboObject object)
    {
        super.setObject(object);
        // super.setObject runs first, and the narrowed reference is then kept so the VbolDatabase
        // getters and setters can be called directly.
        this.obj = VbolDatabaseHelper.narrow(object);
    }

    protected void onCreatePage()
    {
        m_propagatorField = new LWTextField();
        // Read-only display: the propagator is only shown, never edited here.
        m_propagatorField.setEditable(false);

        m_propagatorLabel = new LWLabel(msgBundle.getMessage("3921", false) + ":");

        m_globalNameField = new LWTextField();
        // The global name is likewise display only; only the parameter table takes input.
        m_globalNameField.setEditable(false);

        m_mainPanel = new EwtContainer();
        
        // Both tables must exist before layoutComponents, because it wraps each one in a ScrollBox
        // and links a label to its grid.
        m_initParamTable = createInitParamTable();        
        m_reqStatusTable = createReqStatusTable();
        
        layoutComponents();
    }

    /** 
     * Factory method to create SpreadTable to show initialization parameters.
     */ 
    protected SpreadTable createInitParamTable()
    { 
        // Required by SpreadTable constructer. It is not currently used.
        NullOneDDataSource rowHeaderDS = new NullOneDDataSource(0);        
        // Create dataSource for InitParam and columnHeader.
		m_initParamDataSource = new VtolInitParamDataSource(this);
        // Headers come from the data source, so the header count matches the columns that the data
        // source supplies.
        String[] headerStrings = m_initParamDataSource.getColumnHeaderStrings();
        m_initParamColumnHeaderDS = new ArrayOneDDataSource(headerStrings); 
        // create the SpreadTable.
        SpreadTable spreadTable = 
            new SpreadTable(m_initParamDataSource,
                                                    m_initParamColumnHeaderDS, 
                                                    rowHeaderDS);                                                    
        // Set generic properties of SpreadTable.                                                    
        setGenericSpreadTableProperties(spreadTable);
        
		Grid grid = spreadTable.getGrid();
        grid.setVerticalSeparatorsVisible(true);
        grid.setHorizontalSeparatorsVisible(true);
        // Add editListener to grid.
        grid.addEditListener(this);        
        // The grid uses the shared multiple-row selection model, the same as the request status
        // table.
        grid.setGridSelection(new  VtxMultipleRowSelection());

        m_globalNameChoiceHandler = new VtxChoiceInputHandler();
        String [] boolItems = {"TRUE", "FALSE"}; 
        m_globalNameChoiceHandler.setItems(boolItems);  
        // One edit control is fetched once and kept, so the item listener added here fires for
        // every later edit made through this handler.
        m_globalNameChoice = 
            (LWChoice)m_globalNameChoiceHandler.getEditControl(grid, 1, 0);
        m_globalNameChoice.addItemListener(this);
        
        m_numericFieldInputHandler = new VtxNumericFieldInputHandler();      
        // As with the choice, one field instance is reused for every edit of the
        // job_queue_processes cell.
        m_jobProcessField = 
            (VtxValidatedNumberField)m_numericFieldInputHandler.getEditControl(grid,1,0);  
        // Unsigned, so a minus sign cannot be entered for the process count.
        m_jobProcessField.setSigned(false);   
        
        // Focus loss is the point where the typed value is committed to the grid and to obj
        // outside show-SQL mode.
        m_jobProcessField.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent e) {}

            public void focusLost(FocusEvent e) 
            {
                lostFocusJobProcessField();
            }
        });                                                                               
        // Register textChanged listener to represent modified status.
        m_jobProcessField.addTextListener(this);   
        
    
        // Add focus listener to grid
        grid.addFocusListener(this); 

        // Set column width for InitParam table.
        spreadTable.setColumnWidth(0,200);
        // Both parameter columns, name and value, get the same width of 200.
        spreadTable.setColumnWidth(1,200);
        
        return spreadTable;
    }

    /** 
     * Factory method to create SpreadTable to show request status.
     */    
    protected SpreadTable createReqStatusTable()
    {  
        // Required by SpreadTable constructer. It is not currently used.
        NullOneDDataSource rowHeaderDS = new NullOneDDataSource(0);
		// The request status data source takes no page reference; this page only fills it and
		// never edits it.
		m_reqStatusDataSource = new VtolReqStatusDataSource();        
        // Create dataSource and columnHeader.
        String[] headerStrings = m_reqStatusDataSource.getColumnHeaderStrings();
        m_reqStatusColumnHeaderDS = new ArrayOneDDataSource(headerStrings); 
        // create the SpreadTable.
        SpreadTable spreadTable = 
            new SpreadTable(m_reqStatusDataSource, 
                                                    m_reqStatusColumnHeaderDS, 
                                                    rowHeaderDS);                                                    
        // Set generic properties of SpreadTable.
        setGenericSpreadTableProperties(spreadTable);
        
        // No edit or focus listeners are added here, so this table has no edit handling on this
        // page.
        spreadTable.getGrid().setGridSelection(new  VtxMultipleRowSelection());

        // Set column width for ReqStatusDatasource.                                          
        spreadTable.setColumnWidth(0,200);
        // Widths are set for three columns, 200, 100 and 150, matching the three headers the data
        // source supplies.
        spreadTable.setColumnWidth(1,100);        
        spreadTable.setColumnWidth(2,150);
        
        return spreadTable;        
    }
    
    private void layoutComponents()
    {
        // Components are added in reading order: global name row, propagator row, then the two
        // table panels.
        setLayout(new GridBagLayout());

        LWLabel label = new LWLabel(msgBundle.getMessage("3924", false) + ":");
        // Each label is tied to the component it describes, as is done again below for the
        // propagator field and both grids.
        label.setLabelFor(m_globalNameField);

        _addComponent(this, label,
                      GridBagConstraints.WEST, 
                      0, 1, 1, -1, -1, 
                      new Insets(5, 5, 5, 5),
                      0, 0, 0.0, 0.0);

        _addComponent(this, m_globalNameField,
                      GridBagConstraints.WEST, 
                      2, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5),
                      0, 0, 1.0, 0.0);

        // The propagator pair is always laid out; initializePage hides it later when the version
        // check fails.
        m_propagatorLabel.setLabelFor(m_propagatorField);

        _addComponent(this, m_propagatorLabel,
                      GridBagConstraints.WEST, 
                      0, 1, 1, -1, -1, 
                      new Insets(5, 5, 5, 5),
                      0, 0, 0.0, 0.0);

        _addComponent(this, m_propagatorField,
                      GridBagConstraints.WEST, 
                      2, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5),
                      0, 0, 1.0, 0.0);

        // Label above, scrolling table below, so the caption stays visible while the table
        // scrolls.
        EwtContainer registerSpreadTableContainer = new EwtContainer();
        registerSpreadTableContainer.setLayout(new BorderLayout());  
        
        LWLabel registerInitParamTableLabel = new LWLabel(msgBundle.getMessage("8551", false) + ": ");
        ScrollBox registerInitParamTableScrollBox =
            new ScrollBox(
                m_initParamTable,
                                                    0,
                                                    0);
        // The label is linked to the grid inside the table rather than to the ScrollBox that holds
        // it.
        registerInitParamTableLabel.setLabelFor(m_initParamTable.getGrid());
        
        registerSpreadTableContainer.add(registerInitParamTableLabel,BorderLayout.NORTH);
        registerSpreadTableContainer.add(registerInitParamTableScrollBox, BorderLayout.CENTER);                                                                                                
        

        EwtContainer nodesSpreadTableContainer = new EwtContainer();
        nodesSpreadTableContainer.setLayout(new BorderLayout());  
        
        LWLabel registerTableLabel = new LWLabel(msgBundle.getMessage("8552", false) + ": ");
        ScrollBox registerTableScrollBox =
            new ScrollBox(
                m_reqStatusTable,
                0,
                0);

        registerTableLabel.setLabelFor(m_reqStatusTable.getGrid());

        nodesSpreadTableContainer.add(registerTableLabel,BorderLayout.NORTH);
        nodesSpreadTableContainer.add(registerTableScrollBox, BorderLayout.CENTER);                                                                                                

        // Both table panels are added with the same arguments apart from the component, and with
        // 0.5 as the last argument.
        _addComponent(this, registerSpreadTableContainer,
                      GridBagConstraints.NORTH,
                      1, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5),
                      0, 0, 1.0, 0.5);

        _addComponent(this, nodesSpreadTableContainer,
                      GridBagConstraints.NORTH,
                      1, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5),
                      0, 0, 1.0, 0.5);

    }

    protected void initializePage()
    {
        try
        {
			// obj must be initialized before any getter below; if it throws, control jumps to a
			// catch, so none of the later fields or tables are refilled.
			obj.init(33);

            m_globalNameField.setText(obj.getDatabaseGlobalName());
            
            // The propagator is read only when isOracleVersion is true for "8.0"; otherwise both
            // the label and the field are hidden.
            if (isOracleVersion("8.0"))
            {
			    String propagatorName = obj.getPropagator();                
			    m_propagatorField.setText(propagatorName);
            }
            else
            {
                m_propagatorField.setVisible(false);
                m_propagatorLabel.setVisible(false);                     
            }

            // Clearing first keeps a repeated initializePage from appending a second set of rows.
            m_initParamDataSource.removeAllRows();
            // Add global_names parameter to dataSource
            String [] initRow = new String[2];
            // Row 0 is global_names, row 1 is job_queue_processes and row 2 is job_queue_interval;
            // the edit handlers address the rows by these indexes.
            initRow[0] = "global_names"; 
            String s = obj.getGlobalNamesParameter();            
            initRow[1] = s; 
            m_initParamDataSource.addObject(initRow);

            // Add job_queue_processes parameter to dataSource
            initRow = new String[2];
            initRow[0] = "job_queue_processes"; 
            s = obj.getJobQueueProcesses();            
            initRow[1] = s; 
            m_initParamDataSource.addObject(initRow);
            
            // Add job_queue_interval parameter to dataSource            
            initRow = new String[2];
            initRow[0] = "job_queue_interval"; 
            // Concatenating with an empty string turns the interval value into the String that the
            // table row holds.
            initRow[1] = "" + obj.getJobQueueInterval(); 
            m_initParamDataSource.addObject(initRow);

            // Cleared for the same reason as the parameter rows, then rebuilt with one row per
            // summary.
            m_reqStatusDataSource.removeAllRows();            
            // An empty array leaves the table with no rows.
            VbolAdminRequestSummary[] currRowData = obj.getAdminRequestSummary();
            for (int i=0; i<currRowData.length; i++)
            {
                m_reqStatusDataSource.addObject(currRowData[i]);
            }
        }
        catch (VboInitFailureException ex)
        {
            // Only an init failure is traced and has its stack printed; both exceptions show the
            // same message 2003 to the user.
            VxxtTRACE.out("Exception: VtolDatabaseConfigurationPage.initializePage: " + ex.getMessage());
            String messageString = msgBundle.getMessage("2003", false);
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),messageString);
            ex.printStackTrace();
        }
        catch (VboInsufficientInitException ex)
        {
            String messageString = msgBundle.getMessage("2003", false);
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),messageString);
        }

        // Help is set after the try, so it is set whether or not loading succeeded.
        setHelpBook("master");
        setHelpTopic("VtolDatabaseConfigurationPage");        
    }

    /** 
     *  Grid cell is edited. Event is thrown after the cell is modified.
     *  @param event grid event information.
     */
    public void cellEdited(GridEvent event) 
    {   
    }

    /**
     *  Grid cell is about to be edited. Editing of the job_queue_interval
     *  value is canceled, so that parameter stays read-only.
     *  @param event grid event information.
     */
    public void cellEditing(GridEvent event) 
    {        
        // Example: a cell edit at column 1, row 2 is the job_queue_interval value and is canceled;
        // column 0 (the names) is not checked here.
        int col = event.getColumn();
        int row = event.getRow();

        if(col == 1 && row == 2)
        {
            ((Cancelable)event).cancel();           
        }    
    }

    /** 
     *  Focus cell movement. This method is thrown after the cell changes.
     *  @param event grid change event information.
     */
    public void focusCellChanged(GridEvent event) 
    {
    }

    /**
     * Focus cell is changed. Change cell input handler corresponding next current cell.
     * @param event grid cell moved event information.
     */
    public void focusCellChanging(GridEvent event) 
    {
 		// The editor is set for all of column 1, so it must be swapped before focus arrives on a
 		// given row.
 		int col = event.getColumn();
		int row = event.getRow();
        
        // Example: moving focus to (1,1) installs the numeric handler, so editing shows
        // m_jobProcessField; any other target cell leaves the handler that was last set.
        if(col == 1 && row == 0)
            // Change TRUE or FALSE Handler because current cell is global name.                        
    		m_initParamTable.getGrid().setColumnCellInputHandler(
                                        1, 
                                        m_globalNameChoiceHandler);
        else if(col == 1 && row == 1)
            // Change numeric field Handler because current cell is job queue process.                            
           m_initParamTable.getGrid().setColumnCellInputHandler(
                                         1, 
                                         m_numericFieldInputHandler);  
    }
    
    /** 
     * Item state is changed. The selected value is stored in the grid and on the database object.
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Deselection events are ignored, so each change of choice is handled once, through its
        // SELECTED event.
        if (event.getStateChange() == ItemEvent.SELECTED) // Only handling selection, ignoring deselection.
        {
            if (event.getSource() == m_globalNameChoice)
            {
                Grid grid = m_initParamTable.getGrid();
                // The active cell edit is committed before the chosen value is written into the
                // data source at the focus cell.
                grid.commitCellEdit();
                Cell focusCell = grid.getFocusCell();
                String value = m_globalNameChoice.getSelectedItem();
                // The value goes into whichever cell holds focus; while this editor is active that
                // is row 0 of column 1.
                grid.getDataSource().setData(focusCell.column, focusCell.row, value);
                // Also stores the value on obj, so the grid and the object stay the same.
                setGlobalNamesParameter(value);               
            }
        }    
    }    

    /** 
     * Stores the modified global_names parameter on the database object and marks the page modified.
     */
    protected void setGlobalNamesParameter(String newParamValue)
    {
        try
        {
            // The page is marked modified only when obj accepts the value; otherwise an error
            // dialog is shown and the modified state is left unchanged.
            obj.setGlobalNamesParameter(newParamValue); 
            setModified(true, true);
        }
        catch (VboInsufficientInitException ex)
        {
            String messageString = msgBundle.getMessage("2003", false);
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),messageString);
        }  
    }
    
    /** 
     * Stores the modified job_queue_processes parameter on the database object and marks the page modified.
     */
    protected void setJobQueueProcesses(String newParamValue)
    {      
        try
        {
        	// The string is passed as typed, with no numeric conversion here; the field only keeps
        	// out a sign.
        	obj.setJobQueueProcesses(newParamValue);
            setModified(true, true);
        }
        catch (VboInsufficientInitException ex)
        {
            String messageString = msgBundle.getMessage("2003", false);
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),messageString);
        }         
    }

    /**
     * Invokes when focus on the jobProcessField is lost. It sets the
     * display value to dataSource.
     */ 
    private void lostFocusJobProcessField()
    {
        // Uses the cell that holds focus when this runs, which is the row 1 value cell while the
        // numeric editor is open.
        Grid grid = m_initParamTable.getGrid();
        Cell focusCell = grid.getFocusCell();
        // The raw text is used, so an empty field is stored as an empty string in both the grid
        // and obj.
        String value = m_jobProcessField.getText();
        grid.getDataSource().setData(focusCell.column,focusCell.row,value);  
        setJobQueueProcesses(value);
    }     
    
    /** 
     * The value of the job queue processes field is changed.
     * In show-SQL mode the value is applied immediately; otherwise
     * the page is only marked modified.
     */
    public void textValueChanged(TextEvent event)
    {
        if (event.getSource() == m_jobProcessField)        
        {
            // In show-SQL mode each text change is pushed to the grid and to obj at once;
            // otherwise the page is only marked modified and the value is stored when the field
            // loses focus.
            if (getIsShowSQLMode())
			{
				lostFocusJobProcessField();
			}
			else
			{
				setModified(true, true);
			}
        }
    }    
}
