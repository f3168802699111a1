/*
 * Shows a grid of job execution log rows fetched from the pane's VdjJobManager and turns grid
 * selections into ContextSelection objects that carry VtcxSelectionData.
 * setColumnCellInputHandlers must run before any selection method, because it creates the row
 * selection model they read. getSelectedItems reads the first selected row's status, uses
 * VtcjJob.isActive to set the pane's context, and then builds one selection per selected row. A
 * double click on a row that holds a real job stores a selection in m_selection and issues command
 * 1101, and getMultipleSelections returns that stored selection once when the grid reports no
 * selected rows.
 */
package oracle.sysman.vtcj;

import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxHistoryView;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
* VtcjJobLogView displays the GUI for the Job Exec view.
*/


public class VtcjJobLogView 
	extends VtcxHistoryView implements SelectionComponent
{
    /**
     * Column names listed by getColumnVector, in the order job name, target name, target type,
     * owner, status, finish time.
     */
    private static final String column_TargetType     = "TARGET_TYPE";
    private static final String column_JobName       = "JOB_NAME";
    private static final String column_TargetName    = "TARGET_NAME";
    private static final String column_Owner         = "OWNER";
    private static final String column_Status        = "STATUS";
    private static final String column_FinishTime    = "FINISH_TIME";
    
    private int m_selectedRowId = -1;
    /**
     * Pending selection set by mouseDoubleClicked; getMultipleSelections returns it when no rows
     * are selected and clears it on every call.
     */
    private Selection[] m_selection;
    /**
     * Created in setColumnCellInputHandlers; getSelectedItems and getMultipleSelections
     * dereference it, so that call must come first.
     */
    private VtcxMultipleRowSelection m_multipleRowSelection;
    
    //
    // Column Indexes
    //
    private final int m_timeZoneColumn     = 0;
    final int JOB_NAME_COLUMN		= 1;
    final int m_targetColumn		= 2;
    final int m_targetTypeColumn	= 3;
    final int m_ownerColumn		= 4;
    final int m_statusColumn		= 5;
    private final int m_endTimeColumn     = 6;
    final int m_jobIdColumn		= 7;
    final int m_execnumColumn       = 8;
    private final int m_outputColumn      = 9;
    
    private VdjJobManager m_jobManager = null;
    private JobPane				m_pane = null;
    
    // 
    // Utility Classes
    //
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    
    public VtcjJobLogView(JobPane pane)
    {
		super(pane);
		m_pane = pane;
		// The job manager is read once from the pane, and both fetching and releasing the result
		// set use it.
		m_jobManager = m_pane.getJobManager();
    }
    
    //----------------------------------------------------
    // METHOD: getCachedResultSet
    // PURPOSE:   Get the resultset from the backend.
    //----------------------------------------------------
    protected VdbCachedResultSet getCachedResultSet()
    {
	VdbCachedResultSet historyData = null;
	try
	{	  
	    // Every failure yields null: the three checked exceptions are traced and return at once,
	    // and a SystemException shows an alert and falls through with historyData still null.
	    historyData =
		m_jobManager.getJobLogResultSet(getEMKey(), false);
	}
	catch (VxxInvalidOEMKeyException e)
	{
	    VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + e.toString());
	    return null;
	}
	catch (VdbSQLException e)
	{
	    VxxtTRACE.out("Caught VdbSQLException: " + e.toString());
	    return null;
	}
	catch (VdjJobManagerException e)
	{
	    VxxtTRACE.out("Caught VdjJobManagerException: " + e.toString());
	    return null;
	}
	catch (SystemException e)
	{
	    showCorbaExceptionAlert(e);
	}
    
    return historyData;
    }
    
    //----------------------------------------------------
    //METHOD: getColumnVector
    //PURPOSE:  Returns the name strings of the columns in the
    //          cached resultset.
    //----------------------------------------------------
    protected Vector getColumnVector()
    {
		// Six names, the same count as the headers returned by getColumnHeaders.
		Vector resultVector = new Vector();
		resultVector.addElement(column_JobName);
		resultVector.addElement(column_TargetName);
		resultVector.addElement(column_TargetType);
		resultVector.addElement(column_Owner);
		resultVector.addElement(column_Status);
		resultVector.addElement(column_FinishTime);
		return resultVector;
    }
    
    //---------------------------------------------
    //METHOD: setColumnCellInputHandlers
    //PURPOSE:   Set the status column to always display
    //           as a status image icon.
    //---------------------------------------------
    public void setColumnCellInputHandlers()
    {
		// Each call replaces the selection model, so earlier row selections in the grid are
		// dropped.
		m_multipleRowSelection = new VtcxMultipleRowSelection();
		Grid grid = getMultColWidget().getTable().getGrid();
		grid.setGridSelection(m_multipleRowSelection);
		grid.setDrawFocusCellHighlite(true);
		getMultColWidget().setGridDefaultInputHandler(new VtcxViewCIHandler(this));
		getMultColWidget().getTable().setVerticalSeparatorsVisible(true);
		// Status cells are drawn through status format 2 and target type cells through an NLS
		// string format built from the client registry.
		grid.setColumnPainter(m_statusColumn,
			new FormatPainter(VtcxStatusFormat.getFormat(2)));
		grid.setColumnPainter(m_targetTypeColumn,
			new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
    }
    
    //---------------------------------------------
    //METHOD: setCurrentContext
    //PURPOSE:   Set the focus to the job object.
    //---------------------------------------------
    public void setCurrentContext()
    {	
	// getSelectedItems is called for its side effect of setting the pane's context from the first
	// selected row; the selections it returns are discarded.
	getSelectionManager().setCurrentSelectionComponent(this);
	getSelectedItems();
    }
    
    //---------------------------------------------
    //METHOD: mouseClicked
    //PURPOSE:   Make the view the focal point
    //           of the app.
    //---------------------------------------------
    protected void mouseClicked(int row)
    {
	// Clears any selection stored by a double click so that a single click sets the context from
	// the grid's actual rows.
	setSelection(null);
	setCurrentContext();	
    }
    
    
    //---------------------------------------------
    //METHOD: mouseDoubleClicked
    //PURPOSE:   Display the output of the row being
    //           double clicked.
    //---------------------------------------------
    protected void mouseDoubleClicked(int row)
    {
	VtcxSelectionData data = new VtcxSelectionData();
	
	// Values are read straight from the clicked row; the exec number is read only after the status
	// check below.
	data.id = (String)getDataSource().getData(m_jobIdColumn, row);
	data.name = (String)getDataSource().getData(JOB_NAME_COLUMN, row);
	data.owner = (String)getDataSource().getData(m_ownerColumn, row);
	data.target = (String)getDataSource().getData(m_targetColumn, row);
	String status = (String)getDataSource().getData(m_statusColumn, row);
	
	//
	// Only bother to open Output if it isn't in truncated mode
	//
	if (!status.equals("...") && !status.equals(EMDataSource.outputTruncationString))
	{
	    data.execNum = Integer.parseInt((String)getDataSource().getData(m_execnumColumn, row));
	    // A single context-1 selection with id "-1" that carries the row data, stored so the
	    // command below can find it when the grid reports no selected rows.
	    Selection viewSelection = new ContextSelection("JOB","-1");
	    ((ContextSelection)viewSelection).setContext(1);
	    viewSelection.setData(data);
	    setSelection(new Selection[] {viewSelection});
	    
	    //
	    // Make the job pane active
	    //
	    getSelectionManager().setCurrentSelectionComponent(this);
	    
	    //
	    // Simulate a menu command
	    //
	    CommandEvent event = new CommandEvent(this, 1101);
	    // Issues command 1101 through the command adapter as if it had been chosen from a menu.
	    getCommandAdapter().commandIssued(event);
	}
	
    }
    
    //---------------------------------------------
    // METHOD : getRightMouseMenu
    // PURPOSE: Return Right Mouse Menu for this view
    //---------------------------------------------
    protected PopupCommandMenu getRightMouseMenu(GridSelection rowSelections,
    		  int row, int column)
    {	
	// getSelectedItems both sets the pane context and supplies the selections the menu factory
	// builds its items from.
	PopupCommandMenu menu = 
	    getMenuFactoryAdapter().getMenu(getSelectedItems());
	
		menu.addCommandListener(getCommandAdapter());
		
		// The menu is added to this component before it is returned.
		add(menu);
		
		return menu;
    }
    
    //---------------------------------------------
    //   METHOD: getColumnHeaders
    //  PURPOSE: Return String array for Column Headers
    //---------------------------------------------
    protected String[] getColumnHeaders()
    {
	// Six headers, one for each name in getColumnVector.
	String columnHeaders[] = new String[6];
	columnHeaders[0] = m_msgBundle.getMessage("6200", false);
	columnHeaders[1] = m_msgBundle.getMessage("6201", false);
	columnHeaders[2] = m_msgBundle.getMessage("6209", false);
	columnHeaders[3] = m_msgBundle.getMessage("6207", false);
	columnHeaders[4] = m_msgBundle.getMessage("6203", false);
	columnHeaders[5] = m_msgBundle.getMessage("6205", false);
	return columnHeaders;	
    }
    //   METHOD: getSelectedRow
    //  PURPOSE: Return the Selected Row 
    //   SYNTAX: public int getSelectedRow()
    
    
    public int getSelectedRow()
    {
	return m_selectedRowId;
    }
    
    // 	   METHOD: getSelectedItems
    //PURPOSE: Returns the selected item.
    public synchronized Selection[] getSelectedItems()
    {
	int row ;
	try {
	    // The variable named row holds the first selected row's status, parsed as an int. A null
	    // selection model or no selected rows, or a non-numeric status such as that of a truncated
	    // row, falls back to status 11.
	    row = Integer.parseInt((String)getDataSource().getData(m_statusColumn, m_multipleRowSelection.getSelectedRows()[0]));
	}
	catch(NullPointerException | NumberFormatException e)
	{
	    row = 11;
	}
	
	// Status 14, 9 or 11, including the fallback 11, gives context 1, and any other status gives
	// 0; for example status "3" gives context 0.
	int context = VtcjJob.isActive(row)?0:1;
	
	m_pane.setCurrentContext(context);
	return getMultipleSelections();
    }
    // Returns an array of Selections containing Job Execution
    // history context for the jobs that are selected.
    private Selection[] getMultipleSelections()
    {
	int[] selectedRows =
	    m_multipleRowSelection.getSelectedRows();
	
	// With no row selection, the selection stored by a double click (possibly null) is returned
	// and then cleared, so it is delivered only once.
	if(selectedRows == null)
	{
	    Selection[] selections = m_selection;	    
	    setSelection(null);
	    return selections;
	}
	
	// One entry per selected row; for rows {2, 5} this builds two context-1 selections, each with
	// id "-1" and that row's data.
	Selection[] selections = new Selection[selectedRows.length];
	VtcxSelectionData[] selectedData =
	    new VtcxSelectionData[selectedRows.length];
	
	for(int i = 0; i < selectedRows.length; i++)
	{
	    selections[i] = new ContextSelection("JOB","-1");
	    ((ContextSelection)selections[i]).setContext(1);
	    VtcxSelectionData 	selectedObjData	= new VtcxSelectionData();
	    selectedData[i] = selectedObjData;
	    // Keeps the grid row so that later handlers can locate the row this selection came from.
	    selectedData[i].rowIndex = selectedRows[i];
	    selectedData[i].name = (String)getDataSource().getData(JOB_NAME_COLUMN, selectedRows[i]);
	    selectedData[i].owner = (String)getDataSource().getData(m_ownerColumn, selectedRows[i]);
	    selectedData[i].id = (String)getDataSource().getData(m_jobIdColumn, selectedRows[i]);
	    selectedData[i].target = (String)getDataSource().getData(m_targetColumn, selectedRows[i]);
	    // Placeholder and truncated rows are not real jobs, so their exec number is not parsed.
	    String status = (String)getDataSource().getData(m_statusColumn, selectedRows[i]);
	    if (!"...".equals(status) && !EMDataSource.outputTruncationString.equals(status))
		selectedData[i].execNum =
		    Integer.parseInt((String)getDataSource().getData(m_execnumColumn, selectedRows[i]));
	    selections[i].setData(selectedData[i]);
	}
	
	// Clears any stored double-click selection on this path too, so a stale one cannot be returned
	// later.
	setSelection(null);
	return selections;
    }
    
    public VtcxSelectionData[] getJobHistory()
    {
		// Covers every grid row whatever its status, parsing each row's exec number column as an
		// int.
		int numRows = getMultColWidget().getGrid().getRowCount();
		VtcxSelectionData dataArray[] = new VtcxSelectionData[numRows];
		for(int i = 0; i < numRows; i++)
	    {
		    dataArray[i] = new VtcxSelectionData();
		    dataArray[i].id = (String)getDataSource().getData(m_jobIdColumn, i);
		    dataArray[i].name = (String)getDataSource().getData(JOB_NAME_COLUMN, i);
		    dataArray[i].owner = (String)getDataSource().getData(m_ownerColumn, i);
		    dataArray[i].target = (String)getDataSource().getData(m_targetColumn, i);
		    Object execNumBox = getDataSource().getData(m_execnumColumn, i);
		    String execNumStr = (String) execNumBox;
		    dataArray[i].execNum = Integer.parseInt(execNumStr);
	    }
		return dataArray;
    }
    
    /**
     * Package-private; the only way m_selection changes.
     */
    void setSelection(Selection[] selection) {
    	m_selection = selection;
    }
    
    
    
    //----------------------------------------------------
    //METHOD: releaseCachedResultSet
    //PURPOSE: Release the cached resultset.
    //----------------------------------------------------
    protected void releaseCachedResultSet(VdbCachedResultSet resultset)
    {
    	// Gives the result set back to the same job manager under the same EM key used to fetch
    	// it.
    	m_jobManager.releaseJobLogResultSet(getEMKey(), resultset);
    }
    
    
    
    
    
    
}
