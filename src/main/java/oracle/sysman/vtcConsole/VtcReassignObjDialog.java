package oracle.sysman.vtcConsole;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
  *	Dialog that presents the user with a list of reassignees
  * that the tracked objects can be reassigned to
  **/
class VtcReassignObjDialog extends AppAlert implements ItemListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	private ArrayTwoDDataSource	m_tableData;
	/**
	 * Column count of the table source; it has to equal the number of header strings built in
	 * addControls.
	 */
	private static final short	m_iCols = 2;
	// Can't change the following colIdx's without changing
	// m_colHeaders
	private static final short	m_iNameColIdx = 0;
	private static final short	m_iTypeColIdx = 1;
	private String				m_strNewOwner = new String( "" );

	private oracle.ewt.dataSource.ArrayOneDDataSource				m_colHeaders;
		
	// UI components
	private EwtContainer						m_panel;
	private EMMultiColumnWidget					m_table;
	private oracle.ewt.lwAWT.LWLabel	m_lblReassignTo;
	private oracle.ewt.lwAWT.LWChoice	m_chReassignTo;


	/**
	  * Create a reassignment dialog that shows the requested list
	  * of object and a dropdown menu with reassignees
	  **/
	public VtcReassignObjDialog( BufferedFrame theParent,
		String strTitle, 
		VduOwnedObject reassignObjs[], String[] strTargetOwners, 
		String strInitSelection )
	{
		super( theParent, "", 2, 13 );
		setTitle( strTitle );

		// Do internal initialization
		_internalInit( theParent );

		// Init the lists
		initOwnedObjs( reassignObjs );	
		// Runs after _internalInit, because both loaders write into the table source and the
		// choice that addControls creates.
		initReassignees( strTargetOwners, strInitSelection );
	}
	/**
	  * Create the dialog's content area
	  **/ 
	private void _internalInit( BufferedFrame theParent )
	{
		setResizable( true );

		// lay out all the controls
		addControls();	
	}
	/**
	  * Lay out all of the controls in the panel. Translate the labels. 
	  **/
	private void addControls()
	{
		VtxGBPanel	panel = new VtxGBPanel();

		setMessage( m_msgBundle.getMessage( "4001", false ) );

		// Initialize reassign to label
		m_lblReassignTo = new oracle.ewt.lwAWT.LWLabel( m_msgBundle.getMessage( "4004", false ) );
		panel.add( m_lblReassignTo, 
			0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0,
			5, 20, 10, 0 );

		// Init the target owners choice menu
		m_chReassignTo = new LWChoice();
		// The dialog listens to its own choice so m_strNewOwner follows each selection the user
		// makes.
		m_chReassignTo.addItemListener( this );
		panel.add( m_chReassignTo, -1, 1, 0, 1, 0, 
			GridBagConstraints.NORTHWEST, 1, 0, 0, 5, 0, 5 );
		m_lblReassignTo.setLabelFor( m_chReassignTo );

		// Column names:
		m_colHeaders = new oracle.ewt.dataSource.ArrayOneDDataSource( 
			new String[] 
				{ 
					m_msgBundle.getMessage( "4002", false ), 
					m_msgBundle.getMessage( "4003", false ) 
				} );

		// Starts with zero rows; initOwnedObjs adds one row per object. Cells are addressed as
		// (column, row).
		m_tableData = new ArrayTwoDDataSource( m_iCols, 0 );
		m_table = new EMMultiColumnWidget( m_tableData, m_colHeaders, null /* column widths */, panel );
		panel.add( m_table, 0, 2, 2, 1, 1, GridBagConstraints.NORTHWEST,  
					1.0, 1.0, 10, 10, 15, 10 );

		// Both columns are registered as expanding, so neither stays at a fixed width when the
		// resizable dialog grows.
		m_table.addExpandingColumn( m_iNameColIdx );
		m_table.addExpandingColumn( m_iTypeColIdx );

		setHelpBook( "master" );
		setHelpTopic( "VtcReassignObjDialog" );

		setExtraComponent( panel );
		// process the mnemonics of the labelled components
		MnemonicUtils.processMnemonic( panel );
	}
	
	/** Load array of reassignees ****/
	private void initReassignees( String strTargetOwners[], String strInitSelection )
	{
		// Fill in the choice
		for( int i = 0; i < strTargetOwners.length; i++ )
			m_chReassignTo.addItem( strTargetOwners[ i ] );

		// try to set the selection
		m_chReassignTo.select( strInitSelection );
		// Stores the passed-in value itself rather than reading it back from the choice, so
		// getNewOwner returns it until an item is selected.
		m_strNewOwner = strInitSelection;
	}
	
	/** Load all the objects that will be reassigned ***/
	private void initOwnedObjs( VduOwnedObject reassignObjs[] )
	{
		// display a wait cursor...
		VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

		// Rows are added first so that setData writes into rows 0..length-1 that already exist. An
		// empty array adds no rows and leaves the table empty.
		m_tableData.addRows( 0, reassignObjs.length );
		for( int i = 0; i < reassignObjs.length; i++ )
		{
			m_tableData.setData( m_iNameColIdx, i, reassignObjs[i].strName );
			m_tableData.setData( m_iTypeColIdx, i, reassignObjs[i].strType );
		}

		// restore the cursor
		VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
	}
	
	/**
	  * The new owner that was selected if we need to pass off the info... 
	  **/
	public String getNewOwner()
	{
		return m_strNewOwner;
	}
	/**
	  * ItemStateListener interface method
	  * Indicates that a new target owner was selected... note it... 
	  **/
	public void itemStateChanged( ItemEvent e )
	{
		// Only SELECTED events change the owner; the DESELECTED event for the previous item is
		// ignored.
		if( e.getStateChange() == ItemEvent.SELECTED )
			m_strNewOwner = m_chReassignTo.getSelectedItem();
	}
}
