package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for all classes providing high level control of VTT Operations.
 * Contains common information, abstracts behavior relative to all categories of operations.
 */
public abstract class StandbyCtrl implements Runnable
{
	/**
	 * Milliseconds, used as the accept timeout.
	 */
	static final int NOTIFY_WAIT = 180000; //3 minutes

	private ServerSocket serverSocket;
	protected PrintWriter out;
	protected BufferedReader in;
	private Socket client;
	protected BufferedFrame m_frame;
	protected StandbyProgressDialog progDlg;

	public StandbyCtrl(BufferedFrame frm, StandbyProgressDialog dlg)
	{
		m_frame = frm;
		progDlg = dlg;
	}

	/**
	 * Keeps the trailing separator: "/u01/db/a.dbf" gives "/u01/db/", "[dir]a.dbf" gives "[dir]";
	 * with no separator the whole string is returned.
	 */
	final String getPathName(String file)
	{
		//find the last instance of a directory separator - either a '/' or a '\' or
		//a closing ']' of a bracketed directory
		int slash = file.lastIndexOf('/'); 
	    int bslash = file.lastIndexOf('\\');
	    int bracket = file.lastIndexOf(']');
	    int terminate = Math.max(Math.max(slash,bslash), bracket);
	    if (terminate == -1)
		    return file;
		//return string of path, including the trailing separator
		return file.substring(0, terminate + 1);
	}

	/**
	 * "C:\data\a.dbf" gives "a.dbf"; with no separator terminate is -1 and the whole string is
	 * returned.
	 */
	final String getFileName(String file)
	{
		//find the last instance of a directory separator - either a '/' or a '\' or a ']'
		int slash = file.lastIndexOf('/');
		int bslash = file.lastIndexOf('\\');
		int bracket = file.lastIndexOf(']');
	    int terminate = Math.max(Math.max(slash,bslash), bracket);
		//return the part after the last separator
		return file.substring(terminate + 1);
	}

	//open socket for callbacks
	final int startServer()
	{
		try
		{
			//open a random port for socket connections
			serverSocket = new ServerSocket(0); //requests system to pick an ephemeral port number
			// Set before the thread starts, so accept in run never blocks longer than NOTIFY_WAIT.
			serverSocket.setSoTimeout(NOTIFY_WAIT); //server should never wait more than three minutes for incoming connection
			//start activity listening for the callback
			new Thread(this).start();
			
			VxxtTRACE.out("StandbyCtrl:: using port "+serverSocket.getLocalPort());
			return serverSocket.getLocalPort();
		}
		catch (IOException e2)
		{
			VxxtTRACE.out(e2.getMessage());
			return 0;
		}
	}

	/**
	 * Requires a successful startServer; serverSocket is null otherwise.
	 */
	final String getHost()
	{
		try
		{
			return InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e)
		{
			VxxtTRACE.out(e.getMessage());
			return serverSocket.getInetAddress().getHostName();
		}
	}

	//this method reads from the callback channel that was established by the process.
	//it waits until a connection arrives or a timeout has elapsed
	public void run()
	{
		try
		{
			//create communication path
			client = serverSocket.accept();
			client.getInputStream();
			in = new BufferedReader(new InputStreamReader (client.getInputStream()));
			// Autoflush, so each println reaches the process at once.
			out = new PrintWriter (new OutputStreamWriter( client.getOutputStream() ), true);

			//do the operation
			execute();
		}
		catch (VxxStandbyException ve)
		{
			//log information about error
			VxxtTRACE.out("------StandbyCtrl: "+ve.getMessage());
		}
		catch (IOException e)
		{
			//log information about error
			VxxtTRACE.out("------StandbyCtrl: "+e.getMessage());
		}
		finally
		{
			try
			{
				VxxtTRACE.out("------StandbyCtrl: exiting");
				if (out != null)
					out.close();
				if (in != null)
					in.close();
				if (client != null)
					client.close();
				// Closing the server socket means only one callback is accepted per startServer.
				serverSocket.close();
			}
			catch (Exception e)
			{}
		}

		// report on completion
		cleanUp();
	}

	abstract public void execute() throws VxxStandbyException;

	//hook for subclasses, run after the callback channel has been closed
	public void cleanUp()
	{}
}
