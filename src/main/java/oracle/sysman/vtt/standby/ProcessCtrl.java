/*
 * Starts a helper perl script on a remote node and talks to it over sockets that this side listens
 * on. startProcCtrl resolves the node, architecture and credentials, has startServer open a
 * listening socket, and builds a command line that carries this host and port. It first runs the
 * script through the remote-exec base class; when job mode is on, or that attempt fails without a
 * login or perl error, it relaunches the script as a job and waits through startControl.
 * AcceptThread takes the single control connection, sets up inData/outData and sets procReady on a
 * "READY_A" line; sendCmd, getResult, smartCmd and getFileContent then exchange one-line commands
 * over it. startDataSock and AuxAcceptThread add an optional second data channel guarded by
 * blockObj, and the static fields are shared by every instance.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.standby.StandbyActivityDialog;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Base class
public abstract class ProcessCtrl extends ServerRExec implements Runnable
{
	/**
	 * Appended to the perl home directory to form the interpreter path; perl's -x skips leading
	 * text up to a #! line naming perl, and the lone "-" makes perl read its script from standard
	 * input.
	 */
	protected static final String			CMD	= "/Apache/perl/bin/perl -x -";
	/**
	 * Windows form of CMD, used only by the job launch, where it is appended to the home directory
	 * and passed through processNTPath.
	 */
	protected static final String			NTCMD	= "\\apache\\perl\\5.00503\\bin\\mswin32-x86\\perl -x -";
	/**
	 * Replaces the given perl home when VOB mode is on and the node is not NT.
	 */
	public static final String			PERLHOME = "/net/devhost.example/private/oracle/rel1";
	/**
	 * Mode codes: VIEWLOG and SRL are only data types; startProcCtrl runs the script in STANDBY
	 * mode for both and keeps the original code in dataType.
	 */
	public static final String			PRIMARY = "P";
	public static final String			STANDBY = "S";
	public static final String			VIEWLOG = "V";
	public static final String			SRL = "R";
	private static MessageBundle 			m_msgVtcBundle = MessageBundle.getMessageBundle("Vtc");
	/**
	 * Accept timeout for the direct remote-exec launch; ACCEPT_WAIT_JOB is the longer window used
	 * when the script is started as a job.
	 */
	private static final int			ACCEPT_WAIT = 20000;  // msecs
	/**
	 * Set by callers to request a progress dialog; the job stage resets it to false after each
	 * attempt, so it applies to one launch only.
	 */
	public static boolean				showProgress = false;
	private static final int			ACCEPT_WAIT_JOB = 60000;
	/**
	 * Static and set by startProcCtrl just before startServer, so it holds the window of the most
	 * recent launch; startControl waits acceptWait plus 5000 ms.
	 */
	private static int				acceptWait; // msecs
	private ServerSocket				ss;
	private Socket					client;
	protected InputStreamReader			rawin;
	protected PrintWriter				outData;
	protected BufferedReader			inData;
	/**
	 * Despite their names, clientHost and clientPort hold this machine's address and listening
	 * port, which are handed to the remote script so it can connect back.
	 */
	protected String				clientHost;
	protected int					clientPort;
	/**
	 * Set only by handShake when the remote side sends "READY_A".
	 */
	private boolean					procReady = false;
	/**
	 * bwait sets this to true before it waits, and handShake clears it; if it is still true
	 * afterwards, the handshake never finished.
	 */
	private boolean 				timedOut = false;
	private boolean					useData = false;
	private AcceptThread				acceptThread;
	private ServerSocket				ssData;
	private Socket					dclient;
	private PrintWriter				ssDataOut;
	private BufferedReader 				ssDataIn;
	private int					dataPort;
	private boolean					dataAccept = false;
	/**
	 * Guards the data-channel fields; AuxAcceptThread holds it through accept, so getDataOut and
	 * getDataIn block until that accept ends.
	 */
	private Object					blockObj = new Object();
	private String					threadName;
	/**
	 * After a successful handshake the accept thread waits on this monitor, which keeps the
	 * control connection open until close() notifies it.
	 */
	private Object			 		keepAlive = new Object();		
	/**
	 * Set by AcceptThread when accept or stream setup throws, including a timeout.
	 */
	private boolean					acceptDGErr;
	private static StandbyTree			m_tree;
	/**
	 * Static messages left by a failed startProcCtrl for callers to read; they stay set until the
	 * matching clear method is called.
	 */
	public static String				loginErr;
	public static String				perlErr;



	/**
	 * Constructor
	 */
	public ProcessCtrl(String threadName, String user, String node, String password, 
		boolean daemon, InputStream resource)
		throws VxxStandbyException
	{
		// The command is passed empty here; startProcCtrl fills it in later with setCmd once the
		// listening port is known.
		super(user, node, password, "", daemon, resource);
		this.threadName = threadName;
	}

	/**
	 * Used by the job stage when no instance was built for the remote-exec attempt.
	 */
	public ProcessCtrl()
	{
	}

	/**
	 * This function starts the socket accept thread, then waits for
	 * remote proc to connect to the accept thread.
	 */
	protected void startControl(boolean checkSsh) throws IOException
	{
		try
		{
			// With checkSsh, the base-class control stream must first yield a "READY_A"
			// confirmation; on failure, closing ss makes the pending accept throw, so the accept
			// thread records an error and exits.
			if (checkSsh && !confirmStart())
			{
				VxxtTRACE.out("------ ProcessCtrl.startControl(): confirm startup failed");
				ss.close();
				return;
			}

			// now wait for remote process to connect to us

			VxxtTRACE.out("------ ProcessCtrl.startControl(): waiting for remote process connect to Data Guard control port...");
			// Adds 5000 ms to the accept window so that accept's own timeout can fire first, e.g.
			// 20000 + 5000 = 25000 ms for a direct launch and 65000 ms for a job.
			acceptThread.bwait(acceptWait + 5000);
			VxxtTRACE.out("------ ProcessCtrl.startControl(): remote process wait complete");
		}
		catch (IOException e)
		{
			throw e;
		}

	} // end startControl()


	public int getPort()
	{
		return clientPort;
	}


	public String getHost()
	{
		return clientHost;
	}


	/**
	 * This sets up a server socket for remote proc to connect to.
	 */
	public void startServer(int timeout) throws IOException
	{
		try
		{
			VxxtTRACE.out("------ ProcessCtrl.startServer(): starting server sock");
			// Port 0 lets the operating system choose a free port, which getLocalPort then
			// reports.
			ss = new ServerSocket(0);
			// Bounds how long the accept thread blocks; on expiry accept throws an
			// InterruptedIOException subtype.
			ss.setSoTimeout(timeout);
			VxxtTRACE.out("ProcessCtrl:: using port " + ss.getLocalPort());
			// Resolves the local host name to its numeric address, the form placed on the remote
			// command line.
			clientHost = InetAddress.getByName(InetAddress.getLocalHost().getHostName()).getHostAddress();
			clientPort = ss.getLocalPort();
			VxxtTRACE.out("------ ProcessCtrl.startServer(): start accept thread");
			// The accept thread starts before the remote command is sent, so the socket is already
			// accepting when the script connects back.
			acceptThread = new AcceptThread(this);
			acceptThread.start();
		}
		catch(IOException e)
		{
			try
			{
				// Closes the listening socket before the original exception is rethrown.
				ss.close();
			}
			catch(Exception e1)
			{
				/* ignored */
			}

			throw e;
		}

	} // end startServer()


	protected boolean sendCmd(String cmd) throws VxxStandbyException
	{
		boolean success = false;
		String response = null;

		try
		{
			VxxtTRACE.out("------\tCommand " + cmd);
			// outData was created with autoflush, so println sends the command at once.
			outData.println(cmd);
			// Blocks for one reply line; a closed stream (null) or an empty line counts as failure
			// without an exception, and any reply starting with "OK" counts as success.
			response = inData.readLine();

			if (response == null || response.length() == 0)
			{
				VxxtTRACE.out("------\tERROR: command failed, no response");
			}
			else if (response.startsWith("OK"))
			{
				VxxtTRACE.out("------\tcommand succeeded");
				success = true;
			}
			else
			{
				VxxtTRACE.out("------\tERROR: command failed, invalid response: " + response);
			}

			return success;
		}
		catch (IOException e)
		{
			throw new VxxStandbyException(e.getMessage());
		}
	}


	public String getResult(String command, String[] xtraCmds) throws VxxStandbyException
	{
		// Extra arguments are joined with ":::", e.g. "CMD" with {"a","b"} becomes "CMD:::a:::b";
		// a null array sends the command unchanged.
		StringBuffer cmds = new StringBuffer();

		if (xtraCmds != null)
		{
			for (int i = 0; i < xtraCmds.length; i++)
			{
				cmds.append(":::" + xtraCmds[i]);
			}

			command += cmds.toString();
		}

		VxxtTRACE.out("----- ProcessCtrl.getResult: " + command);

		String result = null;
		String response = null;

		try
		{
			outData.println(command);
			response = inData.readLine();

			if (response == null || response.length() == 0)
			{
				VxxtTRACE.out("------\tERROR: command failed, no response");
			}
			else if (response.startsWith("OK:"))
			{
				VxxtTRACE.out("------\tcommand succeeded");
				result = response.substring(3);
			}
			else if (response.startsWith("OK"))
			{
				VxxtTRACE.out("------\tcommand succeeded");
				result = response;
			}
			else
			{
				VxxtTRACE.out("------\tERROR: command failed: " + response);
				// Uses the mapped error text when getDGCtrlErr finds one for the reply, and the
				// raw reply otherwise.
				String dgErr = VxxUtil.getDGCtrlErr(response);
				throw new VxxStandbyException( (dgErr == null) ? response : dgErr);
			}

			return result;
		}
		catch (IOException e)
		{
			throw new VxxStandbyException(e.getMessage());
		}
	}


	final boolean confirmStart() throws IOException
	{
		String inLine = null;
		int i;

		try
		{
			while (true)
			{
				// Reads the base-class control stream until a line starting with "READY_A"
				// arrives.
				inLine = binCtrl.readLine();

				if(null == inLine)
				{
					// startErr also makes getDGAcceptErr report false, so an accept error is not
					// counted after a failed start.
					startErr = true;
					VxxtTRACE.out("------\tERROR: Confirm failed: no response from server");
					VxxtTRACE.out("Aux avail bytes = " + inAux.available());
					VxxtTRACE.out("Ctrl avail bytes = " + inCtrl.available());
					return false;
				}
				else if (inLine.startsWith("READY_A"))
				{
					VxxtTRACE.out("------\tReceived cmd confirmation");
					break;
				}
				else
				{
					VxxtTRACE.out("------\tWARNING: Garbage on confirmation; will retry: " + inLine);
					
					// After an unexpected line, polls for more input up to 5 times, one second
					// apart; if nothing is waiting after about 5 s the confirmation fails,
					// otherwise the loop reads the next line.
					for (i = 0; i < 5; i++)
					{
						if (inCtrl.available() > 0)
						{
							VxxtTRACE.out("------\tnew confirmation line available...");
							break;
						}

						try
						{
							Thread.sleep(1000);
						}
						catch (InterruptedException e) { /* ignored */ }

						VxxtTRACE.out("------\twaiting to retry confirmation...");
					}

					if (inCtrl.available() == 0)
					{
						confirmErr = true;
						VxxtTRACE.out("------\tERROR: Confirm failed: " + inLine);
						return false;
					}
				}
			}
		}
		catch (IOException e)
		{
			throw e;
		}

		return true;
	}


	public void close()
	{
		// Wakes the accept thread parked in handShake so that it leaves and its finally block
		// closes the control connection; super.close() runs under the same lock.
		synchronized(keepAlive)
		{
			keepAlive.notify();
			super.close();
		}
	}


	public boolean procReady()
	{
		return procReady;
	}


	public boolean timedOut()
	{
		return timedOut;
	}


	protected String readLine() throws IOException
	{
		VxxtTRACE.out("ProcessCtrl.readLine()");
		String retVal;

	
		try
		{
			// Returns null at end of stream; getFileContent then passes that null to parseInt,
			// which throws NumberFormatException.
			retVal = inData.readLine();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("ProcessCtrl.readLine(): IOException");
			throw e;
		}

		return retVal;
	}


	// Use only when reading large binary data such as file contents
	private String rawRead(int numBytesToRead) throws IOException
	{
		VxxtTRACE.out("ProcessCtrl.rawRead(): numbytes = " + numBytesToRead);

		// A negative count from the length header gives null.
		if (numBytesToRead < 0)
		{
			return null;
		}

		// Buffer of at most 8192 chars; a count of 20000 is read in chunks of up to 8192, 8192 and
		// 3616. Counts are in decoded characters, not raw bytes.
		char[] carray = new char[Math.min(numBytesToRead, 8192)];
		StringBuffer sb = new StringBuffer();
		String content = null;
		int numread = 0, numtotread = 0;

		try
		{
			while (numtotread < numBytesToRead)
			{
				// Never asks for more than the characters still owed, so the reader is left at the
				// start of the next message.
				numread = inData.read(carray, 0, Math.min(carray.length, numBytesToRead - numtotread));
				VxxtTRACE.out("\tnumread = " + numread);

				if (numread < 0)
				{
					break;
				}

				numtotread += numread;
				sb.append(carray, 0, numread);
			}

			// A short read caused by end of stream returns null, not partial content.
			if (numtotread != numBytesToRead)
			{
				return null;
			}

			content = sb.toString();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("ProcessCtrl.rawRead(): IOException");
			throw e;
		}

		return content;
	}


	protected String getFileContent() throws VxxStandbyException
	{
		String retVal = null;

		VxxtTRACE.out("ProcessCtrl.getFileContent()");

		try
		{
			// Wire format: one line holding a decimal length, then exactly that many characters of
			// content.
			int numbytes = Integer.parseInt(readLine());
			retVal = rawRead(numbytes);
		}
		catch (NumberFormatException e)
		{
			VxxtTRACE.out("ProcessCtrl.getFileContent(): NumberFormatException");
			throw new VxxStandbyException(e.getMessage());
		}
		catch (IOException e)
		{
			VxxtTRACE.out("ProcessCtrl.getFileContent(): IOException");
			throw new VxxStandbyException(e.getMessage());
		}

		return retVal;
	}


	protected PrintWriter getOutChan()
	{
		return outData;
	}


	protected BufferedReader getInChan()
	{
		return inData;
	}


	public void startDataSock() throws IOException
	{
		try
		{
			// The data channel gets its own free port and the fixed 20 s accept timeout, whatever
			// launch mode is in use.
			ssData = new ServerSocket(0);
			ssData.setSoTimeout(ACCEPT_WAIT);
			dataPort = ssData.getLocalPort();
			VxxtTRACE.out("ProcessCtrl:: using port " + dataPort);
			VxxtTRACE.out("------ ProcessCtrl.startDataSock(): start aux accept thread");
			AuxAcceptThread t = new AuxAcceptThread(this);		
			t.start();

			// AuxAcceptThread notifies just before it calls accept, so this returns once accept
			// has begun, or after 5 s, not when a connection arrives.
			t.bwait(5000);
			VxxtTRACE.out("------ ProcessCtrl.startDataSock(): remote process wait complete");
		}
		catch(IOException e)
		{
			try
			{
				ssData.close();
			}
			catch(Exception e1)
			{
				/* ignored */
			}

			throw e;
		}
	}


	/**
	 * Closes the data channel; the accept thread calls this when the control connection ends, so
	 * both channels close together. Errors are ignored.
	 */
	protected void cleanUp()
	{
		try
		{
			VxxtTRACE.out("------ProcessCtrl: cleanUp()");

			if (ssDataOut != null)
			{
				ssDataOut.close();
			}

			if (ssDataIn != null)
			{
				ssDataIn.close();
			}

			if (dclient != null)
			{
				dclient.close();
			}
		}
		catch (Exception e) { }
	}


	public Socket getClient()
	{
		VxxtTRACE.out("------ProcessCtrl: returning client");
		return dclient;
	}


	public PrintWriter getDataOut()
	{
		// Blocks while AuxAcceptThread holds blockObj in accept; returns null if accept failed or
		// never ran.
		synchronized(blockObj)
		{
			VxxtTRACE.out("------ProcessCtrl: returning out chan");
			return this.ssDataOut;
		}
	}


	public BufferedReader getDataIn()
	{
		synchronized(blockObj)
		{
			VxxtTRACE.out("------ProcessCtrl: returning in chan");
			return this.ssDataIn;
		}
	}

    
	public int getDataPort()
	{
		return dataPort;
	}


	public boolean smartCmd(String command, String[] xtraCmds) throws VxxStandbyException
	{
		StringBuffer cmds = new StringBuffer();

		// xtraCmds must not be null here; pass an empty array when there are no extra arguments.
		for (int i = 0; i < xtraCmds.length; i++)
		{
			cmds.append(":::" + xtraCmds[i]);
		}

		command += cmds.toString();
		VxxtTRACE.out("----- ProcessCtrl.smartCmd: " + command);

		boolean retVal = false;
		String response = null;

		try
		{
			outData.println(command);
			response = inData.readLine();

			// "OK" gives true and "NOK" gives false ("NOK" does not start with "OK"); a missing
			// reply or any other reply throws.
			if (response == null || response.length() == 0)
			{
				VxxtTRACE.out("------\tERROR: command failed, no response");
				throw new VxxStandbyException("");
			}
			else if (response.startsWith("OK"))
			{
				VxxtTRACE.out("------\tCondition true");
				retVal = true;
			}
			else if (response.startsWith("NOK"))
			{
				VxxtTRACE.out("------\tCondition false");
			}
			else
			{
				VxxtTRACE.out("------\tERROR: command failed, invalid response: " + response);
				String dgErr = VxxUtil.getDGCtrlErr(response);
				throw new VxxStandbyException( (dgErr == null) ? response : dgErr);
			}

			return retVal;
		}
		catch (IOException e)
		{
			throw new VxxStandbyException(e.getMessage());
		}
	}


	public static InputStream getStream() throws FileNotFoundException, ClassNotFoundException
	{
		// The script location comes from the DEV_ORACLE_HOME system property, then from
		// ORACLE_HOME, and otherwise falls back to the classpath.
		String resourceName = System.getProperty("DEV_ORACLE_HOME", null);
		
		if (resourceName == null) 
		{
			// fall back to ORACLE_HOME when DEV_ORACLE_HOME is not set
			resourceName = System.getProperty("ORACLE_HOME", "");
		}

		if (resourceName.length() > 0)
		{
			String fileSep = System.getProperty("file.separator");
			// With home H this becomes H/sysman/admin/dgctrl.sh, using the platform separator; the
			// caller owns the returned stream and must close it.
			resourceName += fileSep + "sysman" + fileSep + "admin" + fileSep + "dgctrl.sh";

			InputStream stream = null;

			try
			{
				stream = new FileInputStream(resourceName);
			}
			catch (FileNotFoundException e)
			{
				throw e;
			}

			return stream;
		}
		else 
		{ 
			// we are in the webstage environment...
			VxxtTRACE.out("ProcessCtrl:getStream - assuming webstage...");
		
			Class cl = null;
			InputStream stream = null;

			try
			{
				cl = Class.forName("oracle.sysman.vtt.standby.ProcessCtrl");

				if (cl != null)
				{
					// Loads the script as a classpath resource of this class; null is returned
					// when it is absent.
					stream = cl.getResourceAsStream("/oracle/sysman/vtt/standby/dgctrl.sh");
				}
			}
			catch (ClassNotFoundException e)
			{
				throw e;
			}

			return stream;
		}
	}


	public static ProcessCtrl startProcCtrl(BufferedFrame frame, String mode,
			String discoveredNode, String arch, StandbyTree m_tree, String perlHome) throws VxxStandbyException
	{
		// Convenience form that is not user-called: it shows no dialogs, prompts for no
		// credentials and reports failures only by returning null.
		return startProcCtrl(frame, mode, discoveredNode, arch, m_tree, perlHome,
			false, null, null);
	}

	/**
	 *  Starts the remote perl process via REXEC; if that fails (or job
	 *  mode is on), runs the perl script as a job instead.
	 */
	public static ProcessCtrl startProcCtrl(BufferedFrame frame, String mode,
			String node, String arch, StandbyTree m_tree, String perlHome, 
			boolean userCalled, String audiamsg, String ctrlmsg) 
		throws VxxStandbyException
	{
		String perlHomeDir = perlHome,
		       perlcmd = null, userperl = null, debug = "";
		ProcessCtrl proc = null;
		// 1 means the direct remote-exec path; 0 sends control into the job stage in the finally
		// block.
		int cmdtype = 1;  // 0 - fall back to job
		// Once true, the job fallback is skipped, as after a login failure or a perl start error.
		boolean acceptErr = false;

		VxxtTRACE.out("ProcessCtrl:startProcCtrl()");

		String dataType = mode;
		// Stored in the static m_tree, which verifyNodeCreds and setNodeCreds read later.
		ProcessCtrl.m_tree = m_tree;
		VxxOEMKey emKey = ProcessCtrl.m_tree.getEMKey();

		// resolve the discovered node
		StandbyTargetService sts = new StandbyTargetService(emKey);
		String discoveredNode = sts.getDiscoveredNode(node);

		// An unresolved node ends the launch with null; the error dialog appears only when
		// userCalled.
		if (discoveredNode == null)
		{
			if (userCalled)
			{
				VxxUtil.reportError(frame, VxxUtil.stbyMsgBundle.getMessage("13080", false, new Object[] { node }), 0);
			}
			VxxtTRACE.out("ProcessCtrl:startProcCtrl node is not discovered");
			return null;
		}

		if (arch == null)
		{
			// look up the node architecture
			arch = sts.getArchForDiscoveredNode(discoveredNode);

			if (arch == null)
			{
				VxxtTRACE.out("Cannot determine architecture for node " + discoveredNode);
				return null;
			}
		}

		// get node credentials
		String[] nodeCreds = verifyNodeCreds(frame, discoveredNode,
			userCalled, audiamsg, ctrlmsg);

		if (nodeCreds == null)
		{
			if (userCalled)
			{
				VxxUtil.reportError(frame, VxxUtil.stbyMsgBundle.getMessage("13081", false, new Object[] { discoveredNode }), 0);
			}
			VxxtTRACE.out("ProcessCtrl:startProcCtrl unable to verify node credentials");
			return null;
		}

		VxxtTRACE.out("\tohome = " + perlHome);

		// In VOB mode, non-NT nodes use the shared perl home.
		if (StandbyUtil.getVobMode() && (! VxxUtil.isArchNT(arch)))
		{
			perlHomeDir = PERLHOME;
		}
		
		VxxtTRACE.out("\tperlhome = " + perlHomeDir);  

		// Use the user-specified perl if one is set.
		if ((StandbyUtil.getPerlHome() != null) && (! StandbyUtil.getPerlHome().equals("")))
		{
			String temp = StandbyUtil.getPerlHome();
			VxxtTRACE.out("\tUsing user-specified PERL HOME: " + temp);  

			userperl = temp + " -x -";
		}

		// The script runs in STANDBY mode for both VIEWLOG and SRL; dataType keeps the original
		// code for the progress dialog and the SRL-on-NT check.
		if (mode.equals(VIEWLOG))
		{
			mode = STANDBY;
			dataType = VIEWLOG;
		}
		else if(mode.equals(SRL))
		{
			mode = STANDBY;
			dataType = SRL;
		}

		// "-D" is added only when trace level 2 is enabled; otherwise the empty string leaves a
		// double space in the command.
		if (VxxtTRACE.isLevelEnabled(2))
		{
			debug= "-D";
		}

		InputStream resource = null;

		try
		{
			// Checked up front so that a missing script fails before any socket is opened; in job
			// mode it is closed and opened again for the job.
			resource = getStream();	

			if (resource == null)
			{
				VxxtTRACE.out("ProcessCtrl:startProcCtrl unable to obtain input stream1");
				return null;
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new VxxStandbyException("ClassNotFoundException: " + e.getMessage());
		}
		catch (FileNotFoundException e)
		{
			throw new VxxStandbyException("FileNotFoundException: " + e.getMessage());
		}

		try
		{
			if (StandbyUtil.getJobMode())
			{
				VxxtTRACE.out("\trunning job.");
				cmdtype = 0; // skip to job stage
				resource.close();
			}
			else
			{
				if (mode.equals(STANDBY))
				{
					proc = new StandbyProcessCtrl(nodeCreds[0], node, nodeCreds[1],
								      true, resource);

				}
				else
				{
					proc = new PrimaryProcessCtrl(nodeCreds[0], node, nodeCreds[1],
								      true, resource);
				}

				acceptWait = ACCEPT_WAIT;
				proc.startServer(ACCEPT_WAIT);

				int port = proc.getPort();
				String host = proc.getHost();

				if (userperl == null) 
				{
					// E.g. home "/h", no debug, mode "S", host H and port 40000 give
					// "/h/Apache/perl/bin/perl -x - /h  S H 40000".
					perlcmd  = perlHomeDir + CMD + " " + perlHomeDir + " " 
						+ debug + " " + mode + " " + host + " " + port;
				}
				else 
				{
					perlcmd  = userperl + " " + debug + " " + mode + 
						" " + host + " " + port;
				}

				proc.setCmd(perlcmd);
				proc.startProc();
				VxxtTRACE.out("\tWaiting for remote proc start...");

				// Blocks until the remote-exec start returns; readiness is then judged by
				// procReady, which only the accept handshake sets.
				proc.bwait();


				if (proc.procReady())
				{
					VxxtTRACE.out("\tRemote proc started via REXEC");
					return proc;
				}
				else
				{
					cmdtype = 0; // job
					VxxtTRACE.out("\tRemote proc startup failed.");

				
					// A true value (an accept error without a start error) stops the job fallback.
					acceptErr = proc.getDGAcceptErr();

					if(null != proc.getExMsg())
					{
						VxxtTRACE.out("\tException thrown: " + proc.getExMsg());
					}
					else if (proc.timedOut())
					{
						VxxtTRACE.out("\tTimed out waiting for remote proc handshake");
					}

					try
					{
						// Called for completeness with any exception ignored; getFinalErr is read
						// after it.
						proc.getFinalResult();
					}
					catch (Exception e)
					{
						/* ignored */
					}

					String finalErr = proc.getFinalErr();

					if (finalErr != null)
					{
						VxxtTRACE.out("\tRemote proc error: " + finalErr);
					
						// A case-insensitive prefix match on the remote error; a login failure
						// sets loginErr and blocks the job retry, since a job would use the same
						// credentials.
						if (finalErr.toLowerCase().startsWith("password incorrect") ||
						    finalErr.toLowerCase().startsWith("login incorrect"))
						{
							VxxtTRACE.out("\tpassword incorrect; short-circuiting job startup");
							acceptErr = true;
							loginErr = VxxUtil.stbyMsgBundle.getMessage("13059", false, new Object[] { node });
						
						}
					}
					else if (userperl != null)
					{
						acceptErr = true;
						perlErr = VxxUtil.stbyMsgBundle.getMessage("13479", false, new Object[] { StandbyUtil.getPerlHome() }) + " " + 
							VxxUtil.stbyMsgBundle.getMessage("13483", false);
					}
					else
					{
						acceptErr = true;
						perlErr = VxxUtil.stbyMsgBundle.getMessage("13478", false, new Object[] { perlHome, node }) + " " + 
							VxxUtil.stbyMsgBundle.getMessage("13483", false);
					}
				}

			}
		}
		catch (VxxStandbyException e)
		{
			cmdtype = 0;
			VxxtTRACE.out("VxxStandbyException: " + e.getMessage());
		}
		catch (IOException e)
		{
			cmdtype = 0;
			VxxtTRACE.out("IOException: " + e.getMessage());
		}
		finally 
		{
			// The job stage runs in finally and only when cmdtype is 0 and acceptErr is false: job
			// mode, a remote-exec failure with a non-login error and no accept error, or an
			// exception in the try. A successful remote-exec launch leaves cmdtype at 1, so its
			// return stands.
			if (cmdtype == 0 && ! acceptErr)
			{
				try
				{
					// SRL launch is not run as a job on NT nodes
					if (dataType == SRL && VxxUtil.isArchNT(arch))
					{
						return null;
					}

					// check if we have an agent on the node
					VxxtTRACE.out("##### Pinging agent on node " + discoveredNode);

					if (! sts.pingAgent(discoveredNode))
					{
						VxxtTRACE.out("##### Cannot ping agent on node " + discoveredNode);
						throw new VxxStandbyException(m_msgVtcBundle.getMessage("5117",false));
					}

					// proc is still null in job mode or when a constructor threw.
					if (proc == null)
					{
						VxxtTRACE.out("------ Reinstantiating ProcessCtrl object");

						if (mode.equals(STANDBY))
						{
							proc = new StandbyProcessCtrl();

						}
						else 
						{
							proc = new PrimaryProcessCtrl();
						}
					}

					// Gives the job the 60 s window and clears any accept error left by the direct
					// attempt.
					acceptWait = ACCEPT_WAIT_JOB;
					proc.setDGAcceptErr(false);
					proc.startServer(ACCEPT_WAIT_JOB);

					int port = proc.getPort();
					String host = proc.getHost();

					// The NT command has no perl-home argument; a user-set perl replaces the
					// converted home path.
					if (VxxUtil.isArchNT(arch))
					{
						perlHomeDir += NTCMD;
						perlHomeDir = VxxUtil.processNTPath(perlHomeDir);

						if (userperl != null) 
						{
							perlHomeDir = VxxUtil.processNTPath(userperl);
						}

						perlcmd  = perlHomeDir + " " + debug + " " + mode 
							+ " " + host + " " + port;

						VxxtTRACE.out("NT job: " + perlcmd);
					}    
					else
					{
						if (userperl == null) 
						{
							perlcmd  = perlHomeDir + CMD + " " + perlHomeDir + " " 
								+ debug + " " + mode + " " + host + " " + port;
						}
						else 
						{
							perlcmd  = userperl + " " + debug + " " + mode + 
								" " + host + " " + port;
						}

						VxxtTRACE.out("Non-NT job: " + perlcmd);
					}

					resource = getStream();	

					if (resource == null)
					{
						VxxtTRACE.out("ProcessCtrl:startProcCtrl unable to obtain input stream2");
						return null;
					}
					
					// Starts the script as a job on the node, using the tree's client and
					// repository; a non-null return is an error message.
					RExecJob job = new RExecJob(m_tree.getClient(), discoveredNode,
							m_tree.getRepository());
					String jobErr = job.runExecJob(perlcmd, resource);
					if (jobErr != null)
					{
						throw new VxxStandbyException(jobErr);
					}

					ShowProgDlg showProgDlg = null;

					// With the dialog, startControl runs in its onExecute; otherwise it runs here.
					// No confirmation read is done in either case.
					if (frame != null && showProgress)
					{
						VxxtTRACE.out("\tshowing progress dialog");
						showProgDlg = proc.new ShowProgDlg(proc, frame, m_tree, dataType); 
						showProgDlg.show();
					}
					else
					{
						VxxtTRACE.out("\tno progress dialog");
						proc.startControl(false);
					}
					
					if (proc.procReady())
					{
						VxxtTRACE.out("\tRemote proc started via Job");
						return proc;
					}
					else
					{
						IOException ex = null;

						// An IOException caught by the dialog is rethrown here and wrapped below.
						if (showProgDlg != null && ((ex = showProgDlg.getExc()) != null))
						{
							throw ex;
						}

						VxxtTRACE.out("\tRemote proc startup via job failed.");
					}
				}
				catch (ClassNotFoundException e)
				{
					throw new VxxStandbyException("ClassNotFoundException: " + e.getMessage());
				}
				catch (FileNotFoundException e)
				{
					throw new VxxStandbyException("FileNotFoundException: " + e.getMessage());
				}
				catch (IOException e)
				{
					throw new VxxStandbyException(e.getMessage());
				}
				finally
				{
					// Cleared after every job attempt, whether it succeeded or failed.
					showProgress = false;
				}
			}
		}

		// Reached after a failed job start, or after a remote-exec failure whose acceptErr blocked
		// the job.
		return null;
	}

	
	public static String[] verifyNodeCreds(StandbyTree m_tree, BufferedFrame frame,
			String node, boolean showMsgDlg, String audimsg, String ctrlmsg)
	{
		// Sets the shared tree before delegating, because the private overload reads only the
		// static field.
		ProcessCtrl.m_tree = m_tree;
		return verifyNodeCreds(frame, node, showMsgDlg, audimsg, ctrlmsg);
	}


	private static String[] verifyNodeCreds(BufferedFrame frame, String node, 
			boolean showMsgDlg, String audimsg, String ctrlmsg)
	{
		VxxtTRACE.out("ProcessCtrl:verifyNodeCreds");

		// Stored credentials win; the dialog is shown only when none are stored and showMsgDlg is
		// true.
		String[] nodeCreds = m_tree.getNodeCreds(node);

		if (nodeCreds != null)
		{
			return nodeCreds;
		}	
		
		if (showMsgDlg)
		{
			PasswordDialog dlg = new PasswordDialog(frame, audimsg, ctrlmsg, true);
			dlg.show();

			String audiuser = dlg.getUser();
			String audipw = dlg.getPW();

			// A cancelled dialog gives a null user or password and therefore a null result.
			if (audiuser == null || audipw == null)
			{
				return null;
			}

			// store creds 
			if (setNodeCreds(node, audiuser, audipw))
			{
				nodeCreds = new String[2];
				nodeCreds[0] = audiuser;
				nodeCreds[1] = audipw;
				return nodeCreds;
			}
			else
			{
				VxxtTRACE.out("ProcessCtrl:verifyNodeCreds unable to save node credentials");
				VxxUtil.reportError(frame, 
					VxxUtil.stbyMsgBundle.getMessage("13051", false), 
					0);
				return null;
			}
		}

		return null;
	}


	private static boolean setNodeCreds(String node, String user, String password)
	{
		VxxtTRACE.out("ProcessCtrl.setNodeCreds()");

		if (m_tree.addNodePC(node, user, password))
		{
			return true;
		}

		return false;
	}


	// True when the remote process failed to connect to the Data Guard
	// control port, unless startup itself already failed (startErr).

	public boolean getDGAcceptErr()
	{
		return (acceptDGErr && (!startErr));
	}


	/**
	 * The job stage clears this before reusing an instance, so a failed direct attempt does not
	 * count against the job.
	 */
	public void setDGAcceptErr(boolean val)
	{
		acceptDGErr = val;
	}
	
	public static String getLoginErr() 
	{
		return loginErr;
	}
	
	public static void clearLoginErr() 
	{
		loginErr = null;
	}
	
	public static String getPerlErr() 
	{
		return perlErr;
	}
	
	public static void clearPerlErr() 
	{
		perlErr = null;
	}



	//
	//	Inner class defs
	//

	private static class AcceptThread extends Thread
	{
		/**
		 * The owning controller; the thread writes its private socket, stream and status fields
		 * directly.
		 */
		private final ProcessCtrl policy;
		/**
		 * Set once the handshake has finished, successfully or not; bwait skips waiting when it is
		 * already set.
		 */
		private boolean acceptDone = false;

		private AcceptThread(ProcessCtrl pol)
		{
			super();
			policy = pol;
		}

		public void run()
		{
			Thread.currentThread().setName(policy.threadName + "-ProcessCtrl-Accept-Thread");

			try
			{
				// Takes exactly one connection and closes ss at once, so no second client can
				// connect.
				policy.client = policy.ss.accept();
				policy.ss.close();
				policy.rawin = new InputStreamReader(policy.client.getInputStream());
				policy.inData = new BufferedReader(policy.rawin);
				policy.outData = new PrintWriter(new OutputStreamWriter(policy.client.getOutputStream()), true);

				handShake();
			}
			/* timeout */
			catch (InterruptedIOException iioe)
			{
				policy.acceptDGErr = true;
				policy.exMsg = iioe.getMessage();
				VxxtTRACE.out("------ProcessCtrl: " + iioe.getMessage());
				return;
			}
			catch (IOException e)
			{
				policy.acceptDGErr = true;
				policy.exMsg = e.getMessage();
				VxxtTRACE.out("------ProcessCtrl: " + e.getMessage());
				return; 
			}
			finally
			{
				try
				{
					VxxtTRACE.out("------ProcessCtrl: exiting");
					policy.ss.close();
					policy.outData.close();
					policy.inData.close();
					policy.client.close();
				}
				catch (Exception e) {}

				policy.cleanUp();
			}
		}

		protected void handShake() throws IOException
		{
			String inLine = null;

			VxxtTRACE.out("------ ProcessCtrl::handShake()");

			// keepAlive is held for the whole handshake, so close() blocks until this thread is
			// parked in wait(), which releases the lock.
			synchronized(policy.keepAlive)
			{
				try
				{
					// wait for confirmation
					inLine = policy.inData.readLine();

					if(inLine == null || inLine.length() == 0)
					{
						VxxtTRACE.out("------\tERROR: Handshake failed: no response from server");
					}
					else if (inLine.startsWith("READY_A"))
					{
						VxxtTRACE.out("------\tReceived handshake");
						policy.procReady = true;
					}
					else
					{
						VxxtTRACE.out("------\tERROR: Handshake failed: " + inLine);
					}
				}
				catch (IOException e)
				{
					throw e;
				}
				finally
				{
					// Runs even if the read throws: it clears timedOut, marks the accept as done
					// and wakes bwait.
					policy.timedOut = false;
					acceptDone = true;
					breakThread();

					// On success the thread parks here until close() notifies, keeping
					// inData/outData open for command traffic.
					if (policy.procReady)
					{
						VxxtTRACE.out("------\tWaiting on master thread");

						try
						{
							policy.keepAlive.wait();
						}
						catch (InterruptedException e)
						{
							VxxtTRACE.out(e.getMessage());
						}
					}
				}
			}
		}

		/**
		 * Synchronized on the thread object, the same monitor breakThread notifies; timedOut is
		 * set before the wait and stays true only if handShake never reaches its finally.
		 */
		public synchronized void bwait(int timeOut)
		{
			if (! acceptDone && ! policy.acceptDGErr)
			{
				policy.timedOut = true;

				try
				{
					wait(timeOut); 
				}
				catch (InterruptedException e)
				{
					VxxtTRACE.out(e.getMessage());
				}
				catch (IllegalMonitorStateException e)
				{
					VxxtTRACE.out(e.getMessage());
				}
			}
		}

		private synchronized void breakThread()
		{
			try
			{
				notify();
			}
			catch (IllegalMonitorStateException e)
			{
				VxxtTRACE.out(e.getMessage());
			}
		}
	}

	private class ShowProgDlg implements VtxActivityDialogListener
	{
		private StandbyActivityDialog dlg;
		private ProcessCtrl pctrl;
		private IOException ex;
	
		/**
		 * The message depends on the type: P, S or R use message 13041 with a type-specific
		 * argument, V uses 13082, and any other type gives an empty message.
		 */
		private ShowProgDlg(ProcessCtrl pctrl, BufferedFrame frame, StandbyTree tree, String type)
		{
			this.pctrl = pctrl;
			String msg = "";

			if (type.equals(PRIMARY))
			{
				msg = VxxUtil.stbyMsgBundle.getMessage("13041", false, new Object[] { VxxUtil.stbyMsgBundle.getMessage("3410") });
			}
			else if (type.equals(STANDBY) || type.equals(SRL))
			{
				msg = VxxUtil.stbyMsgBundle.getMessage("13041", false, new Object[] { VxxUtil.stbyMsgBundle.getMessage("3411") });
			}
			else if (type.equals(VIEWLOG))
			{
				msg = VxxUtil.stbyMsgBundle.getMessage("13082", false);
			}

			dlg = new StandbyActivityDialog(this, frame, msg,  
					tree.getImageLoader(), false, false);
		}

		public void show()
		{
			dlg.show();
		}

		/**
		 * Runs the blocking startControl on the dialog's activity thread, keeps any IOException
		 * for getExc, and then closes the dialog.
		 */
		public void onExecute()
		{
			Thread.currentThread().setName(ProcessCtrl.this.threadName + "-ShowProgDlg-Activity-Thread");
	
			try
			{
				pctrl.startControl(false);
			}
			catch(IOException e)
			{
				ex = e;
			}

			dlg.dispose();
		}


		/**
		 * Cancel does nothing, so the wait in onExecute runs to its own end.
		 */
		public void onCancelExecute()
		{
		}


		public IOException getExc()
		{
			return ex;
		}

	}


	private static class AuxAcceptThread extends Thread
	{
		private final ProcessCtrl policy;

		private AuxAcceptThread(ProcessCtrl pol)
		{
			super();
			policy = pol;
		}

		public void run()
		{
			Thread.currentThread().setName(policy.threadName + "-ProcessCtrl-AuxAccept-Thread");
			
			try
			{
				// aux thread
				synchronized(policy.blockObj)
				{
					breakThread();
					policy.dclient = policy.ssData.accept();
					VxxtTRACE.out("------ProcessCtrl: sock connection made");
					// One connection only; dataAccept records that the data channel was accepted.
					policy.ssData.close();
					policy.dataAccept = true;
					policy.ssDataIn =  new BufferedReader(new InputStreamReader(policy.dclient.getInputStream()));  
					policy.ssDataOut = new PrintWriter(new OutputStreamWriter(policy.dclient.getOutputStream()), true);
				}
			}
			catch (InterruptedIOException iioe)
			{
				// Errors are only recorded in exMsg; the data fields stay null, so the getters
				// return null.
				policy.exMsg = iioe.getMessage();
				VxxtTRACE.out("------ProcessCtrl: " + iioe.getMessage());
			}
			catch (IOException ioe)
			{
				policy.exMsg = ioe.getMessage();
				VxxtTRACE.out("------ProcessCtrl: " + ioe.getMessage());
			}
			finally
			{
				try
				{
					policy.ssData.close();
				}
				catch (Exception e) {}
			}
		}

		/**
		 * Unlike AcceptThread.bwait, this waits unconditionally, so a notify sent before it starts
		 * waiting is missed and the full timeout elapses.
		 */
		public synchronized void bwait(int timeOut)
		{
			try
			{
				wait(timeOut); 
			}
			catch (InterruptedException e)
			{
				VxxtTRACE.out(e.getMessage());
			}
			catch (IllegalMonitorStateException e)
			{
				VxxtTRACE.out(e.getMessage());
			}
		}

		private synchronized void breakThread()
		{
			try
			{
				notify();
			}
			catch (IllegalMonitorStateException e)
			{
				VxxtTRACE.out(e.getMessage());
			}
		}
	}

} // end class
