package oracle.sysman.vtce;

import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxOutput;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Read-only view of the log entries of one event occurrence. Row selection is not exposed.
 */
public class VtceEventLog
	extends
		VtcxView 
	implements 
		SelectionComponent
{


	// Message Bundle Handler
	private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

	
	private static final String column_Entry = "ENTRY";
	private static final String column_Author = "AUTHOR";
	private static final String column_Timestamp = "TIMESTAMP";
			
	private VTCEEventViewer   m_client = null;
	private VdeEventOccurrence	m_serverObject = null;
	private VxxOEMKey         m_EMKey    = null;

	/**
	 * Indexes of the result columns. Only the first three are listed in getColumnVector().
	 */
	private final int m_entry = 0;
	private final int m_author = 1;
	private final int m_timestamp = 2;
	private final int m_timezone = 3;
	
				          
	//Initialised the components
	public VtceEventLog(
		EventPane eventPane,
		VTCEEventViewer   client )
	{    
		// call the super constructor
		super( eventPane );
			
		m_client = client;
		// The server object and session key are read once, when the view is constructed.
		m_serverObject = (VdeEventOccurrence) m_client.getServerVboObject();
		m_EMKey = m_client.getSessionKey();
	}

	public boolean init()
	{
		boolean isInit = false;
	
		// Make sure we catch any exceptions
		try
		{
			// A CORBA SystemException is shown to the user. Any other throwable has its stack
			// trace printed, and init() then returns false.
			try 
			{
				isInit = super.init();
			}	
			catch (SystemException se) 
			{
				//
				// Catch any SystemExceptions thrown by the Vtc Server
				//
				showCorbaExceptionAlert(se);
			}
		}
		catch (Throwable t) 
		{
			//
			// Any un-expected exception is printed
			//
			t.printStackTrace();
		}

		return isInit;
	}


	protected void releaseCachedResultSet(VdbCachedResultSet crs )
	{
		m_serverObject.releaseEventLogEntries( crs );
	}
	

	protected VdbCachedResultSet getCachedResultSet()
	{
		VdbCachedResultSet crs = null;

		//
		// Get the log entries from the server
		//
		try 
		{
			crs =
				m_serverObject.getLogEntriesCRS();
		} catch (VdbSQLException e) {
			e.printStackTrace();
		} catch (VdbLostConnectionException e)	{
			e.printStackTrace();
		}
		// Null when the SQL query fails or the connection is lost. The stack trace is printed
		// first.
		return crs;
	}


	public Selection[] getSelectedItems()
	{
		// Returns null rather than an empty array.
		return null;

	}




	//
	/**
	 * Return a vector which is the column vector of all columns
	 * of crs that we want to show.
	 */
	protected Vector getColumnVector()
	{
		// The order must match getColumnHeaders(): entry, author, timestamp.
		Vector columns = new Vector();
	            
		columns.addElement(column_Entry);
		columns.addElement(column_Author);
		columns.addElement(column_Timestamp);
					
		return columns;
	}


	//
	//	return an array of column headers for this client.
	//
	protected String[] getColumnHeaders()
	{
		return new String[] 
		{ 
			m_msgBundle.getMessage("5000",false),
			m_msgBundle.getMessage("5001",false),
			m_msgBundle.getMessage("5002",false)
		};
	}


	//
	//  Sets the CellInputHandler 
	//  
	public void setColumnCellInputHandlers()
	{
		// set the default handler, this will select entire row instead of individual cells
		getMultColWidget().setGridDefaultInputHandler(new VtcxViewCIHandler(this));

		// Column 0 (the entry text) absorbs extra width.
		getMultColWidget().addExpandingColumn(0);
	}
	

	
	/**
	 * mouseDoubleClicked
	 * shows the log entry of the double-clicked row in an output window.
	 * 
	 * @param row the row index on which the double click occurred
	 */
	protected void mouseDoubleClicked(int row)
	{
		VxxtTRACE.out("mouseDoubleClicked Called", 2);	
		
		// Column 0 of the clicked row holds the entry text, which is shown whole in a 600 by 400
		// window.
		VtcxOutput output = new VtcxOutput( 
		getContainer(),
        	m_msgBundle.getMessage("4805", false),
		false,   (String) getDataSource().getData(0, row));

		output.setSize(600, 400);
		output.setVisible (true);  
	}	


 	private WebApplication getContainer() {
		return EventPane.getContainer();
	}
}
