package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQSchedule;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is a property page for Advanced Queuing Administration.
 * It shows a table of queue schedules, from which a user can open
 * a schedule's queue for editing or for statistics. Associated with
 * this panel is a <code>VbosQueueAdmin</code> business object.
 * 
 */

public class VtosQueueAdminSchedulePage extends VtoDBPropertyPage 
		implements GridRowSelectListener, ActionListener, TableResizeListener , ComponentListener ,MouseListener, ToolBarActionListener, VtoPSParent
{
	// components
	private LWButton 			 _editButton;
	private LWButton  	         _statisticsBtn;
	private EwtContainer			 _buttonPanel;
	private EwtContainer			 _mainPanel;
	private VtolSortableTable    _scheduleList;
	private MultiLineLabel		 _explainLabel;
	private ToolBar				 _toolbar;

	// table models for schedules
	private SortableTwoDDataSource   _scheduleDataSource;
	private ArrayOneDDataSource		 _scheduleColumnHeaderDS;

	private VbosQueueAdmin m_obj;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos"); 

	// schedules' column names
	private static int QUEUENAME        = 0;
	private static int SCHEMA     		= 1;
	private static int DESTINATION  	= 2;
	private static int ENABLED     	    = 3;

	// number of columns
	private static int NUM_COLUMNS      = 4;
	
	// schedules
	private VbosQSchedule[] schedule;
	
	// VtosQueueAdmin object
	VtosQueueAdmin m_vtoObj ;

	// whether or not 8.1 or up
	private boolean m_b81OrUp = true;

	/**
	 * bGet81 decides whether the statistics button can ever be enabled.
	 */
	public VtosQueueAdminSchedulePage(VbosQueueAdmin obj, VtosQueueAdmin vtoObj, boolean bGet81)
	{
		super( msgBundle.getMessage( "4467" ,false ) , obj);
		
		m_obj = obj;
		m_vtoObj = vtoObj;	
		m_b81OrUp = bGet81;	
	}

	public VtosQueueAdminSchedulePage(VbosQueueAdmin obj, VtosQueueAdmin vtoObj)
	{
		this( obj, vtoObj, true);
	}
	
	/**
	 * Only replaces m_obj; the table reflects it on the next initializeTable.
	 */
	public void setObject( VboObject obj )
	{
		// Narrow the object to the correct object type
		m_obj = VbosQueueAdminHelper.narrow(obj);
	}


	protected VboObject getObject()
	{
		return m_obj;
	}


	protected void onCreatePage()
	{
		_mainPanel = new EwtContainer();
		// createTransTable must run before layoutComponents, which wraps _scheduleList in a
		// ScrollBox, and before initializeTable, which fills the _scheduleDataSource it creates.
		_scheduleList = createTransTable();
		_editButton    = new LWButton(msgBundle.getMessage( "4469" ,false ));
		_editButton.setLeftmost(true);
		_statisticsBtn     = new LWButton(msgBundle.getMessage( "4470" ,false ));
		_statisticsBtn.setRightmost(true);
		_buttonPanel  = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
		_explainLabel = new MultiLineLabel(msgBundle.getMessage( "4468" ,false ));
		_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

		_editButton.addActionListener(this);
		_statisticsBtn.addActionListener(this);
		// Needed so componentResized can refit the columns whenever the table changes size.
		_scheduleList.addComponentListener(this);
		
		layoutComponents();
	}



	
	// create table that will be used for schedules
	protected VtolSortableTable createTransTable()
	{
		// Starts with no rows; initializeTable adds one row per schedule.
		_scheduleDataSource= new SortableTwoDDataSource( NUM_COLUMNS ,  0 );
		
		// Header order must match the column indexes QUEUENAME to ENABLED (0 to 3) and the
		// NUM_COLUMNS count of 4.
		String[] colHeader =  {  msgBundle.getMessage( "4463" ,false ), 
								 msgBundle.getMessage( "3629" ,false ),
							     msgBundle.getMessage( "4464" ,false ), 
								 msgBundle.getMessage( "4422" ,false )};

		_scheduleColumnHeaderDS = new ArrayOneDDataSource( colHeader );
		
		
		VtolSortableTable table = new VtolSortableTable( _scheduleDataSource , _scheduleColumnHeaderDS, null);
		
		Grid grid = table.getGrid();
		// Several rows may be selected: onSelect enables edit for any non-empty selection but
		// statistics only for exactly one.
		grid.setGridSelection( new MultipleRowSelection() );

		// configure table grid
		grid.addRowSelectListener( this );
		// The grid's mouse listener is what makes a double-click open the focused schedule.
		grid.addMouseListener(this);
		grid.setDefaultPainter( new TruncatingTextPainter() );
		grid.setPreferredColumnsOnScreen( 1 );
		grid.setPreferredRowsOnScreen(1);
		table.addResizeListener(this);
		
		VtxSTableUtil.enableAutoResize(table);

		return table;
	}



	// layout main panel with buttons
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());


		// add buttons
		_buttonPanel.add(_editButton);
		_buttonPanel.add(_statisticsBtn);

		_mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(_explainLabel , BorderLayout.NORTH);
		_mainPanel.add(new ScrollBox( _scheduleList , 0 , 0) , BorderLayout.CENTER);

		_addComponent( this, _mainPanel,
				GridBagConstraints.NORTH, 1, 1, 0, ~0, ~0,
				new Insets(5, 5, 5, 5),                                   
				0, 0,
				1, 1 /*weightY*/);

		_addComponent( this, _buttonPanel,
				GridBagConstraints.NORTH, 2, 1, 0, ~0, ~0,
				new Insets(5, 5, 5, 5),                                   
				0, 0,
				1, 0  /*weightY*/);
	}



	protected void initializePage()
	{
		// populate schedule list
		initializeTable( );
	
		// buttons should be disabled as long as nothing selected
		_editButton.setEnabled( false );
		_statisticsBtn.setEnabled  ( false );

		// This page has online help
		setHelpBook("master");
		setHelpTopic( "VtosQueueAdminSchedulePage" );
	}

	

	/**
	 * Row i of the data source holds schedule[i] until the table is sorted; the edit and statistics
	 * handlers map the focus row back to its schedule. If init or getSchedules fails, the rows and the
	 * schedule array keep their previous contents.
	 */
	protected void initializeTable( )
	{
		try
		{
			m_obj.init( 2 );
			schedule = m_obj.getSchedules();

			int numRows = _scheduleDataSource.getRowCount();
			_scheduleDataSource.removeRows( 0 ,numRows );

			// The old rows were removed first, so repeated calls, as from dialogCommitted, hold
			// exactly schedule.length rows instead of stacking them.
			_scheduleDataSource.addRows( 0 , schedule.length );

			for(int i=0; i < schedule.length; i++)
			{
				_scheduleDataSource	.setData(QUEUENAME,i,schedule[i].queueName);
				_scheduleDataSource.setData(SCHEMA,i,schedule[i].schema);
				_scheduleDataSource.setData(DESTINATION,i,schedule[i].destinationName);
				
				// The Enabled column holds a localized message, not a boolean.
				if( schedule[i].enabled )
					_scheduleDataSource.setData( ENABLED,i, msgBundle.getMessage( "5707" ,false ));
				else
					_scheduleDataSource.setData( ENABLED,i, msgBundle.getMessage( "5708" ,false ));
			}

			// resize all columns to fit totally within table viewport
			// and add proportionate width for remaining space
			VtxSTableUtil.autoResizeAllColumns(_scheduleList, true);
			
		}
		catch (VboInitFailureException e){
			VxxtTRACE.out("Exception: " + "VtosQueueAdminSchedulePage" + "." + "initializePage" + ": " + e.getMessage());
			e.printStackTrace();
		}
		catch (VboInsufficientInitException e){
			VxxtTRACE.out("Exception: " + "VtosQueueAdminSchedulePage" + "." + "initializePage" + ": " + e.getMessage());
			e.printStackTrace();
		}
	}

	

	private void onSelect()
	{
		int numRows = _scheduleDataSource.getRowCount();
		int[] selection;

		// edit button should be enabled if anything selected
		selection = _scheduleList.getGrid().getGridSelection().getSelectedRows();
		// numRows is checked too, so an empty table never enables edit even if the selection still
		// reports rows.
		_editButton.setEnabled( ( selection != null) && (selection.length > 0) && ( numRows > 0 ));

		// statistics button should be enabled if one schedule selected and is 81 or up
		_statisticsBtn.setEnabled( m_b81OrUp && ( selection != null ) && (selection.length == 1) );
	}


	// VtolSortableTable functions		
	// @see oracle.ewt.grid.GridRowSelectListener#rowSelecting(GridEvent)
	public void rowSelecting( GridEvent e ){}

	// @see oracle.ewt.grid.GridRowSelectListener#rowDeselecting(GridEvent)
	public void rowDeselecting( GridEvent e ){}

	// @see oracle.ewt.grid.GridRowSelectListener#rowSelected(GridEvent)
	public void rowSelected( GridEvent e )
	{
		// Only selection events from the schedule grid update the buttons.
		if ( e.getSource() == _scheduleList.getGrid() )
			onSelect();
	}

	// @see oracle.ewt.grid.GridRowSelectListener#rowDeselected(GridEvent)
	public void rowDeselected( GridEvent e )
	{
		if ( e.getSource() == _scheduleList.getGrid() )
			onSelect();
	}

	// @see oracle.ewt.table.TableResizeListener#columnResizing( TableEvent )
	public void columnResizing(TableEvent evt)
	{
		// Only column 0 is locked, and only when the event can be cancelled; other columns resize
		// freely.
		if (evt.getSource() == _scheduleList)
			// prevent resizing of first column
			if ((evt.getColumn() == 0) && (evt instanceof Cancelable))
				((Cancelable)evt).cancel();
	}

	// @see oracle.ewt.table.TableResizeListener#columnResized( TableEvent )
	public void columnResized(TableEvent evt)
	{
	}


	// Button callback functions
	public void actionPerformed( ActionEvent e )
	{
		if( e.getSource() == _statisticsBtn ) {
			onPressedStatisticsButton();
		}
		else if( e.getSource() == _editButton ) {
			onPressedEditButton();
		}
	}

	// @see oracle.ewt.table.TableResizeListener#rowResizing( TableEvent )
	public void rowResizing( TableEvent evt ) { }

	// @see oracle.ewt.table.TableResizeListener#rowResized( TableEvent )
	public void rowResized( TableEvent evt ){ }

	//@see java.awt.event.ComponentListener#componentResized(ComponentEvent)
	public void componentResized(ComponentEvent evt)
	{
		VtxSTableUtil.autoResizeAllColumns( _scheduleList, true );
	}
	
	//@see java.awt.event.ComponentListener#componentMoved(ComponentEvent)
	public void componentMoved(ComponentEvent event){}
	//@see java.awt.event.ComponentListener#componentShown(ComponentEvent)
	public void componentShown(ComponentEvent event){}
	
	//@see java.awt.event.ComponentListener#componentHidden(ComponentEvent)
	public void componentHidden(ComponentEvent event){}
	
	// @see java.awt.event.MouseListener#mouseClicked( MouseEvent ) 
	public void mouseClicked(MouseEvent e)
	{
		// double click on the grid 
		if (e.getClickCount() == 2)
		{
			// A double-click acts like the edit button even while that button is disabled; it
			// still needs a focus cell.
			onPressedEditButton();
		}
	}
	//@see java.awt.event.MouseListener#mousePressed(MouseEvent)
	public void mousePressed(MouseEvent event){}
	//@see java.awt.event.MouseListener#mouseReleased(MouseEvent)		
	public void mouseReleased(MouseEvent event){}
	//@see java.awt.event.MouseListener#mouseEntered(MouseEvent)
	public void mouseEntered(MouseEvent event){}
	//@see java.awt.event.MouseListener#mouseExited(MouseEvent)
	public void mouseExited(MouseEvent event){}

	// toolBarItemActionPerformed	
	public void toolBarItemActionPerformed(ToolBarEvent evt){}

	// Button callback functions		
	protected void onPressedEditButton(){
		// Uses the focus cell, not the selection, so with several rows selected only the focused
		// row's queue opens.
		Cell cell = _scheduleList.getGrid().getFocusCell();

		if (cell != null ) {
			// The focused row is mapped back to its schedule, and a row past the end is ignored:
			// with 3 schedules only rows 0 to 2 open a queue.
			if (cell.row  > schedule.length -1 ) {
				return;
			}
			// This page is passed as the parent; it implements VtoPSParent, so dialogCommitted and
			// dialogCanceled land here.
			m_vtoObj.showQueue(_scheduleIndex(cell.row) , 2, 
					                                0 , this, VtxWindowsUtil.getFrame(this));
		}
	}

	// show the statistics of the focused schedule's queue
	protected void onPressedStatisticsButton(){

		Cell cell = _scheduleList.getGrid().getFocusCell();

		if (cell != null ) {
			if (cell.row  > schedule.length -1 ) {
				return;
			}
			m_vtoObj.showQueue(_scheduleIndex(cell.row) , 64 , 1 , this, VtxWindowsUtil.getFrame(this));
		}
	}

	// index in schedule of the schedule shown in the given table row
	private int _scheduleIndex(int row)
	{
		Object name = _scheduleDataSource.getData(QUEUENAME, row);
		Object owner = _scheduleDataSource.getData(SCHEMA, row);
		Object dest = _scheduleDataSource.getData(DESTINATION, row);
		for (int i = 0; i < schedule.length; i++)
		{
			if (_same(schedule[i].queueName, name) && _same(schedule[i].schema, owner)
					&& _same(schedule[i].destinationName, dest))
				return i;
		}
		return row;
	}

	private static boolean _same(Object a, Object b)
	{
		return (a == null) ? (b == null) : a.equals(b);
	}
	// VtoPSParent interface
	// dialog committed
	public boolean dialogCommitted(VtoObject obj)
	{
		// do refresh
		VbosQueue queue = (VbosQueue)obj.getBackendObj();
		queue.getName ();
		queue.saveSelectiveState( -1 );
		// The table is rebuilt from m_obj before the page is marked modified; returning true
		// reports the commit as handled.
		initializeTable();
		setModified (true, true);
		return true;
	}
	
	// dialog canceled
	public  void dialogCanceled(VtoObject obj)
	{}
	
	
	private final void _addComponent(Container cont, Component comp,
			int anchor, int fill, int gridHeight, int gridWidth,
			int x, int y,
			Insets inset,
			int ipadx, int ipady,
			double weightx, double weighty)
	{
		VtosUtil.addComponent(cont, comp,
				anchor, fill, gridHeight, gridWidth,
				x, y,
				inset,
				ipadx, ipady,
				weightx, weighty);
	}
}
