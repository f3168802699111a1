/*
 * Shows the database links of one site in a table and lets the user edit each link's using clause.
 * The constructor stores the backend object, site attributes and image loader, then builds, lays
 * out and fills the controls in that order. Selecting a row loads that link's clause into the text
 * area through setData. Each key release in the text area writes the text back into the selected
 * DBLinkAttributes through saveData and marks the page modified. onApply sends the site's dblinks
 * to the backend, and onRevert reloads them from it and reselects the previous row index.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * Listens to its own table's resize events, its grid's row selection and key events from the
 * clause area, all registered in createControls and createMastersTable.
 */
public class VtolSUUsingClausePropPage extends VtolSUCustomPropPage  implements TableResizeListener, GridRowSelectListener,KeyListener
{
	// controls
	private LWTextField 				_from;
	private LWTextArea 					_clause;
	private ScrollBox 					_clauseScrollbox;
	private LWLabel						_message;	
	protected SpreadTable				_masterList;
	protected DBLinkDataSource			_siteDataSource;
	protected SingleItemSelection		_masterSingleRowHeaderSelection;
	protected SingleRowSelection		_masterRowSelection;
	protected ArrayOneDDataSource		_masterColumnHeaderDS;
	
	// refs
	private ImageLoader 				m_imgLoader;
	/**
	 * Replaced by a fresh copy on revert; initControls fills the table from its dblinks, and
	 * onApply sends its dblinks to the backend.
	 */
	private SiteAttributes 				m_siteAttributes;
	private VbolSetupWizObj				m_obj;
  
	private static MessageBundle	msgBundle =	null;

	//initialize static members
	static
	{
		msgBundle = MessageBundle.getMessageBundle("Vtol");
	}

  	public VtolSUUsingClausePropPage(
     		VbolSetupWizObj obj
    	, 	SiteAttributes siteAttributes
		, 	ImageLoader imgLoader 
		, 	BufferedFrame aFrame
    	)
    {
    	// The page title comes from message "7056"; the fields below are assigned before
    	// createControls because createMastersTable reads m_imgLoader.
    	super(  msgBundle.getMessage("7056", false)
      	    ,	aFrame 
      	 	);
  		m_obj 				= obj;
		m_imgLoader 		= imgLoader;
      	m_siteAttributes 	= siteAttributes;
	    createControls();
		layoutComponents();
		initControls();
	}
  
  	protected void onSetActive()
    {
    	super.onSetActive();

		// Set after the base activation, so the help book and topic point at this page while it is
		// shown.
		getPS().setHelpBook("master");
		getPS().setHelpTopic("VtolSUUsingClausePropPage");
    }
  
	protected void onRevert()
    {		
		// The selection is read before initControls empties and refills the table, so the same row
		// index can be selected again; only the first index is restored, and it is a position, so
		// it marks whatever link sits there in the reloaded list.
		int selectedRows[] 		= _masterRowSelection.getSelectedRows();
		String site 			= m_siteAttributes.credentials.service;
		// The site is looked up by the service name of the current credentials, so any edits not
		// yet applied are dropped from the page.
		m_siteAttributes		= VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(site));

    	initControls();

