/*
 * Lets the user choose which schemas from the snapshot master site go to one snapshot site, using
 * two spread tables (master schemas and chosen schemas) and add/remove buttons that move Schema
 * objects between them. The constructor builds the controls, lays them out, then fills both tables
 * through initControls. Applying checks each chosen schema by connecting at the master (asking for
 * a password when needed) and, if the schema already exists at the snapshot site, there too. It
 * then stores the schemas that passed on the wizard object and rebuilds the tables. Reverting
 * reloads the site attributes from the wizard object and rebuilds the tables.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

public class VtolSUSnapSchemaPropPage extends VtolSUCustomPropPage implements TableResizeListener,  ActionListener {
		
	private EwtContainer  _controlPanel;
	private PushButton    _addBtn;
	private PushButton    _removeBtn;

	protected SpreadTable                _snapList;
	protected MultipleItemSelection           _schemaMultiRowHeaderSelection;
	protected MultipleRowSelection     _schemaRowSelection;
	protected SchemaDataSource         _snapDataSource;
	protected ArrayOneDDataSource      _snapColumnHeaderDS;
	
	protected SpreadTable                _masterList;
	protected MultipleItemSelection           _masterMultiRowHeaderSelection;
	protected MultipleRowSelection     _masterRowSelection;
	protected SchemaDataSource         _masterDataSource;
	protected ArrayOneDDataSource      _masterColumnHeaderDS;
	
	/**
	 * Master site read once from the wizard object in the constructor; used to list master schemas
	 * and to test master connections.
	 */
	private SiteAttributes  m_masterSite;
	
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	
	private ImageBundle          m_imgBundle;
	private ImageLoader          m_imgLoader;
	
	/**
	 * Snapshot site being edited; replaced by onRevert. When null, initControls leaves both tables
	 * empty and verifySchemas does nothing.
	 */
	private SiteAttributes          m_siteAttributes;
	private VbolSetupWizObj  m_obj;
		
	public VtolSUSnapSchemaPropPage(VbolSetupWizObj obj,
									SiteAttributes siteAttributes,
									BufferedFrame   frame,
									ImageLoader imgLoader) {
		super(msgBundle.getMessage("7015", false),frame);        
		
		m_imgLoader  = imgLoader;
        	        		
		m_obj  = obj;
		m_siteAttributes  = siteAttributes;
		
		// Must be set before initControls runs, since loadMasterSchemas reads it.
		m_masterSite = m_obj.getSnapshotMaster();		
		
		// Order matters: createControls creates the data sources and tables that layoutComponents
		// places and initControls fills.
		createControls();
		layoutComponents();
		initControls();	
	}
	
	/**
	 * Created lazily on first use, which is during createControls when the button images are
	 * loaded.
	 */
	protected ImageBundle getImgBundle() {		
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
		}
		return m_imgBundle;
	}

	protected void onSetActive() {
		super.onSetActive();
                   getPS().setHelpBook("master");
                   getPS().setHelpTopic("VtolSUSnapSchemaPropPage");
	}
	
	//
	// Ok Reset to orginal value
	//
	protected void onRevert() {
		// The service name is taken from the current attributes before they are replaced and
		// serves as the key for the stored copy.
		String service = m_siteAttributes.credentials.service;

		// create a fresh copy of the site attributes from the wizard object
		m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(service));
		
		// Rebuilds both tables from the fresh attributes, discarding any unapplied moves.
		initControls();
	}
	
	protected void onApply() {
		verifySchemas();
	}
	
	//
	// Verify the selected schemas and store the valid ones for the snapshot site
	//
	private void verifySchemas() {

		if ( m_siteAttributes == null) {
			return;
		}

		Vector validSchemas     = new Vector();
		Vector invalidSchemas   = new Vector();

		int numRows = _snapDataSource.getRowCount();
        for ( int i = 0; i < numRows; ++i) {
			Schema schema = (Schema) _snapDataSource.getObjectAt(i);

			// A schema that cannot be validated at the master is left out of the saved list and
			// named in the alert below.
			if ( getMasterSitePassword(schema) == false) {
				invalidSchemas.addElement(schema);				
				continue;
			}
			
			// This check may show errors or a password dialog, but its outcome does not change
			// whether the schema is counted as valid.
			checkIfExistsAtSnaphotSite(m_siteAttributes, schema);
			
			validSchemas.addElement(schema);
		}

		if ( invalidSchemas.size() > 0) {
			Schema[] problems = new Schema[invalidSchemas.size()];
			invalidSchemas.copyInto(problems);

			// Names are joined with ", " and every third name starts a new line; for five names A
			// to E the text is "A, B, C,\nD, E".
			String str = "";
			for ( int i = 0; i < problems.length;  ++i) {
				if ( i > 0) {
					if ( i%3 > 0) {
						str += ", ";
					}else {
						str += ",\n";
					}
				}
				str += problems[i].name;
			}

			// The message text comes first and the joined schema names are appended to it.
			String msg = msgBundle.getMessage("7016", false);
			msg += str;
			AppAlert appAlert = new AppAlert(getFrame(), 0, 1);				
			appAlert.setMessage(msg);
			appAlert.runAlert();
		}
        
        // The valid set is saved even when it is empty, which clears the snapshot schemas for this
        // service.
        Schema[] vSchemas = new Schema[validSchemas.size()];
        validSchemas.copyInto(vSchemas);

        m_obj.setSnapshotSchemas(
                m_siteAttributes.credentials.service,
                vSchemas);

        // this is to move the valid schemas to snapshot site and invalids
        // to the master site list
        initControls();
	}
	
	//
	// Make sure the user inputed password credentials for the Master Site 
	//
	private boolean getMasterSitePassword(Schema  schema) {	
					
		// First tries any password already on the schema; if that fails or none is set, a modal
		// dialog asks for one. Here, success after the dialog means only that schema.password is
		// non-null.
		boolean haveValidPassword = false;
	    // if we have password initialized & check if connects
		if ( schema.password != null) {			
			haveValidPassword =  doConnect(m_masterSite, schema);
		}
				
		if ( haveValidPassword == false) {
			String prompt = msgBundle.getMessage("7017", false) + "?";
								
			PasswordDlg dlg  = new PasswordDlg(getFrame(),prompt, m_masterSite,4,schema, m_obj);
			dlg.doModal();
			haveValidPassword = (schema.password != null);			
		}
		return haveValidPassword;
	}
	
	//
	//
	// check if exist at the site and if not connected then and does not have 
	// valid password ...ask for it
	//
	//
	private void checkIfExistsAtSnaphotSite(SiteAttributes siteAttributes,
											Schema         schema) {
		// Schemas absent at the snapshot site need no password there, so the method returns early.
		// Database errors are shown to the user and not passed on.
		try {												
			if ( m_obj.doesSchemaExist(
								siteAttributes.credentials.service,
								schema.name) == false) {
				return;
			}
			
			
			boolean connected = false;
			// If has a password chk if its valid else ask for valid IO
			if ( schema.password != null)	{
				// A stored password is tried first so the user is only prompted when it is missing
				// or rejected.
				connected = doConnect(siteAttributes, schema);
			}
			
			if ( connected == false) {
				String prompt = msgBundle.getMessage("7017", false) + "?";
				
				PasswordDlg dlg  = new PasswordDlg(getFrame(),
												   prompt, siteAttributes,
												   4, 
												   schema,
												   m_obj);
				dlg.doModal();
				
			}
		}
		catch(VdbSQLException e) {
			VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
		}	
		catch(VdbLostConnectionException e) {
			VtolUtility.displayError(getFrame(), e.reason);
		}
	}
	
	/**
	 * Success means canConnect returned without throwing. Either database exception counts as
	 * failure, and no message is shown here.
	 */
	private boolean doConnect(SiteAttributes siteAttributes, Schema   schema) {

		boolean connected = false;
		try {			
			m_obj.canConnect(siteAttributes.credentials.service,
											schema.name,
											schema.password);

			connected = true;
		}
		catch(VdbSQLException e) {
		}	
		catch(VdbLostConnectionException e) {
		}	
		
		return connected;
	}
	
	/**
	 * Adds every master schema whose name matches none of the selected schemas, each with a null
	 * password. If the master has A, B and C and B is selected, A and C are added.
	 */
	private void loadMasterSchemas(SiteAttributes master,
					Schema[]  selectedSchemas) {
		try 	{			
			String[] allSchemas = m_obj.loadSchemas(master.credentials.service);

			for ( int k = 0; k < allSchemas.length; ++k) {
				boolean found = false;
				for ( int t = 0; t < selectedSchemas.length; ++t) {
					found = selectedSchemas[t].name.equals(allSchemas[k]);
					if ( found) {
						break;
					}
				}
				
				if ( found == false) {
					_masterDataSource.addObject(new Schema(allSchemas[k], null));
				}
			}
		}
		catch(VdbLostConnectionException e) 		{
			VtolUtility.displayError(getFrame(), e.reason);
		}		
		catch(VdbSQLException e) {
			VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
		}
	}
	
	/**
	 * Both tables are cleared first so repeated calls (revert, apply) do not duplicate rows. The
	 * enabled state of the buttons is not recomputed here.
	 */
	private void initControls() {
		_snapDataSource.removeAllRows();
	    _masterDataSource.removeAllRows();
	    
	    if ( m_siteAttributes != null) {	    
		    Schema[]  schemas = m_siteAttributes.schemas;
		    for ( int j = 0; j < schemas.length; ++j) {
		    	_snapDataSource.addObject(schemas[j]);
		    }			
		    loadMasterSchemas(m_masterSite, schemas);
	    }
	}
	
	private void createControls() {
		_controlPanel  = new EwtContainer();
		_addBtn        = new PushButton(getImgBundle().getImage("3008"));
		_removeBtn     = new PushButton(getImgBundle().getImage("3009"));
	
		// Create spread tables
		_snapList      = createSnapTable();	
		_masterList    = createMasterTable();	
		
		_addBtn.addActionListener(this);
		_removeBtn.addActionListener(this);				
	}
	
	private void layoutComponents() {	
		setLayout(new GridBagLayout());		
		_controlPanel.setLayout(new GridBagLayout());
		
		
		// Add master schemas
		
		LWLabel   masterSchemasLabel = 
			new LWLabel(msgBundle.getMessage("7019", false) + ":");
		// Binding the label to the table grid ties the label to that grid.
		masterSchemasLabel.setLabelFor(_masterList.getGrid());
			
		_addComponent(_controlPanel,
					  masterSchemasLabel,
					  GridBagConstraints.WEST,
					  2,
					  1,
					  1,
					  0,
					  0, new Insets(5,5,2,5),
					  0, 0, 1.0, 0);
	
		_addComponent(_controlPanel,
					  new ScrollBox(_masterList, 0, 0),
					  GridBagConstraints.WEST,					  					
					  1,
					  3,
					  1,
					  0,
					  1, new Insets(0,5,0,5),
					  0, 0, 1.0, 1.0);

		_addComponent(_controlPanel,
					  _addBtn,
					  GridBagConstraints.CENTER,					  					
					  0,
					  1,
					  1,
					  1,
					  1, new Insets(5,5,5,5),
					  0, 0, 0, 1.0);
		
		_addComponent(_controlPanel,
					  _removeBtn,
					  GridBagConstraints.CENTER,					  					
					  0,
					  1,
					  1,
					  1,
					  2, new Insets(5,5,5,5),
					  0, 0, 0, 1.0);
		
			
		// ADD Snapshot Schemas
		
		LWLabel   snapSchemasLabel = 
								new LWLabel(msgBundle.getMessage("7020", false) + ":");
					
		snapSchemasLabel.setLabelFor(_snapList.getGrid());
		_addComponent(_controlPanel,
					  snapSchemasLabel,
					  GridBagConstraints.WEST,
					  2,
					  1,
					  1,
					  2,
					  0, new Insets(2,5,2,5),
					  0, 0, 1.0, 0);
		
		_addComponent(_controlPanel,
					  new ScrollBox(_snapList, 0, 0),
					  GridBagConstraints.WEST,					  					
					  1,
					  3,
					  1,
					  2,
					  1,
					  new Insets(0,5,2,5),
					  0, 0, 1.0, 1.0);
		
		// Add panel
		_addComponent(this,
					  _controlPanel,
					  GridBagConstraints.WEST,					  					
					  1,
					  1,
					  1,
					  0,
					  0, new Insets(5,5,5,5),
					  0, 0, 1.0, 1.0);
		
	}
	
	/**
	 * Selected rows are all copied to the master list before any are deleted, so the indexes still
	 * refer to the original rows while copying.
	 */
	private void onRemove() {
         int[] rowIndexes = _schemaMultiRowHeaderSelection.getSelectedItems();
		 
		 if ( rowIndexes != null && rowIndexes.length > 0) {

		     //  Move from the snap list to master list
		     for ( int i = 0; i < rowIndexes.length; ++i) {
		         Schema  schema =  (Schema)_snapDataSource.getObjectAtRow(rowIndexes[i]);
		         _masterDataSource.addObject(schema);
			     }

		     // Remove from the snap list in reverse
		     for ( int j = rowIndexes.length - 1; j >= 0; --j) {
		         _snapDataSource.removeRowAt(rowIndexes[j]);
				 }
		     }
		 
		 // Each button is enabled only while its source list has rows. The page is marked modified
		 // even when nothing was selected.
		 _addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
	     _removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);	

		 setModified(true);
		 }
	
	/**
	 * Mirror of onRemove: copies the selected master rows to the snapshot list, then deletes them
	 * from the master list in reverse index order.
	 */
	private void onAdd() {
		 int[] rowIndexes = _masterMultiRowHeaderSelection.getSelectedItems();
		 
		 if ( rowIndexes != null && rowIndexes.length > 0) {
			 //  Move from the master list to snap list
			 for ( int i = 0; i < rowIndexes.length; ++i) {
		         Schema  schema =  (Schema)_masterDataSource.getObjectAtRow(rowIndexes[i]);
		         _snapDataSource.addObject(schema);
			 }

			 // Remove from the master list in reverse
			 for ( int j = rowIndexes.length - 1; j >= 0; --j) {
		         _masterDataSource.removeRowAt(rowIndexes[j]);
			 }
		 }
		
	     _addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
		 _removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);	

		 setModified(true);
		 }
	
	/**
	 * Also sets _snapDataSource as a side effect. The same data source is passed as both the cell
	 * data and the row header data.
	 */
	protected SpreadTable createSnapTable() {
			
		_snapDataSource     = new SchemaDataSource(m_imgLoader);
		String[] headers = _snapDataSource.getColumnHeaderStrings();
		
		_snapColumnHeaderDS = new ArrayOneDDataSource(headers);
		
		SpreadTable   table = new SpreadTable(_snapDataSource,
				_snapColumnHeaderDS,
				_snapDataSource);
		setRMSpreadTableProperties(table);
		
		Header   rowHeader = table.getRowHeader();
		Grid                  grid       = table.getGrid();
		_schemaMultiRowHeaderSelection      = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_schemaMultiRowHeaderSelection);

		_schemaRowSelection = new MultipleRowSelection();
		grid.setGridSelection(_schemaRowSelection);
		
        // column 0 for selection
        grid.setColumnPainter(0,new FixedAlignmentPainter(new ImagePainter(null, 0)));
		final ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
		grid.setAppearanceManager(appMgr);
		appMgr.getColumnAppearance(0).setHorizontalJustify(3);
			
		table.setColumnWidth(0, 25);	
		table.setColumnWidth(1, 150);
					
		table.addResizeListener(this);
		
		return table;
	}
	
	/**
	 * Built the same way as the snapshot table, but bound to _masterDataSource and its own
	 * selection objects, which onAdd reads.
	 */
	protected SpreadTable createMasterTable() {
		
		_masterDataSource     = new SchemaDataSource(m_imgLoader);
		String[] headers = _masterDataSource.getColumnHeaderStrings();
			
		_masterColumnHeaderDS = new ArrayOneDDataSource(headers);
			
		SpreadTable   table = new SpreadTable(_masterDataSource,
												_masterColumnHeaderDS,
												_masterDataSource);
		setRMSpreadTableProperties(table);
			
		Header   rowHeader       = table.getRowHeader();
		Grid     grid            = table.getGrid();
		_masterMultiRowHeaderSelection      = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_masterMultiRowHeaderSelection);
	
		_masterRowSelection = new MultipleRowSelection(); 
		grid.setGridSelection(_masterRowSelection);
		
		// column 0 for selection
		grid.setColumnPainter(0,new FixedAlignmentPainter(new ImagePainter(null, 0)));
		final ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
		grid.setAppearanceManager(appMgr);
		appMgr.getColumnAppearance(0).setHorizontalJustify(3);
				
		table.setColumnWidth(0, 25);	
		table.setColumnWidth(1, 150);
							
		table.addResizeListener(this);
			
		return table;
	}

	//----- Resize listener --------------------------------------------------
	
	public void columnResizing(TableEvent event) { 
		// prevent the user from resizing the selection column

		if ( event.getSource() == _snapList || event.getSource() == _masterList) {
			// Only column 0 of either table is protected. Other columns, and events from other
			// sources, resize normally.
			if ( event.getColumn() == 0 && event instanceof Cancelable) {
				((Cancelable)event).cancel();
			}
		}
	}

	public void columnResized(TableEvent event) {}
	public void rowResizing(TableEvent event) {}
	public void rowResized(TableEvent event) {}

	//----- ActionListener ---------------------------------------------------
	public void actionPerformed(ActionEvent evt) {
		// The source is compared by identity with the two buttons, which registered this page as
		// their listener in createControls.
		if (evt.getSource() == _addBtn) {
		    onAdd();
		}
		else if(evt.getSource() == _removeBtn) {
		    onRemove();
		}
	}
	
}
