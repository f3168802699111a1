package oracle.sysman.vt.console.config;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionNodeAssoc;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MgmtRgnsNodeSetupPage extends VtoPropertyPage implements
										GridCellSelectListener,GridEditListener
{
	/**
	 * Static, so each page construction replaces the bundle for every instance.
	 */
	private static MessageBundle m_msg    = null;
	private ManagementRegions mgmtRgns = null; 
	private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;

	/**
	 * While the mode is INITIALIZING_MODE, cellSelecting and cellSelected return at once, so
	 * setting default radio cells does not move nodes or mark the page modified.
	 */
	private final int NORMAL_MODE=1;
	private final int INITIALIZING_MODE=2;

	private EMMultiColumnWidget m_table = null;
	private SortableTwoDDataSource m_tableData = null;
	private RadioInputHandler m_radioHandler = null;
	private int m_radioHandler_mode = NORMAL_MODE;

	private ArrayOneDDataSource m_columnHeaders = null;
	private int m_totalColumns = 0,m_totalRows = 0;

	public MgmtRgnsNodeSetupPage(ManagementRegionsClientObj mgmtRgnsClientObj, 
		ManagementRegions mgmtRgnsIn)
	{
		super("");
		mgmtRgns = mgmtRgnsIn;
	    m_msg = new MessageBundle("Vtc", mgmtRgnsClientObj.getCurrentLocale());
		m_mgmtRgnsClientObj = mgmtRgnsClientObj;
		setTitle(m_msg.getMessage("10456", false));
		setHelpBook("master");
		setHelpTopic("MgmtRgnsNodeSetupPage");
	}

	public void setObject(VtoObject obj)
	{ 
		super.setObject(obj);
		m_mgmtRgnsClientObj = (ManagementRegionsClientObj) obj;
	}

	/**
	 * Hides the inherited setObject(VboObject); the client object is set only through
	 * setObject(VtoObject).
	 */
	public void setObject(VboObject obj)
	{
		// A call to this method will ensure that when the System runs setObject (VBoOBject)
		// from the super class, it will have no effect
	}	
	
	protected VboObject getObject()
	{
	 // Returns the client object's backend object, not any object handed to setObject(VboObject).
	 return m_mgmtRgnsClientObj.getBackendObj();
	}

	protected void onCreatePage() 
	{
		setLayout (new GridLayout (1, 1));

		VtxGBPanel panel = new VtxGBPanel();
		ArrayOneDDataSource tmpColumnHeaders;
		// A single blank header and a one-column source are placeholders; initializePage replaces
		// both data sources.
		String tmpColumnHeadersStr[] = { "" };
		tmpColumnHeaders = new ArrayOneDDataSource(tmpColumnHeadersStr);

		// Create the 2D datasource
		m_tableData = new SortableTwoDDataSource(1, 0);

		m_table = new EMMultiColumnWidget(
					m_tableData,
					tmpColumnHeaders, null,
					this);

		// Set headerPolicy
		m_table.setHDisplayPolicy (0);

		// Set the vertical scrollbar policy
		m_table.setVDisplayPolicy (0);

		// Listen to cell selection and editing, show separators
		Grid grid = m_table.getTable().getGrid();
		grid.addCellSelectListener(this);
		grid.addEditListener(this);
		grid.setHorizontalSeparatorsVisible (true);
		grid.setVerticalSeparatorsVisible (true);

		panel.add(m_table,
				0, 0, 1, 1, 1, GridBagConstraints.CENTER,
				1.0, 1.0, 5, 5, 5, 5);

        // Add the panel to the MgmtRgnsRegionstPage
        this.add(panel);
		this.validate();
	}

	/**
	 * Runs on every activation and rebuilds the columns and rows from mgmtRgns, so changes made on
	 * other pages show up here. mgmtRgns must be non-null. Column layout: 0 is the node name, then
	 * one column per region whose action is not 3, then a hidden Boolean column. Example: two such
	 * regions give a header count of 3 and m_totalColumns 4, with region columns 1 and 2 and
	 * hidden column 3.
	 */
	protected void initializePage() 
	{
		ManagementRegionNodeAssoc [] nodeRegionAssoc = null;
		ManagementRegionInfo[] regionInfoList = null;
		Vector tmpColumnVector = null;
		
		VxxtTRACE.out("MgmtRgnsNodeSetupPage.initializePage () -- Entered");
		nodeRegionAssoc = mgmtRgns.getRegionNodeAssocs();
		regionInfoList  = mgmtRgns.getRegionInfoList();

		VxxtTRACE.out("MgmtRgnsOMSSetupPage.initializePage Number of Nodes = "+nodeRegionAssoc.length);

		String[] columnHeadersStr = null;
		// First column holds the node names, one column per region follows
		tmpColumnVector = new Vector();
		tmpColumnVector.addElement(m_msg.getMessage("10510", false));
		for(int i=0; i<regionInfoList.length; ++i)
		{
			// Skip regions marked for deletion
			if(regionInfoList[i].getAction() != 3)
				tmpColumnVector.addElement(regionInfoList[i].getRegionName());
		}
		columnHeadersStr = new String[tmpColumnVector.size()];
		tmpColumnVector.copyInto(columnHeadersStr);
		m_columnHeaders = new ArrayOneDDataSource(columnHeadersStr);

		//Add another column for the checkbox
		m_totalColumns = tmpColumnVector.size() + 1;
		//Calculate the total number of rows
		m_totalRows 	= nodeRegionAssoc.length;

		//create the new CellSet.
		m_tableData = 	new SortableTwoDDataSource(m_totalColumns, 0);
		// The header source has one entry fewer than m_totalColumns; the extra column is the
		// hidden last one.
		m_table.	setDataSources(m_tableData, m_columnHeaders,
							null,false);
	
		Grid grid =  m_table.getTable().getGrid();
 		//Turn off the selection column
 		grid.setColumnVisible (m_totalColumns-1, false);
		// Only region columns 1 to m_totalColumns-2 get the Boolean comparator; the node-name and
		// hidden columns keep their defaults.
		for(int i=1 ; i<m_totalColumns-1; i++)
		{
			//Set Comparator for each column
			m_tableData.setColumnComparator 
					(i, VxxBooleanComparator.getComparator());
		}
		
		//Pick colors
		Color ctlColor = UIManager.getColor (LookAndFeel.CONTROL);
		// (Configurable) Properties of the table
		ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
		grid.setAppearanceManager (appMgr);
		
		// Appearance for the node name column
		Appearance appStyle0 = appMgr.getColumnAppearance (0);		
		appStyle0.setVerticalJustify(1);
		appMgr.setColumnAppearance (0, appStyle0);
		
		for (int i = 1; i < m_totalColumns-1; i++)
		{
			// Appearance for the region columns
			Appearance appStyle = appMgr.getColumnAppearance (i);		
			appStyle.setHorizontalJustify (3);
			appStyle.setVerticalJustify(1);
			appStyle.setBackground (ctlColor);
			appStyle.setSelectBackground (ctlColor);
			appStyle.setSelectForeground (ctlColor);
			appMgr.setColumnAppearance (i, appStyle);
		}

		//Create the RadioInputHandler
		if (m_radioHandler != null)
			m_table.getTable().removeColSelectListener(m_radioHandler);
		m_radioHandler = new RadioInputHandler(m_table, getImageLoader(), 
														((short)(m_totalColumns-1)));
		
		// Region column indexes for the radio handler. With m_totalColumns 4 this gives {1, 2};
		// with no regions the array is empty.
		int[] columns = new int [m_totalColumns-2];
		for (int i=0 ; i< (m_totalColumns-2); i++) columns[i] = (i+1);
		m_radioHandler.addColumns (columns);
		//Add ColumnSelectListener to column Header
		m_table.getTable().addColSelectListener(m_radioHandler);
		
		// Add itemInputHandler to column Header
		Header tmpColHeader;
		tmpColHeader = m_table.getTable().getColumnHeader();
		if(tmpColHeader != null)
			tmpColHeader.setItemInputHandler(m_radioHandler);	
		
		// Set the data source of the table
		int row = 0, region = 0, i = 0;
		// Rows must exist before setData fills them.
		m_tableData.addRows(0, m_totalRows);
		
		// Initialize the selection radio buttons
		m_radioHandler_mode = INITIALIZING_MODE ;

		for (row = 0; row < m_totalRows; row++)
		{
			m_tableData.setData(0, row, nodeRegionAssoc[row].getNodeName());

			// Select the current region for the host
			// This is needed so that the selection radio buttons are correct by default
			// So get the Regionindex, and set it here
			region = mgmtRgns.getRegionIdx(nodeRegionAssoc[row].getRegionName());
			// +1 skips the node-name column, so region index 0 maps to grid column 1.
			m_radioHandler.setSelectedCell(region+1, row);

			// Set the hidden selection column
			m_tableData.setData(m_totalColumns-1, row, new Boolean(true));
		}
		m_table.addExpandingColumn( 0 );

		// Now change the mode of the selection radio buttons
		m_radioHandler_mode = NORMAL_MODE;
	} 

	protected void onSetActive() 
	{
		VxxtTRACE.out("MgmtRgnsNodeSetupPage.onSetActive() called...");
		super.onSetActive();
	 	initializePage();
 	}

    protected void updateObject() throws VtoException
	{ 
	}
	
	
		/**
		*	Process selection: Move the node to the region of the selected cell
		*	@param event : GridEvent - The grid event.
		*/
	        public void cellSelected(GridEvent event)
		{
		ManagementRegionException mgmtRegionException = null;
			BadParameterException  bdParamException      = null;
	
			String nodeName = null;
			String oldRegionName = null;
			String newRegionName = null;
	
			// Do not react for selection due to data corresponding to existing nodeName	
			// Reject any attempts to change items during initialization
			if (m_radioHandler_mode == INITIALIZING_MODE ) 
				return;
	
			int row = event.getRow();
			int  col =  event.getColumn();
			
			nodeName 		= (String)m_tableData.getData(0, row);
			newRegionName 	= (String)m_columnHeaders.getData(col);
			
			VxxtTRACE.out("Modified the Region for Node ..= " +nodeName + " to Region = "+newRegionName);
				
			try
			{
				mgmtRgns.moveNodeToRegion(nodeName, newRegionName);
			} 
			catch(BadParameterException se) 
			{
			    displayErrorMsg(se.getMessage());
			}
			catch(ManagementRegionException me) 
			{
			    displayErrorMsg(me.getMessage());
			}

			// The page is marked modified after every selection outside initialization, whether or
			// not the move threw.
			setModified( true );
		}


		/**
		*	Process selecting: Determine if the new cell should be allowed to be the selected cell
		*	@param event : GridEvent - The grid event.
		*/
		public void cellSelecting(GridEvent event)
		{
			ManagementRegionException mgmtRegionException = null;
			BadParameterException  bdParamException      = null;
	
			boolean processEvent = false;
			String nodeName = null;
			String oldRegionName = null;
			String newRegionName = null;
			String errMsg =null;
			
			// Reject any attempts to change items during initialization
			if (m_radioHandler_mode == INITIALIZING_MODE ) 
				return;
	
			int row = event.getRow();
			int  col =  event.getColumn();
			
			nodeName 		= (String)m_tableData.getData(0, row);

			newRegionName 	= (String)m_columnHeaders.getData(col);
			
			VxxtTRACE.out("cell Selecting row = "+row +" col = "+col);
			
			try
			{
			    // A rejected move is reported by an exception; a normal return means the move is
			    // allowed.
			    mgmtRgns.isMoveNodeAllowed(nodeName,newRegionName);
			    processEvent = true;
			}
				
			catch(BadParameterException se)
			{
			    errMsg = se.getMessage();
			}
			catch(ManagementRegionException me)
			{
			    errMsg = me.getMessage();
			}
			
			// Only Cancelable events can be vetoed. For any other event the selection goes ahead
			// and no message is shown.
			if (!processEvent && event instanceof Cancelable)
			{
			    ((Cancelable) event).cancel();
			    // Display a message to the user.
			    displayErrorMsg (errMsg);
			} 
		        
		}

	public void cellDeselected(GridEvent event) {
	}

	public void cellDeselecting(GridEvent event) {
	}

	public void cellEditing(GridEvent event) {
	}


	
	public void cellEdited(GridEvent event) 
	{
		setModified (true);
	}

  private void displayErrorMsg (String msg)
  {
  	// Parented to the frame that holds this page. The alert shows only the exception message text.
  	AppAlert alert = new AppAlert (WindowUtils.parentFrame( this ), msg, 1, 1);
  	alert.setDefaultButton (1);
    alert.runAlert ();
  }
    
    
}
