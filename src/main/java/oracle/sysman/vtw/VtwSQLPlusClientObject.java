package oracle.sysman.vtw;

import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbw.VbwCommandException;
import oracle.sysman.vbw.VbwInitSQLPlusException;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtx.VtxShowHistoryDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtwSQLPlusClientObject.java
 *
 * Main logic class of SQL*Plus Worksheet.
 */

class VtwSQLPlusClientObject implements CommandListener, VtaDbConnectDialogCallback,
									FocusListener, MouseListener, ComponentListener, 
									WindowListener, Runnable
{
	private static final int MAXSTRINGLENGTH = 20 ;

	/**
		member variables
	*/
	private VbwSQLPlus					m_vbwSQLPlus = null;
	private VtwSQLPlusComponent			m_VtwSQLPlusComponent;
	private VtwClientComponent			m_client;

	private VtwInputComponent			inComponent = null;
	private VtwOutputComponent			outComponent = null;

	private BufferedFrame				m_frame = null;
	private VxxRingBuffer				m_cmdHistory = null; // VtwConnectHistoryItem or String
	private int							m_currentIndex = -1;
	private String						m_lastDir = null;

	private Thread						m_executionThread = null;
	
	private static final int RUNNING_NOTHING			= 0;
	private static final int RUNNING_DOOPEN				= 1;
	private static final int RUNNING_DOEXECUTE			= 2;
	private static final int RUNNING_DORUNSCRIPT		= 3;
	private static final int RUNNING_DOCONNECT			= 4;
	private int m_runningOperation = RUNNING_NOTHING;	// Indicates :
														//  - What is being executed
														//  - Whether an operation has already got the execution lock

	private boolean										_fontPrefSet = false;
	private VtwResultThread								m_resultThread = null ;

	/**
		Constructor
	*/
	VtwSQLPlusClientObject(VtwSQLPlusComponent c, BufferedFrame frame)
	{
		// References to other objects
		m_VtwSQLPlusComponent = c;							// Main SQL*Plus GUI
		m_client = m_VtwSQLPlusComponent.getVtwClientComponent() ;
		m_frame = frame ;
		m_frame.addComponentListener(this);
		m_frame.addWindowListener(this);

		// Main look'n feel objects
		inComponent = new VtwInputComponent() ;
		inComponent.getTextArea().selectAll() ;
		inComponent.setClientObject(this);
		inComponent.getTextArea().setBackground(Color.white);

		outComponent = new VtwOutputComponent(!m_client.wasAlternateLogin()) ;
		outComponent.setClientObject(this);

		// Worker objects (Called by GUI for executing user commands)
		m_vbwSQLPlus = m_client.getSQLPlusObject();

		// The history of commands executed
		m_cmdHistory = new VxxRingBuffer(50);
	}

	Component getInputComponent()
	{
		return inComponent ;
	}

	Component getOutputComponent()
	{
		return outComponent ;
	}

	VxxRingBuffer getCommandHistory()
	{
		return m_cmdHistory ;
	}

	/**
		Registers this object for all worksheet commands.
	*/
	void setCommandAdapter(SystemCommandAdapter adapter)
	{
		// Each id registered here needs a case in commandIssued, whose default branch ignores
		// anything else.
		adapter.addCommandListener(this, 11010) ;
		adapter.addCommandListener(this, 15000) ;
		adapter.addCommandListener(this, 15008) ;
		adapter.addCommandListener(this, 15012) ;
		adapter.addCommandListener(this, 15002) ;
		adapter.addCommandListener(this, 15001) ;
		adapter.addCommandListener(this, 15003) ;
		adapter.addCommandListener(this, 15004) ;
		adapter.addCommandListener(this, 15005) ;
		adapter.addCommandListener(this, 15006) ;
		adapter.addCommandListener(this, 15007) ;
		adapter.addCommandListener(this, 15010) ;
		adapter.addCommandListener(this, 15011) ;
		adapter.addCommandListener(this, 15013) ;
		adapter.addCommandListener(this, 15014) ;
	}

	void setVbwSQLPlusObject(VbwSQLPlus sqlPlus)
	{
		if( m_vbwSQLPlus == sqlPlus )
			return ;
		m_vbwSQLPlus = sqlPlus ;
	}

	/***************************************************************************/
	//	Handle Process
	/***************************************************************************/
	/**
		Initializes the SQL*Plus process and starts the result thread.
	*/
	boolean initialize()
	{	
		int OPEN_DB = 0;
		if( m_client.wasAlternateLogin() )
		{
			OPEN_DB = 1 ;
		}
		else
		{
			OPEN_DB = 3 ;
		}
			// Only VbwInitSQLPlusException aborts start-up with false. The other failures are
			// shown, and start-up continues to the result thread.
			try
			{
				// Initialize and start a SQLPlusProc thread.
				m_vbwSQLPlus.initProcess(OPEN_DB);
			}
			// toBeCaught #1 : Thrown if it is unable to find SQL*Plus for the ORACLE_HOME.
			catch (VbwInitSQLPlusException ise)
			{
				VxxtTRACE.stackTrace(ise);
				String msg = ise.reason ;
				AppAlert alert = new AppAlert(m_frame, msg, 0, 9);
				alert.setHelpBook("master");
				alert.setHelpTopic("VtwInitProcessFailureAlert") ;
				alert.runAlert();

				VxxtTRACE.out("caught VbwInitSQLPlusException.", 16);
				return false ;		
			}
			// toBeCaught #2 : Thrown if an error occurs during SQLPlus initialisation.
			catch (VbwCommandException cmdException)
			{	
				VxxtTRACE.stackTrace(cmdException);
				// Show the appropriate Alert.
	            String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2000",false);				 
	            msg = msg + cmdException.reason;
	            AppAlert alert = new AppAlert(m_frame,msg, 1, 1);			
	            alert.runAlert();
			}
			// toBeCaught #3 : Thrown if sqoeHandler could not be constructed.
			catch (VboInitFailureException ife)
			{
				VxxtTRACE.stackTrace(ife);	
				AppAlert alert = new ExceptionAlert(m_frame, ife);
				alert.runAlert();
			}
			// toBeCaught #4 : Thrown if an internal nls error occurs.
			catch (SystemException sysEx)
			{
				VxxtTRACE.stackTrace(sysEx);
				AppAlert alert = new ExceptionAlert(m_frame, sysEx);
				alert.runAlert();
			}
		//start the resultthread here 
		m_resultThread = new VtwResultThread(m_vbwSQLPlus,this) ;
		m_resultThread.start() ;
		// Connect with the credentials given at launch
		if( m_client.wasAlternateLogin( ) &&  m_client.getCredentials() != null )
			doConnect( m_client.getCredentials() );
		return true ;
	}

	/**
		Constructs the address descriptor (present as tnsnames.ora connect identifier) so that it
		conforms to the connect identifier syntax.
	*/
	private String buildAddressDescriptor(String addrDesc)
		throws InvalidSyntaxException, NLException
	{
		NVFactory nvFactoryObj = new NVFactory();
		NVNavigator nvNavigatorObj = new NVNavigator();
		NVPair nvPairObj =	nvFactoryObj.createNVPair(addrDesc);
		NVPair adrsList = null ; 
		String connectDescriptor = "(DESCRIPTION=" ;


		//If an Address List exists, we place the first address(which has a port number) in the 
		//Descriptor line.If there is no Address List, we look for a single address. If the 
		//address contains a port number then we place it inside the address descriptor

		adrsList = nvNavigatorObj.findNVPairRecurse(nvPairObj,"address_list");

		if( adrsList != null )
		{
			for( int i = 0; i < adrsList.getListSize(); i++ )
			{
				if( nvNavigatorObj.findNVPair(adrsList.getListElement(i),"port") != null )
				{
					connectDescriptor += adrsList.getListElement(i).toString();
					break ;
				}
			}
		}
		else
		{
			NVPair addr = nvNavigatorObj.findNVPairRecurse(nvPairObj,"address");
			if( nvNavigatorObj.findNVPair(addr,"port") != null )
			{
				connectDescriptor += addr.toString() ;
			}
		}

		// Then we look for a SID or SERVICE_NAME and place it under the connect_data line 
		NVPair connect;
		// SID takes precedence, and SERVICE_NAME is used only when no SID is found anywhere in the
		// tree. With neither, no CONNECT_DATA is written.
		connect = nvNavigatorObj.findNVPairRecurse(nvPairObj,"SID");

		if( connect != null )
		{
			connectDescriptor += "(CONNECT_DATA="+connect.toString()+")";
		}
		else
		{
			connect = nvNavigatorObj.findNVPairRecurse(nvPairObj,"SERVICE_NAME");
			if( connect != null )
			{
				connectDescriptor += "(CONNECT_DATA="+connect.toString()+")";
			}
		}

		connectDescriptor += ")";
		return connectDescriptor ;
	}

	/**
		Sends the SQL*Plus CONNECT command to execute
		May be called when the user confirms the connect dialog
		or internally to connect automatically
		on launching with credentials
	*/
	boolean doConnect( VxxTargetCredentials cred )
	{
		// Builds "CONNECT user/password[@descriptor][ AS role]". For example, user u, password pw,
		// role SYSDBA and no service give "CONNECT u/pw AS SYSDBA".
		String cmd = "CONNECT " ;

		String username = cred.username == null ? "" : cred.username ;

		// An empty username or password is accepted only after an alternate login, so "CONNECT /"
		// can be sent. Otherwise the user is alerted and nothing is executed.
		if( ! m_client.wasAlternateLogin() && username.equals("") )
		{
			String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2006",true);
			AppAlert alert = new AppAlert(m_frame, msg, 1, 1) ;
			alert.runAlert() ;
			return false ;
		}
		cmd += username + "/" ;

		String password = cred.password == null ? "" : cred.password ;

		if( ! m_client.wasAlternateLogin() && password.equals("") )
		{
			String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2007",true);
			AppAlert alert = new AppAlert(m_frame, msg, 1, 1) ;
			alert.runAlert() ;
			return false ;
		}
			
		cmd += password ;
		String descriptor ;
		if( cred.service != null && !cred.service.equals("") )
		{
			// A known TNS alias is expanded to its address and normalized by
			// buildAddressDescriptor. An unknown service is tried as host:port:sid by
			// constructServiceString.
			descriptor = m_client.getTNSAddressOfService( cred.service ) ;

			//if no TNS address is known, build the connect string from the service entered
			if(descriptor == null)
			{
				descriptor = constructServiceString(cred.service);

				cmd += "@" + descriptor ;		
				VxxtTRACE.out("VTW - Connection service name : " + descriptor) ;
			}

			//otherwise, construct the connect string from the TNS address
			else
			{
				VxxtTRACE.out("VTW - Descriptor before parsing : " + descriptor) ;

				try
				{
					// On a parse error the raw TNS address text follows the @ unchanged.
					descriptor = buildAddressDescriptor(descriptor);
				}
				catch (InvalidSyntaxException e)
				{
					VxxtTRACE.out("Exception during parse: " + e) ;
				}
				catch (NLException e)
				{
					VxxtTRACE.out("Exception during parse: " + e) ;
				}

				VxxtTRACE.out("VTW - Descriptor after parsing : " + descriptor) ;	
				cmd += "@" + descriptor ;		
			}
		}
		// The role is compared ignoring case, so "normal" is omitted as well.
		if( cred.role != null && ! cred.role.equals("") &&	! cred.role.equalsIgnoreCase("NORMAL") )
		{
			// We don't append " AS NORMAL" for default credential
			cmd += " AS " + cred.role ;
		}

		// Add to display
		inComponent.getTextArea().append( getDisplayText(cred) ) ;
		inComponent.getTextArea().selectAll() ;

		boolean isConnect = false ;

		// Execute CONNECT command on SQL*Plus
		try
		{
			m_vbwSQLPlus.execCommand( cmd ) ;
			// History gets the credentials object rather than the command string, and only when
			// execCommand did not throw, so a failed CONNECT leaves no entry.
			m_cmdHistory.addElement(new VtwConnectHistoryItem(cred)) ;
			resetCurrentCommandIndex() ;
			isConnect = true ;
		}
		catch( VbwCommandException ce )
		{
			VxxtTRACE.stackTrace(ce) ;
			AppAlert alert = new ExceptionAlert(m_frame, ce) ;
			alert.runAlert() ;
		}
		m_resultThread.resetSleepingTime() ;
		return isConnect ;
	}

	/**
		Turns a "host:port:sid" service into a connect descriptor; anything else is returned unchanged.
	*/
	private static String constructServiceString(String service)
	{

		String result = service;
		if (result != null)
		{
			try
			{
				//retrieve host,port and sid
				int colon = result.indexOf(':');
				if (colon >= 0)
				{
					String host = result.substring(0, colon);

					int colon2 = result.indexOf(':', colon+1);
					if (colon2 >= 0)
					{
						String port = result.substring(colon+1, colon2);

						// A non-numeric port throws NumberFormatException, which is caught below,
						// and a port of zero or less returns early; both leave the service text
						// unchanged. The port text itself, not portNo, goes into the descriptor,
						// so "01521" stays "01521".
						int portNo = Integer.parseInt(port);
						if (portNo <= 0)
							return result;

						String sid = result.substring(colon2+1);
						// A blank SID, as in "dbhost:1521:", also returns the text unchanged.
						if (sid == null || sid.trim().equals(""))
							return result;

						//construct the connect string
						result = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
								host + ")(PORT=" + port + "))(CONNECT_DATA=(SID=" +
								sid + ")))";
					}
				}
			}
			catch (StringIndexOutOfBoundsException se)
			{
				VxxtTRACE.stackTrace(se);
			}
			catch (Exception e)
			{
				VxxtTRACE.stackTrace(e);
			}
		}	
		return result ;
	}

	static String getDisplayText(VxxTargetCredentials cred)
	{
		String displayed = "Connect ";

		if( cred.username == null )
			displayed += "/" ;
		else
			displayed += cred.username + "/" ;

		if( cred.password != null && ! cred.password.equals("") )
			displayed += "****" ;

		if( cred.service != null && ! cred.service.equals("") )
		{
			displayed += "@" + constructServiceString(cred.service);
		}

		// Mirrors the command doConnect builds, but the password shows as **** only when
		// non-empty, and the service shows as constructServiceString returns it rather than as the
		// TNS descriptor.
		if( cred.role != null &&
			! cred.role.equals("") &&
			! cred.role.equalsIgnoreCase("NORMAL") )
		{
			// We don't append " AS NORMAL" for default credential
			displayed += " AS " + cred.role ;
		}

		return displayed ;
	}

	public void setResult( Object result )
	{
		// Strings go to the output area. An exception whose reason is SQLPLUS_PROCESS_EXITED shuts
		// the application down instead of showing an alert. Other result types are ignored.
		if( result instanceof String )
		{
			outComponent.showOutput( (String) result) ;
		}
		else if( result instanceof VbwCommandException )
		{
			String reason = ((VbwCommandException)result).reason ;
			if( reason != null &&  (reason.equals("SQLPLUS_PROCESS_EXITED")) )
			{
				notifySQLPlusExited() ;
			}
			else
			{
				AppAlert alert = new ExceptionAlert(m_frame, (VbwCommandException)result) ;
				alert.runAlert() ;
			}
		}
	}

	/**
		Tells the user that SQL*Plus has exited and shuts the application down.
	*/
	void notifySQLPlusExited()
	{
		// Prompt info
		String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2001",false);
		AppAlert alert = new AppAlert(m_frame,msg, 2, 1) ;
		alert.runAlert() ;		
		// Prepare for exiting
		m_VtwSQLPlusComponent.doAppExit(false) ;
		m_resultThread.setRunning(false) ;
	}

	public void cleanUp()
	{	
		// Stops the result thread first, then releases the SQL*Plus object. Any exception from
		// that step is swallowed so shutdown continues. A start that failed (no SQL*Plus) made no
		// result thread.
		if (m_resultThread != null)
			m_resultThread.setRunning(false) ;
		if (m_vbwSQLPlus != null)
		{
			try
			{
				m_vbwSQLPlus.cleanUp() ;
			}
			// Catch everything else, after all we are cleaning up ...
			catch (Exception ex)
			{
			}
		}
	}
	/***************************************************************************/
	// CommandAdapter
	/***************************************************************************/
	public void commandIssued(CommandEvent ce)
	{                              
		int cmdId = ce.getCommandId();
		switch( cmdId )
		{
			// Connect, execute, run script and open go through the worker thread and the single
			// execution lock. The other commands run directly on the calling thread.
			case 11010:		// connect
				runThreadedOperation(RUNNING_DOCONNECT);
				break;
			case 15000:		// execute
				runThreadedOperation(RUNNING_DOEXECUTE);
				break;
			case 15001:		// show history
				doShowHistory();
				break;
			case 15002:		// stop
				doStop() ;
				break;	
			case 15003:		// cut
				doCut();
				break;
			case 15004:		// copy
				doCopy();
				break;
			case 15005:		// paste
				doPaste() ;
				break ;	
			case 15006:		// select all
				doSelectAll() ;
				break ;	
			case 15007:		// clear all
				doClearAll() ;
				break ;	
			case 15008:		// run script
				runThreadedOperation(RUNNING_DORUNSCRIPT);
				break;
			case 15010:		// save output as
				doSaveOutputAs();
				break;
			case 15011:		// save input as
				doSaveInputAs();
				break;
			case 15012:		// open
				runThreadedOperation(RUNNING_DOOPEN);
				break;
			case 15013:		// previous command
				doPrevCommand() ;
				break ;	
			case 15014:		// next command
				doNextCommand() ;
				break ;	
			default:
				break ;
		}

	} //end commandIssued

	/***************************************************************************/
	/*
		Executes the text from input component
	*/
	protected void doExecute()
	{
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, inComponent) ;

		String cmd = inComponent.getInput() ;
		boolean connect = false ;
		// When the input still equals the text of the connect item the user navigated to, the
		// connect runs from the item's stored credentials rather than from the text in the input
		// area.
		if( m_currentIndex >= 0 &&
			m_currentIndex < m_cmdHistory.size() )
		{
			// Check if this command is executed from history list
			Object obj = m_cmdHistory.elementAt(m_currentIndex) ;
			if( obj instanceof VtwConnectHistoryItem &&
				obj.toString().equals(cmd) )
			{	
				doConnect(((VtwConnectHistoryItem)obj).getCredentail()) ;
				connect = true ;
			} 
		}

		if( !connect )
		{	
			// Not executed from history list, use an entry in the history list
			doExecute(true, cmd);
		}
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, inComponent) ;

	} //end of doExecute method

	private void runThreadedOperation(int operation)
	{
		// Prevent the user from starting another operation while one is still running.
		// The javadoc of testAndSetExecuting has more explanations about the checks.
		//
		if( testAndSetExecuting(operation) )
		{
			// Make sure the lock is released when the thread could not be started.
			try
			{
				// The execution lock is already held here. If creating or starting the thread
				// throws, nothing else would release it, so both catch branches call
				// unsetExecuting before reporting or rethrowing.
				m_executionThread = new Thread( this, "SQL*Plus Worksheet worker thread" );
				m_executionThread.start() ;
			}
			catch (Exception ex)
			{
				unsetExecuting() ;
				VxxtTRACE.stackTrace(ex);
				AppAlert alert = new ExceptionAlert(m_frame, ex);
				alert.runAlert();
			}
			
			// Let errors progress to default JVM handler
			catch (Error error)
			{
				unsetExecuting() ;
				throw error ;			
			}
		}
		else
		{
			try
			{
				// A second threaded operation is refused while one holds the lock. A failing beep
				// is caught so message 2002 is still shown.
				Toolkit.getDefaultToolkit().beep() ;
			}
			// Catch everything ...
			catch (Throwable tex)
			{
				VxxtTRACE.stackTrace(tex);
			}
			
			String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2002",false);
			AppAlert alert = new AppAlert(m_frame,msg, 1, 1);			
			alert.runAlert();
		}
	} //end runThreadedOperation

	/**
	 * Null or blank input is ignored and not recorded. Otherwise the command is added to history
	 * even when execCommand threw. Script runs pass false, so they stay out of history.
	 */
	protected void doExecute(boolean addToHistory, String cmd)
	{
		// if cmd is null or empty string, do nothing else exec the command on sqlplus
		if ((cmd == null) || (cmd.trim().equals("")))
			return ;

		try
		{
			m_vbwSQLPlus.execCommand(cmd);
			inComponent.getTextArea().selectAll() ;
		}
		catch (VbwCommandException cmdex)
		{
			VxxtTRACE.stackTrace(cmdex);
			AppAlert alert = new ExceptionAlert(m_frame, cmdex);
			alert.runAlert();
		}
		catch (Exception ex)
		{
			VxxtTRACE.stackTrace(ex);
			AppAlert alert = new ExceptionAlert(m_frame, ex);
			alert.runAlert();
		}

		m_resultThread.resetSleepingTime() ;

		if (addToHistory)
		{
			// Add to history list
			m_cmdHistory.addElement(cmd);
			resetCurrentCommandIndex() ;
		}
	} //end of doExecute method

	/**
	 * Claims the single execution slot as one synchronized step. It succeeds only when nothing is
	 * running and the requested operation is not RUNNING_NOTHING; an unknown nonzero value is
	 * still accepted and logged. Every true result must be matched by exactly one unsetExecuting.
	 */
	private synchronized boolean testAndSetExecuting( int operation )
	{
		// Note: The entrance of private doXXX has safety guarantees with this private method.
		// When it returns with true flag, the operation will be ensured executed and otherwise
		// cancelled.

		if( m_runningOperation == RUNNING_NOTHING && operation != RUNNING_NOTHING )
		{
			m_runningOperation = operation;
			switch( m_runningOperation )
			{
				case RUNNING_DOOPEN:
					VxxtTRACE.out("VTW - DOOPEN has got execution lock.");
					break;
				case RUNNING_DOEXECUTE:
					VxxtTRACE.out("VTW - DOEXECUTE has got execution lock.");
					break;
				case RUNNING_DORUNSCRIPT:
					VxxtTRACE.out("VTW - DORUNSCRIPT has got execution lock.");
					break;
				case RUNNING_DOCONNECT:
					VxxtTRACE.out("VTW - DOCONNECT has got execution lock.");
					break;
				default:
					VxxtTRACE.out("VTW - Unknown operation has got execution lock.");
					break;
			}

			return true ;
		}
		else
			return false ;
	}

	public synchronized boolean isExecuting()
	{
		return m_runningOperation != RUNNING_NOTHING ;
	}

	/**
	 * Clears the slot whichever operation holds it, so only the current holder may call this; a
	 * stray call would drop another operation's claim.
	 */
	private synchronized void unsetExecuting()
	{
		switch( m_runningOperation )
		{
			case RUNNING_DOOPEN:
				VxxtTRACE.out("VTW - DOOPEN has finished. Release execution lock.");
				break;
			case RUNNING_DOEXECUTE:
				VxxtTRACE.out("VTW - DOEXECUTE has finished. Release execution lock."); 
				break;
			case RUNNING_DORUNSCRIPT:
				VxxtTRACE.out("VTW - DORUNSCRIPT has finished. Release execution lock.");
				break;
			case RUNNING_DOCONNECT:
				VxxtTRACE.out("VTW - DOCONNECT has finished. Release execution lock.");
				break;
			default:
				VxxtTRACE.out("VTW - Unknown operation has finished. Release execution lock.");
				break;
		}

		m_runningOperation = RUNNING_NOTHING ;
	}
	/***************************************************************************/

	public void run()
	{
		// Runs on the worker thread started by runThreadedOperation. m_runningOperation was set
		// under the lock before Thread.start(), so this switch sees the operation that won the
		// lock. The finally block releases the lock however the operation ends, including on an
		// Error, which is not caught here.
		try
		{
			switch( m_runningOperation )
			{
				case RUNNING_DOOPEN:
					doOpen();
					break;
				case RUNNING_DOEXECUTE:
					doExecute();
					break;
				case RUNNING_DORUNSCRIPT:
					doRunScript();
					break;
				case RUNNING_DOCONNECT:
					doConnect() ;
					break;
				default:
					break;
			}
		}
		// Catch everything ...
		catch(Exception ex)
		{
			VxxtTRACE.stackTrace(ex);
			AppAlert alert = new ExceptionAlert(m_frame, ex);
			alert.runAlert();
		}
		finally
		{
			// Don't forget to release lock
			unsetExecuting() ;
		}

	} //end of run method

	/***************************************************************************/
	private void doConnect()
	{
		VtaDbConnectDialog connectDialog ;
		connectDialog = new VtaDbConnectDialog(m_frame, 
												m_VtwSQLPlusComponent,
												this, 
												m_VtwSQLPlusComponent.getTargetPrefCredentials(),
												null);
		connectDialog.setOEMKey(m_client.getOEMKey()) ;
		connectDialog.doLogon() ;
	}
	private void doRunScript()
	{
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, inComponent) ;

		String msg = MessageBundle.getMessageBundle("Vtw").getMessage("3022",false);
		String statement = null ;
		// After an alternate login, SQL*Plus reads the script itself through "@path". Otherwise
		// the file text is read here and sent as one command, and it also appears in the input
		// area.
		if( m_client.wasAlternateLogin() )
		{
			String filename = promptReadFileName(msg, "*.sql") ;
			if( filename != null )
			{
				// Let SQL*Plus read the script itself
				statement = "@" + filename ;
			}
		}
		else
		{
			statement = readTextFromFile(msg, "*.sql") ;
		}

		if( statement != null )
		{
			inComponent.setInput( statement );
			doExecute(false, statement) ;
		}

		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, inComponent) ;
	}

	private void doOpen()
	{
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, inComponent) ;

		String msg = MessageBundle.getMessageBundle("Vtw").getMessage("3024",false);
		String statement = readTextFromFile(msg, "*.sql") ;
		if( statement != null )
		{
			inComponent.setInput( statement );
		}
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, inComponent) ;
	}

	private void doShowHistory()
	{	
		VtxShowHistoryDialog dialog ;
		dialog = new VtxShowHistoryDialog( m_frame, m_cmdHistory ) ;
		WindowUtils.centerWindow(dialog, m_frame) ;
		dialog.setHelpBook("master") ;
		dialog.setHelpTopic("VtwShowCmdHistoryDialog") ;
		dialog.show() ;
		
		// Choosing an entry moves the navigation index there, so Previous and Next continue from
		// it and doExecute can recognize a connect item.
		if( dialog.wasOKPressed() &&
			dialog.getSelectedIndex() != -1 )
		{
			m_currentIndex = dialog.getSelectedIndex() ;
			inComponent.getTextArea().setText(dialog.getSelectedItem().toString()) ;
			enablePrevAndNextCommands() ;
		}
	}

	private void doCut()
	{
		if( inComponent.getTextArea().hasGlobalFocus() )
			inComponent.getTextArea().cut();
		// The menu item is disabled after each cut; mouseReleased recomputes it from the current
		// selection. Copy, select all and clear all follow the same pattern.
		m_VtwSQLPlusComponent.getCutMenuItem().setEnabled(false) ;
	}

	private void doCopy()
	{
		if( outComponent.getTextArea().hasGlobalFocus() )
			outComponent.getTextArea().copy();
		else if( inComponent.getTextArea().hasGlobalFocus() )
			inComponent.getTextArea().copy();

		m_VtwSQLPlusComponent.getCopyMenuItem().setEnabled(false) ;		
	}

	private void doPaste()
	{
		if( inComponent.getTextArea().hasGlobalFocus() )
			inComponent.getTextArea().paste();	
	}
	
	private void doSelectAll()
	{
		if( outComponent.getTextArea().hasGlobalFocus() )
			outComponent.getTextArea().selectAll();
		else if( inComponent.getTextArea().hasGlobalFocus() )
			inComponent.getTextArea().selectAll();
		
		m_VtwSQLPlusComponent.getSelectAllMenuItem().setEnabled(false) ;		
	}
	
	private void doClearAll()
	{
		if( outComponent.getTextArea().hasGlobalFocus() )
			outComponent.doClearAll();
		else if( inComponent.getTextArea().hasGlobalFocus() )
			inComponent.getTextArea().setText("") ;
		
		m_VtwSQLPlusComponent.getClearAllMenuItem().setEnabled(false) ;		
	}
	
	/**
		Called for the STOP command; does nothing. */
	private void doStop()	{
	}

	private void doSaveOutputAs()
	{	
		String content = outComponent.getTextArea().getText() ;		
		MessageBundle mb = MessageBundle.getMessageBundle("Vtw");				
		String msg = mb.getMessage("3020",false);
		writeTextToFile(msg, "*.txt", content) ;
	}
	
	private void doSaveInputAs()
	{	
		String content = inComponent.getTextArea().getText() ;
		MessageBundle mb = MessageBundle.getMessageBundle("Vtw");
		String msg = mb.getMessage("3021",false);
		writeTextToFile(msg, "*.sql", content) ;
	}
	
	/**
	 * From the initial index -1, or any index outside the history, Previous jumps to the newest
	 * entry. At index 0 it stays there and reloads the first entry.
	 */
	private void doPrevCommand()
	{	
		int size = m_cmdHistory.size(); 			
		if( size == 0 )
			return ;
		if( m_currentIndex != 0 )
		{
			// There is a previous command to go to
			if( m_currentIndex >= 0 && m_currentIndex < size )
				m_currentIndex -- ;
			else
			{
				m_currentIndex = size - 1 ;
				VxxtTRACE.out("SQLPlus Worksheet: doPrevCommand(). Invalid command index.", 15) ;
			}
		}
		enablePrevAndNextCommands() ;
		String cmd = m_cmdHistory.elementAt(m_currentIndex).toString() ;
		inComponent.setInput( cmd );
	}
	
	/**
	 * At the last entry, Next stays there and reloads it. An index outside the history also lands
	 * on the last entry.
	 */
	private void doNextCommand()
	{	
		int size = m_cmdHistory.size(); 			
		if( size == 0 )
			return ;
		if( m_currentIndex != size - 1 )
		{
			// There is a next command to go to
			if( m_currentIndex >= 0 && m_currentIndex < size )
				m_currentIndex ++ ;
			else
			{
				m_currentIndex = size - 1 ;
				VxxtTRACE.out("SQLPlus Worksheet: doNextCommand(). Invalid command index.", 15) ;
			}
		}
		enablePrevAndNextCommands() ;
		String cmd = m_cmdHistory.elementAt(m_currentIndex).toString() ;
		inComponent.setInput( cmd );
	}

	/**
	 * Points at the newest entry after each addition, so Previous then shows the entry before it.
	 * For example, with 3 entries the index becomes 2 and Previous shows index 1.
	 */
	private void resetCurrentCommandIndex()
	{
		m_currentIndex = m_cmdHistory.size() - 1 ;	
		enablePrevAndNextCommands() ;
	}
	
	private String promptReadFileName(String title, String file)
	{
		FileDialog fileDialog = new FileDialog(m_frame, title, FileDialog.LOAD);
		fileDialog.setFile(file);
		fileDialog.setModal(true);

		// Listening on the dialog lets componentHidden give focus back to the input when the
		// dialog closes.
		fileDialog.addComponentListener(this);

		if( m_lastDir != null )
		{
			fileDialog.setDirectory(m_lastDir) ;
		}

		fileDialog.show();

		String filename = fileDialog.getFile() ;
		if (filename != null)
		{
			// "filename" might be a relative pathname and needs
			// to be converted to an absolute one.
			String dirpath = fileDialog.getDirectory();

			// The chosen directory is reused by the next open or save dialog.
			m_lastDir = dirpath ;

			if( dirpath != null && ! dirpath.equals("") )
			{
				// Normally there's always a directory, but just in case ...
				if(  dirpath.endsWith(File.separator) )
				{
					filename = dirpath + filename ;			
				}
				else
				{
					filename = dirpath + File.separator + filename ;
				}
			}
		}
		return filename ;
	}

	private void writeTextToFile(String title, String file, String content)
	{
		FileDialog fileDialog = new FileDialog(m_frame, title, FileDialog.SAVE);
		fileDialog.setFile(file);
		fileDialog.setModal(true);		
		if( m_lastDir != null )
			fileDialog.setDirectory(m_lastDir) ;
		
		fileDialog.show();
		
		// Get the filename from the FileDialog
		String filename = fileDialog.getFile() ;
		if( filename != null )
		{
			String dir = fileDialog.getDirectory() ;
			m_lastDir = dir ;
			if( dir != null && ! dir.trim().equals("") )
			{
				filename = dir + File.separator +  filename ;
			}
			try
			{	
				//To have platform specific newline char
				String newline = System.getProperty("line.separator") ;
				boolean leaveALine = false ;
				// Content is rewritten line by line, so every line break becomes the platform
				// separator. A final break is kept only if the text ends with "\n" or the
				// separator. For example, with separator "\r\n", "a\nb\n" is written as
				// "a\r\nb\r\n" and "a\nb" as "a\r\nb".
				if( content != null && (content.endsWith("\n") || content.endsWith(newline)) )
				{
					// We need a last newline.
					leaveALine = true ;
				}

				// Create the FileWriter
				FileWriter fw = new FileWriter(filename) ;
				try
				{
				// Create a BufferedReader from the content
				BufferedReader br = new BufferedReader(new StringReader(content)) ;
				
				String tempLine = null ;
				String curLine = br.readLine() ;
				while( curLine != null )
				{		
					fw.write(curLine) ;
					tempLine = br.readLine() ;
					if( tempLine != null || leaveALine )
					{
						fw.write(newline) ;
					}
					curLine = tempLine ;
				}
				}
				finally
				{
					fw.close() ;
				}
			}
			catch(IOException e)
			{
				VxxtTRACE.stackTrace(e);
				AppAlert alert = new ExceptionAlert(m_frame, e);
				alert.runAlert();
			}
		}
	} 

	/**
	 *	Read text from a file chosen by the user; returns null if no file was chosen or it could not be read
	 */
	private String readTextFromFile(String title, String file)
	{
		String content = null ;
		String filename = promptReadFileName(title, "*.sql") ;
		if( filename != null )
		{
			BufferedReader reader = null ;
			try
			{
				String tempLine ;
				reader = new BufferedReader(new FileReader(filename));
				StringBuffer buffer = new StringBuffer(10240);
				tempLine = reader.readLine() ;
				String nextLine ;
				// Lines are joined with '\n' and no break follows the last line, so a file holding
				// "x\r\ny\r\n" reads back as "x\ny".
				while( tempLine != null )
				{
					nextLine = reader.readLine() ;
					buffer.append(tempLine);
					if( nextLine != null )
					{
						buffer.append('\n') ;
					}
					tempLine = nextLine ;
				}
				content = buffer.toString() ;
			}
			catch (FileNotFoundException fileException)
			{
				VxxtTRACE.stackTrace(fileException);
				String msg = MessageBundle.getMessageBundle("Vtw").getMessage("2003",false,new String [] {filename});
				AppAlert alert = new ExceptionAlert(m_frame, fileException, msg, 0, 1);
				alert.runAlert();
			}
			catch(IOException ie)
			{
				VxxtTRACE.stackTrace(ie);
				AppAlert alert = new ExceptionAlert(m_frame, ie);
				alert.runAlert();
			}
			catch(Exception ex)
			{
				VxxtTRACE.stackTrace(ex);
				AppAlert alert = new ExceptionAlert(m_frame, ex);
				alert.runAlert();
			}
			finally
			{
				// Don't forget to close the stream on error.
				if( reader != null )
				{
					try
					{
						reader.close() ;
					}
					catch(Exception ex)
					{
						VxxtTRACE.stackTrace(ex) ;
					}
				}
			}
		}
		return content ;
	}

	private void _debug(String msg)
	{
	}

	/***************************************************************************/
	// VtaDbConnectDialogCallback
	/***************************************************************************/
	public boolean onConnectDialogOk(VtaDbConnectDialog dlg)
	{
		// The fifth credential field is passed as null. The result is true only when the CONNECT
		// command was sent without an exception.
		return doConnect(new VxxTargetCredentials(
							dlg.getUsername(), 
							dlg.getPassword(), 
							dlg.getService(), 
							dlg.getRole(),
							null));
	}

	public void onConnectDialogCancel(VtaDbConnectDialog dlg)
	{
	}

	/***************************************************************************/
	// Support Cut, Copy, Paste, Select All and Clear All
	/***************************************************************************/

	/**
	 * Cut
	 */
	public boolean isCutEnabled()
	{
		boolean enabled = false ;
		// The GUI object has the global focus. Ignore both TextComponent and mouse selection.

		if( inComponent.getTextArea().hasGlobalFocus() )
		{
			String text = inComponent.getTextArea().getSelectedText() ;
			if( text != null && text.length() > 0 )
			{
				enabled = true ;
			}
		}

		return enabled ;
	}

	/**
	 * Copy
	 */
	public boolean isCopyEnabled()
	{
		boolean enabled = false ;
		// The GUI object has the global focus. Ignore both TextComponent and mouse selection.
		String text = null ;
		if( inComponent.getTextArea().hasGlobalFocus() )
		{
			text = inComponent.getTextArea().getSelectedText() ;
		}
		else if( outComponent.getTextArea().hasGlobalFocus() )
		{
			text = outComponent.getTextArea().getSelectedText() ;
		}
		
		if( text != null && text.length() > 0 )
		{
			enabled = true ;
		}		
		return enabled ;
	}

	/**
	 * Paste
	 */
	public boolean isPasteEnabled()
	{
		// Can always paste into the input component when it has the focus.
		return inComponent.getTextArea().hasGlobalFocus() ;
	}

	/**
	 * Select All
	 */
	public boolean isSelectAllEnabled()
	{
		// Enable select all only when
		//  - Input component has global focus and not empty
		//  - Output component has global focus and not empty
		boolean enabled = false ;
		// The GUI object has the global focus. Ignore both TextComponent and mouse selection.
		if( inComponent.getTextArea().hasGlobalFocus() &&
			inComponent.getTextArea().getTextLength() > 0 )
			enabled = true ;
		else if( outComponent.getTextArea().hasGlobalFocus() &&
				 outComponent.getTextArea().getTextLength() > 0 )
			enabled = true ;
		return enabled ;
	}

	/**
	 * Clear All
	 */
	public boolean isClearAllEnabled()
	{
		// Enable clear all only when
		//  - Input component has global focus and not empty
		//  - Output component has global focus and not empty
		return isSelectAllEnabled() ;
	}

	/**
		Whether there is a next command in the history
	*/
	public final boolean isNextEnabled()
	{	
		// With 3 entries, Next is enabled for indexes 0 and 1 and Previous for 1 and 2. The
		// starting index -1 enables neither.
		return ( m_currentIndex >= 0 &&	m_currentIndex < m_cmdHistory.size() - 1 ) ;
	}
	/**
		Whether there is a previous command in the history
	*/
	public final boolean isPrevEnabled()
	{
		return (  (m_currentIndex > 0) && 
				   (m_currentIndex <= m_cmdHistory.size() -1) );
	}

	private void updateCutCommandItems()
	{
		m_VtwSQLPlusComponent.getCutMenuItem().setEnabled(isCutEnabled()) ;
	}

	private void updateCopyCommandItems()
	{
		m_VtwSQLPlusComponent.getCopyMenuItem().setEnabled(isCopyEnabled()) ;
	}

	private void updatePasteCommandItems()
	{
		m_VtwSQLPlusComponent.getPasteMenuItem().setEnabled(isPasteEnabled()) ;
	}

	private void updateSelectAllCommandItems()
	{
		m_VtwSQLPlusComponent.getSelectAllMenuItem().setEnabled(isSelectAllEnabled()) ;
	}

	private void updateClearAllCommandItems()
	{
		m_VtwSQLPlusComponent.getClearAllMenuItem().setEnabled(isClearAllEnabled()) ;
	}
	/***************************************************************************/
	// FocusListener
	/***************************************************************************/
	public void focusGained(FocusEvent fe)
	{
		updateSelectAllCommandItems() ;
		updateClearAllCommandItems() ;
	}

	public void focusLost(FocusEvent fe)
	{
		updateSelectAllCommandItems() ;
		updateClearAllCommandItems() ;
	}

	/***************************************************************************/
	// MouseListener
	/***************************************************************************/
	public void mouseClicked(MouseEvent me)
	{
	}

	public void mousePressed(MouseEvent me)
	{
	}

	public void mouseReleased(MouseEvent me)
	{
		updateCutCommandItems() ;
		updateCopyCommandItems() ;
		updatePasteCommandItems() ;
		updateSelectAllCommandItems() ;
		updateClearAllCommandItems() ;
	}

	public void mouseEntered(MouseEvent me)
	{
	}

	public void mouseExited(MouseEvent me)
	{
	}

	/***************************************************************************/
	// ComponentListener
	/***************************************************************************/
	public void componentResized(ComponentEvent ce)
	{	
	}

	public void componentMoved(ComponentEvent ce)
	{
	}

	public void componentShown(ComponentEvent ce)
	{
		if( ce.getComponent() == m_frame )
		{
			if( inComponent != null &&
				inComponent.getTextArea() != null )
				inComponent.getTextArea().requestFocus() ;
		}
	}

	public void componentHidden(ComponentEvent ce)
	{
		if( ce.getComponent() instanceof FileDialog )
		{
			// Give the focus back to the input after a file dialog closes
			if( inComponent != null &&
				inComponent.getTextArea() != null )
				inComponent.getTextArea().requestFocus() ;
		}
	}

	/***************************************************************************/
	// WindowListener
	/***************************************************************************/
	public void windowClosing(WindowEvent e)
	{
	}
	public void windowClosed(WindowEvent e)
	{
	}
	public void windowIconified(WindowEvent e)
	{
	}
	public void windowDeiconified(WindowEvent e)
	{
	}
	public void windowOpened(WindowEvent e)
	{
		// Runs once, for the main frame only. Both text areas get a monospaced font with the frame
		// font's size and boldness; italic is dropped.
		if( (e.getWindow() == m_frame) && !_fontPrefSet )
		{
			Font font = m_frame.getFont() ;
			Font adjusted = new Font( 
										"Monospaced",
										font.isBold() ? Font.BOLD : Font.PLAIN, 
										font.getSize()) ;
			inComponent.getTextArea().setFont(adjusted);
			outComponent.getTextArea().setFont(adjusted);

			_fontPrefSet = true ;
		}
	}
	public void windowActivated(WindowEvent e)
	{
		if( e.getWindow() == m_frame )
		{
			if( inComponent != null &&
				inComponent.getTextArea() != null )
				inComponent.getTextArea().requestFocus() ;
		}
	}
	public void windowDeactivated(WindowEvent e)
	{
	}

	/***************************************************************************/
	private void enablePrevAndNextCommands()
	{
		m_VtwSQLPlusComponent.getPrevMenuItem().setEnabled(isPrevEnabled()) ;
		m_VtwSQLPlusComponent.getNextMenuItem().setEnabled(isNextEnabled()) ;
	}

} //end class
