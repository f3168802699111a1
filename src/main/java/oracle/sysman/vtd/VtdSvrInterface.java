/*
 * Runs one client connection to a data gatherer service as its own thread. Live instances read
 * framed messages from a socket, while playback instances replay a file that recordMessage wrote
 * in the same framing. Each message is a 6-byte header holding type, length and request tag,
 * followed by a body; the tag is matched against the pending request list and ProcessMessage
 * dispatches on the type. Reply bodies become objects through a table-driven parser: the static
 * initializer builds the tables, and reflection calls the setters each parameter selects. Callers
 * blocked on a request are released through the VtdSynchEvent fields and monitor notifies, with
 * the outcome left in the blocking status, while streamed data goes to each request's executor.
 * Most methods synchronize on the shared request list, and run always ends in Cleanup, which
 * closes the streams and releases any waiter.
 */
package oracle.sysman.vtd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdc.VtdcDataGathererThread;

/**
 * Extends Thread so that run drives the read loop. The instance's own monitor is also the wait
 * target for playback pauses, playback pacing and notifications that need a receipt.
 */
public class VtdSvrInterface extends Thread
{

	/**
	 * Server thread of a direct connection. isCollectorAlive checks this thread instead of the
	 * interface thread when the parent is in direct-connect mode.
	 */
	private VtdcDataGathererThread m_dgServerThread;

	/**
	 * True after initForDirectConnect. setSocketTimeout then only computes m_timeout and never
	 * touches a socket, because none was opened.
	 */
	private boolean m_directConnect = false;

	/**
	 * Local host name. Connect compares m_host with it only to choose the trace text.
	 */
	String m_localhost;

	boolean m_admin;

	/**
	 * Set by Connect or initForDirectConnect. Cleared on a read failure, in Cleanup and by
	 * disconnectDirectConnect.
	 */
	boolean m_connected;

	/**
	 * Set once Cleanup has run, so the socket streams are closed at most once.
	 */
	boolean m_cleanup;

	/**
	 * Ends the read loop in run. It is set by a disconnect ack, by a connect ack carrying a
	 * non-zero port, or by EndThread.
	 */
	boolean m_disconnectAck;

	boolean m_sendmessages;

	boolean m_receivestate;

	/**
	 * Chooses the playback path in run. It also keeps setLastSampleTimestamp and Interval(int)
	 * away from live-connection state.
	 */
	boolean m_playback = false;

	boolean m_playbackStop = false;

	boolean m_playbackPause = false;

	boolean m_resetPlayback = false;

	/**
	 * Cleared after the first message is processed. Until then ReadSocket never parks an idle
	 * admin channel in hold.
	 */
	boolean m_firstRead = true;

	/**
	 * Set when the DG reports a fatal error. Later read failures then only release the waiter
	 * instead of raising a second error.
	 */
	boolean m_fatalErrorReceived = false;

	boolean m_disconnectInProgress = false;

	String m_playbackCharacterEncoding = "8859_1";

	VtdDGConnectInfo m_connectInfo;

	/**
	 * Wall-clock milliseconds when the last end-of-data message arrived. A value of 0 means no
	 * sample yet, which makes isStartDelayAcceptable answer true.
	 */
	long m_lastSampleTimestamp = 0;

	boolean m_available = true;

	/**
	 * True only while hold() is waiting on the request list.
	 */
	boolean m_hold = false;

	/**
	 * Socket read timeout in milliseconds, as computed by setSocketTimeout; 0 disables it.
	 * ReadSocket only parks an idle admin channel while it is positive.
	 */
	int m_timeout = 0;

	FileOutputStream m_fileOut;

	FileInputStream m_fileIn;

	/**
	 * Receives every message while the receive state is on. ProcessMessage drops the reference
	 * when the state ends.
	 */
	Vector m_statelist;

	/**
	 * Pending requests, matched by request id against message tags. Its monitor guards the lookups
	 * and is also what hold() waits on.
	 */
	Vector m_reqlist;

	VtdDataGatherer m_parent;

	/**
	 * Sample interval, -1 until set. setSocketTimeout multiplies it by 1000 to get milliseconds,
	 * and a value of 0 or less turns off playback pacing.
	 */
	int m_interval;

	int m_port;

	/**
	 * Status of the last completed exchange, written by NotifyParent and sendReadError. The
	 * released caller reads it through BlockingStatus.
	 */
	int m_blockingStatus;

	String m_host;

	String m_proxyhost;

	/**
	 * When non-zero, Connect opens the socket to the proxy host and port instead of m_host and
	 * m_port.
	 */
	int m_proxyport;

	/**
	 * this event is set whenever the user does not wish to maintain the connection this instance is currently
	 * maintaining
	 */
	public VtdSynchEvent m_killthread;

	/**
	 * this event is set when the client and server end communication channels are available
	 */
	public VtdSynchEvent m_commready;

	/**
	 * this event is set when a response has been processed and the waiting caller may continue
	 */
	public VtdSynchEvent m_unblock;

	/**
	 * this event is set by the DataGatherer interface after an attempt to communicate has been made
	 */
	public VtdSynchEvent m_threadexit;

	/**
	 * Created by Connect. Cleanup closes the streams wrapped around it.
	 */
	Socket m_socket;

	DataOutputStream m_socketOut;

	DataInputStream m_socketIn;

	/**
	 * When false, ConvertMessageToObject only walks and traces the tables: a missing setter is not
	 * an error and no setter is invoked.
	 */
	public static boolean INVOKE = true;

	VtdSvrInterface()
	{
		this(null, null);
	}

	/**
	 * Constructor for playing back a recorded message stream
	 */
	VtdSvrInterface(String threadName, FileInputStream fileIn, String characterEncoding)
	{
		// The delegated constructor resets m_playback and m_fileIn, so the playback settings must
		// be assigned after it.
		this(null, threadName);
		m_fileIn = fileIn;
		m_playback = true;
		m_playbackCharacterEncoding = characterEncoding;
	}

	/**
	 * Leaves every connection flag false and creates the request list and the four synch events.
	 * Host, port and interval are set through their accessors before Connect uses them.
	 */
	VtdSvrInterface(VtdDataGatherer parent, String tName)
	{
		super(tName);
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.<init>");
		}

		m_localhost = Vtd.getLocalhost();
		m_parent = parent;
		m_interval = -1;
		m_host = new String("");
		m_port = 0;
		m_blockingStatus = 0;
		m_admin = false;
		m_connected = false;
		m_disconnectAck = false;
		m_cleanup = false;
		m_sendmessages = false;
		m_receivestate = false;
		m_playback = false;
		m_fileOut = null;
		m_fileIn = null;
		m_reqlist = new Vector();