		if ( selectedRows != null && selectedRows.length > 0 )
			_masterRowSelection.setRowSelected(selectedRows[0], true);

	}
  
  	protected void onApply()
    {
	  	// The whole dblinks array for the site is sent at once, keyed by the service name.
	  	m_obj.setDBLinkUsingClause(m_siteAttributes.credentials.service, m_siteAttributes.dblinks);
  	}
  
  	private void initControls()
    {
	    // Clearing first keeps repeated calls from onRevert from adding the same links twice.
	    _siteDataSource.removeAllRows();

		if ( m_siteAttributes != null)
		{
			_from.setText(m_siteAttributes.credentials.service);

			DBLinkAttributes dblinks[] = m_siteAttributes.dblinks;
			// dblinks must be non-null here; an empty array leaves the table empty.
			for (int i = 0; i < dblinks.length; i++)
			{
				_siteDataSource.addObject(dblinks[i]);
			}
		}

		// The clause stays read-only until a row is selected; setData makes it editable only for
		// links without a public link.
		_clause.setText("");
		_clause.setEditable(false);
	  
  	}
  
  	private void createControls()
    {
		// From field
    	_from = new LWTextField();
	    _from.setEditable(false);

		// Master List
		_masterList = createMastersTable();

		// Using Clause field
		_clause = new LWTextArea();
		// Wrapping by character lets long clauses without spaces still wrap inside the scroll box.
		_clause.setTextWrapper(CharacterWrapper.getTextWrapper());
		_clauseScrollbox = new ScrollBox(_clause, 0, 0);
		// Key releases drive saveData, which is how edits reach the link objects.
		_clause.addKeyListener(this);
  	}

	/**
	 * Writes the text area into the usingClause of the first selected row; with no selection
	 * nothing is stored.
	 */
	private void saveData()
	{
		int selectedRows[] = _masterRowSelection.getSelectedRows();

		if ( selectedRows != null && selectedRows.length > 0)
			((DBLinkAttributes)_siteDataSource.getObjectAt(selectedRows[0])).usingClause = _clause.getText();

	}

	/**
	 * Loads the first selected link into the text area. A link with a public link is read-only and
	 * gets a message: test not valid gives "7059", valid and good gives "7058", valid and not good
	 * gives "7057". A link with no public link is editable and its message is cleared.
	 */
	private void setData()
	{
		int selectedRows[] = _masterRowSelection.getSelectedRows();

		if ( selectedRows != null && selectedRows.length > 0)
		{
			DBLinkAttributes attrs = (DBLinkAttributes)_siteDataSource.getObjectAt(selectedRows[0]);

			_clause.setText(attrs.usingClause);
                        
			if ( attrs.bPublicLinkExists )
			{
				_clause.setEditable(false);
                
				// When a public link exists the three branches cover every combination of
				// bTestValid and bPublicLinkGood, so a message is always set.
				if (attrs.bTestValid && !attrs.bPublicLinkGood)
					_message.setText(msgBundle.getMessage("7057", false));
				else if (attrs.bTestValid && attrs.bPublicLinkGood)
					_message.setText(msgBundle.getMessage("7058", false));
				else if ( !attrs.bTestValid)
					_message.setText(msgBundle.getMessage("7059", false));
                
			}
			else 
			{
				// Only links without an existing public link can have their clause edited.
				_clause.setEditable(true);
				_message.setText("");
			}

		}
	}

  	private void layoutComponents()
    {
	    setLayout(new GridBagLayout());

    	LWLabel label = new LWLabel(msgBundle.getMessage("7060", false) + ":" );
		label.setLabelFor(_from);
	    _addComponent(	this
					, 	label
					, 	GridBagConstraints.WEST
                    , 	0, 1
                    , 	2, 0, 0
					,   new Insets(5,5,0,5)
					,	0, 0
					, 0.0, 0.0
					);
	    _addComponent(	this
					, 	_from
					, 	GridBagConstraints.WEST
                    , 	2, 1
                    , 	2, 0, 1
					,   new Insets(2,5,5,5)
					,	0, 0
					, 1.0, 0.0
					);
    	
		LWLabel label1 = new LWLabel(msgBundle.getMessage("7061", false) +  ":");
		label1.setLabelFor(_masterList.getGrid());
	    _addComponent(	this
					, 	label1
					, 	GridBagConstraints.WEST
                    , 	0, 1
                    , 	2, 0, 2
					,   new Insets(5,5,0,5)
					,	0, 0
					, 0.0, 0.0
					);
	    _addComponent(	this
					, 	new ScrollBox(_masterList, 0, 0)
					, 	GridBagConstraints.WEST
                    , 	1, 1
                    , 	2, 0, 3
					,   new Insets(2,5,0,5)
					,	0, 0
					, 1.0, 1.0
					);

		LWLabel label2 = new LWLabel(msgBundle.getMessage("7062", false));
		label2.setLabelFor(_clause);
	    _addComponent(	this
					, 	label2
					, 	GridBagConstraints.WEST
                    , 	0, 1
                    , 	2, 0, 4
					,   new Insets(5,5,0,5)
					,	0, 0
					, 0.0, 0.0
					);
	    _addComponent(	this
					, 	_clauseScrollbox
					, 	GridBagConstraints.WEST
                    , 	1, 1
                    , 	2, 0, 5
					,   new Insets(2,5,5,5)
					,	0, 0
					, 1.0, 1.0
					);
		
		// _message is created here, not in createControls, so setData must not run before
		// layoutComponents has finished.
		_message = new LWLabel(" ");
	    _addComponent(	this
					, 	_message
					, 	GridBagConstraints.WEST
                    , 	2, 1
                    , 	2, 0, 6
					,   new Insets(2,5,5,5)
					,	0, 0
					, 1.0, 0.0
					);
	}

	/**
	 * Besides returning the table, this sets _siteDataSource, _masterColumnHeaderDS,
	 * _masterSingleRowHeaderSelection and _masterRowSelection, which initControls, saveData,
	 * setData and onRevert rely on.
	 */
	protected SpreadTable 
	createMastersTable()
	{
			_siteDataSource = new DBLinkDataSource(m_imgLoader);

			// The column headers come from the same data source that holds the link rows.
			String columnHeaderStrings[] = _siteDataSource.getColumnHeaderStrings();
			_masterColumnHeaderDS= new ArrayOneDDataSource(columnHeaderStrings);
			SpreadTable table = new SpreadTable(_siteDataSource, _masterColumnHeaderDS,_siteDataSource);

            int columnWidth = 80;
      	    int rowHeaderWidth = 20;

	        table.setDefaultColumnWidth(columnWidth);
	        table.setRowHeaderWidth(rowHeaderWidth);

	        table.setVerticalSeparatorsVisible(false);
	        table.setHorizontalSeparatorsVisible(false);
	        table.setRowHeaderVisible(false);

			Header rowHeader = table.getRowHeader();
			if (rowHeader != null)
			{
				rowHeader.setCanMoveItems(false);
				rowHeader.setCanResizeItems(false);
			}
			Header columnHeader = table.getColumnHeader();
			if ( columnHeader != null)
			{
				columnHeader.setCanMoveItems(false);
				columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
			}
	        Grid grid = table.getGrid();
            grid.setBackground(Color.white);
	        grid.setDefaultPainter(new TextPainter());
      	    _masterSingleRowHeaderSelection = new SingleItemSelection();
	        rowHeader.setHeaderSelection(_masterSingleRowHeaderSelection);

	        // A single-row selection; the rest of the page reads only the first selected index.
	        _masterRowSelection = new SingleRowSelection();
	        grid.setGridSelection(_masterRowSelection);
            	        grid.addRowSelectListener(this);

			// Column 0 holds an image, right-justified in a fixed-width column
			grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
			ComplexAppearanceManager cam = new ComplexAppearanceManager();
			grid.setAppearanceManager(cam);
			cam.getColumnAppearance(0).setHorizontalJustify(3);
			// Column 0 is narrow for the image and column 1 is wide for the text; columnResizing
			// keeps column 0 at its width.
			table.setColumnWidth(0, 25);
            table.setColumnWidth(1, 400);
            // Registering here is what lets columnResizing veto changes to column 0.
            table.addResizeListener(this);

		return table;
	}

  	public void columnResizing(TableEvent e)
  	{
	    // Events from any other table are ignored.
	    if (e.getSource() == _masterList)
	    {
    		int col = e.getColumn();
    		if (col == 0)
    		{
      			// The resize of column 0 is vetoed only when the event supports cancelling;
      			// otherwise it goes through.
      			if (e instanceof oracle.ewt.event.Cancelable)
				    ((oracle.ewt.event.Cancelable)e).cancel();
    		}
	    }
  	}

	public void columnResized(TableEvent e) { }
  	public void rowResizing(TableEvent e) { }
  	public void rowResized(TableEvent e) { }
  	public void rowSelecting(GridEvent e)	{	}

  	public void rowDeselecting(GridEvent e) {	}

  	/**
   	* Handles row selection from the Grid.
   	*/
  	public void rowSelected(GridEvent e)
  	{
  		// setData refreshes the text area and message for the newly selected link.
  		if (e.getSource() == _masterList.getGrid()) 
  		{
			setData();
	    }
  	}

	/**
	* Handles row deselection from the Grid.
	*/
  	public void rowDeselected(GridEvent e)
	{
  		// Clears the clause only when no row remains selected; when another row takes over,
  		// rowSelected refreshes the area instead. The message label is left as it was.
  		if (e.getSource() == _masterList.getGrid()) 
  		{
			int selectedRows[] = _masterRowSelection.getSelectedRows();

			if ( selectedRows == null || selectedRows.length == 0 )
			{
				_clause.setText("");
				_clause.setEditable(false);
			}
	    }
	}

	/**
	 * Every key release in the clause area, including keys that do not change the text, saves the
	 * text and marks the page modified.
	 */
	public void keyReleased( KeyEvent e ) 
	{
        if( e.getComponent() == _clause )
		{
			saveData();
			setModified(true);
		}

	}

    public void keyPressed( KeyEvent e ){}

    public void keyTyped( KeyEvent e ){}

}
