/*
 * Shows the replicated objects of a snapshot group in a sortable table, and lets the user add
 * objects through a wizard, remove selected objects, and generate replication support for one
 * selected object. Three lists keep the page's state: the objects loaded from the group, the
 * objects added since then, and the loaded objects marked for removal. Each add or remove merges
 * these lists and writes the result back to the group object through updateBackend. onCreatePage
 * must run before initializePage, because it builds the table, its data source and the buttons
 * that initializePage fills and enables. Generate and add then call reinitBackend, which
 * reinitializes the group and reloads the whole page.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves four listener roles: button clicks arrive in actionPerformed, table selection changes in
 * rowSelected and rowDeselected, work requests in execute, and resize events in columnResizing.
 */
public class VtolSnapshotGroupObjectsPage extends VtolRMPropertyPage implements ActionListener,GridRowSelectListener,WorkExecutioner,TableResizeListener
{

	// ---------------------------------------------------------------------------
	// Members
	// ---------------------------------------------------------------------------
	private EwtContainer				 _objectsPanel;
    private LWButton             _generateBtn;
    private LWButton             _addButton;
    private LWButton             _removeButton;
    private ButtonBar            _buttonPanel;
	private VtolSortableTable	        _objList;
    /**
     * Row model behind _objList, with one VbolRepObject per row. Row indexes from the grid
     * selection are mapped back to objects through getObjectAtRow.
     */
    private VtolRepObjectDataSource     _objDataSource;
    private ArrayOneDDataSource     _objColumnHeaderDS;

	private String                      _generateText;
	private String                      _addText;
	private String                      _editText;
	private String                      _removeText;
	private String                      _showText;
	private String                      _schemaText;
	private String                      _typeText;
	private boolean                     isCreating = true;
    private String                      _groupname;
    /**
     * Objects read from the group by the last initializePage. onRemove and addRepObjects test
     * membership here to tell loaded objects from newly added ones.
     */
    private VxxlRepObjectList           existing_repobjs = new VxxlRepObjectList();
    /**
     * Objects added since the last load that were not already loaded.
     */
    private VxxlRepObjectList           objects_adding   = new VxxlRepObjectList();
    /**
     * Loaded objects the user chose to remove, each carrying its bDropObject flag.
     */
    private VxxlRepObjectList           objects_removing = new VxxlRepObjectList();
	/**
	 * The group being edited. setObject replaces it with the narrowed snapshot group.
	 */
	private VbolRepGroup	obj;
	private static MessageBundle	msgBundle = MessageBundle.getMessageBundle("Vtol");
	private VtolRepObjectsSQLList       _sqlList;
	private VboDBServer                 _server;
    /**
     * The session and server are kept only so they can be handed to the add wizard in onAdd.
     */
    private VdbIDLSession                 _session;
    
    public VtolSnapshotGroupObjectsPage( VbolRepGroup obj,
										 VboDBServer server,
										 VdbIDLSession session )
	{
		super( msgBundle.getMessage( "9026",false ), obj );

		this.obj = obj;
		_server = server;
        _session = session;
		_sqlList = new VtolRepObjectsSQLList();
		setReinitOnApply(true);
	}
    
    /**
     * Keeps obj in step with the base page's object, so calls made through obj and through
     * getObject() reach the same group.
     */
    public void setObject(VboObject object)
    {
        super.setObject(object);
        
        // Narrowing to a snapshot group is what lets onGenerateSupport and onAdd treat obj as a
        // VbolSnapshotGroup.
        obj = VbolSnapshotGroupHelper.narrow(object);
    }

	// ---------------------------------------------------------------------------
	// Methods
	// ---------------------------------------------------------------------------

