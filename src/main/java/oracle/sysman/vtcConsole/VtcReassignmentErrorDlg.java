package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.Dimension;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduReassignmentFailure;
import oracle.sysman.vtx.VtxSTableUtil;

/**
  * Reassignment error message box that lists each failed object
  * with its type and the reason of the failure.
  **/
class VtcReassignmentErrorDlg extends AppAlert 
{
	/**
	 * Column indices follow the order of colNames in addControls: name, type, details.
	 */
	static final int	m_iNameCol = 0;
	static final int	m_iTypeCol = 1;
	static final int	m_iDetailsCol = 2;

	/**
	 * Null until addControls runs; getPreferredSize tests for null and then returns the superclass
	 * size unchanged.
	 */
	EMMultiColumnWidget m_table = null;


	/**
	  * Create a dialog that describes the failures that occured during reassignment.
	  **/
	public VtcReassignmentErrorDlg( BufferedFrame theParent, String strOldOwner, String strNewOwner, VduReassignmentException objReassignExc )
	{
		super( theParent, "", 1, 5 );
		setResizable( true );
		addControls( strOldOwner, strNewOwner, objReassignExc.reason );
	}

	private void addControls( String strOldOwner, String strNewOwner, VduReassignmentFailure[] eReasons )
	{
		MessageBundle		msgBundle = MessageBundle.getMessageBundle("Vtc");
		String titl   = msgBundle.getMessage("4006", false, new String[] { strOldOwner, strNewOwner });

		setMessage( titl );

		// Column names:
		String[]	colNames = new String[] 
				{
				msgBundle.getMessage( "4002", false ), 
				msgBundle.getMessage( "4003", false ),
				msgBundle.getMessage( "4007", false )
				};
		oracle.ewt.dataSource.ArrayOneDDataSource	colHeaders = new oracle.ewt.dataSource.ArrayOneDDataSource( colNames );
		// Sized to one row per failure up front, so the loop only sets cells and adds no rows. An
		// empty failure array gives an empty table.
		ArrayTwoDDataSource		tableData = new ArrayTwoDDataSource( colNames.length, eReasons.length );

		// Layout the table...
		LWComponent panel = new LWComponent();
		panel.setLayout( new BorderLayout() );
		m_table = new EMMultiColumnWidget( tableData, colHeaders, null /* column widths */, panel );
		
		// add the exceptions to the table...
		for( int i = 0; i < eReasons.length; i++ ) 
		{
			tableData.setData( m_iNameCol, i, eReasons[i].strObject );
			tableData.setData( m_iTypeCol, i, eReasons[i].strType );
			tableData.setData( m_iDetailsCol, i, eReasons[i].strReason );
		}
		
		LWLabel lbl = new LWLabel( msgBundle.getMessage("1121", false) );
		panel.add( "North", lbl );
		panel.add( "Center", m_table );
		// The label's mnemonic targets the inner grid, not the wrapping widget.
		lbl.setLabelFor( m_table.getGrid() );

		// make sure that every component that the label is on gets the appropriate mnemonic
		MnemonicUtils.processMnemonic( panel );

		setExtraComponent( panel );
	}

	
	public void addNotify()
	{
		super.addNotify();
		// Runs after super.addNotify so the table is attached before its columns are sized to
		// their contents.
		VtxSTableUtil.autoResizeAllColumns( m_table.getTable() );
	}

	
	// Shrink the dialog when the details column is much wider than the name and type columns
	public java.awt.Dimension getPreferredSize()
	{
		java.awt.Dimension	dim =  super.getPreferredSize();
		
		// Return the dimension of the dlg if the table hasn't been created yet.
		if( m_table == null )
			return dim;

		// new size of the dialog is old - extra column space
		int		iNameWidth = m_table.getTable().getColumnWidth( m_iNameCol );
		int		iTypeWidth = m_table.getTable().getColumnWidth( m_iTypeCol );
		int		iDetWidth = m_table.getTable().getColumnWidth( m_iDetailsCol );

		// resize the dialog if the details column is wider than double name + type
		// and remove the excess from the dialog 
		int		iExtra = iDetWidth - ( 2 * (iNameWidth + iTypeWidth) );
		if( iExtra > 0 )
			dim.width -= iExtra;
		return dim;
	}
}
