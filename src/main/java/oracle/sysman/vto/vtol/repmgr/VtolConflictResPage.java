/*
 * Shows and edits the conflict-resolution setup of a master replication table. This covers its
 * column groups and, for the group picked in a grid, that group's update resolution methods.
 * onCreatePage builds the tables, buttons and labels and lays them out. initializePage then
 * initializes the backend object obj, reads whether this site is the master definition site, and
 * fills the group table. Selecting or deselecting a group row loads or clears its resolution
 * methods and switches the editing controls through enableWindows, whose result is always capped
 * by that master flag. Create, edit and remove group handlers reload everything through
 * reInitBackend once their dialog or database call is done; resolution removal runs through a
 * StatusDialog given this page as its WorkExecutioner, and execute then refreshes.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page is its own listener for buttons, group-row selection and table resizing, and the
 * WorkExecutioner handed to StatusDialog; obj is the backend table that every handler reads and
 * changes.
 */
public class VtolConflictResPage  extends VtolRMPropertyPage
                implements ActionListener, 
                GridRowSelectListener,
				TableResizeListener, 
				Runnable,WorkExecutioner
{

	/**
	 * Work type passed to StatusDialog by the remove-resolution button; execute maps it to
	 * onRemoveUpdateRes followed by a refresh that keeps the selected group.
	 */
	public static final int REMOVE_RESOLUTION_METHOD = 0;
	/**
	 * Work type for which execute only refreshes the page from the backend, without restoring the
	 * group selection.
	 */
	public static final int REINIT_BACKEND           = 1;
    private EwtContainer 	_colGrpPanel;
    private EwtContainer 	_propertyPanel;
    private EwtContainer 	_updateResPanel;
    private LWButton        _addColGrpBtn;
    private LWButton 		_removeColGrpBtn;
    private LWButton 		_addUpdateResBtn;
    private LWButton 		_removeUpdateResBtn;
    private LWButton        _reorderBtn;
    private LWButton        _editBtn;
    private LWLabel         _columnsLabel;
    private LWLabel         _messageLabel;
    /**
     * Per-group column list; it is cleared whenever the groups are reloaded or the group grid
     * selection becomes empty.
     */
    private SpreadTable 	_colList; 
    private MultipleItemSelection _colRowHeaderSelection;
    private VtolColumnDataSource  _colDataSource;
    private ArrayOneDDataSource   _colColumnHeaderDS;
    private SpreadTable 	_colGrpList; 
    /**
     * Row-header selection of the group table; the edit, remove, reorder and add-resolution
     * handlers read the chosen group from here, and refreshes restore the selection here by index.
     */
    private SingleItemSelection _colGrpRowHeaderSelection;
    private VtolColGrpDataSource  _colGrpDataSource;
    private ArrayOneDDataSource   _colGrpColumnHeaderDS;
    /**
     * Grid selection of the group table; rowDeselected tests it for emptiness and onAddUpdateRes
     * reselects a row through it.
     */
    private SingleRowSelection 	_colGrpRowSelection;
    private SpreadTable 	_updateResList; 
    /**
     * Multiple selection over the resolution rows; onRemoveUpdateRes drops every method selected
     * here.
     */
    private MultipleItemSelection _updateResRowHeaderSelection;
    private VtolUpdResDataSource  _updateResDataSource;
    private ArrayOneDDataSource   _updateResColumnHeaderDS;

    private String _addText;
    private String _removeText;
    private String _editText;
    private String _reorderText;
    private String _colGrpsText;
    private String _updateResText;
    private String _createText;

	private Thread messageThread;
	/**
	 * Backend master table, replaced by setObject and reinitialized by reInitBackend; handlers
	 * always go through this field, so they see the current object.
	 */
	private VbolMasterRepTable obj;
	/**
	 * Set in initializePage from the backend; enableWindows uses it so no editing control turns on
	 * when it is false.
	 */
	private boolean   m_masterDef;
        /**
         * Vtol holds this page's texts, Vtl the loading status text, and Vbol the name of the
         * group whose resolutions may not be changed here.
         */
        private static MessageBundle msgBundle = 
                                    MessageBundle.getMessageBundle("Vtol");   
    private static MessageBundle msgBundle2 =
                                    MessageBundle.getMessageBundle("Vtl");   
	private static MessageBundle vboMsgBundle = 
    									MessageBundle.getMessageBundle("Vbol");   

    /**
     * The tab title is message 3203; the table object is kept both by the base page and in obj.
     */
    public VtolConflictResPage(VbolMasterRepTable object, 
                               VdbIDLSession session) 
    {
        super(msgBundle.getMessage("3203", false), object);
		obj = object; 
	}

    public void setObject(VboObject obj) 
    {
        super.setObject(obj);
        // Keeps obj in step with the base page's object; narrow turns the generic VboObject into
        // the master-table type the handlers call.
        this.obj = VbolMasterRepTableHelper.narrow(obj);
    }

   // Flash the init prop message
   public void run()
   {
		// Blinks message 3204 in red without end: each pass compares the label with the message,
		// so the text shows for 1000 ms, then a single space for 500 ms, a full cycle of 1.5 s. An
		// interrupt only ends the current sleep early and the loop carries on.
		_messageLabel.setForeground(Color.red);
		int sleep = 1000;
		while (true)
		{
			// Toggle the message on/off
      		if (_messageLabel.getText().equals(
      					msgBundle.getMessage("3204", false)))
      		{
                sleep = 500;
                _messageLabel.setText(" ");
  			}
  			else
  			{
                sleep = 1000;
  				_messageLabel.setText(
  					msgBundle.getMessage("3204", false));
  			}
            // Marks the label for re-layout after its text changes width.
            _messageLabel.invalidate();
	
		  	try
		  	{
		  		Thread.sleep(sleep);
		  	}
			catch (InterruptedException e)
			{
			}
		}
   }


    /**
     * The texts are loaded first because the button constructors read them, and every control must
     * exist before layoutComponents puts the fields into panels. Each create method also stores
     * its data source and selection in fields that the load and handler methods use later.
     */
    protected void onCreatePage() 
    {
        loadTranslatedStrings();
        
        // Make a list of all the available column groups.
        _colGrpList = createColumnGroupTable();

        // Update resolution table
        _updateResList  = createUpdateResTable();
        
        // Column table
        _colList = createColumnTable();

        // 'Column group properties' panel
        _colGrpPanel = new EwtContainer();
      
        // Update resolution panel
        _updateResPanel = new EwtContainer();
        
        // Property panel
        _propertyPanel = new EwtContainer();
           
        // Buttons
        _addColGrpBtn = new LWButton(_createText);               
        // Both remove buttons share the same label text; actionPerformed tells them apart by the
        // object that fired the event.
        _removeColGrpBtn = new LWButton(_removeText);
        _addUpdateResBtn = new LWButton(_addText);
        _removeUpdateResBtn = new LWButton(_removeText);
        _reorderBtn = new LWButton(_reorderText);
        _editBtn = new LWButton(_editText);

        // Labels
        _columnsLabel = 
                new LWLabel(msgBundle.getMessage("9023", false) + ":");
        _messageLabel = 
                new LWLabel(msgBundle.getMessage("3204", false)); 

        // All six buttons report to actionPerformed, which dispatches on the event source.
        _addColGrpBtn.addActionListener(this);
        _editBtn.addActionListener(this);
        _removeColGrpBtn.addActionListener(this);
        _addUpdateResBtn.addActionListener(this);
        _removeUpdateResBtn.addActionListener(this);
        _reorderBtn.addActionListener(this);

        layoutComponents();
    }

	/**
	 * Always lets the base page change selection; this page holds no pending edits to check.
	 */
	protected boolean allowSelectionChange()
	{
		return true;
	}

    /**
     * Stacks three areas on the page: the titled column-group panel with its table and create,
     * edit and remove buttons; the titled property panel that wraps the update-resolution panel
     * with add, remove and reorder buttons; and the message label below them.
     */
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        
        _colGrpPanel.setLayout(new GridBagLayout());
        _propertyPanel.setLayout(new GridBagLayout());
        _updateResPanel.setLayout(new GridBagLayout());

        // Column group panel
        _addComponent(_colGrpPanel, new ScrollBox(_colGrpList, 0, 0), 
             17, 1, 3, 7, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 
                                                   1.0, 1.0);
        _addComponent(_colGrpPanel, _addColGrpBtn, 18, 2, 1, 3, 7, 0,
                new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_colGrpPanel, _editBtn, 18, 2, 1, 3, 7, 1, 
                new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_colGrpPanel, _removeColGrpBtn, 18, 2, 1, 3, 7, 2, 
                new Insets(0, 5, 5, 5), 0, 0, 0.0, 1.0);
        
        // Put a titled border around the group.
        BorderPainter groupBoxPainter = 
                UIManager.createGroupBoxPainter(_colGrpsText);
        _colGrpPanel.setBorderPainter(groupBoxPainter);
        
        // Update panel        
        _addComponent(_updateResPanel, new ScrollBox(_updateResList, 0, 0), 
                      17, 1, 3, 7, 0, 0, 
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);                    
        _addComponent(_updateResPanel, _addUpdateResBtn, 
                      17, 2, 1, 3, 7, 0, 
                new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_updateResPanel, _removeUpdateResBtn, 
                      17, 2, 1, 3, 7, 1, 
                new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0); 
        _addComponent(_updateResPanel, _reorderBtn, 
                      18, 2, 1, 3, 7, 2, 
                new Insets(0, 5, 5, 5), 0, 0, 0.0, 1.0);
                        
        // The update panel is nested inside the property panel so that the group box titled by
        // message 3205 frames it.
        _addComponent(_propertyPanel, _updateResPanel, 
              17, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 
                0, 0, 1.0, 1.0);

        // Put a titled border around the group.
        groupBoxPainter = 
                UIManager.createGroupBoxPainter(
                     msgBundle.getMessage("3205", false));
        _propertyPanel.setBorderPainter(groupBoxPainter);

        // Add the main panels.
 		_addComponent(this, _colGrpPanel, 
                   10, 1, 1, 1, 0, 0, 
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.3);
 		_addComponent(this, _propertyPanel, 
                   10, 1, 2, 1, 0, 1, new Insets(5, 5, 5, 5), 
                0, 0, 1.0, 1.0);
 		_addComponent(this, _messageLabel, 
                   17, 2, 1, 1, 0, 3, 
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0); 	
    }

    /**
     * Must run after onCreatePage, because it fills the data sources created there. init(1) and
     * init(2) must both succeed before the getters are called. Either init exception shows error
     * 2003 and leaves the tables as they were. Help book, topic and the ready status are set
     * whether or not loading worked.
     */
    protected void initializePage()
    {
	  	showStatusMsg(msgBundle2.getMessage("3081", false));
		try
		{
		                  obj.init(1);
                          obj.init(2);

			 m_masterDef = obj.getIsMasterDef();
			 loadColGroups(obj.getColumnGroups());
		}
		catch (VboInitFailureException e)
		{
       		VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        		msgBundle.getMessage("2003", false));
		}
		catch (VboInsufficientInitException e)
		{
       		VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        		msgBundle.getMessage("2003", false));
		}
        setHelpBook("master");
		setHelpTopic("VtolConflictResPage");
        showReady();
    }

	/**
	 * Replaces the resolution rows with the group's methods in array order; when the group's
	 * existence flag is false the list is only emptied and the array is never read.
	 */
	private void loadResolutionMethods(VbolColumnGroup colGrp)
	{
		_updateResDataSource.removeAllRows();

		if (colGrp.bExistsResolutionMethods)
		{
			for (int i = 0; i < colGrp.resolutionMethods.length; i++)
			{
				_updateResDataSource.addObject(colGrp.resolutionMethods[i]);
			}
		}
	}
	
	/**
	 * Replaces the column rows with the group's columns in array order.
	 */
	private void loadColumns(VbolColumnGroup columnGroup)	
	{
		_colDataSource.removeAllRows();
		for (int i = 0; i < columnGroup.columns.length; i++)
		{
			_colDataSource.addObject(columnGroup.columns[i]);
		}
	}
	
	/**
	 * Clears columns, resolutions and groups before adding the new groups, so a reload never
	 * leaves rows of an old group behind. It ends with enableWindows(false) because no group is
	 * selected yet, which leaves only the create button on, and only when the master flag is set.
	 */
	private void loadColGroups(VbolColumnGroup[] columnGroups)
	{

		_colDataSource.removeAllRows();
		_updateResDataSource.removeAllRows();
		_colGrpDataSource.removeAllRows();
		for (int i = 0; i < columnGroups.length; i++)
		{
			_colGrpDataSource.addObject(columnGroups[i]);
		}
		enableWindows(false);
	}

    /**
     * Texts of actions that open a dialog get a trailing ellipsis; remove has none.
     */
    private void loadTranslatedStrings()
    {
        _addText = msgBundle.getMessage("9003", false) + "...";
        _createText = msgBundle.getMessage("9031", false) + "...";
        _removeText = msgBundle.getMessage("9019", false);
        _editText = msgBundle.getMessage("9032", false) + "...";
        _reorderText= msgBundle.getMessage("3200", false) + "...";
        _colGrpsText = msgBundle.getMessage("3201", false);
        _updateResText = msgBundle.getMessage("3202", false);     
    }
    
    /**
     * Returns without a dialog when the backend requires a quiesce and the user keeps replication
     * running, or when the check itself fails. Otherwise it opens the create dialog and, after it
     * closes, reloads the page whatever the dialog returned.
     */
    private void onAddColumnGroup()
    {
        try
		{
			if (obj.isQuiesceRequired(true))
			{
				if (!isRepSuspended(
						msgBundle.getMessage("9086", false)))
				{
					return;
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
			return;
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
			return;
		}
        
        String title = msgBundle.getMessage("9031", false) + " " +
                        msgBundle.getMessage("3250", false);

        VtolColGroupDialog dialog =
            new VtolColGroupDialog(VtxWindowsUtil.getFrame(this), title, obj,
                        getImageLoader(), this);
        dialog.doModal(); 
		reInitBackend();
    }

    /**
     * Returns true when replication ends up inactive. Example: replication active and
     * showUserQuestion returns 1, so setReplicationActive(false) runs and the result is true; any
     * other answer leaves reactivate true, giving false. Replication already inactive gives true
     * without asking. A backend exception shows an error and keeps the last value, so a failure
     * while reading or changing the state yields false.
     */
    private boolean isRepSuspended(String message)
    {
    	boolean reactivate = true;
		try
		{
			showStatusMsg(msgBundle.getMessage("9088", false));
			reactivate = obj.getIsReplicationActive();
			
			if (reactivate == true)
			{
				if (showUserQuestion(message, 
						msgBundle.getMessage("9551", false),
						0) == 1)
				{
					showStatusMsg(
							msgBundle.getMessage("9029", false));
					obj.setReplicationActive(false);
					reactivate = false;
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					msgBundle.getMessage("2003", false));
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
		}
		// The status bar is reset on every path, errors included.
		showReady();
		return !(reactivate);
    }
    
	/**
	 * Discards backend state and rebuilds the page through initializePage, which clears all tables
	 * and the group selection; callers that want the group kept must read its index first. A
	 * reinit failure skips the rebuild and leaves the page as it was.
	 */
	public void reInitBackend()
	{
		try
		{
			obj.reinit();
			initializePage();
		}
		catch (VboInitFailureException e)
		{
			// Do nothing
		}
	}

    /**
     * Unlike the group handlers, this asks to stop replication whenever a group is selected,
     * without consulting isQuiesceRequired. It never reloads the backend; when the dialog returns
     * 0 it only reselects the group row remembered before the dialog opened.
     */
    private void onReorder()
    {
    	// Get the currently selected column group name.
    	VbolColumnGroup colGrp = getSelectedColumnGroup();
    	if (colGrp != null)
    	{
			if (!isRepSuspended(msgBundle.getMessage("9089", false)))
			{
				return;
			}
		
			// Read before the dialog opens so the same row can be restored afterwards.
			int currentSelectedGroupIndex = getSelectedColumnGroupIndex();
    		// Launch the dialog
	        VtolResReorderDialog dialog =
    	    	new VtolResReorderDialog(VtxWindowsUtil.getFrame(this),
    	    							 obj, colGrp,getImageLoader(), this);
        	if (dialog.doModal() == 0 && currentSelectedGroupIndex != -1)
        	{
        		// We want to reselect the currently selected group.
        		_colGrpRowHeaderSelection.setItemSelected(currentSelectedGroupIndex, true);
        	}
    	}
    }
    
    
    
	/**
	 * Column table: columns 0 and 1 are 200 wide and the rest 150, with no separators and a hidden
	 * row header. Its column header can be neither reordered nor selected, while its rows allow
	 * multiple selection.
	 */
	protected SpreadTable createColumnTable()
	{
		_colDataSource = new VtolColumnDataSource(getImageLoader());
		String[] columnHeaderStrings = 
						_colDataSource.getColumnHeaderStrings();
		_colColumnHeaderDS = 
				new ArrayOneDDataSource(columnHeaderStrings);
		
		SpreadTable dataView = new SpreadTable(_colDataSource,
										 _colColumnHeaderDS,
										 _colDataSource);

		dataView.setDefaultColumnWidth(150);
		dataView.setRowHeaderWidth(17);
		dataView.setRowHeaderVisible(false);
		dataView.setColumnWidth(0, 200);
		dataView.setColumnWidth(1, 200);
		dataView.setVerticalSeparatorsVisible(false);
		dataView.setHorizontalSeparatorsVisible(false);
		
		Header header = dataView.getColumnHeader();
		if (header != null)
		{
			header.setCanMoveItems(false);
			header.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}
		
		Grid grid = dataView.getGrid();
		grid.setBackground(Color.white);
		grid.setDefaultPainter(new TextPainter());

		header = dataView.getRowHeader();
        _colRowHeaderSelection = new MultipleItemSelection();
		header.setHeaderSelection(_colRowHeaderSelection);		
		
		return dataView;
	}

	/**
	 * Group table: row selection is single on both the row header and the grid. Column 0 is a
	 * 25-wide image column that columnResizing keeps fixed, and the other columns default to 200.
	 */
	protected SpreadTable createColumnGroupTable()
	{
		_colGrpDataSource = new VtolColGrpDataSource(getImageLoader());
		String[] columnHeaderStrings = 
						_colGrpDataSource.getColumnHeaderStrings();
		_colGrpColumnHeaderDS = 
				new ArrayOneDDataSource(columnHeaderStrings);
		
		SpreadTable dataView = new SpreadTable(_colGrpDataSource,
										 _colGrpColumnHeaderDS,
										 _colGrpDataSource);

		
		dataView.setDefaultColumnWidth(200);
	   	dataView.setRowHeaderWidth(17);
		dataView.setRowHeaderVisible(false);
		dataView.setVerticalSeparatorsVisible(false);
        dataView.setHorizontalSeparatorsVisible(false);
		
		Header header = dataView.getColumnHeader();
		if (header != null)
		{
			header.setCanMoveItems(false);
			header.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}
		
		header = dataView.getRowHeader();
        _colGrpRowHeaderSelection = new SingleItemSelection();
		header.setHeaderSelection(_colGrpRowHeaderSelection);		

		Grid grid = dataView.getGrid();
		grid.setBackground(Color.white);
		grid.setDefaultPainter(new TextPainter());
		grid.setColumnPainter(0, new FixedAlignmentPainter(
				new ImagePainter(null, 0)));

		_colGrpRowSelection = new SingleRowSelection();
		grid.setGridSelection(_colGrpRowSelection);

		// Without this listener, picking a group would neither load its resolution methods nor
		// enable the editing buttons.
		grid.addRowSelectListener(this);
		dataView.setColumnWidth(0, 25);
		dataView.addResizeListener(this);
		return dataView;
	}

	/**
	 * Shared styling comes from the base page. The table then gets three 150-wide columns, a
	 * visible row header and multi-row grid selection, so several methods can be removed at once.
	 */
	protected SpreadTable createUpdateResTable()
	{
		_updateResDataSource = new VtolUpdResDataSource();
		String[] columnHeaderStrings = 
						_updateResDataSource.getColumnHeaderStrings();
		_updateResColumnHeaderDS = 
				new ArrayOneDDataSource(columnHeaderStrings);
		
		SpreadTable dataView = new SpreadTable(_updateResDataSource,
										 _updateResColumnHeaderDS,
										 _updateResDataSource);

		super.setRMSpreadTableProperties(dataView);
		
		dataView.setColumnWidth(0, 150);
		dataView.setColumnWidth(1, 150);
		dataView.setColumnWidth(2, 150);
		
		Header header = dataView.getRowHeader();
        _updateResRowHeaderSelection = new MultipleItemSelection();
		header.setHeaderSelection(_updateResRowHeaderSelection);		

        dataView.setRowHeaderVisible(true);
        
        Grid grid = dataView.getGrid();
        
        grid.setGridSelection(new MultipleRowSelection());
        
		return dataView;
	}
    
    /**
     * Does nothing when the row header reports no selection. Once the quiesce check passes, it
     * opens the edit dialog for the first selected row, then reloads the backend and restores the
     * selection by the index read before the dialog. If the row yields no group, the dialog is
     * skipped but the reload still runs.
     */
    private void onEditColumnGroup()
    {  	
        int[] selectedRows = _colGrpRowHeaderSelection.getSelectedItems();
        if (selectedRows == null) return;
        
		try
		{
			if (obj.isQuiesceRequired(true))
			{
				if (!isRepSuspended(
						msgBundle.getMessage("9086", false)))
				{
					return;
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
			return;
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
			return;
		}
       // Get the current selection
        VbolColumnGroup selectedColumnGroup = 
            (VbolColumnGroup)_colGrpDataSource.getObjectAtRow(
										selectedRows[0]);
										
		// Stays -1 when the row held no group object, so no reselection follows the reload.
		int currentSelectedGroupIndex = -1;
		if (selectedColumnGroup != null)
		{
			currentSelectedGroupIndex = getSelectedColumnGroupIndex();  
			String title = msgBundle.getMessage("9032", false) + " " + 
			                msgBundle.getMessage("3250", false);

			VtolColGroupDialog dialog =
				new VtolColGroupDialog(VtxWindowsUtil.getFrame(this),
									title, obj, selectedColumnGroup,
									getImageLoader(), this);
			dialog.doModal();     
		}
		reInitBackend();
		if (currentSelectedGroupIndex != -1)
		{
   			_colGrpRowHeaderSelection.setItemSelected(currentSelectedGroupIndex, true);
		}
    }

	/**
	 * Returns the group at the first selected row of the group row header, or null when the
	 * selection reports none.
	 */
	private VbolColumnGroup getSelectedColumnGroup()
	{
        int[] selectedRows = _colGrpRowHeaderSelection.getSelectedItems();
        if (selectedRows == null) return null;
    
		VbolColumnGroup selectedColumnGroup = 
			(VbolColumnGroup)_colGrpDataSource.getObjectAtRow(
											   selectedRows[0]);
		return selectedColumnGroup;
	}
	
	/**
	 * Index counterpart of getSelectedColumnGroup that returns -1 instead of null; callers compare
	 * with -1 before reselecting.
	 */
	private int getSelectedColumnGroupIndex()
	{
        int[] selectedRows = _colGrpRowHeaderSelection.getSelectedItems();
        if (selectedRows == null) return -1;
    	return selectedRows[0];
    }
	
    /**
     * Example: enableWindows(true) with m_masterDef false turns everything off, create included.
     * enableWindows(false) with m_masterDef true turns everything off except create, which depends
     * only on the flag.
     */
    private void enableWindows(boolean enabled)
    {
    	enabled = enabled && m_masterDef;
        _colList.setEnabled(enabled); 
        _reorderBtn.setEnabled(enabled);
        _addUpdateResBtn.setEnabled(enabled);
        _removeUpdateResBtn.setEnabled(enabled);
        _addColGrpBtn.setEnabled(m_masterDef);
        _removeColGrpBtn.setEnabled(enabled);
        _editBtn.setEnabled(enabled);
    }
    
    /**
     * The group named by Vbol message 3016 gets a read-only resolution list: reorder, add and
     * remove resolution are turned off, while edit and remove group keep their earlier state. Any
     * other group turns every control on, subject to the master flag, before its methods are
     * loaded.
     */
    private void onSelectColumnGroup(int row)
    {
		VbolColumnGroup colGrp = 
		(VbolColumnGroup)_colGrpDataSource.getObjectAtRow(row);
		if (colGrp.name.equals(
                vboMsgBundle.getMessage("3016", false)))
		{
			// Masters group : Do not allow user to Reorder the update res 
			// since we don't want the user to be able to order the 
			// internal columns.
			_reorderBtn.setEnabled(false);
            
			// In this branch the edit and remove group buttons are left as they were.
			_addUpdateResBtn.setEnabled(false);
			
			_removeUpdateResBtn.setEnabled(false);
			loadResolutionMethods(colGrp);
		}
		else
		{
			enableWindows(true);
			// Fill the tables.
			loadResolutionMethods(colGrp);
		}
    }

	/**
	 * Uses the same quiesce check and message 9086 as create and edit. The database removal must
	 * succeed before the table row goes; after a database error the error is shown, and the reload
	 * runs in either case.
	 */
	private void onRemoveColGroup()
	{
		// Get the current selection
		
        int[] selectedRows = _colGrpRowHeaderSelection.getSelectedItems();
        if (selectedRows == null) return;
    
		// Give the user a chance to suspend replication. 
		try
		{
			if (obj.isQuiesceRequired(true))
			{
				if (!isRepSuspended(
						msgBundle.getMessage("9086", false)))
				{
					return;
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
			return;
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
			return;
		}
		    
		VbolColumnGroup selectedColumnGroup = 
			(VbolColumnGroup)_colGrpDataSource.getObjectAtRow(selectedRows[0]);

		if (selectedColumnGroup == null) return;

		// Remove from database.
		try
		{
			obj.removeColumnGroup(selectedColumnGroup.name);
			_colGrpDataSource.removeRowAt(selectedRows[0]);
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
		}
		reInitBackend();
	}

	/**
	 * Needs a selected group and calls isQuiesceRequired(false) with message 9090, the same
	 * argument and message as resolution removal. Unlike the group handlers it does not reload the
	 * backend; when the dialog returns 0 it reselects the group row in the grid selection.
	 */
	private void onAddUpdateRes()
	{
        int[] selectedRows = _colGrpRowHeaderSelection.getSelectedItems();
        if (selectedRows == null  || selectedRows.length < 1) return;
		// Give the user a chance to suspend replication. 
		try
		{
			if (obj.isQuiesceRequired(false))
			{
				if (!isRepSuspended(
						msgBundle.getMessage("9090", false)))
				{
					return;
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
			return;
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
			return;
		}
					
		VbolColumnGroup selectedColumnGroup = 
			(VbolColumnGroup)_colGrpDataSource.getObjectAtRow(selectedRows[0]);

		if (selectedColumnGroup == null) return;
		VtolUpdateResDialog dialog =
			new VtolUpdateResDialog(VtxWindowsUtil.getFrame(this), obj, 
						selectedColumnGroup, getImageLoader(), this);
		System.out.println("===== VtolConflictResPage : " 
						+ VtxWindowsUtil.getFrame(this));
		if (dialog.doModal() == 0)
		{
			_colGrpRowSelection.setRowSelected(selectedRows[0], true);
		}
	}
	
	/**
	 * Runs as the status dialog's work. It walks the selected resolution rows from last to first
	 * and drops each one in the database with a PL/SQL block; a failing drop shows its error and
	 * the loop goes on to the next row. Table rows are not removed here, because execute reloads
	 * afterwards.
	 */
	private void onRemoveUpdateRes(StatusDialog statusDialog)
	{
        int[] selectedRows = _updateResRowHeaderSelection.getSelectedItems();
        if (selectedRows == null || selectedRows.length < 1) return;
        
		try
		{
			// Give the user a chance to suspend replication. 
			if (obj.isQuiesceRequired(false))
			{
				statusDialog.setText(msgBundle.getMessage("9088", false));
				if (!isRepSuspended(
						msgBundle.getMessage("9090", false)))
				{
					return;
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason);
			return;
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					e.reason, e.sqlStmt);
			return;
		}

        
		VbolResolutionMethod selectedResMethod;
		
		// Remove from the database.
		for (int i = selectedRows.length - 1; i >= 0; i--)
		{
			selectedResMethod = 
	  	      (VbolResolutionMethod)_updateResDataSource.getObjectAtRow(
	  	      																   selectedRows[i]);

			if (selectedResMethod != null)
			{
		        // The four items line up in order with the four %s markers in the block below; the
		        // first three markers sit inside double quotes there, so those names go in as
		        // quoted identifiers.
		        VdbParamList plist = new VdbParamList();
			    plist.addItem(obj.getSchemaName());
			    plist.addItem(obj.getObjectName());
			    // The group selection is read again for every row, so it must stay put while the
			    // loop runs.
			    plist.addItem(getSelectedColumnGroup().name);
			    plist.addItem(new Integer(selectedResMethod.sequence_no).toString());
		
			    VdbSQLItem sqlItem = new VdbSQLItem( " ",
		   					         "BEGIN\n   DBMS_REPCAT.DROP_UPDATE_RESOLUTION(\n      sname => '\"%s\"',\n      oname => '\"%s\"',\n      column_group => '\"%s\"',\n      sequence_no => %s);\nEND;");
		
				String sql = sqlItem.doSubs(plist);

				try
				{
					statusDialog.setText("Removing resolution method with sequence # "
					                     + selectedResMethod.sequence_no);
					obj.doPLSQL (sql);
				}
				catch (VdbLostConnectionException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							e.reason);
				}
				catch (VdbSQLException e)
				{
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
							e.reason, e.sqlStmt);
				}
			}
		}
	}

	/**
	 * Dispatches on the event source. Only the remove-resolution button works through a modal
	 * StatusDialog, passing this page and work type 0, the value of REMOVE_RESOLUTION_METHOD.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == _addColGrpBtn)
		{
			onAddColumnGroup();
		}
		else if (e.getSource() == _editBtn)
        {       
            onEditColumnGroup();
        }
		else if (e.getSource() == _removeColGrpBtn)
		{
			onRemoveColGroup();
		}
		else if (e.getSource() == _addUpdateResBtn)
		{
			onAddUpdateRes();
		}
		else if (e.getSource() == _removeUpdateResBtn)
		{
			StatusDialog statusDialog = 
				new StatusDialog(VtxWindowsUtil.getFrame(this), this,  getImageLoader(), 0); 
            statusDialog.doModal();
		}
		else if (e.getSource() == _reorderBtn)
		{
			onReorder();
		}
	}
	
	public void rowSelecting(GridEvent e)
	{
	}

	/**
	 * Only grid events from the group table count; the row index picks the group in its data
	 * source.
	 */
	public void rowSelected(GridEvent e) 
	{
		if (e.getSource() == _colGrpList.getGrid())
		{
			onSelectColumnGroup(e.getRow());
		}
	}

	public void rowDeselecting(GridEvent e)
	{
	}
	
	/**
	 * Checks the group grid's selection on any deselection; once it is empty, both detail tables
	 * are cleared and editing is switched off.
	 */
	public void rowDeselected(GridEvent e)
	{
		int[] selectedRows = _colGrpRowSelection.getSelectedRows();

		if (selectedRows == null || selectedRows.length == 0)
		{
			_colDataSource.removeAllRows();
			_updateResDataSource.removeAllRows();
			enableWindows(false);
		}
		
	}

	public void columnResizing(TableEvent e)
	{
		// Cancels any attempt to resize column 0 of the group table, which keeps the image column
		// at 25 pixels; other columns and tables resize freely.
		if (e.getSource() == _colGrpList && e.getColumn() == 0)
		{
			if (e instanceof Cancelable)
			{
				((Cancelable)e).cancel();
			}
		}
		
	}
	public void columnResized(TableEvent e)
	{
	}
	public void rowResizing(TableEvent e)
	{

	}
	public void rowResized(TableEvent e)
	{

	}
	
	public void execute (WorkExecutionEvent e)
	{
		// REMOVE_RESOLUTION_METHOD removes the methods and then refreshes, reading the selected
		// group index before reInitBackend clears the group table and restoring it afterwards.
		// REINIT_BACKEND refreshes without restoring, and any other type does nothing.
		switch (e.getType())
		{
		case REMOVE_RESOLUTION_METHOD :
				StatusDialog statusDialog = e.getStatusDialog();
				onRemoveUpdateRes(statusDialog);
				statusDialog.setText("Refreshing data...");
   				int currentSelectedGroupIndex = getSelectedColumnGroupIndex();
				reInitBackend();
    			if (currentSelectedGroupIndex != -1)
    			{
    				_colGrpRowHeaderSelection.setItemSelected(currentSelectedGroupIndex, true);
    			}
				break;
		case REINIT_BACKEND :
				statusDialog = e.getStatusDialog();
				statusDialog.setText("Refreshing data...");
                reInitBackend();
				break;
		}
		
	}
}
