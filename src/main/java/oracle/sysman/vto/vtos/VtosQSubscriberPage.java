package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQSubscriberList;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page listing a queue's subscribers in an editable table; the last row is the blank
 * entry row that becomes a subscriber once typing starts in it.
 */
public class VtosQSubscriberPage extends VtoDBPropertyPage
	implements
		FocusListener,
		ItemListener,
		ActionListener,
		KeyListener,
		TextListener,
		TwoDDataSourceListener,
		TableEditListener,
		ComponentListener
{

	/**
	 * Column indexes used for input handlers, visibility and widths alike; column 2 carries the DB
	 * link choice, column 1 the address text field.
	 */
	private static final int SUB_INDEX_ID			 = 0;

	private static final int SUB_INDEX_ADDRESS		 = 1;

	private static final int SUB_INDEX_PROTOCOL		 = 2;

	private static final int SUB_INDEX_RULE			 = 3;

	private static final int SUB_INDEX_XFORM		 = 4;

	private ImageBundle		m_imgBundle				 = null;

	private static MessageBundle m_msgBundle		 = 
 MessageBundle.getMessageBundle("Vtos");

	private ImageCanvas		image;

	private LWTextField		subscriberNameField;

	private LWChoice		subscriberDBLinkChoice;

	private LWTextField		subscriberAddressField;

	private LWTextField     ruleField;

	private SpreadTable		subscriberTable;

	private ScrollBox		subscriberScrollBox;

	private LWChoice		subscriberTransChoice;

	private VbosQueue		_vboobj;

	private VtosSchemaSQLList sqlList;

	private VbosQSubscriberList subscribers;
	/**
	 * Columns beyond the name are only built when _is804 is set, since the rule and transformation
	 * columns are created inside that branch.
	 */
	private boolean _is804 = false;
	private boolean _is81  = false;
	private boolean _is82  = false;

	public VtosQSubscriberPage(VbosQueue qobj)
	{
		// Defaults to the 804 column set only, without rule or transformation columns.
		this(qobj, true, false, false);
	}

	public VtosQSubscriberPage(VbosQueue qobj, boolean s804, boolean s81, boolean s82)
	{
		super(_getMessage("4449"));
		_vboobj = qobj;
		sqlList = new VtosSchemaSQLList();
		setReinitOnApply(true);
		_is804 = s804;
		_is81 = s81;
		_is82 = s82;
	}

	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtos");
		} //if

		return m_imgBundle;
	} //getImgBundle()

	public void setObject(VboObject vbo)
	{
		_vboobj = VbosQueueHelper.narrow(vbo);
	} //setObject()

	protected VboObject getObject()
	{
		return _vboobj;
	} //getObject()

	protected void onCreatePage()
	{
		// Must exist before createTable, which hands this same list to the popup handler; populate
		// later fills it, so both index subscribers by table row.
		subscribers = new VbosQSubscriberList();

		// Create the layout manager.
		_vboobj.isCreating();
		setLayout(new GridBagLayout());

		//Create table
		subscriberTable = createTable();

		subscriberScrollBox = new ScrollBox(subscriberTable,
											0,
											0);
		_addComponent(this,
					  subscriberScrollBox, 
					  18,
					  1,
					  1,
					  0,
					  -1,
					  -1,
					  new Insets(10,
								 10,
								 10,
								 10),
					  0,
					  0,
					  1,
					  1);
        //Need to know when component is shown to adjust the column widths
        this.addComponentListener(this);
	} //onCreatePage()

	protected void initializePage()
	{
		try
		{
			// get subscriber info from queue
			_vboobj.isCreating();
			_vboobj.init(2);

			// get the dataSource
			VtosQSubscriberDataSource rawdataSource =
				(VtosQSubscriberDataSource) subscriberTable.getGrid().getDataSource();

			// set data
			rawdataSource.populate(_vboobj, subscribers);

			// Visibility depends on the queue's compatibility and NP state, which are only
			// available after init.
			_adjustColumns(); 

			// Cleared after populating so loaded rows do not count as user edits; the popup
			// handler is built in createTable without a queue and gets it here.
			setModified(false);

			((VtosQSubscriberPopupMenuHandler) subscriberTable.getRowHeader().
			 getItemInputHandler()).setObject(_vboobj);
		} //try
		catch (VboInitFailureException e)
		{
			// On failure the table keeps whatever it held and the help topic is still set below.
			VxxtTRACE.out("Exception: VtosQSubscriberPage.initializePage: " +
							   e.getMessage());
			e.printStackTrace();
		} //catch(...)

		setHelpBook("master");
		setHelpTopic("VtosQSubscriberPage");
	} //initializePage()

	public void focusGained(FocusEvent evt)
	{
	} //focusGained()

	public void focusLost(FocusEvent evt)
	{
		// We only track when text fields lose focus so that we will not have to update
		// the dataSource after every keystroke.
		if(evt.getComponent() == subscriberNameField ||
		   evt.getComponent() == subscriberAddressField ||
		   evt.getComponent() == ruleField)
		{
			// The text goes to the grid's current focus cell, so this relies on that cell still
			// being the one edited when focus leaves.
			_updateDataSourceFromField((LWTextField) evt.getComponent());
		} //if
	} //focusLost()

	/**
	 * TextListener method. Used to track when the text
	 * changes in the TextField.
	 */
	public void textValueChanged(TextEvent evt)
	{
		// In Show SQL mode every keystroke reaches the data source so the generated SQL follows
		// the text; otherwise it waits for focusLost.
		if ((evt.getSource() == subscriberNameField ||
		 evt.getSource() == subscriberAddressField ||
		 evt.getSource() == ruleField) &&
		 getIsShowSQLMode())
		{
			_updateDataSourceFromField((LWTextField)evt.getSource());
		} //if
		setModified(true,
					true);
	} //textValueChanged()

	/**
	 * A helper method that takes data from a TextField and updates the DataSource.
	 * @param textField the source TextField
	 */
	private void _updateDataSourceFromField(LWTextField textField)
	{

		Grid fGrid = subscriberTable.getGrid();

		Cell focusCell = fGrid.getFocusCell();

		fGrid.getDataSource().setData(focusCell.column,
									  focusCell.row,
									  textField.getText());
	} //_updateDataSourceFromField()

	//////////////////////////////////////////////////////////////////////////////
	//lostFocusSubscriberDBLinkChoice
	// The procedure handles the logic when the subscriber
	// Choice is seleceted.
	//////////////////////////////////////////////////////////////////////////////
	private void lostFocusSubscriberDBLinkChoice()
	{
		Grid fGrid = subscriberTable.getGrid();

		// there are 3 cases:
		// 1. user is on the current last row, user pressed tab-- a new row is needed
		// 2. user is on the current last row, user pressed cancel, user is on
		//	the current last row, and it has just been filled in.
		// 3. user is in the middle of the table, and didn't pressed anything
		int lastIndexinTable = fGrid.getFocusCell().row;
		// Only the last row can turn into a new subscriber; rows above it are only updated.
		if(lastIndexinTable == (subscribers.size() - 1))
		{
			try
			{
				VbosQSubscriber temp = subscribers.subscriberAtIndex(
					lastIndexinTable);

				// An empty name marks the blank entry row: it is handed to the queue and a fresh
				// blank row with the next ordinal is appended below it.
				if(temp.name.equals(""))
				{
					_vboobj.addSubscriber(temp);
					VbosQSubscriber newSubscriber =
					   VbosQSubscriberList.createASubscriber(_vboobj.
						getNextSubscriberOrdinal());

					subscribers.addSubscriber(newSubscriber);
					((VtosQSubscriberDataSource) fGrid.getDataSource()).addRows(
						subscribers.size(),
						1);
				} //if
			} //try
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("Exception: VtosQSubscriberPage.keyPressedColumnNameField(): " +
								   e.getMessage());
				e.printStackTrace();
			} //catch
		} //if

		// Unless we've added rows after pressing tab, the code below is the same
		// for all cases.
		Grid fGrid2 = subscriberTable.getGrid();

		Cell focusCell = fGrid2.getFocusCell();

		fGrid2.getDataSource().setData(focusCell.column,
									   focusCell.row,
									   subscriberDBLinkChoice.getSelectedItem());

		setModified(true,
					   true);
	} //lostFocusSubscriberDBLinkChoice()

	public void itemStateChanged(ItemEvent evt)
	{
		// If ItemEvent came from a Choice
		if (evt.getSource() == subscriberDBLinkChoice)
		{
			// A choice also reports the deselected item; handling only SELECTED does the work once
			// per change.
			if (evt.getStateChange() == ItemEvent.SELECTED)
			{
				lostFocusSubscriberDBLinkChoice();
			} //if
		} //if
		  // If the transformation choice has changed...
		else if (evt.getStateChange() == ItemEvent.SELECTED &&
				 evt.getSource() == subscriberTransChoice)
		{
			// Make sure this change is recorded before handling the transform choice
			// field
			lostFocusSubscriberDBLinkChoice();
			selectedTransChoice();
		} //if
	} //itemStateChanged()

	public void actionPerformed(ActionEvent evt)
	{
	} //actionPerformed()

	/**
	 * Builds the table with one data source serving rows and cells and an input handler per
	 * column; the edit controls found here are the ones the listeners compare against.
	 */
	private SpreadTable createTable()
	{
		Grid grid = null;

		//create dataSource:(back-end)
		NullOneDDataSource columnSource = new NullOneDDataSource(0);

		//create rowAndCellDataSource:
		VtosQSubscriberDataSource rawdataSource =
			new VtosQSubscriberDataSource(columnSource, _is804, _is81, _is82);
		rawdataSource.addDataSourceListener(this);

		//create SpreadTable
		SpreadTable subTable =
			new SpreadTable(
				rawdataSource,
				rawdataSource,
				columnSource);

		this.setGenericSpreadTableProperties(subTable);

		// cellEditing vetoes edits on existing subscribers except in the rule column.
		subTable.addEditListener(this);
		// Create row selection model.
		VtxSingleRowSelection subscriberRowSelection =
			new VtxSingleRowSelection();

		// Shares the subscribers list so a row number in the header is also an index into the
		// list.
		subTable.getRowHeader().setItemInputHandler(
			new VtosQSubscriberPopupMenuHandler(
				subscribers,
				subscriberRowSelection,
				this));

		//Don't draw the focus cell highlight.
		grid = subTable.getGrid();

		grid.setDrawFocusCellHighlite(false);

		grid.setGridSelection(subscriberRowSelection);

		VtxTextFieldInputHandler inputHandler = null;

		inputHandler = new VtxTextFieldInputHandler();
		// Fetched once with row 0 and compared by identity in the listeners, so this control is
		// treated as the one editor for every row of the column.
		subscriberNameField = (LWTextField) inputHandler.getEditControl(grid,
			0,
			0);
		subscriberNameField.addFocusListener(this);
		subscriberNameField.addKeyListener(this);
		subscriberNameField.addTextListener(this);
		// The name column gets a text field whatever the flags are.
		grid.setColumnCellInputHandler(0,
									   inputHandler);

		// Columns 1 to 4
		if(_is804)
		{
			//3rd column
			///////////////////////////////////////////////////////////////
			// set the subscriber DB link column to use a choice menu   //
			///////////////////////////////////////////////////////////////
			int currow = 0, numRows = 0;
			String[] dbLinks;

			VtxChoiceInputHandler inputHandler2 = new VtxChoiceInputHandler();
			VdbStringResultSet schemaNameSet = null;
			String currentSchema = "";

			try
			{

				// Get the current schema
				schemaNameSet = doSQLQuery(sqlList.getSQLItem("CheckUser"));
				// The first row of the CheckUser result holds the current schema name.
				currentSchema = schemaNameSet.getItem(currow,
					0);

				// get the list of valid DB Links from the current schema
				VdbParamList bindData = new VdbParamList();
				bindData.addItem(currentSchema);
				VdbStringResultSet currentSchemaDBLinks =
					doSQLQuery(
						sqlList.getSQLItem("NavSchemaDBLinks"),
						bindData);
				//get the Number Rows from the select result.
				numRows = currentSchemaDBLinks.getNumRows();
				// Slot 0 is the local database entry, then one per link; two links give three
				// items.
				dbLinks = new String[numRows + 1];
				dbLinks[0] = "Local Database";
				for(int i = 0; i < numRows; i++)
				{
					dbLinks[i + 1] = currentSchemaDBLinks.getItem(i,
						0);
				} //for
				inputHandler2.setItems(dbLinks);
			} //try
			catch (VdbSQLException e)
			{
				VxxtTRACE.out(
					"Exception: VtosQSubscriberPage.initializePage: " +
					e.reason);
				e.printStackTrace();
			} //catch
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out(
					"Exception: VtosQSubscriberPage.initializePage: " +
					e.reason);
				e.printStackTrace();
			} //catch(...)

			// If either query failed, the handler is still installed, with no items set.
			grid.setColumnCellInputHandler(SUB_INDEX_PROTOCOL,
										   inputHandler2);
			subscriberDBLinkChoice = (LWChoice) inputHandler2.getEditControl(
				grid,
				SUB_INDEX_PROTOCOL,
				0);
			subscriberDBLinkChoice.addItemListener(this);

			//2nd column
			///////////////////////////////////////////////////////////////////
			// set the subscriber address field column to use a textfield //
			///////////////////////////////////////////////////////////////////
			inputHandler = new VtxTextFieldInputHandler();
			subscriberAddressField = (LWTextField) inputHandler.getEditControl(
				grid,
				SUB_INDEX_ADDRESS,
				0);
			subscriberAddressField.addFocusListener(this);
			subscriberAddressField.addTextListener(this);
			subscriberAddressField.addKeyListener(this);
			grid.setColumnCellInputHandler(SUB_INDEX_ADDRESS,
										   inputHandler);

			
			//4th column
			if( _is81 )
			{
				/////////////////////////////////////////////////////////////////////
				// set the subscriber rule field column to use a textfield          //
				////////////////////////////////////////////////////////////////////
				inputHandler = new VtxTextFieldInputHandler();
				// Only built when both _is804 and _is81 are set.
				ruleField = (LWTextField) inputHandler.getEditControl(
                	grid,
                	SUB_INDEX_RULE,
                	0);
				ruleField.addFocusListener(this);
				ruleField.addTextListener(this);
				ruleField.addKeyListener(this);
				grid.setColumnCellInputHandler(SUB_INDEX_RULE,
                									 inputHandler);

			}
			
			//5th column
			if( _is82 )
			{
				/////////////////////////////////////////////////////
				// set the transformation column to use a choice menu
				////////////////////////////////////////////////////
				VtxChoiceInputHandler inputHandler3 = new VtxChoiceInputHandler();

				// Slot 0 holds a fixed label from the bundle; with no transformations the choice
				// holds only that label, which selectedTransChoice handles.
				String[] xforms = _vboobj.getTransformationsList();
				String[] dispxforms = new String[xforms.length + 1];
				dispxforms[0] = m_msgBundle.getMessage("3140");
				for(int j = 0; j < xforms.length; j++)
				{
					dispxforms[j + 1] = xforms[j];
				} //for
				inputHandler3.setItems(dispxforms);

				grid.setColumnCellInputHandler(SUB_INDEX_XFORM,
											   inputHandler3);
				subscriberTransChoice = (LWChoice) inputHandler3.getEditControl(
					grid,
					SUB_INDEX_XFORM,
					0);
				subscriberTransChoice.addItemListener(this);
				subscriberTransChoice.addFocusListener(this);
			} //if
		}   // _is804

		return subTable;
	} //createTable()

	protected SpreadTable getTable()
	{
		return subscriberTable;
	} //getTable()

	private void _adjustColumns()
	{
		// ID is always shown; address and DB link are hidden for NP queues; rule needs a
		// 8.1-compatible queue table, transformation also needs _is82.
		SpreadTable subTab = subscriberTable;
		//Based on the queue table compatibility the columns are adjusted
		//Defaults incase of failure of _vboobj.isQueueTable81Compatible()

		boolean is81Compatible = false;
		boolean isNPQueue =false;
		try
		{
			// If either query throws, both stay false: rule and transformation columns hidden,
			// address and DB link shown.
			is81Compatible = _vboobj.isQueueTable81Compatible();
			isNPQueue = _vboobj.isNPQueue();
		}
		catch (VboInsufficientInitException e)
		{
			//do nothing here
		} //catch()

		subTab.setColumnVisible(SUB_INDEX_ID,
								true);
		if (_is804)
		{
			subTab.setColumnVisible(SUB_INDEX_ADDRESS,
									_is804 && !isNPQueue);
			subTab.setColumnVisible(SUB_INDEX_PROTOCOL,
									_is804 && !isNPQueue);
		}   // _is804

		if( _is81 )
		{
			subTab.setColumnVisible(SUB_INDEX_RULE,
									_is81 && is81Compatible && !isNPQueue);
		}

		if( _is82 )
		{
			subTab.setColumnVisible(SUB_INDEX_XFORM,
									_is81 && is81Compatible && _is82 && !isNPQueue);
		}

        // Widths are recomputed because the number of visible columns may have changed.
        setColumnWidths(subTab);
	} //_adjustColumns()

	//KeyListener Methods
	public void keyPressed(KeyEvent evt)
	{
	} //keyPressed()

	public void keyReleased(KeyEvent evt)
	{
	} //keyReleased()

	public void keyTyped(KeyEvent evt)
	{
		// Give this keyEvent, it might add a new data line
		if (evt.getComponent() == subscriberNameField ||
		   evt.getComponent() == subscriberAddressField ||
		   evt.getComponent() == ruleField)
		{
			// Runs on every typed character, but _addRow returns early except on the blank last
			// row.
			_addRow();
		} //if
	} //keyTyped()

	public void columnsAdded(TwoDDataSourceEvent evt)
	{
	} //columnsAdded()

	public void columnsRemoved(TwoDDataSourceEvent evt)
	{
	} //columnsRemoved()

	public void invalidateCells(TwoDDataSourceEvent evt)
	{
	} //invalidateCells()

	public void invalidateColumns(TwoDDataSourceEvent evt)
	{
	} //invalidateColumns()

	public void invalidateRows(TwoDDataSourceEvent evt)
	{
	} //invalidateRows()

	public void rowsAdded(TwoDDataSourceEvent evt)
	{
	} //rowsAdded()

	public void rowsRemoved(TwoDDataSourceEvent evt)
	{
	} //rowsRemoved()

	//KeyListener helper Methods
	//when key is typed on a column name field we need to check
	//if it added a new data line
	//if so then add it to the list.
	private void _addRow()
	{
		Grid fGrid = subscriberTable.getGrid();

		// there are 2 cases:
		// 1. user is on the current last row, user pressed a key that
		//    leads to adding new row to the table
		// 2. user is in the middle of the table, and didn't pressed anything
		//    that will add a new row
		int lastIndexinTable = fGrid.getFocusCell().row;
		// Rows above the last one never add a row.
		if(lastIndexinTable < (subscribers.size() - 1))
		{
			return;
		} //if
		try
		{
			VbosQSubscriber temp = subscribers.subscriberAtIndex(lastIndexinTable);

			// A named last row is already a subscriber, so nothing is added.
			if(!temp.name.equals(""))
			{
				return;
			} //if
			_vboobj.addSubscriber(temp);
			VbosQSubscriber newSubscriber =
				VbosQSubscriberList.createASubscriber(_vboobj.
				getNextSubscriberOrdinal());

			subscribers.addSubscriber(newSubscriber);
			((VtosQSubscriberDataSource) fGrid.getDataSource()).addRows(
				subscribers.size(),
				1);
			setModified(true, true);
		} //try
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosQSubscriberPage.keyPressedColumnNameField(): " +
							   e.getMessage());
			e.printStackTrace();
		} //catch(...)
	} //_addRow()

	public void cellEdited(TableEvent evnt)
	{
	} //cellEdited()
	
	//TableEditListener Methods
	public void cellEditing(TableEvent evnt)
	{
		// The rule column is editable on every row; other columns only on rows of new subscribers,
		// and edits elsewhere are cancelled.
		int index = evnt.getColumn();
		int row = evnt.getRow();

        //If the rule field is being edited - allow it
		if( index == SUB_INDEX_RULE )
		{
			return;
		}	//if

		if ((subscribers.subscriberAtIndex(row)).isNew)
		{
			return;
		} //if

		if(evnt instanceof Cancelable)
		{
			((Cancelable) evnt).cancel();
		} //if
	} //cellEditing()

	public void componentResized(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	public void componentHidden(ComponentEvent e)
	{
	}

    //when the panel is created the components are not layed out completely
    public void componentShown(ComponentEvent e)
    {
        // Earlier width calculations may have used a zero size, so visibility and widths are
        // redone once shown.
        _adjustColumns();
        setColumnWidths(subscriberTable);
    }

    protected void popupMenuItemPerformed()
    {
        setModified(true,true);
    }

	private static final String _getMessage(String key)
	{
		return VtosUtil.getMessage(key);
	}

	private final void _addComponent(Container cont,
									 Component comp,
									 int anchor,
									 int gridwidth,
									 int gridheight,
									 int gridx,
									 int gridy,
									 int fill,
									 Insets insets,
									 int ipadx,
									 int ipady,
									 double weightx,
									 double weighty)
	{
		VtosUtil.addComponent(cont,
							  comp,
							  anchor,
							  gridwidth,
							  gridheight,
							  gridx,
							  gridy,
							  fill,
							  insets,
							  ipadx,
							  ipady,
							  weightx,
							  weighty);
	}//_addComponent()

    //setting all columns to be of equal width
    private void setColumnWidths(SpreadTable subTab )
    {
            //find the width of the SpreadTable and give each column an equal width
            Dimension tabDim = subTab.getSize();            
            // Before layout the table reports width 0, so the page width is used instead; a
            // 645-pixel page gives 600.
            if (tabDim.width == 0)
            {
                Dimension tmpDim = getSize();
                tabDim.setSize(tmpDim.width - 45, tmpDim.height);
                //45 for the right pad
            }   // if
            
    	    Grid grid = subTab.getGrid();           
            
            
            //finds the width of the vertical sep painter     
            int correctform = subTab.getVerticalSeparatorPainter().getPreferredSize(subTab.getPaintContext()).width;
            
            //finds the number of visible columns
            int cols = 0;
            // Counted from the current visibility, so _adjustColumns must run first; it always
            // shows column 0, so at least one column counts there.
            for (int i = 0; i < grid.getColumnCount(); i++)
                if (subTab.isColumnVisible(i))
                    cols++;
            
            //make visible columns have an equal width.
            int colWidth = (tabDim.width - correctform)/cols;
            // A 600-pixel table, a 2-pixel separator and three visible columns give (600 - 2) / 3
            // = 199 each, remainder dropped.
            subTab.setColumnWidth(0, colWidth);
            subTab.setColumnWidth(1, colWidth);
            subTab.setColumnWidth(2, colWidth);
            if( _is81 )
            {
                subTab.setColumnWidth(3, colWidth);
            }

            if( _is82 )
            {
                subTab.setColumnWidth(4, colWidth);
            }
    } //setColumnWidths()
	
    private void selectedTransChoice()
    {
        Grid fGrid = subscriberTable.getGrid();
        Cell focusCell = fGrid.getFocusCell();
        
        String id;
        // With only the slot 0 label present, that label is stored rather than relying on a
        // selection.
        if(subscriberTransChoice.getItemCount() == 1)
        {
        	id = subscriberTransChoice.getItem(0);
        } // if
        else
        {
        	id = subscriberTransChoice.getSelectedItem();
        } //else
        fGrid.getDataSource().setData(focusCell.column, focusCell.row,
        	id);
        setModified(true, true);
	} //selectedTransChoice()
    
} //class VtosQSubscriberPage