		m_killthread = new VtdSynchEvent();
		m_threadexit = new VtdSynchEvent();
		m_commready = new VtdSynchEvent();
		m_unblock = new VtdSynchEvent();
	}

	/**
	 * Sets the receive state indicator. While it is set, all received messages are cached in the state object list.
	 */
	public void ReceiveState(boolean bState)
	{
		m_receivestate = bState;
	}

	/**
	 * Returns if the Svr interface is in the receiver state
	 * 
	 * @return
	 */
	public boolean ReceiveState()
	{
		return m_receivestate;
	}

	/**
	 * sets the state of the event which indicates if the c/s comm channels are up
	 */
	public void setCommReady(boolean val)
	{
		m_commready.setState(val);
	}

	/**
	 * getCommReady - return the synch object used to notify the parent that the comm channels are up
	 */
	public VtdSynchEvent getCommReady()
	{
		return m_commready;
	}

	/**
	 * this accessor method returns the state of the event which indicates if the c/s comm channels are up
	 */
	public boolean isCommReady()
	{
		return m_commready.getState();
	}

	/**
	 * sets the state of the thread exit event
	 */
	public void ThreadExit(boolean val)
	{
		m_threadexit.setState(val);
	}

	/**
	 * returns the state of the thread exit event
	 */
	public boolean ThreadExit()
	{
		return m_threadexit.getState();
	}

	/**
	 * sets the state of the KillThread notification
	 */
	public void KillThread(boolean val)
	{
		m_killthread.setState(val);
	}

	/**
	 * this accessor method is used to ascertain the state of the KillThread notification.
	 */
	public boolean KillThread()
	{
		return m_killthread.getState();
	}

	/**
	 * sets the state of the communication pipe.
	 */
	public void setBlocking(boolean val)
	{
		m_unblock.setState(val);
	}

	/**
	 * this accessor method ascertains the current state of the communication pipe
	 */
	public boolean isBlocking()
	{
		return m_unblock.getState();
	}

	/**
	 * this accessor method allows access to the object used to synchronize the communication pipe
	 */
	public VtdSynchEvent getBlockObject()
	{
		return m_unblock;
	}

	/**
	 * marks that the disconnect has been acknowledged, which ends the read loop
	 */
	public void setDisconnectAck()
	{
		m_disconnectAck = true;
	}

	/**
	 * While a disconnect is in progress the read loop does not hold the communication pipe.
	 */
	public void setDisconnectInProgress(boolean flag)
	{
		m_disconnectInProgress = flag;
	}

	/**
	 * specify the output stream this interface is to dump its communication data to.
	 */
	public void OutputFile(FileOutputStream s)
	{
		m_fileOut = s;
	}

	public VtdDGConnectInfo getConnectInfo()
	{
		// Created lazily on the first call and kept, so later calls return the same object.
		if (m_connectInfo == null)
		{
			m_connectInfo = new VtdDGConnectInfo();
		}
		return m_connectInfo;
	}

	/**
	 * determine whether or not the next sample may be started now; uses the timestamp of the last end_var_data
	 * message
	 * 
	 * @return true if the start delay is acceptable
	 */
	public boolean isStartDelayAcceptable()
	{
		// Needs a parent. For parent versions below 8160 the timing check is skipped and true is
		// returned.
		int delay = Vtd.VP_CHART_START_TIME_DELAY;

		// the first sample, or an interval no longer than the delay, starts right away
		if (m_parent.getVersion() >= 8160)
		{
			if ((delay >= m_interval) || (m_lastSampleTimestamp == 0))
				return true;

			long timeNow = new Date().getTime();
			// Elapsed time comes out as negative seconds. For a sample 55 s ago, timeShift is -55;
			// with interval 60 and delay 10 the test 60-55 = 5 <= 10 passes, while at 40 s ago 20
			// > 10 fails.
			int timeShift = (int) ((m_lastSampleTimestamp - timeNow) / 1000);

			if (m_interval + timeShift <= delay)
				return true;
			else
				return false;
		} else
			return true;

	}

	/**
	 * store the arrival time of the end-data message so that each chart knows the last time the DG sent it data
	 */
	private synchronized void setLastSampleTimestamp()
	{
		// Playback never records a timestamp, so during a replay isStartDelayAcceptable keeps
		// seeing 0.
		if (!m_playback && m_parent.getVersion() >= 8160)
		{
			m_lastSampleTimestamp = (new Date()).getTime();
		}
	}

	/**
	 * this is the thread main. we are simply looping around the ReadSocket() routine waiting to receive data until
	 * the disconnect is acknowledged.
	 */
	public synchronized void run()
	{

		// run holds this instance's monitor for the whole life of the thread. The waits in
		// playback, playbackSleep and notifyRequestOwner release it, which lets PausePlayback and
		// receipt notifies reach the thread.
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.run");
		}

		try
		{
			// Playback instances never open a socket. Live ones read one message per ReadSocket
			// call until EndThread or a disconnect ack sets m_disconnectAck.
			if (!m_playback)
			{
				if (Connect())
				{
					while (!m_disconnectAck)
					{
						ReadSocket();
					}
				}
			} else
			{
				playback();
			}
		} catch (Throwable theException)
		{
			// ThreadDeath is let through untouched. Any other throwable is shown as an internal
			// error before Cleanup runs.
			if (theException instanceof ThreadDeath)
			{
				// Don't handle thread death
			} else
			{
				handleInternalError(theException);
			}
		} finally
		{
			// Cleanup runs on every exit path, so a caller blocked on m_unblock is released even
			// after a failed connect or a crash.
			Cleanup();
		}

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.run : " + toString() + " EXITING");
		}
	}

	/**
	 * Replays a file written by recordMessage. Each record is a 6-byte header followed by its
	 * body, and reading goes on until a read returns no data, StopPlayback is called or an error
	 * occurs. Pausing and pacing both wait on this instance's monitor.
	 */
	public synchronized void playback()
	{

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.playback");
		}

		// tlr holds type, length and request id of the current record. size is the result of the
		// last read and drives the loop.
		int size, msgSize, type, tlr[] = new int[3];
		byte tlrbin[] = new byte[6];
		byte msg[] = null;

		try
		{
			// parse the tlr
			size = m_fileIn.read(tlrbin, 0, 6);
			// The type is the high byte times 100 plus the low byte, so bytes 1 and 11 give 111.
			tlr[0] = type = tlrbin[0] * 100 + tlrbin[1];
			// The high bytes of the length and the request id are widened to unsigned when negative. A
			// high byte of -56 (200 unsigned) with a low byte of 30 gives 200*100+30 = 20030.
			if (tlrbin[2] < 0)
				tlr[1] = msgSize = (tlrbin[2] & 0xff) * 100 + tlrbin[3]; // length
			else
				tlr[1] = msgSize = tlrbin[2] * 100 + tlrbin[3]; // length
			if (tlrbin[4] < 0)
				tlr[2] = (tlrbin[4] & 0xff) * 100 + tlrbin[5]; // request id
			else
				tlr[2] = tlrbin[4] * 100 + tlrbin[5]; // request id
		} catch (IOException ioex)
		{
			playbackError(ioex.toString());
			return;
		}

		long lastSampleTimestamp = 0;
		// The loop continues while the previous read returned data. At end of file read returns
		// -1, which ends the loop.
		while (size > 0)
		{
			try
			{

				// read the message from the file
				msg = new byte[msgSize];
				size = m_fileIn.read(msg, 0, msgSize);

				// An all-zero header is a marker that sets the interval to 0. That switches off
				// pacing in playbackSleep for the rest of the replay.
				if (type == 0 && msgSize == 0 && tlr[2] == 0)
				{
					m_interval = 0;
				} else
				{
					VtdMessage message = null;

					// create a message object
					if (Vtd.MSGDEBUG)
						Vtd.MSGTRACE(
								"VtdSvrInterface.playback [Decoding message] " + type + "," + msgSize + "," + tlr[2]);

					message = new VtdMessage(type, msgSize, null, tlr[2], msg, m_playbackCharacterEncoding);
					// The sleep happens before the message is processed, so each sample is handed
					// on at roughly its recorded spacing.
					lastSampleTimestamp = playbackSleep(message, lastSampleTimestamp);

					if (Vtd.MSGDEBUG)
						Vtd.MSGTRACE("VtdSvrInterface.playback [Processing message]");

					// process the message
					ProcessMessage(null, message);
				}

				// After StopPlayback the next header is not read, so the loop ends without
				// touching the file again.
				if (!m_playbackStop)
				{
					// parse the tlr for the next message
					size = m_fileIn.read(tlrbin, 0, 6);
					tlr[0] = type = tlrbin[0] * 100 + tlrbin[1];
					if (tlrbin[2] < 0)
						tlr[1] = msgSize = (tlrbin[2] & 0xff) * 100 + tlrbin[3]; // length
					else
						tlr[1] = msgSize = tlrbin[2] * 100 + tlrbin[3]; // length
					if (tlrbin[4] < 0)
						tlr[2] = (tlrbin[4] & 0xff) * 100 + tlrbin[5]; // request id
					else
						tlr[2] = tlrbin[4] * 100 + tlrbin[5]; // request id
				}

				if (m_playbackStop)
				{
					if (Vtd.MSGDEBUG)
					{
						Vtd.MSGTRACE("VtdSvrInterface.playback : stop playback");
					}
					size = 0; // stop playback
				}

				else if (m_playbackPause)
				{
					try
					{
						if (Vtd.MSGDEBUG)
						{
							Vtd.MSGTRACE("VtdSvrInterface.playback : pause playback");
						}
						// Blocks until PausePlayback(false) notifies this instance. Because
						// playback is synchronized, the wait releases the monitor meanwhile.
						wait();
					} catch (InterruptedException iex)
					{
						playbackError(iex.toString());
						return;
					}
				}

			} catch (IOException ioex)
			{
				playbackError(ioex.toString());
				return;
			}

		}

		// notify the owner that playback is finished
		if (!m_playbackStop)
		{
			// A stopped replay sends no finish notification. Otherwise each request gets
			// notification 3 without waiting for receipt.
			synchronized (ReqList())
			{
				for (Enumeration iter = ReqList().elements(); iter.hasMoreElements();)
				{
					VtdRequest req = (VtdRequest) iter.nextElement();
					notifyRequestOwner(req, new VtdNotification(3), false);
				}
			}
		}
	}

	/**
	 * Paces the replay of data (111) and end-of-data (119) messages by the gap between their
	 * timestamp parameters, read as seconds. Example: with interval 30, previous stamp 1000 and
	 * current stamp 1045, the gap of 45 is capped to 30 and the thread waits 30000 ms. The first
	 * stamp only primes the value, and equal or older stamps do not wait. Returns the stamp to
	 * pass in on the next call.
	 */
	private long playbackSleep(VtdMessage message, long lastSampleTimestamp)
	{
		long sampleTimestamp = lastSampleTimestamp;

		int messageType = message.getType();
		if ((m_interval > 0) && (messageType == 111 || messageType == 119))
		{
			VtdDouble sampleTime = new VtdDouble(0.0);
			message.GetParameter(1027, sampleTime);
			long currentTimestamp = (long) (sampleTime.get());
			if (lastSampleTimestamp == 0)
			{
				sampleTimestamp = currentTimestamp;
			}

			if (currentTimestamp > sampleTimestamp)
			{
				long waitTime = (currentTimestamp - lastSampleTimestamp);
				waitTime = Math.min(m_interval, waitTime);
				sampleTimestamp = currentTimestamp;

				try
				{
					if (Vtd.MSGDEBUG)
					{
						Vtd.MSGTRACE("VtdSvrInterface.playback : sleep " + waitTime);
					}
					// A timed wait on this instance, so a notify such as the one
					// PausePlayback(false) sends ends the sleep early.
					wait(waitTime * 1000);
				} catch (InterruptedException iex)
				{
					playbackError(iex.toString());
					return sampleTimestamp;
				}
			}
		}
		return sampleTimestamp;
	}

	/**
	 * Reports a replay failure as a fatal error. The first request that has an executor receives
	 * it as a communication-level exception, and every later one as a request-level exception.
	 * With no requests at all, the error is shown in a message box naming the service.
	 */
	private void playbackError(String sErrText)
	{

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.playbackError: " + sErrText);
		}

		VtdError err = new VtdError();
		err.setErrorText(sErrText);
		err.setFatal(true);

		VtdException commException = new VtdException(err, true);
		VtdException RequestException = new VtdException(err, false);

		synchronized (ReqList())
		{
			if (ReqList() != null && ReqList().size() != 0)
			{
				boolean sendToCommEx = true;
				for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
				{
					VtdRequest req = (VtdRequest) r.nextElement();
					if (req.getExecutor() == null)
						continue; // requests without executor are skipped
					if (sendToCommEx)
					{
						req.getExecutor().addNotification(new VtdNotification(commException));
						sendToCommEx = false;
					} else
						req.getExecutor().addNotification(new VtdNotification(RequestException));
				}
			} else
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * NO owners to notify of thread level error");
				}

				String sDGName = new String("");
				if (m_parent != null)
				{
					sDGName = m_parent.getServiceName();
				}

				VtdException ex = new VtdException(err, true);
				Object args[] = { sDGName };
				ex.messageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0077", args));
			}
		}
	}

	/**
	 * Opens the socket and wraps its streams. On success it marks the interface connected and
	 * wakes the parent waiting for comm ready. Every failure becomes a fatal level 3 error tied to
	 * the parent's blocking request and is reported through OnError, which waits for receipt. It
	 * then returns false, so run skips the read loop.
	 */
	private boolean Connect()
	{

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.Connect");
		}

		// open a socket connection to the server
		VtdError error = null;
		// Comparing with the local host name only changes how the target is traced.
		if (m_host.compareTo(m_localhost) == 0)
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("  * [<localhost>, " + m_port + "]");
			}
		} else
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("  * [" + m_host + ", " + m_port + "]");
			}
		}
		try
		{
			if (m_proxyport == 0)
			{
				m_socket = new Socket(m_host, m_port);
			} else
			{
				m_socket = new Socket(m_proxyhost, m_proxyport);
			}
			// The default timeout applies until Interval or setSocketTimeout replaces it.
			m_socket.setSoTimeout(Vtd.DEFAULT_SOCKET_TIMEOUT);
			m_socketIn = new DataInputStream(m_socket.getInputStream());
			m_socketOut = new DataOutputStream(m_socket.getOutputStream());
		} catch (ConnectException cex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Connect : ConnectException " + toString());
			}
			// Level 3 makes OnError route the error to the request owner rather than to the
			// parent.
			error = new VtdError();
			error.setErrorText(VtdMsgStr.getMessage("0122", new Object[] { m_host, cex.toString() }));
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);
		} catch (UnknownHostException hex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Connect : UnknownHostException " + toString());
			}
			error = new VtdError();
			error.setErrorText(
					VtdMsgStr.getMessage("0041", new Object[] { VtdMsgStr.getMessage("0136"), hex.toString() }));
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);
		} catch (NoRouteToHostException rtex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Connect : NoRouteToHostException " + toString());
			}
			error = new VtdError();
			error.setErrorText(
					VtdMsgStr.getMessage("0041", new Object[] { VtdMsgStr.getMessage("0136"), rtex.toString() }));
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);
		} catch (IOException ioex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Connect : IOException " + toString());
			}
			error = new VtdError();
			error.setErrorText(ioex.toString());
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);
		} catch (Throwable e)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Connect : Exception " + toString());
			}
			error = new VtdError();
			error.setErrorText(e.toString());
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);
		}

		// if problems, notify the user and fail
		if (error != null)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Connect : ERROR = " + error.toString());
			}

			OnError(error, true);
			return false;
		}

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.Connect : socket successfully created");
		}

		// message loop runs! it stays alive as long as the socket connection
		m_sendmessages = true;
		m_connected = true;
		// Comm ready is signalled only after both connection flags are set.
		NotifyParentCommReady();
		return true;

	}

	/**
	 * Puts the interface into direct-connect mode. No socket is opened, the connection is marked
	 * up at once with a success status, and liveness is later judged by the given server thread.
	 */
	protected void initForDirectConnect(VtdcDataGathererThread serverThread)
	{

		m_dgServerThread = serverThread;

		// with direct connect there is no socket; the connection lives as long as
		// m_dgServerThread is valid
		m_directConnect = true;
		m_sendmessages = true;
		m_connected = true;

		m_blockingStatus = Vtd.VP_STAT_SUCCESS;

	}

	public VtdcDataGathererThread getDGServerThread()
	{
		return m_dgServerThread;
	}

	protected void setSocketTimeout(int flag)
	{

		// a non-negative value enables the timeout (added to the sample interval),
		// a negative value disables it

		if (flag >= 0)
		{
			// turn it on
			if (m_interval > 0)
			{
				// Example: flag 5000 with interval 30 gives 5000 + 30*1000 = 35000 ms. A
				// non-negative flag with an interval of 0 or less leaves m_timeout unchanged, and
				// a negative flag sets 0, which Socket.setSoTimeout treats as no timeout.
				m_timeout = flag + m_interval * 1000;
			}
		} else
		{
			// disable it
			m_timeout = 0;
		}
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.setSocketTimeout(" + m_timeout + ")");
		}

		// In direct-connect mode only m_timeout changes, because there is no socket to configure.
		if (m_directConnect)
		{
			return;
		}

		VtdError error = null;
		try
		{
			// A failure here is reported as a fatal level 3 error through OnError, which waits for
			// receipt.
			m_socket.setSoTimeout(m_timeout);
		} catch (IOException ioex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.setSocketTimeout : IOException " + toString());
			}
			error = new VtdError();
			error.setErrorText(ioex.toString());
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);
		} catch (Throwable ex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.setSocketTimeout : Exception " + toString());
			}
			error = new VtdError();
			error.setErrorText(ex.toString());
			error.setRequest(m_parent.getBlockingRequest());
			error.setLevel(3);
			error.setFatal(true);

		}

		// if problem, notify
		if (error != null)
		{
			OnError(error, true);
		}

	}

	private void NotifyParent(int iErr, VtdSynchEvent pPar)
	{
		NotifyParent(iErr, pPar, null);
	}

	private void NotifyParent(int iErrorStatus, VtdSynchEvent pPar, VtdRequest request)
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.NotifyParent : status = " + iErrorStatus);
		}
		// The status is stored before anyone is woken, so the released caller reads it through
		// BlockingStatus.
		m_blockingStatus = iErrorStatus;

		NotifyParent(pPar, request);

	}

	private void NotifyParent(VtdSynchEvent pPar)
	{
		NotifyParent(pPar, null);
	}

	private void NotifyParent(VtdSynchEvent pPar, VtdRequest request)
	{
		// Sets the event and wakes waiters while holding the event's monitor. A given request is
		// woken by a single notify on its own monitor; otherwise every thread waiting on the
		// parent is woken.
		synchronized (pPar)
		{
			// set the state, otherwise the notify() call means nothing
			pPar.setState(true);
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.NotifyParent : event state set, notifying parent...");
			}

			// if a request was specified, we should use this mutex object
			// instead of the default (parent) object
			if (request != null)
			{
				synchronized (request)
				{
					request.notify();
				}
			} else if (m_parent != null)
			{
				synchronized (m_parent)
				{
					m_parent.notifyAll();
				}
			} else if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.NotifyParent : no parent to notify...");
			}

			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.NotifyParent : COMPLETE");
			}

		}

	}

	private void NotifyParentCommReady()
	{
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.NotifyParentCommReady");
		}

		// Without a parent nothing is set, so m_commready keeps its previous state.
		if (m_parent != null)
		{
			synchronized (m_parent)
			{
				// The state is set under the parent's monitor before notify, so a parent waiting
				// on that monitor sees it when it wakes.
				m_commready.setState(true);
				m_parent.notify();
			}
		}
	}

	// closes the socket streams of this connection and releases the waiting caller.
	// this method can be re-entered from the user's thread context.
	void Cleanup()
	{

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.Cleanup");
		}

		// When not connected there is nothing to close, but the waiter is still released and
		// m_cleanup is set.
		if (!m_connected)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("  * not connected, cleanup complete");
			}
			m_cleanup = true;
			NotifyParent(m_unblock);
			return;
		}

		// Cleared first, so a re-entrant call from the user's thread takes the not-connected
		// branch.
		m_connected = false;
		try
		{
			if (!m_cleanup)
			{

				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * attempting to close sockets");
				}

				// Closing the data streams also closes the underlying socket streams.
				m_socketIn.close();
				m_socketOut.close();

			} else
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * didnt try to close sockets, m_cleanup is false");
				}
			}
		} catch (IOException ioex)
		{
			// A close failure is only traced; the waiter below is released regardless.
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.Cleanup : IOException " + toString());
			}
		}
		NotifyParent(m_unblock);
		m_cleanup = true;

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("  * done cleanup");
		}

	}

	/**
	 * Marks a direct connection as disconnected and drops its pending requests.
	 */
	public void disconnectDirectConnect()
	{
		if (!m_parent.isDirectConnect())
		{
			// this block is for direct connect only
			return;
		}

		m_connected = false;

		// Get rid of pending requests in Req pipe
		synchronized (ReqList())
		{
			// Pending requests are dropped without any notification to their owners.
			ReqList().removeAllElements();
		}

	}

	/**
	 * hold the communications pipe for the NEXT request
	 */
	private synchronized void hold()
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.hold");
		}

		// No waiting once a disconnect is acknowledged or in progress, so a disconnect never parks
		// the reader.
		if (m_disconnectAck || m_disconnectInProgress)
			return;

		// wait until the request list is notified
		synchronized (ReqList())
		{
			// Waits on the request list's monitor until something notifies it; an interrupt also
			// ends the wait. The socket read follows immediately afterwards.
			m_hold = true;
			try
			{
				ReqList().wait();
			} catch (InterruptedException iex)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("InterruptedException");
				}
			}
			m_hold = false;
		}
	}

	/**
	 * ReadSocket - reads one message from the data gatherer and processes it.
	 */
	void ReadSocket()
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.ReadSocket");
		}

		boolean hold = false;

		synchronized (ReqList())
		{

			// an idle admin channel waits for the next request instead of timing out
			if (ReqList().size() == 0 && Admin() && m_timeout > 0 && !m_firstRead)
			{
				hold = true;
			}

			if (hold)
			{
				hold();
			}
		}

		byte theFullHeader[] = new byte[6];
		try
		{
			// readFully blocks until all 6 header bytes arrive. A socket timeout surfaces as
			// InterruptedIOException, and end of stream as EOFException, which is an IOException.
			m_socketIn.readFully(theFullHeader, 0, 6);
		} catch (InterruptedIOException ioiex)
		{

			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.ReadSocket - InterruptedIOException");
			}

			synchronized (ReqList())
			{
				// a timeout without any pending request is not an error
				if (ReqList().size() == 0)
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE("VtdSvrInterface.ReadSocket - timeout with no active requests");
					}
					// If the parent has also dropped the connection, the timeout ends the thread.
					// Otherwise run simply calls ReadSocket again.
					if (!m_parent.Connected())
					{
						m_connected = false;
						EndThread(0);
					}
					return;
				}

				// a timeout on the callback execution thread only releases the waiting caller
				if (m_parent.isCallbackThread(this))
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE("VtdSvrInterface.ReadSocket - timeout on callback execution thread");
					}
					// -1 is left as the blocking status for the released caller.
					NotifyParent(-1, m_unblock);
					return;
				} else
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE("VtdSvrInterface.ReadSocket - timeout with active requests # = "
								+ ReqList().size());
					}
				}
			}

			// notify each request that is active
			m_connected = false;
			// true selects the timeout wording of the read error.
			sendReadError(true);
			// Each pending request is woken on its own monitor after the error has been reported.
			for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
			{
				VtdRequest req = (VtdRequest) r.nextElement();
				NotifyParent(m_unblock, req);
			}
			// EndThread sets m_disconnectAck, which ends the loop in run and leads to Cleanup.
			EndThread(0);
			return;

		} catch (IOException ioex)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.ReadSocket - IOException " + toString());
			}
			m_connected = false;
			// A non-timeout failure, such as end of stream, uses the other wording.
			sendReadError(false);
			for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
			{
				VtdRequest req = (VtdRequest) r.nextElement();
				NotifyParent(m_unblock, req);
			}
			EndThread(0);
			return;
		}

		// parse the type, length, and tag
		int type;
		int length;
		// Example header 1,11,0,47,0,5 gives type 111, length 47 and tag 5. The length's high byte
		// is widened to unsigned, so -56,30 gives 20030, while the tag bytes are combined as
		// signed values.
		type = theFullHeader[0] * 100 + theFullHeader[1];
		if (theFullHeader[2] < 0)
		{
			length = (theFullHeader[2] & 0xff) * 100 + theFullHeader[3];
		} else
		{
			length = theFullHeader[2] * 100 + theFullHeader[3];
		}
		int iNewMsgTag = theFullHeader[4] * 100 + theFullHeader[5];

		byte theMessageBuffer[] = null;

		// read the message body into a message buffer
		if (length > 0)
		{
			// A body is read only for a positive length; a zero-length message keeps a null
			// buffer.
			theMessageBuffer = new byte[length];
			try
			{
				m_socketIn.readFully(theMessageBuffer, 0, length);
			} catch (InterruptedIOException ioiex)
			{

				if (Vtd.DEBUG)
				{
					Vtd.TRACE("VtdSvrInterface.ReadSocket - InterruptedIOException (2)");
				}
				// Handled like a header timeout, except that the callback-thread case is not
				// checked here and the pending requests are traced first.
				synchronized (ReqList())
				{
					if (ReqList().size() == 0)
					{
						if (Vtd.MSGDEBUG)
						{
							Vtd.MSGTRACE("VtdSvrInterface.ReadSocket - timeout with no active requests");
						}
						if (!m_parent.Connected())
						{
							m_connected = false;
							EndThread(0);
						}
						return;
					}
				}

				if (Vtd.DEBUG)
				{
					VtdRequest req;
					for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
					{
						req = (VtdRequest) r.nextElement();
						if (Vtd.DEBUG)
						{
							Vtd.TRACE("  * Req[" + req.getRequestId() + "]: " + req.getCaller() + " "
									+ Vtd.getTimeString(req.getCreateTime()));
						}
					}
				}

				m_connected = false;
				sendReadError(true);
				for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
				{
					VtdRequest req = (VtdRequest) r.nextElement();
					NotifyParent(m_unblock, req);
				}
				EndThread(0);
				return;

			} catch (IOException ioex)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("VtdSvrInterface.ReadSocket - IOException " + toString());
				}
				m_connected = false;
				sendReadError(false);
				for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
				{
					VtdRequest req = (VtdRequest) r.nextElement();
					NotifyParent(m_unblock, req);
				}

				EndThread(0);
				return;
			}
		}

		// determine the type associated with this message
		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.ReadSocket [Decoding message] " + type + "," + length + "," + iNewMsgTag);
		}

		// get the request number (if there is one) associated with this message
		VtdRequest request = GetRequest(iNewMsgTag);
		VtdMessage message = null;

		// create a message object
		if (type == 100)
		{
			// Connect acknowledgements are always decoded as 8859_1; every other type uses the
			// parent's current character encoding.
			message = new VtdMessage(type, length, request, iNewMsgTag, theMessageBuffer, "8859_1");
		} else
		{
			message = new VtdMessage(type, length, request, iNewMsgTag, theMessageBuffer,
					m_parent.getCharacterEncoding());
		}

		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("VtdSvrInterface.ReadSocket [Processing message]"); // process the message
		ProcessMessage(request, message);

		// after the first message has been read, an idle admin channel may hold the pipe
		m_firstRead = false;

	}

	/**
	 * Handles a reply that has no message body. ProcessMessage works from the type alone, and for
	 * connect acknowledgements it takes the request's result object instead of parsing. The
	 * request must be non-null, since its id is traced.
	 */
	public void processCartridgeResponse(int messageType, VtdRequest request)
	{
		Vtd.TRACE("VtdSvrInterface.processCartridgeResponse(Object): Type:" + messageType + " ReqId:"
				+ request.getRequestId());
		ProcessMessage(request, null, messageType);
	}

	/**
	 * Takes the same path as processCartridgeResponse.
	 */
	public void processCartridgeMessage(int messageType, VtdRequest request)
	{
		Vtd.TRACE("VtdSvrInterface.processCartridgeMessage(VtdMessage): Type:" + messageType + " ReqId:"
				+ request.getRequestId());
		ProcessMessage(request, null, messageType);
	}

	/**
	 * Looks the request up from the message's own id before dispatching.
	 */
	public void processCartridgeMessage(VtdMessage message)
	{
		Vtd.TRACE("VtdSvrInterface.processCartridgeMessage(VtdMessage): Type:" + message.getType() + " Length:"
				+ message.getLength() + " ReqId:" + message.getRequestId());
		ProcessMessage(GetRequest(message.getRequestId()), message);
	}

	/**
	 * Decodes a header and body packed into one buffer. The body starts at offset 6, so a length
	 * of 347 needs at least 353 bytes or arraycopy throws IndexOutOfBoundsException. Unlike
	 * ReadSocket, every type, connect acknowledgements included, uses the parent's encoding.
	 */
	public void processCartridgeMessage(byte transportLayerHeaderBuffer[])
	{

		int type = transportLayerHeaderBuffer[0] * 100 + transportLayerHeaderBuffer[1];
		int length;
		if (transportLayerHeaderBuffer[2] < 0)
		{
			length = (transportLayerHeaderBuffer[2] & 0xff) * 100 + transportLayerHeaderBuffer[3];
		} else
		{
			length = transportLayerHeaderBuffer[2] * 100 + transportLayerHeaderBuffer[3];
		}
		int iNewMsgTag = transportLayerHeaderBuffer[4] * 100 + transportLayerHeaderBuffer[5];

		Vtd.TRACE("VtdSvrInterface.processCartridgeMessage(byte[]): Type:" + type + " Length:" + length + " ReqId:"
				+ iNewMsgTag);

		byte theMessageBuffer[] = null;

		// copy the message body into a message buffer
		if (length > 0)
		{
			Vtd.TRACE("  * message data buffer length = " + length);
			Vtd.TRACE("  * original buffer length     = " + transportLayerHeaderBuffer.length);
			theMessageBuffer = new byte[length];
			System.arraycopy(transportLayerHeaderBuffer, 6, theMessageBuffer, 0, length);
		}

		VtdRequest request = GetRequest(iNewMsgTag);
		VtdMessage message = new VtdMessage(type, length, request, iNewMsgTag, theMessageBuffer,
				m_parent.getCharacterEncoding());
		ProcessMessage(request, message);
	}

	/**
	 * Builds a level 4 error with one line naming the service, plus the thread name in debug
	 * builds, and marks the blocking status as a DG error. Level 4 makes OnError hand it to the
	 * parent. If the DG already reported a fatal error, only the unblock state is set, so no
	 * second error is raised.
	 */
	private void sendReadError(boolean to)
	{
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.sendReadError: timeout = " + to);
		}

		VtdError error = new VtdError();
		error.setLevel(4);
		error.clientNotify(false);

		if (Vtd.DEBUG)
		{
			error.setLineCount(2); // second line for the thread name added below
		} else
		{
			error.setLineCount(1);
		}

		String sDGName = new String("");
		if (m_parent != null)
		{
			sDGName = m_parent.getServiceName();
		}

		Object args[] = { sDGName };
		if (to)
		{
			error.addTextLine(VtdMsgStr.getMessage("0079", args));
		} else
		{
			error.addTextLine(VtdMsgStr.getMessage("0080", args));
		}

		if (Vtd.DEBUG)
		{
			error.addTextLine("Thread Name: " + toString());
		}

		m_blockingStatus = Vtd.VP_STAT_DG_ERROR;
		if (!m_fatalErrorReceived)
		{
			OnError(error, true);
		} else
		{
			m_unblock.setState(true);
		}

	}

	private void ProcessMessage(VtdRequest request, VtdMessage message)
	{
		ProcessMessage(request, message, null);
	}

	/**
	 * Dispatches one message by type. With a null message the type comes from msgType, and with
	 * neither the type is -1, which falls to the default case. Replies that complete a request
	 * release the waiting caller through NotifyParent, while data messages go to the owner's
	 * executor without blocking.
	 */
	private void ProcessMessage(VtdRequest request, VtdMessage message, Integer msgType)
	{

		// in the RECEIVE STATE, we simply want to cache all messages
		// received
		if (ReceiveState())
		{

			// check this to notify we are done receiving now
			if (message.getType() == 121)
			{
				// 121 ends the receive state and the list reference is dropped, so
				// setStateObjectList must supply a list again before the next receive state.
				ReceiveState(false);
				NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
				m_statelist = null;
			} else
			{
				m_statelist.addElement(message);
			}
			return;
		}

		// process the message
		int iMessageType;

		if (message != null)
		{
			iMessageType = message.getType();
		} else if (msgType != null)
		{
			iMessageType = msgType;
		} else
		{
			iMessageType = -1;
		}

		switch (iMessageType)
		{

		case 100:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_CONNECT_ACK]");
			}
			VtdDGConnectInfo connectInfo = null;
			if (message != null)
			{
				connectInfo = (VtdDGConnectInfo) privConvertMessageToObject(
						GetRequest(message.getRequestId()), message, false);
			} else
			{
				// Without a message, the connect info comes from the request's result object, as
				// processCartridgeResponse arranges.
				connectInfo = (VtdDGConnectInfo) request.getResultObject();
			}
			// A non-zero port in the acknowledgement ends this read loop after the caller is
			// released.
			if (connectInfo.getPortNo() != 0)
			{
				m_disconnectAck = true;
			}
			NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
		}
			break;

		case 101:
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_DISCONNECT_ACK]");
			}
			m_disconnectAck = true;
			break;
		case 102:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_GET_MODULES_ACK]");
			}
			// A null list and object make the parser build a fresh object for each
			// acknowledgement, which is appended to the request's result list. Type 103 then
			// releases the caller.
			VtdRequest req = GetRequest(message.getRequestId());
			if (req != null)
			{
				req.getResultList().addElement(privConvertMessageToObject(req, message, false, null, null));
			}
		}
			break;
		case 103:
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_GET_MODULES_DONE]");
			}
			// Notify requestor that this is the end of select cartridge
			NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
			break;
		case 104:
		case 105:
		case 106:
		case 114:
		case 115:
		case 116:
		case 122:
		case 124:
		case 125:
		case 126:
		case 127:
		case 129:
		case 131:
		case 133:
		case 140:
		case 141:
		{

			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [" + message.getTypeString() + "]");
			}
			VtdRequest req = GetRequest(message.getRequestId());
			if (req != null)
			{
				// The request's own result list and object receive the parsed data. The converter
				// releases the waiting caller, with an error status if parsing fails.
				privConvertMessageToObject(req, message, true);
			}
		}
			break;

		case 107:
		case 110:
		case 138:
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [" + message.getTypeString() + "]");
			}
			// Only traced; no caller is released for these types.
			break;

		case 111:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_SEND_VAR_DATA]");
			}

			VtdRequest req = GetRequest(message.getRequestId());
			if (req != null)
			{
				// A bad column yields a VtdBadDataException instead of a row, and it is forwarded
				// to the owner in place of data.
				Object obj = privConvertMessageToObject(req, message, false);
				if (obj instanceof VtdDataRow)
				{
					((VtdDataRow) obj).associateResources(req.getResources());
					notifyRequestOwner(req, new VtdNotification((VtdDataRow) obj), false);
				} else if (obj instanceof VtdBadDataException)
				{
					notifyRequestOwner(req, new VtdNotification((VtdBadDataException) obj), false);
				}
			}
			break; // no need to wait for notification
		}
		case 112:
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_ENDCOLLECTION_ACK]");
			}
			// The caller is released only when the parent is a CPClient; otherwise the
			// acknowledgement has no effect.
			if (m_parent != null && m_parent.CPClient())
			{
				NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
			}
			break;

		case 113:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_SEND_ERROR]");
			}
			ReceiveError(message);
		}
			break;
		case 117:
		case 123:
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [" + message.getTypeString() + "]");
			}
			NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
			break;
		case 118:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_SEND_VAR_LABEL]");
			}
			VtdRequest req = GetRequest(message.getRequestId());
			if (req != null)
			{
				VtdLabelList obj = new VtdLabelList(message.getRequestId());
				privConvertMessageToObject(req, message, false, obj.Labels(), null);
				// The labels are parsed straight into the label list. For example, 7 labels set a
				// resource count of 5.
				obj.convertList();
				if (req.getOwner() != null)
				{
					req.getOwner().setResourceCount(obj.Labels().size() - 2); // minus 2 entries for instance labels
																			// row and instance icon row
					notifyRequestOwner(req, new VtdNotification(obj), false);
				} else
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE(
								"VtdSvrInterface.ProcessMessage : WARNING! no owner associated with request ("
										+ req.getRequestId() + ")");
					}
				}
			}
			break;
		}
		case 119:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_END_VAR_DATA]");
			}

			VtdRequest req = GetRequest(message.getRequestId());
			// End-of-data messages do not pass through privConvertMessageToObject, so recording
			// for an owner with a file stream happens here.
			if (req != null && req.getOwner() != null && req.getOwner().getFileStream() != null)
			{
				recordMessage(req, message);
			}
			if (req != null)
			{
				// remember when the last sample arrived and pass the sample timestamp on
				setLastSampleTimestamp();
				VtdDouble timestamp_double = new VtdDouble(0.0);
				message.GetParameter(1027, timestamp_double);
				// The timestamp parameter is a double and is truncated to a long for the
				// notification.
				long lTimestamp = ((long) (timestamp_double.get()));

				notifyRequestOwner(req, new VtdNotification(lTimestamp), false);
			} else
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * NO NOTIFICATION OF END_VAR_DATA; Associated Request is NULL!");
				}
			}
			break; // no need to wait for notification
		}
		case 120:
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_INTERVAL_EXCEEDED]");
			}
			// request is whatever matched the message tag and may be null. IntervalExceeded then
			// reads the interval from the message.
			IntervalExceeded(message, request);
			break;
		case 130:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_EXECUTE_CALLBACK_ACK]");
			}
			VtdRequest req = GetRequest(message.getRequestId());
			if (req != null)
			{
				VtdCallbackStatus status = new VtdCallbackStatus();
				// A null list plus the supplied status object means the parser fills this object
				// in place.
				privConvertMessageToObject(req, message, false, null, status);
				if (req.getOwner() != null)
				{
					notifyRequestOwner(req, new VtdNotification(status), false);
				} else
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE(
								"VtdSvrInterface.ProcessMessage : WARNING! no owner associated with request ("
										+ req.getRequestId() + ")");
					}
				}
				// The caller is released even when there is no owner to notify.
				NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, req);
			} else
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("VtdSvrInterface.ProcessMessage : WARNING! unable to find request ("
							+ message.getRequestId() + ") for VP_MSG_EXECUTE_CALLBACK_ACK");
				}
			}
			break;
		}

		case 139:
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_CONNECT_SERVICE_ACK]");
			}
			VtdDGConnectInfo connectInfo = null;
			if (message != null)
			{
				connectInfo = (VtdDGConnectInfo) privConvertMessageToObject(
						GetRequest(message.getRequestId()), message, false);
			} else
			{
				connectInfo = (VtdDGConnectInfo) request.getResultObject();
			}
			// As for VP_MSG_CONNECT_ACK, a non-zero port ends this read loop.
			if (connectInfo.getPortNo() != 0)
			{
				m_disconnectAck = true;
			}
			NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
		}
			break;

		default:
			if (Vtd.DEBUG)
			{
				Vtd.TRACE(
						"  TLR = [" + message.getTypeString() + "," + message.getLength() + "," + message.getRequestId()
								+ "]");
				Vtd.TRACE("VtdSvrInterface.ProcessMessage **** UNKNOWN MESSAGE TYPE ****");
			}
			break;
		}
	}

	/**
	 * Tells every pending request's owner about a suggested interval, then releases the waiter
	 * with the interval-exceeded status. A message-less call with a request uses that request's
	 * interval; otherwise parameter 120 is read from the message into newInt, which starts at 5. A
	 * failed read shows an internal error and processing continues.
	 */
	void IntervalExceeded(VtdMessage message, VtdRequest request)
	{

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.IntervalExceeded");
		}

		VtdInteger newInt = new VtdInteger(5);

		if (request != null && message == null)
		{
			// internally generated w/ request args
			newInt.set(request.getInterval());
		} else if (message.GetParameter(120, newInt) != Vtd.VP_STAT_SUCCESS)
		{
			handleInternalError("  * ERROR : invalid VP_MSG_INTERVAL_EXCEEDED message");
		}
		if (Vtd.MSGDEBUG)
			Vtd.MSGTRACE("  * new interval suggested = " + newInt.get());

		// One notification object is shared by all owners.
		VtdNotification notification = new VtdNotification(newInt.get(), true);

		synchronized (ReqList())
		{
			for (Enumeration r = ReqList().elements(); r.hasMoreElements();)
			{
				VtdRequest req = (VtdRequest) r.nextElement();
				notifyRequestOwner(req, notification, false);
			}
		}

		NotifyParent(Vtd.VP_STAT_INTERVAL_EXCEEDED, m_unblock);

	}

	/**
	 * Hands a notification to the request's executor and wakes it. Null or unavailable requests,
	 * and requests without an executor, get nothing; a missing owner blocks delivery only for
	 * non-error notifications. When receipt is requested, this thread waits on this instance, so
	 * the executor side must notify this object; OnError registers it as the receipt target.
	 */
	synchronized void notifyRequestOwner(VtdRequest req, VtdNotification notification, boolean errorNotify)
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.notifyRequestOwner");
		}

		if (req == null || !req.isAvailable())
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE(
						"VtdSvrInterface.notifyRequestOwner  * WARNING: unable to perform notification on null or unavailable request");
			}
			return;
		}

		if (req.getOwner() == null && !errorNotify)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.notifyRequestOwner  * WARNING: unable to perform notification on request("
						+ req.getRequestId() + ") without owner");
			}
			return;
		}

		// notifications are delivered through the request's executor
		if (req.getExecutor() == null)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.notifyRequestOwner  * WARNING: unable to perform notification on request("
						+ req.getRequestId() + ") without executor");
			}
			return;
		}

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE(
					"VtdSvrInterface.notifyRequestOwner (req:" + req.getRequestId() + ") - notifying requestExecutor = "
							+ req.getExecutor());
		}
		req.getExecutor().addNotification(notification);

		// notify requires the executor's monitor, hence the synchronized block.
		synchronized (req.getExecutor())
		{
			req.getExecutor().notify();
		}

		// block this thread until the executor confirms receipt
		if (notification.getWaitForReceipt() != null)
		{
			try
			{
				wait();
			} catch (InterruptedException iex)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("InterruptedException");
				}
			}
		}

	}

	/**
	 * Stops sending and sets the disconnect ack, so the loop in run exits after the current read.
	 */
	void EndThread(int i)
	{
		m_sendmessages = false;
		m_disconnectAck = true;
	}

	/**
	 * Turns an error message from the DG into a VtdError. The tag picks the level: 0 is a DG
	 * error, 1 a cartridge error, and any other tag minus 2 is the id of the failing request, so
	 * tag 7 points at request 5.
	 */
	void ReceiveError(VtdMessage pMessage)
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.ReceiveError ****ERROR****");
		}

		VtdError error = new VtdError();
		error.clientNotify(true);

		// specify the error level
		int iRequestID = pMessage.getRequestId();
		if (iRequestID == 0)
		{
			error.setLevel(1);
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.ReceiveError: error level = DG");
			}
		} else if (iRequestID == 1)
		{
			error.setLevel(2);
			VtdString cartID = new VtdString("");
			pMessage.GetParameter(1002, cartID);
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.ReceiveError: error level = Cartridge(" + cartID + ")");
			}
		} else
		{
			iRequestID -= 2;
			error.setLevel(3);
			error.setRequest(GetRequest(iRequestID));
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdSvrInterface.ReceiveError: error level = Request(" + iRequestID + ")");
			}
		}

		// handle each parameter
		boolean errorDone = false;
		int numErrLines = 0; // counter for number of error lines processed.
		int expectedErrLines = 0; // expected error lines, taken from the error line count.

		// Lines follow their count. The first count's worth of lines goes to the error text, and
		// any later count and lines go to the debug text. Example: count 2, lines A and B, count
		// 3, lines C, D and E puts A and B in the error and C to E in the debug text.
		for (Enumeration param_iter = pMessage.getParameters().elements(); param_iter.hasMoreElements();)
		{
			VtdMessageParam msgparam = (VtdMessageParam) param_iter.nextElement();

			// handle cartridge IDs
			if (msgparam.getType() == 1002)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * cartridge id = " + msgparam.SData());
				}
				error.setCartridgeId(msgparam.SData());
			}

			// error fatal flag
			else if (msgparam.getType() == 1119)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * fatal flag   = " + msgparam.NData());
				}
				error.setFatalFlag(msgparam.NData());
				if (error.isFatal())
				{
					// Remembered so that a later socket failure does not raise a second error (see
					// sendReadError).
					m_fatalErrorReceived = true;
				}
			}

			// error/debug message line count
			else if (msgparam.getType() == 1022)
			{
				if (!errorDone)
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE("  * err lcount   = " + msgparam.NData());
					}
					error.setLineCount(msgparam.NData());
					expectedErrLines = msgparam.NData();
				} else
				{
					if (Vtd.DEBUG)
					{
						Vtd.TRACE("  * dbg lcount       = " + msgparam.NData());
					}
					error.setDbgLineCount(msgparam.NData());
				}
			}

			// error message text line
			else if (msgparam.getType() == 1023)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  ERR> " + msgparam.SData());
				}
				if (!errorDone)
				{
					error.addTextLine(msgparam.SData());
					++numErrLines;
					if (numErrLines == expectedErrLines)
					{
						errorDone = true;
					}
				} else
				{
					error.addDebugTextLine(msgparam.SData());
				}
			} else
			{ // unexpected parameter error
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("  * UNEXPECTED PARAMETER ERROR, got type = " + msgparam.getType());
				}
			}
		}

		// With no line count given, the standard unspecified-error text is used.
		if (error.getLineCount() == 0)
		{ // no lines given, add unspecified message.
			error.setErrorText(VtdMsgStr.getMessage("0081"));
		}
		// Waits for receipt, so a request-level error blocks this thread until the owner confirms
		// it.
		OnError(error, true);
	}

	void OnError(VtdError error)
	{
		OnError(error, false);
	}

	/**
	 * Reports an error: request level errors are passed to the request owner, all others to the parent data
	 * gatherer.
	 */
	void OnError(VtdError error, boolean waitForReceipt)
	{

		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.OnError");
		}

		// Only the event state is set here; this line notifies no thread.
		m_unblock.setState(true);

		// handle the request level error, that is, alert the request owner
		if (error.getLevel() == 3)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("  * notifying request owner");
			}
			// errorNotify true lets the notification through even for a request without an owner,
			// as long as it has an executor.
			VtdNotification notification = new VtdNotification(new VtdException(error, true));
			if (waitForReceipt)
				notification.setWaitForReceipt(this);
			notifyRequestOwner(error.getRequest(), notification, true);
		} else
		{
			// Every other level goes to the parent, so m_parent must be set.
			m_parent.handleError(this, error);
		}
	}

	/**
	 * GetRequest - looks up a request in the request list.
	 * 
	 * @param requestId
	 *            The requestId to seek for.
	 * @return the request, or null if none has this id
	 */
	protected VtdRequest GetRequest(int requestId)
	{
		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.GetRequest = " + requestId);
		}

		VtdRequest req = null;

		synchronized (ReqList())
		{

			if (ReqList() == null)
			{
				handleInternalError("ERROR: request list is null");
			}

			// Linear search: the first request with the id wins, and null is returned when none
			// matches.
			for (Enumeration elem = ReqList().elements(); elem.hasMoreElements();)
			{
				req = (VtdRequest) elem.nextElement();
				if (req.getRequestId() == requestId)
				{
					return req;
				}
			}

			return null;
		}
	}

	/**
	 * provides access to the current connection state of this interface
	 */
	public boolean Connected()
	{
		return m_connected;
	}

	/**
	 * pause the playback
	 */
	public void PausePlayback(boolean pauseplayback)
	{
		// A pause takes effect after the current record. Resuming wakes the paused loop, or a
		// pacing sleep, through notify on this instance.
		m_playbackPause = pauseplayback;
		if (!m_playbackPause)
		{
			synchronized (this)
			{
				// restart the playback
				notify();
			}
		}
	}

	/**
	 * stop the playback
	 */
	public void StopPlayback()
	{
		// Checked after each record, so the current message is still processed.
		m_playbackStop = true;
	}

	/**
	 * reset playback mode
	 */
	public void ResetPlayback()
	{
		m_resetPlayback = true;
		m_playbackStop = false;
		m_playbackPause = false;
	}

	public int Interval()
	{
		return m_interval;
	}

	public void Interval(int interval)
	{
		// Example: interval 30 with a default timeout of D ms gives D + 30000 ms through
		// setSocketTimeout. Playback instances have no socket, so they skip this step.
		m_interval = interval;
		// set the sockettimeout based on the default value
		if (Vtd.DEFAULT_SOCKET_TIMEOUT > 0 && !m_playback)
		{
			setSocketTimeout(Vtd.DEFAULT_SOCKET_TIMEOUT);
		}
	}

	/**
	 * gives access to the admin boolean variable last set by a call to Admin(boolean)
	 */
	public boolean Admin()
	{
		return m_admin;
	}

	/**
	 * specifies if this object is an administration channel
	 */
	public void Admin(boolean admin)
	{
		m_admin = admin;
	}

	/**
	 * provides access to the vector of VtdRequest's maintained
	 */
	public Vector ReqList()
	{
		return m_reqlist;
	}

	/**
	 * adds a request to this communication pipe
	 * 
	 * @param req
	 *            the VtdRequest to add
	 * @param createThread
	 *            if true, an executor thread will be created to perform the work associated with the request.
	 * @param previousExecutor
	 *            if this exists and no thread is created, it is reused as the executor of the request
	 */
	public void addRequest(VtdRequest req, boolean createThread, VtdExecutor previousExecutor)
	{
		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.addRequest");
		}

		m_reqlist.addElement(req);

		if (createThread)
		{
			VtdExecutor thisExecutor = new VtdExecutor(req);
			thisExecutor.start();
			req.setExecutor(thisExecutor);
		} else if (previousExecutor != null)
		{ // update cache
			// A reused executor is repointed at the new request. With neither option the request
			// has no executor, and notifyRequestOwner skips it.
			previousExecutor.setRequest(req);
			req.setExecutor(previousExecutor);
		}

	}

	/**
	 * specifies if this thread maintains a "live" session of data
	 */
	public void setAvailable(boolean available)
	{
		m_available = available;
	}

	/**
	 * provides if this thread maintains a "live" session of data
	 */
	public boolean isAvailable()
	{
		return m_available;
	}

	/**
	 * sets the name of the host this interface is set to connect to
	 */
	public void Host(String host)
	{
		m_host = host;
	}

	/**
	 * returns the name of the host this interface is set to connect to
	 */
	public String Host()
	{
		return m_host;
	}

	/**
	 * sets the name of the proxy host this interface is set to connect to
	 */
	public void ProxyHost(String proxyHost)
	{
		m_proxyhost = proxyHost;
	}

	/**
	 * returns the name of the proxy host this interface is set to connect to
	 */
	public String ProxyHost()
	{
		return m_proxyhost;
	}

	/**
	 * sets the port this interface is set to connect to
	 */
	public void Port(int port)
	{
		m_port = port;
	}

	/**
	 * returns the port this interface is set to connect to
	 */
	public int Port()
	{
		return m_port;
	}

	/**
	 * sets the proxy port this interface is set to connect to
	 */
	public void ProxyPort(int port)
	{
		m_proxyport = port;
	}

	/**
	 * returns the proxy port this interface is set to connect to
	 */
	public int ProxyPort()
	{
		return m_proxyport;
	}

	public int BlockingStatus()
	{
		return m_blockingStatus;
	}

	/**
	 * specifies the list which receives cached messages while in the receive state.
	 */
	public void setStateObjectList(Vector v)
	{
		m_statelist = v;
	}

	/**
	 * Returns true if this data gatherer object's execution thread, or, for direct connect, its server thread is alive
	 */
	public boolean isCollectorAlive()
	{
		// In direct-connect mode the server thread's liveness is reported instead of this
		// thread's.
		if (!m_parent.isDirectConnect())
		{
			return this.isAlive();
		} else
		{
			return (getDGServerThread().isAlive());
		}
	}

	private Object privConvertMessageToObject(VtdRequest req, VtdMessage msg, boolean notifyonsuccess)
	{
		// Fills the request's own result list and object, so the request must be non-null.
		return privConvertMessageToObject(req, msg, notifyonsuccess, req.getResultList(), req.getResultObject());
	}

	/**
	 * Appends the message to the owner's file in the layout that playback reads back: the binary
	 * header, then the body when there is one. An IOException is printed and reported as false.
	 */
	private boolean recordMessage(VtdRequest req, VtdMessage msg)
	{
		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.recordMessage");
		}

		try
		{
			if (req == null)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("  * Request is null!");
			} else if (req.getOwner() == null)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("  * Request owner is null!");
			} else if (msg == null)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("  * Message is null!");
			}

			req.getOwner().getFileStream().write(msg.getBinHeader());
			if (msg.getBuffer() != null && msg.getLength() != 0)
			{
				req.getOwner().getFileStream().write(msg.getBuffer(), 0, msg.getLength());
			}

		} catch (IOException ioex)
		{
			ioex.printStackTrace();
			return false;
		}
		return true;

	}

	private Object privConvertMessageToObject(VtdRequest req, VtdMessage msg, boolean notifyonsuccess,
			Vector resultlist, Object resultobj)
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.privConvertMessageToObject");
		}

		// Messages for an owner with a file stream are recorded before they are parsed. A failed
		// write returns null and releases a caller waiting for an acknowledgement with an error status.
		if (req.getOwner() != null && req.getOwner().getFileStream() != null)
		{
			if (!recordMessage(req, msg))
			{
				if (notifyonsuccess)
					NotifyParent(Vtd.VP_STAT_MSG_PROC_ERROR, m_unblock, req);
				return null;
			}
		}

		// Parses with the given list and object. On failure the waiter is released with the parse
		// status and null is returned; with notifyonsuccess the waiter is also released on
		// success.
		VtdInteger iError = new VtdInteger(Vtd.VP_STAT_SUCCESS);
		Object responseObj = ConvertMessageToObject(msg, iError, resultlist, resultobj);
		if (iError.get() != Vtd.VP_STAT_SUCCESS)
		{
			NotifyParent(iError.get(), m_unblock, req);
			return null;
		}
		if (notifyonsuccess)
		{
			NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, req);
		}

		return responseObj;

	}

	// the message parsing algorithm: walks the message table tree along the message parameters
	public static Object ConvertMessageToObject(VtdMessage msg, VtdInteger iError, Vector resultlist, Object resultobj)
	{
		// Walks the member tables. The start table for the type is keyed by parameter type, and
		// each matched member's own table lists what may come next. A member that names a class
		// starts a new object, pushing the previous one onto resultlist; its setter is found by
		// reflection and called with the converted value. With two charts, the second Id is
		// reached through ChartGroup's table, so the first VtdChart is listed and a new one
		// filled.
		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.ConvertMessageToObject TLR[" + msg.getTypeString() + "," + msg.getLength()
					+ "," + msg.getRequestId() + "]");
		}

		VtdMessageMember finalMessage = null;

		// If the message has no parameters, the loop and the end check are skipped and resultobj
		// comes back unchanged.
		if (msg.getLength() == 0)
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("  * WARNING: Received ZERO length message");
			}
		}

		Hashtable currentMessageTable = VtdMessageTable.getMessageTable(msg.getType());

		if (currentMessageTable == null)
		{
			handleInternalError(
					"  ERROR: unable to the get the starting message table for message type = " + msg.getTypeString());
			iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
			return null;
		}

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("  MESSAGE : TLR[" + msg.getTypeString() + "," + msg.getLength() + "," + msg.getRequestId()
					+ "]");
		}

		// Interpret each parameter type
		int parameterIndex = 0;
		VtdMessageMember nextMessage = null;
		for (Enumeration param_iter = msg.getParameters().elements(); param_iter.hasMoreElements();)
		{

			// get the parameter type and value for the message
			VtdMessageParam parameter = (VtdMessageParam) param_iter.nextElement();

			// after the first parameter, the table of the previous member holds the next expected members
			if (parameterIndex > 0)
			{
				currentMessageTable = nextMessage.getMessageTable();
				if (currentMessageTable == null)
				{
					handleInternalError("  ERROR: unable to get the next message table for message type = "
							+ msg.getTypeString());
					iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
					return null;
				}
			}

			// The lookup uses the parameter type boxed as an Integer, so the tables must be keyed
			// the same way.
			nextMessage = (VtdMessageMember) currentMessageTable.get(new Integer(parameter.getType()));

			// An unknown parameter aborts the parse; the error lists what the current table would
			// have accepted.
			if (nextMessage == null)
			{
				StringBuffer errorText = new StringBuffer("  * UNEXPECTED PARAMETER ERROR: ");
				errorText.append("\n  * Received parameter(" + parameterIndex + ") = " + parameter.getType()
						+ " Len = " + parameter.getLength());
				for (Enumeration hashlist = currentMessageTable.elements(); hashlist.hasMoreElements();)
				{
					VtdMessageMember tempmesg = (VtdMessageMember) hashlist.nextElement();
					errorText.append("\n  * Expecting: " + tempmesg.getParameterId());
				}
				handleInternalError(new String(errorText));
				iError.set(Vtd.VP_STAT_UNEXPECTED_MSG_PARAM);
				return null;
			}

			// The arrays are sized from the member, but SetupMethodArguments fills only the first
			// element.
			Object paramClassArgs[] = new Object[nextMessage.getSetMethodArgc()];
			Class paramClassTypes[] = new Class[nextMessage.getSetMethodArgc()];

			SetupMethodArguments(nextMessage, parameter, paramClassArgs, paramClassTypes);

			// Members without a setter are only traced, yet they still decide which table comes
			// next.
			if (nextMessage.getSetMethodName() != null)
			{
				if (nextMessage.getObjectClassName() != null)
				{
					finalMessage = nextMessage;
					// With a null list the current object is kept and must match the next class,
					// which is how a caller-supplied object is filled in place.
					if (resultobj != null && resultlist != null)
					{
						resultlist.addElement(resultobj);
						resultobj = null;
					}
					// instantiate the next object given the current message
					resultobj = CreateMessageObject(nextMessage, resultobj, iError);
					if (resultobj == null)
					{
						return null;
					}
				}

				// finalMessage is the last member that named a class, so setters are looked up on
				// the object under construction.
				Method setParameterMethod = GetSetParameterMethod(finalMessage, nextMessage, paramClassTypes,
						paramClassArgs, parameterIndex, iError, true);

				if (INVOKE)
				{
					if ((setParameterMethod == null) || (iError.get() != Vtd.VP_STAT_SUCCESS))
					{
						return null;
					}
				}

				try
				{
					InvokeSetParameterMethod(finalMessage, nextMessage, resultobj, setParameterMethod, paramClassArgs,
							parameterIndex, iError);
				} catch (VtdBadDataException e)
				{
					// A setter failure on a data row returns the bad-data exception as the result,
					// which case 111 forwards to the owner.
					return e;
				}

				if (iError.get() != Vtd.VP_STAT_SUCCESS)
				{
					return null;
				}
			} else
			{
				if (Vtd.MSGDEBUG)
					Vtd.MSGTRACE("    P(" + parameterIndex + ") : " + nextMessage.getObjectClassName()
							+ ".<unspecified>(" + paramClassArgs[0].toString() + ")");
			}

			++parameterIndex;
		}

		// The last object built has not been pushed yet, so it is added here.
		if (resultobj != null && resultlist != null)
		{
			if (Vtd.MSGDEBUG)
			{
				Vtd.MSGTRACE("  * adding final object to list");
			}
			resultlist.addElement(resultobj);
		}

		// now that message has been consumed, make sure it ended where this message type may end
		if (nextMessage != null && !nextMessage.isEndOfMessage())
		{
			// Ending on a member whose isEndOfMessage is false fails, even when every parameter
			// matched.
			handleInternalError("  ERROR: premature end of message, expecting (" + nextMessage.getParameterId() + ","
					+ nextMessage.getMemberName() + ")");
			iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
			return null;
		}

		iError.set(Vtd.VP_STAT_SUCCESS);
		return resultobj;

	}

	/**
	 * Returns the supplied object when it is an instance of the member's class; otherwise it
	 * builds one through the accessible no-argument constructor. A class mismatch shows an
	 * internal error and returns null.
	 */
	private static Object CreateMessageObject(VtdMessageMember message, Object obj, VtdInteger iError)
	{

		if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("VtdSvrInterface.CreateMessageObject : " + message.getObjectClassName());
		}

		Object finalObject;
		Class objectClass = message.getObjectClass();

		// class doesnt exist...
		if (objectClass == null)
		{
			return null;
		}

		// we better have the correct object being handed in here
		if (obj != null)
		{
			if (!objectClass.isInstance(obj))
			{
				String suppClassName = obj.getClass().getName();
				String messClassName = objectClass.getName();
				handleInternalError("  ERROR: Class mismatch; DG specified " + suppClassName
						+ " message type indicates " + messClassName);
				return null;
			}
			finalObject = obj;
		}

		// apparently this is the first encoding of this class
		else
		{
			try
			{
				finalObject = objectClass.newInstance();
			} catch (IllegalAccessException aex)
			{
				handleInternalError("  ERROR: illegal access exception (" + message.getObjectClassName() + ")");
				iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
				return null;
			} catch (InstantiationException iex)
			{
				handleInternalError(
						"  ERROR: unable to instantiate class (" + message.getObjectClassName() + ")");
				iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
				return null;
			}
		}

		return finalObject;
	}

	/**
	 * builds the set method argument and its class from the data type of the message member (i.e. all time types are
	 * Dates)
	 * 
	 * @param args
	 *            receives the argument object in its first element
	 * @param argc
	 *            receives the argument class in its first element
	 */
	static void SetupMethodArguments(VtdMessageMember message, VtdMessageParam parameter, Object args[],
			Class argc[])
	{

		// Setters must declare exactly the classes used here (Integer, Double, String, Boolean,
		// Date or VtdMessageParam), because the method lookup matches parameter classes exactly; a
		// setter taking a primitive int would not be found.
		switch (message.getDataType())
		{
		// integer
		case 0:
			argc[0] = new Integer(0).getClass();
			args[0] = new Integer(parameter.IData());
			break;

		// double
		case 1:
			argc[0] = new Double(0.0).getClass();
			args[0] = new Double(parameter.DData());
			break;

		// string
		case 2:
			argc[0] = new String().getClass();
			args[0] = new String(parameter.SData());
			break;

		// counter
		case 5:
			argc[0] = new Integer(0).getClass();
			args[0] = new Integer(parameter.NData());
			break;

		// boolean
		case 6:
			argc[0] = new Boolean(true).getClass();
			// Any non-zero integer value becomes true.
			if (parameter.IData() == 0)
			{
				args[0] = Boolean.FALSE;
			} else
			{
				args[0] = Boolean.TRUE;
			}
			break;

		// date
		case 7:
			argc[0] = new Date().getClass();
			// Dates arrive as seconds in a double, so 1.5 becomes 1500 ms after the epoch.
			args[0] = new Date((long) (parameter.DData() * 1000.0));
			break;

		// all other types get the raw parameter
		default:
			// Other data types, such as the type 10 members in the tables, receive the raw
			// parameter.
			argc[0] = new VtdMessageParam(null, 0, 0, 0).getClass();
			args[0] = parameter;
			break;
		}
	}

	private static Method GetSetParameterMethod(VtdMessageMember finalMessage, VtdMessageMember nextMessage,
			Class argc[], Object args[], int index, VtdInteger iError, boolean recurse)
	{

		Method setParameterMethod = null;
		Class objectClass = finalMessage.getObjectClass();
		String messageClassName = null;

		// if the class doesnt exist, the final message is unusable
		if (objectClass == null)
		{
			iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
			return null;
		}
		messageClassName = finalMessage.getObjectClassName();

		// getDeclaredMethod sees only methods declared by the class itself. The loop therefore
		// climbs superclasses until a match is found or getSuperclass returns null.
		do
		{
			// look the set method up in the class and then in its super classes
			try
			{
				setParameterMethod = objectClass.getDeclaredMethod(nextMessage.getSetMethodName(), argc);

				recurse = false;
			} catch (NoSuchMethodException mex)
			{
				if (Vtd.MSGDEBUG)
				{
					Vtd.MSGTRACE("  ERROR: method not found (" + messageClassName + "."
							+ nextMessage.getSetMethodName() + ")");
				}
				setParameterMethod = null;
			} catch (SecurityException sex)
			{
				handleInternalError("  ERROR: security exception getting method (" + messageClassName + "."
						+ nextMessage.getSetMethodName() + ")");
				iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
				return null;
			}

			// get the super class if there is one and try again
			if (setParameterMethod == null && recurse)
			{
				objectClass = objectClass.getSuperclass();
				if (objectClass == null)
				{
					recurse = false;
				} else
				{
					messageClassName = objectClass.toString();
				}
			}

		} while (recurse);

		// if still not found, give up
		if ((setParameterMethod == null) && INVOKE)
		{
			handleInternalError("  * ERROR no method found for: " + nextMessage.getSetMethodName());
			iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
		} else if (Vtd.MSGDEBUG)
		{
			Vtd.MSGTRACE("    P(" + index + ") : " + messageClassName + "." + nextMessage.getSetMethodName() + "("
					+ args[0].toString() + ")");
		}
		return setParameterMethod;

	}

	/**
	 * This method calls the specified method on the final object using the prepared parameter array.
	 */
	static void InvokeSetParameterMethod(VtdMessageMember finalMessage, VtdMessageMember nextMessage,
			Object finalObject, Method setParameterMethod, Object[] parameterObject, int index, VtdInteger iError)
		throws VtdBadDataException
	{

		if (!INVOKE)
		{
			return;
		}

		try
		{
			setParameterMethod.invoke(finalObject, parameterObject);
		} catch (IllegalAccessException iae)
		{
			handleInternalError("  ERROR: illegal access exception invoking method ("
					+ finalMessage.getObjectClassName() + "." + nextMessage.getSetMethodName() + ")");
			iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
		} catch (IllegalArgumentException iae)
		{
			handleInternalError("  ERROR: illegal access exception invoking method ("
					+ finalMessage.getObjectClassName() + "." + nextMessage.getSetMethodName() + ")");
			iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
		} catch (InvocationTargetException tex)
		{
			StringBuffer errorMessage = new StringBuffer("  ERROR: invocation target exception invoking method ("
					+ finalMessage.getObjectClassName() + "." + nextMessage.getSetMethodName() + ")");

			Throwable t = tex.getTargetException();
			errorMessage.append("  * " + tex.toString());
			errorMessage.append("  * " + tex.getTargetException().toString());
			tex.printStackTrace();
			handleInternalError(new String(errorMessage));

			// For a data row the failure becomes a VtdBadDataException naming column index - 2, so
			// parameter 5 is reported as column 3. Other objects just get an error status.
			if (finalObject instanceof VtdDataRow)
			{
				VtdBadDataException badEx = new VtdBadDataException(t.toString(), (VtdDataRow) finalObject,
						index - 2);
				throw badEx;
			} else
			{
				iError.set(Vtd.VP_STAT_MSG_PROC_ERROR);
			}
		}
	}

	/**
	 * handles internal message-parsing errors
	 */
	private static void handleInternalError(String text)
	{
		handleInternalError(text, null);
	}

	/**
	 * handles internal message-parsing errors
	 */
	private static void handleInternalError(Throwable t)
	{
		handleInternalError(null, t);
	}

	/**
	 * handles internal message-parsing errors
	 */
	private static void handleInternalError(String text, Throwable t)
	{
		// Joins the text and the throwable's description and shows them in an error box on a new
		// frame, so parse errors reach the user as well as the trace.
		StringBuffer errorBuffer = new StringBuffer();
		if (text != null)
			errorBuffer.append(text);
		if (t != null)
		{
			errorBuffer.append("\n" + t.toString());
		}
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.handleInternalError: " + errorBuffer);
		}
		VtdUtil.displayErrorBox(new BufferedFrame("Internal Error"), t,
				"Data Gatherer Client Internal Error: \n\n" + errorBuffer);
	}

	/**
	 * Builds the parse tables once, when the class loads. addStartMember registers a member that
	 * may open a message of the given type, and several calls for one type allow several openings.
	 * addMember with new arguments creates a member reachable after the current one and returns it
	 * for chaining. addMember with an existing member links back to it, forming the loops that let
	 * a list of objects repeat.
	 */
	static
	{
		if (Vtd.DEBUG)
		{
			Vtd.TRACE("VtdSvrInterface.<static>");
		}

		// VP_MSG_CONNECT_ACK ================================

		VtdMessageMember connackmesg = new VtdMessageMember(1016, "ClientId", 5, false,
				"oracle.sysman.vtd.VtdDGConnectInfo");
		// The third constructor argument is the data type that SetupMethodArguments reads: 0
		// integer, 1 double, 2 string, 5 counter, 6 boolean and 7 date, while 10 passes the raw
		// parameter.
		VtdMessageTable.addStartMember(100, "VP_MSG_CONNECT_ACK", connackmesg);
		VtdMessageMember connackEncoding = connackmesg.addMember(1032, "PortNo", 2)
				.addMember(1073, "ClientHostname", 2).addMember(1008, "ServerLang", 2)
				.addMember(1152, "ServerCharEncoding", 2, true, "oracle.sysman.vtd.VtdDGConnectInfo");
		// Registering the ServerCharEncoding member as a start member as well lets a connect ack
		// open at that parameter.
		VtdMessageTable.addStartMember(100, "VP_MSG_CONNECT_ACK", connackEncoding);
		connackEncoding.addMember(1154, "Version", 2, true).addMember(1056, "DGPassword", 2, true)
				.addMember(1058, "SentCredentialCount", 5, true).addRepeatMember(1057, "SentCredential", 2, true);

		// VP_MSG_CONNECT_SERVICE_ACK ================================

		VtdMessageMember connsvcmesg = new VtdMessageMember(1016, "ClientId", 5, false,
				"oracle.sysman.vtd.VtdDGConnectInfo");
		VtdMessageTable.addStartMember(139, "VP_MSG_CONNECT_SERVICE_ACK", connsvcmesg);
		connsvcmesg.addMember(1032, "PortNo", 2).addMember(1073, "ClientHostname", 2)
				.addMember(1008, "ServerLang", 2).addMember(1152, "ServerCharEncoding", 2, true)
				.addMember(1154, "Version", 2, true).addMember(8041, "StateFileVersion", 2, true)
				.addMember(1056, "DGPassword", 2, true).addMember(1058, "SentCredentialCount", 5, true)
				.addRepeatMember(1057, "SentCredential", 2, true);

		// VP_MSG_GET_MODULES_ACK ================================

		VtdMessageMember modmesg = new VtdMessageMember(1002, "Id", 2, false, "oracle.sysman.vtd.VtdCartridge");
		VtdMessageTable.addStartMember(102, "VP_MSG_GET_MODULES_ACK", modmesg);
		VtdMessageMember modClientType = modmesg.addMember(1001, "Label", 2).addMember(1042, "Desc", 2)
				.addMember(1009, "Type", 2).addMember(1044, "Version", 2).addMember(1015, "ClientType", 2);
		VtdMessageMember modDefaultChart = modClientType.addMember(1188, "AllowDefaultChart", 5, true);
		VtdMessageMember modScriptEnabled = modClientType.addMember(1109, "ScriptEnabled", 5, true);
		modDefaultChart.addMember(modScriptEnabled);
		modScriptEnabled.addMember(1110, "ScriptAcronym", 2).addMember(1111, "ScriptDescription", 2, true);

		// VP_MSG_INITIALIZE_REQ_ACK ================================

		VtdMessageTable.addStartMember(116, "VP_MSG_INITIALIZE_REQ_ACK",
				new VtdMessageMember(1152, null, 2, true, "oracle.sysman.vtd.VtdCartridge"));

		// VP_MSG_GET_CLASSES_ACK ================================

		VtdMessageMember classmesg = new VtdMessageMember(1003, "Label", 2, false, "oracle.sysman.vtd.VtdClass");
		VtdMessageTable.addStartMember(104, "VP_MSG_GET_CLASSES_ACK", classmesg);
		VtdMessageMember classActive = classmesg.addMember(1043, "Desc", 2).addMember(1004, "Id", 0)
				.addMember(1117, "EndNode", 5).addMember(1025, "InstSelFlag", 5).addMember(1086, "ParentCartId", 2)
				.addMember(1087, "ParentClassId", 0).addMember(1118, "Active", 5, true);
		// the same object is added again so the next class recurses from the start
		classActive.addMember(classmesg);
		VtdMessageMember classDataType = classActive.addMember(1189, "InstanceDataType", 5, true);
		classDataType.addMember(classmesg);
		VtdMessageMember aggregatesLevel = classDataType.addMember(1252, "Aggregates", 6);
		classActive.addMember(aggregatesLevel);
		VtdMessageMember combineTargets = aggregatesLevel.addMember(1253, "Snapshot", 6)
				.addMember(1254, "CombineTargets", 6, true);
		combineTargets.addMember(classmesg);
		combineTargets.addMember(1255, "TextClassId", 2, true).addMember(classmesg);

		// VP_MSG_GET_EVENTS_ACK ================================

		VtdMessageMember eventmesg = new VtdMessageMember(1176, "Label", 2, false,
				"oracle.sysman.vtd.VtdBoundedEvent");
		// The trailing AlertThresholdPrompt links back to the event member, so the events of one
		// reply follow each other.
		VtdMessageTable.addStartMember(140, "VP_MSG_GET_EVENTS_ACK", eventmesg);
		eventmesg.addMember(1166, "Desc", 2).addMember(1004, "ClassId", 0).addMember(1003, "ClassLabel", 2)
				.addMember(1006, "ResourceId", 5).addMember(1005, "ResourceLabel", 2).addMember(1167, "Comparator", 5)
				.addMember(1168, "DefaultFrequency", 0).addMember(1169, "AlertMinimum", 1)
				.addMember(1170, "AlertMaximum", 1).addMember(new int[] { 1033, 1034, 1035 }, "AlertDefault", 10, false)
				.addMember(1172, "WarningMinimum", 1).addMember(1173, "WarningMaximum", 1)
				.addMember(new int[] { 1033, 1034, 1035 }, "WarningDefault", 10, false)
				.addMember(1175, "NumOccurrences", 5).addMember(1074, "InstanceLabel", 2)
				.addMember(1025, "InstSelFlag", 5).addMember(1178, "WarningText", 2).addMember(1177, "AlertText", 2)
				.addMember(1193, "WarningThresholdPrompt", 2).addMember(1194, "AlertThresholdPrompt", 2, true)
				.addMember(eventmesg);

		// VP_MSG_GET_RESOURCES_ACK ================================

		VtdMessageMember resmesg = new VtdMessageMember(1006, "Id", 5, false, "oracle.sysman.vtd.VtdResource");
		VtdMessageTable.addStartMember(106, "VP_MSG_GET_RESOURCES_ACK", resmesg);
		// Desc, DataType, RangeMin and RangeMax each link back to Id, so the next resource can
		// begin after any of them.
		VtdMessageMember resDesc = resmesg.addMember(1005, "Label", 2).addMember(1075, "Desc", 2, true);
		resDesc.addMember(resmesg);
		VtdMessageMember resDataType = resDesc.addMember(1257, "DataType", 5, true);
		resDataType.addMember(resmesg);
		VtdMessageMember resRangeMin = resDataType.addMember(1258, "RangeMin", 10, true);
		resRangeMin.addMember(resmesg);
		resRangeMin.addMember(1259, "RangeMax", 10, true).addMember(resmesg);

		// VP_MSG_GET_CHARTS_ACK ================================

		VtdMessageMember chartmesg = new VtdMessageMember(1024, "Id", 5, false, "oracle.sysman.vtd.VtdChart");
		VtdMessageTable.addStartMember(114, "VP_MSG_GET_CHARTS_ACK", chartmesg);
		chartmesg.addMember(1028, "Label", 2).addMember(1089, "Desc", 2).addMember(1025, "InstSelFlag", 5)
				.addMember(1041, "ResSelFlag", 5).addMember(1076, "ChartGroup", 5, true).addMember(chartmesg);

		// VP_MSG_GET_CHART_DRILLDOWN_ACK ================================

		VtdMessageMember drillmesg = new VtdMessageMember(1002, "ExtCartridge", 2, false,
				"oracle.sysman.vtd.VtdChart");
		VtdMessageTable.addStartMember(124, "VP_MSG_GET_CHART_DRILLDOWN_ACK", drillmesg);
		VtdMessageMember drillReuse = drillmesg.addMember(1004, "ExtClass", 0).addMember(1024, "Id", 5)
				.addMember(1090, "PromptInstance", 5).addMember(1091, "PromptResource", 5)
				.addMember(1092, "ReuseInstance", 5, true);
		drillReuse.addMember(drillmesg);
		// Several members share parameter 1092, and each one's table holds the next. Successive
		// 1092 parameters therefore fill ReuseInstance, ExtTargetName, ExtTargetType and
		// ExtCartridge in that order, and a new drilldown can begin after any of them.
		VtdMessageMember drillTargetName = drillReuse.addMember(1092, "ExtTargetName", 2, true);
		drillTargetName.addMember(drillmesg);
		VtdMessageMember drillTargetType = drillTargetName.addMember(1092, "ExtTargetType", 2, true);
		drillTargetType.addMember(drillmesg);
		drillTargetType.addMember(1092, "ExtCartridge", 2, true).addMember(drillmesg);

		// VP_MSG_GET_INSTANCES_ACK ================================

		VtdMessageMember instmesg = new VtdMessageMember(1074, "MasterLabel", 2, true,
				"oracle.sysman.vtd.VtdInstance");
		VtdMessageTable.addStartMember(105, "VP_MSG_GET_INSTANCES_ACK", instmesg);
		instmesg.addRepeatMember(1007, "Label", 2, true, "oracle.sysman.vtd.VtdInstance");

		// instances with a parent instance
		VtdMessageMember detailinstmesg = new VtdMessageMember(1165, "MasterParentLabel", 2, false,
				"oracle.sysman.vtd.VtdInstance");
		// A second opening for the same type: instance lists with a parent start at parameter 1165
		// instead of 1074.
		VtdMessageTable.addStartMember(105, "VP_MSG_GET_INSTANCES_ACK", detailinstmesg);
		VtdMessageMember parentInstance = detailinstmesg.addMember(1074, "MasterLabel", 2)
				.addMember(1088, "Label", 2, false, "oracle.sysman.vtd.VtdInstance");
		// The child list can be followed by another parent label, which repeats the parent group.
		parentInstance.addRepeatMember(1007, "ChildInstance", 2, true).addMember(parentInstance);

		// VP_MSG_GET_CHART_ACK ================================

		VtdMessageMember singlechartmesg = new VtdMessageMember(1024, "Id", 5, false, "oracle.sysman.vtd.VtdChart");
		VtdMessageTable.addStartMember(126, "VP_MSG_GET_CHART_ACK", singlechartmesg);
		singlechartmesg.addMember(1028, "Label", 2).addMember(1089, "Desc", 2).addMember(1025, "InstSelFlag", 5)
				.addMember(1041, "ResSelFlag", 5).addMember(1076, "ChartGroup", 5, true);

		// VP_MSG_GET_DEFAULT_CHART_ACK ================================

		VtdMessageMember defchartmesg = new VtdMessageMember(1004, "ExtClass", 0, false,
				"oracle.sysman.vtd.VtdChart");
		VtdMessageTable.addStartMember(141, "VP_MSG_GET_DEFAULT_CHART_ACK", defchartmesg);
		defchartmesg.addMember(1024, "Id", 5).addMember(1028, "Label", 2).addMember(1089, "Desc", 2)
				.addMember(1025, "InstSelFlag", 5).addMember(1041, "ResSelFlag", 5)
				.addMember(1076, "ChartGroup", 5, true).addMember(defchartmesg);

		// VP_MSG_GET_CHART_INFO_ACK ================================

		VtdMessageMember chartinfomesg = new VtdMessageMember(1085, "ParentFlag", 5, false,
				"oracle.sysman.vtd.VtdChartInfo");
		VtdMessageTable.addStartMember(115, "VP_MSG_GET_CHART_INFO_ACK", chartinfomesg);
		VtdMessageMember infoResourceCount = chartinfomesg.addMember(1030, "ResourceCount", 5);
		VtdMessageMember infoPropertyCount = infoResourceCount.addRepeatMember(1006, "Resource", 5)
				.addMember(1078, "PropertyCount", 5);
		VtdMessageMember infoPropertyName = infoPropertyCount.addMember(1079, "PropertyName", 2);
		VtdMessageMember infoPropertyValue = infoPropertyName.addMember(1080, "PropertyValue", 2);
		VtdMessageMember infoCollParamCount = infoPropertyValue.addMember(1094, "CollectionParameterCount", 5);
		VtdMessageMember infoCollCtrlCount = infoCollParamCount.addRepeatMember(1095, "CollectionParameter", 2)
				.addMember(1096, "CollectionControlCount", 5, true);
		VtdMessageMember infoCollCtrl = infoCollCtrlCount.addMember(1097, "CollectionControl", 2);
		VtdMessageMember infoCollCtrlData = infoCollCtrl.addMember(1035, "CollectionControlData", 2, true);
		// These back links let property name/value pairs, collection parameters and collection
		// controls repeat within one chart info.
		infoResourceCount.addMember(infoPropertyCount);
		infoPropertyValue.addMember(infoPropertyName);
		infoPropertyCount.addMember(infoCollParamCount);
		infoCollParamCount.addMember(infoCollCtrlCount);
		infoCollCtrlData.addMember(infoCollCtrl);

		// VP_MSG_GET_CALLBACKS_ACK ================================

		VtdMessageMember cbmesg = new VtdMessageMember(1098, "Id", 5, false, "oracle.sysman.vtd.VtdTool");
		VtdMessageTable.addStartMember(129, "VP_MSG_GET_CALLBACKS_ACK", cbmesg);
		VtdMessageMember cbDesc = cbmesg.addMember(1099, "Label", 2).addMember(1100, "Desc", 2);
		VtdMessageMember cbResCount = cbDesc.addMember(1030, "ResourceCount", 5, true);
		cbResCount.addMember(cbmesg);
		VtdMessageMember cbAddResource = cbResCount.addRepeatMember(1006, "AddResource", 5, true);
		cbAddResource.addMember(cbmesg);
		VtdMessageMember cbAddParameter = cbDesc.addRepeatMember(1201, "AddParameter", 2, true);
		cbAddResource.addMember(cbmesg);
		VtdMessageMember cbAddToken = cbDesc.addRepeatMember(1202, "AddParameterToken", 2, true);
		cbAddResource.addMember(cbmesg);
		// Parameters and parameter tokens link to each other, so they can alternate after a tool's
		// description.
		cbAddParameter.addMember(cbAddToken);
		cbAddToken.addMember(cbAddParameter);

		// A tool can also carry a name token or a class name, each followed by its own alternating
		// list of parameters and tokens.
		VtdMessageMember cbToolName = cbmesg.addMember(1199, "ToolNameToken", 2, true);
		cbToolName.addMember(cbmesg);
		VtdMessageMember cbToolNameParameter = cbToolName.addRepeatMember(1201, "AddParameter", 2, true);
		cbToolName.addMember(cbmesg);
		VtdMessageMember cbToolNameToken = cbToolName.addRepeatMember(1202, "AddParameterToken", 2, true);
		cbToolName.addMember(cbmesg);
		cbToolNameParameter.addMember(cbToolNameToken);
		cbToolNameToken.addMember(cbToolNameParameter);

		VtdMessageMember cbToolClass = cbmesg.addMember(1200, "ToolClassName", 2, true);
		cbToolClass.addMember(cbmesg);
		VtdMessageMember cbToolClassParameter = cbToolClass.addRepeatMember(1201, "AddParameter", 2, true);
		cbToolClass.addMember(cbmesg);
		VtdMessageMember cbToolClassToken = cbToolClass.addRepeatMember(1202, "AddParameterToken", 2, true);
		cbToolClass.addMember(cbmesg);
		cbToolClassParameter.addMember(cbToolClassToken);
		cbToolClassToken.addMember(cbToolClassParameter);

		// VP_MSG_EXECUTE_CALLBACK_ACK ================================

		VtdMessageMember ecbmesg = new VtdMessageMember(1187, "Status", 5, true,
				"oracle.sysman.vtd.VtdCallbackStatus");
		VtdMessageTable.addStartMember(130, "VP_MSG_EXECUTE_CALLBACK_ACK", ecbmesg);
		ecbmesg.addMember(1022, "LineCount", 5, true).addRepeatMember(1023, "LineText", 2, true);

		// VP_MSG_SEND_LOAD_INFO_ACK ================================

		VtdMessageMember standmesg = new VtdMessageMember(1022, "LineCount", 5, true, "oracle.sysman.vtd.VtdError");
		VtdMessageTable.addStartMember(122, "VP_MSG_SEND_LOAD_INFO_ACK", standmesg);
		standmesg.addRepeatMember(1023, "LineText", 2, true);

		// VP_MSG_GET_CHART_FILTER_ACK ================================

		VtdMessageMember filtermesg = new VtdMessageMember(1084, "Label", 2, false,
				"oracle.sysman.vtd.VtdChartFilter");
		VtdMessageTable.addStartMember(125, "VP_MSG_GET_CHART_FILTER_ACK", filtermesg);
		filtermesg.addMember(1006, "ResourceId", 5).addMember(1082, "Operation", 5)
				.addMember(new int[] { 1033, 1034, 1035 }, "Value", 10, true).addMember(filtermesg);

		// VP_MSG_GET_UDS_COLUMNS_ACK ================================

		VtdMessageMember colMesg = new VtdMessageMember(1030, null, 5, true);
		VtdMessageTable.addStartMember(133, "VP_MSG_GET_UDS_COLUMNS_ACK", colMesg);
		VtdMessageMember colLabel = colMesg.addMember(1005, "Label", 2, false, "oracle.sysman.vtd.VtdResource");
		colLabel.addMember(1113, "ColumnDataType", 5, true).addMember(colLabel);

		// VP_MSG_GET_EXT_HELP_ACK ================================

		VtdMessageMember hlpmesg = new VtdMessageMember(1104, "Format", 5, false,
				"oracle.sysman.vtd.VtdExtendedHelp");
		VtdMessageTable.addStartMember(131, "VP_MSG_GET_EXT_HELP_ACK", hlpmesg);
		hlpmesg.addMember(1105, "ExpectedSegCount", 0, true).addRepeatMember(1107, "Segment", 2, true);

		// VP_MSG_SEND_VAR_DATA ================================

		VtdMessageMember rowmesg = new VtdMessageMember(1088, "ParentInstance", 2, false,
				"oracle.sysman.vtd.VtdDataRow");
		// Data rows open either with a parent instance (1088) or directly with an instance (1007);
		// both then take an optional icon before the timestamp.
		VtdMessageTable.addStartMember(111, "VP_MSG_SEND_VAR_DATA", rowmesg);
		VtdMessageMember rowInstance = rowmesg.addMember(1007, "Instance", 2);
		VtdMessageMember rowIcon = rowInstance.addMember(1190, "InstanceIcon", 2);
		VtdMessageMember rowTimestamp = rowInstance.addMember(1027, "Timestamp", 1);
		rowIcon.addMember(rowTimestamp);
		rowTimestamp.addRepeatMember(new int[] { 1033, 1036, 1034, 1035, 1164, 1180, 1181 }, "NewResource", 10, true)
				.addMember(1186, "RowId", 5, true).addMember(1182, "NestedRowId", 5, true);

		// rows without a parent instance
		VtdMessageMember childrowmesg = new VtdMessageMember(1007, "Instance", 2, false,
				"oracle.sysman.vtd.VtdDataRow");
		VtdMessageTable.addStartMember(111, "VP_MSG_SEND_VAR_DATA", childrowmesg);
		VtdMessageMember childRowIcon = childrowmesg.addMember(1190, "InstanceIcon", 2);
		VtdMessageMember childRowTimestamp = childrowmesg.addMember(1027, "Timestamp", 1, true);
		childRowIcon.addMember(childRowTimestamp);
		childRowTimestamp
				.addRepeatMember(new int[] { 1033, 1036, 1034, 1035, 1164, 1180, 1181 }, "NewResource", 10, true)
				.addMember(1186, "RowId", 5, true).addMember(1182, "NestedRowId", 5, true);

		// VP_MSG_SEND_VAR_LABEL ================================

		VtdMessageMember instancevarmesgs = new VtdMessageMember(1165, "ParentLabel", 2, false,
				"oracle.sysman.vtd.VtdLabel");
		VtdMessageMember labelcell = new VtdMessageMember(1010, "Label", 2, true, "oracle.sysman.vtd.VtdLabel");
		// A label message opens with either a parent label or a label cell, and label cells
		// repeat.
		VtdMessageTable.addStartMember(118, "VP_MSG_SEND_VAR_LABEL", instancevarmesgs);
		VtdMessageTable.addStartMember(118, "VP_MSG_SEND_VAR_LABEL", labelcell);
		instancevarmesgs.addMember(labelcell);
		labelcell.addMember(labelcell);

		// VP_MSG_GET_EXTRANALYSIS_ACK ================================

		VtdMessageMember extrmesg = new VtdMessageMember(1120, "Label", 2, false,
				"oracle.sysman.vtd.VtdExtrapolationAnalysis");
		VtdMessageTable.addStartMember(134, "VP_MSG_GET_EXTRANALYSIS_ACK", extrmesg);
		VtdMessageMember extrInstanceCount = extrmesg.addMember(1121, "Desc", 2).addMember(1002, "CartridgeId", 2)
				.addMember(1004, "ClassId", 0).addMember(1006, "ResourceId", 5).addMember(1001, "CartridgeLabel", 2)
				.addMember(1003, "ClassLabel", 2).addMember(1005, "ResourceLabel", 2).addMember(1122, "ShowSummary", 5)
				.addMember(1123, "SortOrder", 5).addMember(1124, "TimeGranularity", 5).addMember(1125, "StartDate", 0)
				.addMember(1126, "NumSamples", 0).addMember(1127, "AnalysisType", 5).addMember(1128, "HelpId", 2)
				.addMember(1129, "ResourceFlag", 5).addMember(1130, "SummaryFlag", 5).addMember(1131, "SortFlag", 5)
				.addMember(1132, "TimeGranularityFlag", 5).addMember(1133, "StartDateFlag", 5)
				.addMember(1134, "NumSamplesFlag", 5).addMember(1135, "GoalType", 5).addMember(1136, "TimeGoal", 0)
				.addMember(1137, "ValueGoal", 1).addMember(1138, "FitType", 5).addMember(1139, "ExtrInstanceCount", 0);
		// ExtrInstanceCount is followed by any number of ExtrInstance entries before the goal type
		// flag.
		VtdMessageMember extrGoalTypeFlag = extrInstanceCount.addRepeatMember(1007, "ExtrInstance", 2)
				.addMember(1140, "GoalTypeFlag", 5);
		extrInstanceCount.addMember(extrGoalTypeFlag);
		extrGoalTypeFlag.addMember(1141, "GoalFlag", 5).addMember(1142, "FitTypeFlag", 5)
				.addMember(1143, "ExtrInstanceFlag", 5, true);

		// VP_MSG_GET_CORRANALYSIS_ACK ================================

		VtdMessageMember corrmesg = new VtdMessageMember(1120, "Label", 2, false,
				"oracle.sysman.vtd.VtdCorrelationAnalysis");
		VtdMessageTable.addStartMember(135, "VP_MSG_GET_CORRANALYSIS_ACK", corrmesg);
		VtdMessageMember corrCount = corrmesg.addMember(1121, "Desc", 2).addMember(1002, "CartridgeId", 2)
				.addMember(1004, "ClassId", 0).addMember(1006, "ResourceId", 5).addMember(1001, "CartridgeLabel", 2)
				.addMember(1003, "ClassLabel", 2).addMember(1005, "ResourceLabel", 2).addMember(1122, "ShowSummary", 5)
				.addMember(1123, "SortOrder", 5).addMember(1124, "TimeGranularity", 5).addMember(1125, "StartDate", 0)
				.addMember(1126, "NumSamples", 0).addMember(1127, "AnalysisType", 5).addMember(1128, "HelpId", 2)
				.addMember(1129, "ResourceFlag", 5).addMember(1130, "SummaryFlag", 5).addMember(1131, "SortFlag", 5)
				.addMember(1132, "TimeGranularityFlag", 5).addMember(1133, "StartDateFlag", 5)
				.addMember(1134, "NumSamplesFlag", 5).addMember(1144, "CorrelationType", 5)
				.addMember(1007, "CorrInstance", 2).addMember(1145, "CorrelateCount", 5);
		VtdMessageMember corrResource = corrCount.addMember(1149, "CorrCartridgeId", 2)
				.addMember(1150, "CorrClassId", 0).addMember(1151, "CorrResourceId", 5);
		corrResource.addMember(corrCount);
		VtdMessageMember corrTypeFlag = corrResource.addMember(1146, "CorrelationTypeFlag", 5);
		corrCount.addMember(corrTypeFlag);
		corrTypeFlag.addMember(1147, "CorrInstanceFlag", 5).addMember(1148, "CorrelateFlag", 5, true);

		// VP_MSG_GET_LOCALTIME_ACK ================================

		VtdMessageTable.addStartMember(127, "VP_MSG_GET_LOCALTIME_ACK",
				new VtdMessageMember(1027, "", 0, true, "oracle.sysman.vtd.VtdInteger"));

		// VP_MSG_START_COLLECT_REQ ================================

		VtdMessageMember colmesg = new VtdMessageMember(1016, "ClientId", 5, false, "oracle.sysman.vtd.VtdRequest");
		VtdMessageTable.addStartMember(7, "VP_MSG_START_COLLECT_REQ", colmesg);
		// Describes a collection request either with a parent instance and a flat instance list or
		// with parent labels and per-parent child lists. Both paths meet at ResourceCount.
		VtdMessageMember colClassLabel = colmesg.addMember(1002, "ModuleId", 2).addMember(1001, "ModuleLabel", 2)
				.addMember(1004, "ClassId", 0).addMember(1003, "ClassLabel", 2);
		VtdMessageMember colInstanceCount = colClassLabel.addMember(1088, "ParentInstance", 2)
				.addMember(1024, "ChartId", 5).addMember(1029, "InstanceCount", 5);
		VtdMessageMember colNewInstance = colInstanceCount.addRepeatMember(1007, "NewInstance", 2);
		VtdMessageMember colParentInstanceCount = colClassLabel.addMember(1024, "ChartId", 5)
				.addMember(1165, "ParentLabel", 2).addMember(1179, "ParentInstanceCount", 5);
		VtdMessageMember colNewParentInstance = colParentInstanceCount.addMember(1088, "NewParentInstance", 2);
		VtdMessageMember colChildInstanceCount = colNewParentInstance.addMember(1029, "ChildInstanceCount", 5);
		VtdMessageMember colNewChildInstance = colChildInstanceCount.addRepeatMember(1007, "NewChildInstance", 2);
		// back to the parent instance level
		colNewChildInstance.addMember(colNewParentInstance);
		colChildInstanceCount.addMember(colNewParentInstance);
		VtdMessageMember colResourceCount = colNewInstance.addMember(1030, "ResourceCount", 5);
		colInstanceCount.addMember(colResourceCount);
		colParentInstanceCount.addMember(colResourceCount);
		colChildInstanceCount.addMember(colResourceCount);
		colNewChildInstance.addMember(colResourceCount);
		VtdMessageMember colParamCount = colResourceCount.addRepeatMember(1006, "NewResource", 5)
				.addMember(1094, "CollParameterCount", 5);
		colResourceCount.addMember(colParamCount);
		VtdMessageMember colParamKey = colParamCount.addMember(1095, "NewCollParamKey", 2);
		VtdMessageMember colParamValue = colParamKey.addMember(1035, "NewCollParamValue", 2);
		// Key/value pairs loop until ContainerClass ends the parameter list.
		colParamValue.addMember(colParamKey);
		VtdMessageMember colContainerClass = colParamValue.addMember(1153, "ContainerClass", 2, true);
		colParamCount.addMember(colContainerClass);
		VtdMessageMember scriptResource = colContainerClass.addMember(1112, "ScriptCommand", 2)
				.addMember(1005, "NewScriptResource", 2);
		VtdMessageMember scriptTermOperation = scriptResource.addMember(1114, "ScriptResTermCount", 5)
				.addMember(1115, "ScriptResTermOperation", 5);
		VtdMessageMember scriptTermColumn = scriptTermOperation.addMember(1116, "ScriptResTermFunction", 5)
				.addMember(1005, "ScriptResTermColumn", 2, true);
		scriptTermColumn.addMember(scriptTermOperation);
		scriptTermColumn.addMember(scriptResource);
		VtdMessageMember nullComposite = colContainerClass.addMember(1216, null, 5, true);
		VtdMessageMember aggregate = colContainerClass.addMember(1252, "Aggregate", 6);
		scriptTermColumn.addMember(aggregate);
		nullComposite.addMember(scriptTermColumn);
		aggregate.addMember(1253, "SnapShotClass", 6).addMember(1254, "CombineTarget", 6)
				.addMember(1255, "ClassIdText", 2, true);

		// VP_MSG_SET_COLLECTION_REQ ================================

		VtdMessageMember setcolmesg = new VtdMessageMember(1157, "UpdateInstanceCount", 5, false,
				"oracle.sysman.vtd.VtdRequest");
		// Update requests open with either instance updates (1157) or parent instance updates
		// (1183). Both lead to resource updates and may then continue with a new collection
		// request.
		VtdMessageTable.addStartMember(30, "VP_MSG_SET_COLLECTION_REQ", setcolmesg);
		VtdMessageMember updateInstance = setcolmesg.addMember(1158, "UpdateInstance", 2);
		VtdMessageMember updateInstanceFlag = updateInstance.addMember(1155, "UpdateInstanceFlag", 5);
		updateInstanceFlag.addMember(updateInstance);

		VtdMessageMember setparentmesg = new VtdMessageMember(1183, "UpdateParentInstanceCount", 5, false,
				"oracle.sysman.vtd.VtdRequest");
		VtdMessageTable.addStartMember(30, "VP_MSG_SET_COLLECTION_REQ", setparentmesg);
		VtdMessageMember updateChildCount = setparentmesg.addMember(1184, "UpdateParentInstance", 2)
				.addMember(1185, "UpdateParentInstanceFlag", 5).addMember(1157, "UpdateChildInstanceCount", 5);
		VtdMessageMember updateChildInstance = updateChildCount.addMember(1158, "UpdateChildInstance", 2);
		VtdMessageMember updateChildFlag = updateChildInstance.addMember(1155, "UpdateChildInstanceFlag", 5);
		updateChildFlag.addMember(updateChildInstance);

		VtdMessageMember updateResourceCount = setcolmesg.addMember(1159, "UpdateResourceCount", 5);
		setparentmesg.addMember(updateResourceCount);
		updateChildFlag.addMember(updateResourceCount);
		updateChildCount.addMember(updateResourceCount);
		updateInstanceFlag.addMember(updateResourceCount);
		VtdMessageMember updateResource = updateResourceCount.addMember(1160, "UpdateResource", 5);
		VtdMessageMember updateResourceFlag = updateResource.addMember(1156, "UpdateResourceFlag", 5);
		updateResourceFlag.addMember(updateResource);

		// a new collection request may follow the updates
		VtdMessageMember setClientId = updateResourceFlag.addMember(1016, "ClientId", 5);
		updateResourceCount.addMember(setClientId);
		VtdMessageMember setClassLabel = setClientId.addMember(1002, "ModuleId", 2)
				.addMember(1001, "ModuleLabel", 2).addMember(1004, "ClassId", 0).addMember(1003, "ClassLabel", 2);
		VtdMessageMember setInstanceCount = setClassLabel.addMember(1088, "ParentInstance", 2)
				.addMember(1024, "ChartId", 5).addMember(1029, "InstanceCount", 5);
		VtdMessageMember setNewInstance = setInstanceCount.addRepeatMember(1007, "NewInstance", 2);
		VtdMessageMember setParentInstanceCount = setClassLabel.addMember(1024, "ChartId", 5)
				.addMember(1165, "ParentLabel", 2).addMember(1179, "ParentInstanceCount", 5);
		VtdMessageMember setNewParentInstance = setParentInstanceCount.addMember(1088, "NewParentInstance", 2);
		VtdMessageMember setChildInstanceCount = setNewParentInstance.addMember(1029, "ChildInstanceCount", 5);
		VtdMessageMember setNewChildInstance = setChildInstanceCount.addRepeatMember(1007, "NewChildInstance", 2);
		setNewChildInstance.addMember(setNewParentInstance);
		setChildInstanceCount.addMember(setNewParentInstance);
		VtdMessageMember setResourceCount = setNewInstance.addMember(1030, "ResourceCount", 5);
		setInstanceCount.addMember(setResourceCount);
		setParentInstanceCount.addMember(setResourceCount);
		setChildInstanceCount.addMember(setResourceCount);
		setNewChildInstance.addMember(setResourceCount);
		VtdMessageMember setParamCount = setResourceCount.addRepeatMember(1006, "NewResource", 5)
				.addMember(1094, "CollParameterCount", 5);
		setResourceCount.addMember(setParamCount);
		VtdMessageMember setParamKey = setParamCount.addMember(1095, "NewCollParamKey", 2);
		VtdMessageMember setParamValue = setParamKey.addMember(1035, "NewCollParamValue", 2);
		setParamValue.addMember(setParamKey);
		VtdMessageMember setContainerClass = setParamValue.addMember(1153, "ContainerClass", 2, true);
		setParamCount.addMember(setContainerClass);
		setContainerClass.addMember(1112, "ScriptCommand", 2, true);

		// VP_MSG_CONNECT_REQ ================================

		VtdMessageMember contmesg = new VtdMessageMember(1016, "ClientId", 5, false, "java.lang.Object");
		VtdMessageTable.addStartMember(1, "VP_MSG_CONNECT_REQ", contmesg);
		contmesg.addMember(1008, "ServerLang", 2).addMember(1015, "ClientType", 5).addMember(1009, "ServiceType", 2)
				.addMember(1018, "HostName", 2).addMember(1017, "ServiceName", 2)
				.addMember(1073, "ClientHostname", 2, true).addMember(1161, "ClientVersion", 0, true);

		// VP_MSG_CONNECT_SERVICE_REQ ================================

		VtdMessageMember contsvcmesg = new VtdMessageMember(1016, "ClientId", 5, false, "java.lang.Object");
		VtdMessageTable.addStartMember(31, "VP_MSG_CONNECT_SERVICE_REQ", contsvcmesg);
		contsvcmesg.addMember(1008, "ServerLang", 2).addMember(1015, "ClientType", 5)
				.addMember(1009, "ServiceType", 2).addMember(1018, "HostName", 2).addMember(1017, "ServiceName", 2)
				.addMember(1073, "ClientHostname", 2).addMember(1161, "ClientVersion", 0, true)
				.addMember(1056, "DGPassword", 2, true);

		// VP_MSG_INITIALIZE_REQ ================================

		VtdMessageMember initmesg = new VtdMessageMember(1016, "ClientId", 5, false,
				"oracle.sysman.vtd.VtdInitializeReq");
		VtdMessageTable.addStartMember(14, "VP_MSG_INITIALIZE_REQ", initmesg);
		initmesg.addMember(1002, "ModuleId", 2).addMember(1018, "HostName", 2).addMember(1017, "ServiceName", 2)
				.addMember(1058, "CredentialCount", 5, true).addRepeatMember(1057, "Credential", 2, true)
				.addMember(1250, "TNSAddress", 2).addMember(1251, "UserData", 2);

		// collection template id member, not registered in any message table
		new VtdMessageMember(1256, "CollectionTemplateId", 0, true, "oracle.sysman.vtd.VtdCollectInformation");

	}

}
