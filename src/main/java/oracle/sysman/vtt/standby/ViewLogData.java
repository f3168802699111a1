package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Polls a standby log on its own thread and passes each new line to a ViewLogWriter. The polling
 * delay grows while no new rows arrive.
 */
public class ViewLogData implements Runnable
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  // flag to indicate which type of log is to be viewed
  private boolean m_configLog;
  
  // used ast parent frame for error dialogs
  private BufferedFrame m_frame;

  // livecycle objects
  private VdbIDLSession m_session;
  private VboDBServer m_server;
  private StandbyContext m_ctx;
  private VboSite m_vboSite;

  private DGProgressDialog m_progressDialog = null;
  private boolean checkProgressDialog = false;
    
  // object to write data to the GUI
  private ViewLogWriter m_viewLogWriter;

  // internal member variables to determine
  // current status of viewing
  private Thread m_thread;

  private volatile boolean m_threadSuspended = false;
  private volatile boolean viewing = true;

  // internal member variables to determine the
  // line number from which to retrieve data
  private String m_lineNumber = "0";

  private final String NEWLINE = "\n";
  private final String SPACE = " ";

  // the data is polled every (m_sleep) seconds
  private final int START_INTERVAL = 2;
  private final int MAX_INTERVAL = 30;
  private final int INCR_INTERVAL = 2;
  private int m_sleep = START_INTERVAL;

  // array indexes
  final int LINE_COL = 0;
  final int CREATION_DATE_COL = 4;
  final int LOG_TEXT_COL = 5;

  /*************
   * Forces true for configLog boolean
   */
  public ViewLogData(BufferedFrame frame, VdbIDLSession session,
                     VboDBServer server, StandbyContext ctx, ViewLogWriter viewLogWriter)
  {
    // This constructor always views the configuration log.
    this(true, frame, session, server, ctx, viewLogWriter);
  }

  public ViewLogData(boolean configLog,
                     BufferedFrame frame, VdbIDLSession session,
                     VboDBServer server, StandbyContext ctx, ViewLogWriter viewLogWriter)
  {
    VxxtTRACE.out("ViewLogData::constructor");
    m_configLog = configLog;
    m_frame = frame;
    m_session = session;
    m_server = server;
    m_ctx = ctx;
    m_viewLogWriter = viewLogWriter;
  } // end constructor(...)

  /**
   * run() reads m_thread for its trace output, so polling must be started here and not by calling
   * run() directly.
   */
  public void startViewing()
  {
    m_thread = new Thread(this);
    m_thread.start();
  } // end startViewing()

  public void setProgressDialog(DGProgressDialog pd)
  {
    this.m_progressDialog = pd;
    this.checkProgressDialog = true;
  }

  /**
   * Without a progress dialog this always allows polling. Once one is set, polling stops when it
   * is cancelled, or when it was set to null.
   */
  public boolean checkProgress()
  {
    if(checkProgressDialog)
    {
	if(m_progressDialog == null)
	{
	    VxxtTRACE.out("ViewLogData:checkProgress - null progress dialog ");
	    return false;
	}

	if(m_progressDialog.isCancelled())
	{
	    VxxtTRACE.out("ViewLogData:checkProgress - progress dialog has been cancelled");
	    return false;
	}
    }

    return true;
  }

  /**
   * This only raises the flag. The worker blocks after its current fetch or sleep, not at once.
   */
  public void suspendViewing()
  {
    if (m_thread == null)
      return;

    VxxtTRACE.out("ViewLogData::suspendViewing() " + m_thread.getName());

    // suspend thread...
    if (!m_threadSuspended)
    {
      m_threadSuspended = true;
    }
  } // end suspendViewing()

  public void resumeViewing()
  {
    if (m_thread == null)
      return;

    VxxtTRACE.out("ViewLogData::resumeViewing() " + m_thread.getName());

    // resume thread...
    if (m_threadSuspended)
    {
      try
      {
        // The flag is cleared and notify() is called under the same monitor as the wait() in
        // run(), so the worker wakes and keeps polling.
        synchronized (this)
        {
          m_threadSuspended = false;
          notify();
        }
      }
      catch (IllegalMonitorStateException imse)
      {
        VxxtTRACE.out(imse.getMessage());
      } // end catch
    } // end if
  } // end resumeViewing()

  public void stopViewing()
  {
    if (m_thread == null)
      return;

    VxxtTRACE.out("ViewLogData::stopViewing() " + m_thread.getName());
    viewing = false;

    // problably thread is waiting to be resumed
    resumeViewing();
  } // end stopViewing()

  public void run()
  {
    VxxtTRACE.out("ViewLogData::run() " + m_thread.getName());
    
    // get the backend object
    try
    {
      m_vboSite = getBackendSiteObject();
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("ViewLogData::run() VtoCreationFailureException getBackendSiteObject " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      // If the backend object cannot be obtained, the thread ends before any polling.
      VxxUtil.reportError(m_frame, m_vtoMsgBundle.getMessage("2014", true), 0);
      return;
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("ViewLogData::run() VboInitFailureException getBackendSiteObject " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      VxxUtil.reportError(m_frame, m_vtoMsgBundle.getMessage("2014", true), 0);
      return;
    }

    // start viewing...
    boolean doFirstSleep = true;
    while (viewing && checkProgress())
    {
      try
      {
        // the user might want to suspend the viewing ...
        if (doFirstSleep)
        {
          doFirstSleep = updateLogWriter();
          setSleepTime(doFirstSleep);
        }
        else
        {
          VxxtTRACE.out("ViewLogData::run() sleep " +  m_sleep);
          Thread.sleep(m_sleep * 1000);
          doFirstSleep = true;
        } // end else

        if (m_threadSuspended)
        {
          synchronized(this)
          {
            while (m_threadSuspended)
            {
              wait();
            }
          } // end synchronized
        } // end if

      } // end try
      catch(VboInitFailureException e)
      {
        VxxtTRACE.out("ViewLogData::run() VboInitFailureException doNotify " + e.getMessage());
        VxxtTRACE.out("ViewLogData::run() VboInitFailureException doNotify " + e.reason);
        /*
         * The listed error codes are ignored and polling goes on;
         * any other error stops the thread
         */
        if (e.errorCode == 16534 || e.errorCode == 16544
          || e.errorCode == 16545 || e.errorCode == 16541
          || e.errorCode == 16548 || e.errorCode == 16569
          || e.errorCode == 16525 || e.errorCode == 1034)
        {
          VxxtTRACE.out("ViewLogData::run() ignoring exception" + e.errorCode);
          doFirstSleep = false;
        }
        else
        {
          VxxtTRACE.stackTrace(e);
          VxxUtil.displayExceptionBox(m_frame, e);
          return;
        } // end else
      }
      catch (InterruptedException e)
      {
        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame, e);
        VxxtTRACE.out("ViewLogData::run() interrupted exception");
        return;
      }
      catch(Throwable t)
      {
        t.printStackTrace();
        VxxtTRACE.out("ViewLogData::run() throwable " + t.toString());
        return;
      }
    } // end while
    VxxtTRACE.out("ViewLogData::run() exiting: " + m_thread.getName());
  } // end run()

  /**
   * This is the backoff. An empty fetch adds 2 seconds, up to 30. For example, 2, 4, ..., 28, 30
   * after 14 empty polls. Any fetch that returns rows resets it to 2.
   */
  private void setSleepTime(boolean updateSucessfull)
  {
    if (! updateSucessfull)
    {
      if (m_sleep < MAX_INTERVAL)
      {
        m_sleep += INCR_INTERVAL;
      } // end if
    } // end if
    else
    {
      m_sleep = START_INTERVAL;
    } // end else
  } // end setSleepTime(...)

  private boolean updateLogWriter()
    throws VboInitFailureException
  {
    boolean updateSuccessful = false;
    String[] logData = null;
    VxxtTRACE.out("ViewLogData::updateLogWriter() starting from line number " + m_lineNumber);

    VboTableInfo logInfo = m_vboSite.doNotify(m_configLog, m_lineNumber);
    if (logInfo != null)
    {
      // did the backend send the expected columns?
      if  (logInfo.columns.length <= LINE_COL 
        || logInfo.columns.length <= CREATION_DATE_COL 
        || logInfo.columns.length <= LOG_TEXT_COL)
      {
        VxxUtil.reportError(m_frame, m_msgBundle.getMessage("3986", true), 0);
        return false;
      } // end if

      for (int i = 0, numODRs = logInfo.rows.length; i < numODRs; i++)
      {
        logData = logInfo.rows[i];
        if (m_configLog)
        {
          m_viewLogWriter.writeToLog(logData[CREATION_DATE_COL] + SPACE + logData[LOG_TEXT_COL]);
        }
        else // standby log
        {
          m_viewLogWriter.writeToLog(logData[LOG_TEXT_COL]);
        }
      } // end for

      // logData is non-null only if at least one row came back. A fetch with no rows leaves
      // m_lineNumber unchanged and counts as unsuccessful.
      if (logData != null)
      {
        updateSuccessful = true;

        // we will begin from next line number next time
        m_lineNumber = String.valueOf(Integer.parseInt(logData[LINE_COL]) + 1);
      } // end if
    } // end if
    return updateSuccessful;
  } // end updateLogWriter()

  private VboSite getBackendSiteObject()
    throws VtoCreationFailureException, VboInitFailureException
  {
    Site frntEndSiteObj = new Site(m_ctx.getContext().objectName, m_ctx, m_session, 0, m_server);
    VboSite backendSiteObj = VboSiteHelper.narrow(frntEndSiteObj.getBackendObj());
    backendSiteObj.setObjectContext(m_ctx.getContext());
    return backendSiteObj;
  } // end getBackendSiteObject()
} // end class ViewLogData