	/**
	 * Creates all of the components for the Property page.
	 */
	protected void onCreatePage()
	{
		// First load all of the translated strings
		LoadTranslatedStrings();

		// Create all of the components
		_objectsPanel = new EwtContainer();
		// createObjectTable also creates _objDataSource, so this call must come before anything
		// that adds rows.
		_objList = createObjectTable();
		_buttonPanel = new ButtonBar();
		_generateBtn = new LWButton( _generateText );
		_addButton = new LWButton( _addText );
		_removeButton = new LWButton( _removeText);

		// Set up all of the "Display Properties" for the components
		_generateBtn.setLeftmost(true);
		_generateBtn.setRightmost(true);

		_generateBtn.addActionListener(this);
		_addButton.addActionListener(this);
		_removeButton.addActionListener(this);

		// Set Layouts for the containers
		setLayout(new GridBagLayout());
		_objectsPanel.setLayout(new GridBagLayout());

		// Add buttons to the ButtonBar
		_buttonPanel.add(_addButton);
		_buttonPanel.add(_removeButton);

		// Add all of the components to the pages
		_addComponent(_objectsPanel, new ScrollBox(_objList, 0, 0),
			17, 1, 10, 10, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);
		_addComponent(_objectsPanel, _buttonPanel, 18, 2, 1, 3, 0, 10, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
		_addComponent(_objectsPanel, _generateBtn, 13, 2, 1, 2, 5, 10, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _objectsPanel, 17, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, .5);
	}

	/**
	 * Rebuilds the page from the group. The three lists and the table rows are cleared first, so
	 * repeated calls from reinitBackend do not duplicate rows. This also means any pending add or
	 * remove state is discarded.
	 */
	protected void initializePage()
	{
            existing_repobjs.removeAllObjects();
            objects_adding.removeAllObjects();
            objects_removing.removeAllObjects();
            _objDataSource.removeAllRows();

		// Display the table of objects
		try
		{
            // The flag is cleared before reinit, so it triggers at most one reinit per
            // reinitBackend call.
            if ( m_bReinit )
            {
                m_bReinit = false;
                obj.reinit();
            }
            obj.init(7);

            _groupname = obj.getObjectName();

			// Each object goes into both the table and existing_repobjs. Later, onRemove uses that
			// list to decide whether a removed row needs a drop prompt.
			VbolRepObject[] objects = obj.getRepObjects();
			for( int i=0;i<objects.length;i++)
			{
				System.out.println( "initializePage type = " + objects[i].type);
                _objDataSource.addObject(objects[i]);
                existing_repobjs.addObject(objects[i]);
			}
			// After a reload nothing is selected, so generate and remove start disabled. If init
			// fails, these lines are skipped and the buttons keep their earlier state.
			_generateBtn.setEnabled(false);
			_removeButton.setEnabled(false);
			_addButton.setEnabled(true);

		}
		catch(VboInitFailureException ex)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame(this),
					ex.reason );
			ex.printStackTrace();
		}
        catch( VboInsufficientInitException ex )
        {
        	VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
        }
		// Set the help topic
		setHelpBook("master");
		// The help topic is set even when loading the group failed.
		setHelpTopic("VtolSnapshotGroupObjectsPage");
	}


	// ---------------------------------------------------------------------------
	//   Methods for getting translated strings from the Message Bundle
	// ---------------------------------------------------------------------------
	private void LoadTranslatedStrings()
	{
		_generateText = msgBundle.getMessage( "3550", false);
		// The add label gets "..." because the button opens a wizard. The schema label gets a
		// trailing ":".
		_addText = msgBundle.getMessage( "9003", false) + "...";
		_removeText = msgBundle.getMessage( "9019", false);
		_schemaText = msgBundle.getMessage( "9004", false) + ":";
		_typeText = msgBundle.getMessage( "9027", false);
		_showText = msgBundle.getMessage( "9025", false);
	}

	/**
	 * Acts only on the first selected row. The grid uses SingleRowSelection, so there is at most
	 * one. With no selection, nothing happens. A SQL error is shown together with its statement,
	 * and a lost connection with its reason.
	 */
	private void onGenerateSupport()
	{
			// The narrowing happens before the selection is checked, so it runs even when there is
			// nothing to generate.
			VbolSnapshotGroup group = VbolSnapshotGroupHelper.narrow(obj);
			int[] rows = _objList.getGrid().getGridSelection().getSelectedRows();

			if (rows == null || rows.length == 0)
			{
			}
			else
			{
				VbolRepObject repobj = _objDataSource.getObjectAtRow(rows[0]);
				try
				{
					group.generateSnapshotReplicationSupport(repobj);
				}
				catch( VdbSQLException ex)
				{
					VtolUtility.displayError( VtxWindowsUtil.getFrame(this),
							ex.reason, ex.sqlStmt );
				}
	            catch( VdbLostConnectionException ex)
	            {
					VtolUtility.displayError( VtxWindowsUtil.getFrame(this),
							ex.reason );
	            }
			}
	}

	/**
	 * Handles events.  For a particular action the method is called that
	 * handles that action.
	 */
	public void actionPerformed (ActionEvent e)
	{
		// Generate and add are each followed by reinitBackend, which rebuilds the table and clears
		// the pending lists. Remove does not reload, so its pending removals stay in
		// objects_removing.
		if (e.getSource() == _generateBtn )
			{
				onGenerateSupport();
				reinitBackend();
			}
		else if (e.getSource() == _addButton)
			{
				onAdd();
				reinitBackend();
			}
		else if (e.getSource() == _removeButton)
				onRemove();
	}

	/**
	 * Opens the snapshot group wizard with a title made from the group name and its master link.
	 * For example, a group named SG1 with link DBL gives "SG1 DBL". Uses getObject() rather than
	 * obj. A wizard creation failure is only traced and is not shown to the user.
	 */
	private void onAdd()
	{
		VtoDBDynamicWizard wiz = new VtoDBDynamicWizard(this.getImageLoader(), true,true);
		VboObject obj1 = getObject();
		try {
			VbolSnapshotGroup group = VbolSnapshotGroupHelper.narrow(obj1);
			String h2 = group.getObjectName();
			h2 += " ";
			h2 += group.getLinkToMaster();
			wiz.createWizard(new VtolSnapshotGroupWizard( h2,_session,0,_server),VtxWindowsUtil.getFrame(this));
		} catch (VboInsufficientInitException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame( this),
					msgBundle.getMessage("2003",false));
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out("VtoCreationFailureException in VtolRepObjectsPage.onAdd" + e.getMessage());
		}
	}
	/**
	 * Sorts each selected row into one of two cases. A loaded object is queued in objects_removing
	 * with a drop flag. An object added since the last load is simply taken out of objects_adding.
	 * The table rows are then deleted and the merged lists are written back.
	 */
	private void onRemove()
	{
            int[] rows = _objList.getGrid().getGridSelection().getSelectedRows();	

            boolean all = true;
            boolean dropObj = false;
            if ( rows != null )
            {
                if ( rows.length > 0 )
                {
                    for( int i = 0; i < rows.length;i++ )
                    {
                        VbolRepObject repobj = _objDataSource.getObjectAtRow(rows[i]);
                        if ( repobj != null )
                        {
                            if ( inExistingObjects( repobj ) )
                            {
                                String[] args = new String[1];
                                args[0] = repobj.schema + "." + repobj.name;
                                String message = msgBundle.getMessage("9454", false, args);
                                // The dialog is shown for each loaded object while all stays true.
                                // A reply of 3 or 2 stops the prompting and fixes dropObj (true or
                                // false) for this object and every later one. For example, with
                                // three loaded rows, replying 0 and then 2 drops the first object
                                // and keeps the second and third without a third prompt.
                                if ( all )
                                {
                                    VtolDropObjDialog aDialog = new VtolDropObjDialog(
                                        VtxWindowsUtil.getFrame(this), 
                                            message,
                                                getImageLoader());
                                    int ret = aDialog.doModal();
                                    if ( ret == 3 )
                                    {
                                        all = false;
                                        dropObj = true;
                                    }
                                    else if ( ret == 2 )
                                    {
                                        all = false;
                                        dropObj = false;
                                    }
                                    else if ( ret == 4 ) // CANCEL
                                    {
                                        // Returning here skips the row deletion and updateBackend.
                                        // Objects already queued in objects_removing during this
                                        // call stay there.
                                        return;
                                    }
                                    else
                                    {
                                        // Any other reply sets the drop flag for this object only:
                                        // true when the reply is 0. The next loaded object is
                                        // prompted again.
                                        dropObj = ret == 0;
                                    }
                                }
                                
                                repobj.bDropObject = dropObj;
                                objects_removing.addObject(repobj);
                            }
                            else
                            {
                                objects_adding.removeObject(repobj);
                            }
                        }
                    }
                }
            }
            if ( rows != null )
            {
                if ( rows.length > 0 )
                {
                    // Deleting from the highest index down keeps the indexes of rows not yet
                    // deleted valid, when the selection lists rows in ascending order.
                    for( int i = rows.length - 1; i >= 0;i-- )
                    {
                        _objDataSource.removeRowAt(rows[i]);
                    }
                }
            }
            
		// Save the changes to the backend
        updateBackend();
		setModified(true, true);
		_removeButton.setEnabled(false);
		_generateBtn.setEnabled(false);
	}
	
	/**
	 * Returns the group's replication site count. It falls back to 1 after showing the error when
	 * the lookup fails.
	 */
	private int getNumSites()
	{
		int result = 1;
		try {
			result = obj.getCountRepSites();
		} catch (VboInsufficientInitException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame( this),
					msgBundle.getMessage("2003",false));
		} catch (VdbSQLException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame( this),
					e.reason,e.sqlStmt);
		} catch (VdbLostConnectionException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame( this),
					e.reason);
		}
		return result;
	}

    /**
     * A null or empty list returns with no change. Every object in the list is appended to the
     * table. Only objects that were not loaded are queued as additions. An object that is in the
     * removal queue is taken out of it, which cancels its removal.
     */
    public void addRepObjects( VxxlRepObjectList rolist )
    {
        if ( rolist == null || rolist.getSize() < 1 )
            return;
            
        boolean flag = true;
        boolean flag2 = true;

		int i = 0;
        
        Enumeration e = rolist.elements();
        while( e.hasMoreElements() )
        {
            VbolRepObject repobj = (VbolRepObject)e.nextElement();
            
            if ( !inExistingObjects( repobj ) )
            {
                // New objects are queued with useExisting and copyRows both set to true.
                repobj.useExisting = flag;
                repobj.copyRows = flag2;

                objects_adding.addObject(repobj);
            }
            if ( inObjectsRemoving( repobj ) )
            {
                // findObject gives the index in the list, which removeObject then uses to take the
                // entry out.
                int k = objects_removing.findObject(repobj);
                objects_removing.removeObject(k);
            }
        
            _objDataSource.addObject(repobj);
        }
        
        updateBackend();
        
		setModified(true, true);

		_removeButton.setEnabled(true);
    }

    /**
     * Builds the group's full member list from the loaded objects minus the removal queue,
     * followed by the additions. For example, loaded A, B, C with B queued for removal and D added
     * gives A, C, D, with B passed as the removal list.
     */
    private void updateBackend()
    {
        VxxlRepObjectList backend_adding = new VxxlRepObjectList();
        Enumeration ee = existing_repobjs.elements();

        while( ee.hasMoreElements() )
        {
            VbolRepObject repobj = (VbolRepObject)ee.nextElement();
            if ( objects_removing.isObjectInList(repobj) )
            {
                continue; // it's in the removing list, so it is not kept
            }
            backend_adding.addObject(repobj);
        }

        // add objects that's in the list of adding 
        ee = objects_adding.elements();

        while( ee.hasMoreElements() )
        {
            VbolRepObject repobj = (VbolRepObject)ee.nextElement();
            backend_adding.addObject(repobj);
        }
        
		try
		{
            // When no objects remain, the group is emptied with removeAllObjects instead of being
            // given an empty array.
            if ( backend_adding.getSize() == 0 )
                obj.removeAllObjects();
            else
            {
                VbolRepObject[] objects = 
                    new VbolRepObject[backend_adding.size()];
                backend_adding.copyInto(objects);
                obj.setRepObjects(objects);
            }
            // The removal list is always passed, so an emptied list replaces earlier entries. Its
            // bDropObject flags tell the group whether to drop each object.
            {
                VbolRepObject[] objects_r = 
                    new VbolRepObject[objects_removing.size()];
                objects_removing.copyInto(objects_r);
                obj.setObjectsRemoving(objects_r);
            }
		}
        catch( VboInsufficientInitException ee2 )
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame(this),
                                  msgBundle.getMessage("2003",false) );
        }   

    }
    
    /**
     * An object counts as loaded when findObject finds it, that is, returns anything other than
     * -1.
     */
    private boolean inExistingObjects( VbolRepObject repobj )
    {
        boolean result = false;

        if ( existing_repobjs.findObject( repobj ) != -1 )
            result = true;

        return result;
    }

    private boolean inObjectsRemoving( VbolRepObject repobj )
    {
        boolean result = false;
        
        if ( objects_removing.findObject( repobj ) != -1 )
            result = true;

        return result;
    }
        
	/**
	 * Builds the alternate key dialog for repobj, passing the page's object narrowed to the base
	 * replication type.
	 */
	private void promptForAlternateKey( VbolRepObject repobj )
	{
	    new VtolSetAltKeyDialog( VtxWindowsUtil.getFrame(this),
	                                       VbolRMBaseObjectHelper.narrow( this.getObject()),repobj);
	}


	// ---------------------------------------------------------------------------
	// Methods for displaying data in a component 
	// ---------------------------------------------------------------------------

	/**
	 * Display a table of the objects.
	 */
	protected VtolSortableTable createObjectTable()
	{
		// The data source's header strings become a one-dimensional source for the table's column
		// headers.
		_objDataSource = new VtolRepObjectDataSource(this.getImageLoader());
		String[] colheads = _objDataSource.getColumnHeaderStrings();
		_objColumnHeaderDS = new ArrayOneDDataSource (colheads);
		VtolSortableTable objTable = new VtolSortableTable
		(_objDataSource, _objColumnHeaderDS, null);
		objTable.setColumnWidth(1, 100);
		objTable.setColumnWidth(2, 90);
		objTable.setColumnWidth(3, 80);
		objTable.setColumnWidth(4, 70);
		objTable.setColumnWidth(5, 120);
        // Column 5 stays visible only when isOracleVersion("8.0") holds.
        if ( !isOracleVersion( "8.0" ) )
        {
            objTable.setColumnVisible(5,false);
        }
		Grid grid = objTable.getGrid();
		// Single row selection is what lets onGenerateSupport, rowSelected and rowDeselected read
		// only rows[0].
		SingleRowSelection selection = new SingleRowSelection();
		grid.setGridSelection(selection);
		grid.addRowSelectListener(this);
		// Column 0 draws an image with fixed alignment. Its width of 25 is held by columnResizing,
		// which cancels any resize of that column.
		grid.setColumnPainter(0, new FixedAlignmentPainter(
			new ImagePainter(null, 0)));
		ComplexAppearanceManager columnAppearanceManager =
			new ComplexAppearanceManager();
		grid.setAppearanceManager(columnAppearanceManager);
		columnAppearanceManager.getColumnAppearance(0).setHorizontalJustify(
			3);
		objTable.setColumnWidth(0, 25);
		objTable.addResizeListener(this);
		// Columns 6 to 8 exist in the data source but are always hidden.
		objTable.setColumnVisible(6, false);
		objTable.setColumnVisible(7, false);
		objTable.setColumnVisible(8, false);

		return objTable;
	}

    /**
     * A work request runs the same path as the generate button: generate support, then reload the
     * page.
     */
    public void execute( WorkExecutionEvent e )
    {
        onGenerateSupport();
        reinitBackend();
    }
    
	/**
	 * Cancels any attempt to resize the icon column, so that it keeps
	 * its fixed width.
	 */
	public void columnResizing(TableEvent e)
	{
	    
		if (e.getSource() == _objList)
		{
			if (e.getColumn() == 0)
			{
				// The resize can only be cancelled when the event implements Cancelable. Otherwise
				// the column is resized anyway.
				if (e instanceof Cancelable)
					((Cancelable) e).cancel();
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

	public void rowSelecting(
		GridEvent e)
	{
    }

	public void rowDeselecting(
		GridEvent e)
	{
    }

    /**
     * Row is selected
     */
	public void rowSelected(
		GridEvent e)
    {
		// Events from any other grid are ignored.
		if ( ( e.getSource() == _objList.getGrid() ) )
        {
            int[] rows = _objList.getGrid().getGridSelection().getSelectedRows();
            if (rows.length > 0)
            {
                VbolRepObject repobj = _objDataSource.getObjectAtRow(rows[0]);

                System.out.println( "=====selections = " + rows[0]);
                System.out.println( "======= repobj = " + repobj );
                
                // Generate is enabled only for packages, package bodies and snapshots. Remove is
                // enabled for any selected object.
                if ( ( repobj.type == RepObjType.PACKAGE ||
                       repobj.type == RepObjType.PACKAGE_BODY ||
                       repobj.type == RepObjType.SNAPSHOT ) )
                    _generateBtn.setEnabled(true);
                else
                    _generateBtn.setEnabled(false);

                _removeButton.setEnabled(true);
            }
        }
    }

    /**
     * Row is de-selected
     */
    public void rowDeselected(
		  GridEvent e)
    {
		// Re-evaluates the buttons from whatever selection remains. When nothing is left selected,
		// both generate and remove are disabled.
		if ( ( e.getSource() == _objList.getGrid() ) )
        {
            int[] selected_rows = _objList.getGrid().getGridSelection().getSelectedRows();
            if ( ( selected_rows != null ) && ( selected_rows.length > 0 ) )
            {
                VbolRepObject repobj = _objDataSource.getObjectAtRow(selected_rows[0]);
                if ( ( repobj.type == RepObjType.PACKAGE ||
                       repobj.type == RepObjType.PACKAGE_BODY ||
                       repobj.type == RepObjType.SNAPSHOT ) )
                    _generateBtn.setEnabled(true);
                else
                    _generateBtn.setEnabled(false);
                _removeButton.setEnabled(true);
            }
            else
            {
                _generateBtn.setEnabled(false);
                _removeButton.setEnabled(false);
            }
        }
    }

    /**
     * Set only by reinitBackend. initializePage reads it and clears it before calling reinit on
     * the group.
     */
    private boolean m_bReinit = false;

    /**
     * Raising the flag makes the following initializePage call reinit before init. That reload
     * clears the pending add and remove lists.
     */
    private void reinitBackend()
    {
        m_bReinit = true;
        showReady();
        initializePage();
    }
}
