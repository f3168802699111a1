/*
 * Submits a single-task job against one host target through the OMS client's job manager, blocks
 * until a completion notification arrives, then gathers the job output on a separate thread and
 * removes the job from history. runJob sets up the job name and NameID, creates and commits the
 * job with either a RunTCL task or the HotStandbyTask held in task, and then waits on this
 * object's monitor. Notifications whose name matches jobName and whose status is 9 or 11 record
 * the status, call jobDone, and start a thread running run(), which publishes Output, cleans up
 * and wakes the waiter through breakThread. Subclasses supply handleInterrupt and jobDone, and set
 * task, port and jobName as needed.
 */
package oracle.sysman.vtt.standby;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyTask;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * This abstract class implements the communication stuff
  * necessary to send requests to the agents running the
  * remote jobs, waiting for notification, and returning the
  * job status to one of the overriding classes, who then
  * decide what to do with the results.  It implements Runnable
  * so that the job output is collected in a separate thread.
  */
public abstract class RunJob extends JobNotificationListener
                                                  implements Runnable
{
  /**
   * Milliseconds the first wait in waitForJob lasts, 180000 ms, which is three minutes.
   */
  static final int NOTIFY_WAIT = 180000;
  static final int NEXT_STEP = 80;
  /**
   * Shared across all instances to make default job names unique, such as runJob0 and then
   * runJob1.
   */
  private static int jobsRun = 0;

  private Client m_client;
  private JobManager jobMngr;
  private NameID nameID;
  private JobNotification jobNot;
  /**
   * Subclasses can clear this so runJob returns straight after committing, without waiting.
   */
  protected boolean waitForJob = true;
  private String retStatusStr;
  /**
   * -1 means no final status yet; only the first final status is kept, and an interrupt sets it to
   * 11.
   */
  private int retStatus = -1;
  private Thread statusThread;
  /**
   * Set when a matching notification reports status 4, which makes waitForJob keep waiting past
   * its timeout.
   */
  private boolean jobStarted = false;
  private boolean jobFinished = false;
  protected boolean wasCancelled = false;
  protected boolean needOutput = false;
  /**
   * A single-element array reused for the job's targets and for the ExecutionID lookups in run and
   * cleanup.
   */
  protected Target mTargets[] = new Target[1];
  protected BufferedFrame  m_frame = new BufferedFrame();
  protected String targetHost;
  /**
   * Filled by run: null when the output could not be fetched, and "Empty\n" when the job returned
   * an empty string.
   */
  protected String Output;
  protected StandbyRepository stbyRepos;
  protected Task task;
  /**
   * Must be set to a non-zero value before runJob when no TCL script is given, or the job is
   * rejected with message 3353.
   */
  protected int port;
  protected String host;
  protected int currentProgAmount;
  protected StandbyProgressDialog progDlg;
  protected VdbIDLSession primarySession = null;
  protected String jobName;
  protected StandbyTree m_tree;

  // Empty constructor for subclasses
  public RunJob()
  {
  }

  public RunJob(Client client, String host)
  {
    m_client = client;
    targetHost = host;
    // Registers this object so that the client delivers job notifications to notify.
    m_client.addNotificationListener(this);
  }

  public RunJob(Client client, String host, StandbyRepository stbyRepos)
  {
    this(client, host);
    this.stbyRepos = stbyRepos;
    m_client.addNotificationListener(this);
  }

  public RunJob(Client client, String host, BufferedFrame frame,
                StandbyRepository stbyRepos)
  {
    this(client, host, stbyRepos);
    m_frame = frame;

  }

  public RunJob(Client client, String host, BufferedFrame frame,
                StandbyRepository stbyRepos, StandbyTree tree)
  {
    this(client, host, frame, stbyRepos);
    m_tree = tree;
  }

  public RunJob(Client client, String host, BufferedFrame frame,
    StandbyProgressDialog progressDlg, StandbyRepository stbyRepos, StandbyTree tree)
  {
    this(client, host, frame, stbyRepos, tree);
    progDlg = progressDlg;
  }

  public void setSession( VdbIDLSession session)
  {
    primarySession = session;
  }

  public void setProgDlg( StandbyProgressDialog progressDlg)
  {
    progDlg = progressDlg;
  }

  /**
   * Fetches the job manager, gives the job a default name when none was set, and builds the NameID
   * that run and cleanup later use to look up the job's IDs; returns false after showing the
   * error.
   */
  protected boolean jobSetup()
  {
     try
     {
       jobMngr = m_client.getJobManager();
     }
     catch(InitException e)
     {
       VxxtTRACE.stackTrace(e);
       VxxUtil.displayExceptionBox(m_frame, e);
       return false;
     }

     if (jobName == null )
        jobName = "runJob" + Integer.toString(jobsRun++);

     VxxtTRACE.out("\tjob name = " + jobName);
     VxxtTRACE.out("\tusername = " + m_client.getSessionUsername());

     nameID = new NameID(jobName, m_client.getSessionUsername());

     return true;
  }

  /**
   * Synchronized so the monitor is held from submission until wait releases it; breakThread is
   * also synchronized, so a completion that arrives quickly cannot wake the waiter before it is
   * waiting.
   */
  protected synchronized void runJob(String TCL)
  {
    VxxtTRACE.out("RunJob::runJob():" +  Thread.currentThread().getName());
    if( !jobSetup())
      return;
    Job theJob = null;
    try
    {
      theJob = jobMngr.createNewJob();
    }
    catch(AuthorizationException e)
    {
      String errmsg =  "RunJob::runJob(): " + e.getMessage();
      VxxtTRACE.out( errmsg);
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return;
    }
    catch(InternalException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return;
    }
    // no job could be created
    if( theJob == null )
    {
      Object[] args = {targetHost};
      VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("3350", false, args), 0);
      return;
    }
    String targType = "oracle_sysman_node";

    // The job always runs against the target host as a node target.
    mTargets[0] = new Target(targetHost, targType);

    Schedule sched = new Schedule( new ImmediateScheduleDetails() );

    // With a script, a RunTCL task is built and subclasses can add parameters in setTCLTaskParams;
    // without one, the task field must already hold a HotStandbyTask.
    if( TCL != null)
    {
      // Run script specified in TCL.
      task = (Task)(new RunTCL());
      ( (RunTCL)task ).setTCLScript( TCL);
      setTCLTaskParams();
    }
    else
    {
    // Run script using the Java Agent and the HotStandbytask.

      try
      {
       // Resolves the local host name to an address string, which setTaskParams passes to the task
       // with the port.
       host = InetAddress.getByName(
                                    InetAddress.getLocalHost().getHostName()
                                   ).getHostAddress();
      }
      catch (UnknownHostException e)
      {
        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame, e);
        return;
      }

      if( (port == 0) || (host == null) )
      {
        Object[] args = {targetHost};
        VxxUtil.reportError(m_frame,
          VxxUtil.stbyMsgBundle.getMessage("3353", false, args), 0);
        return;
      }

      VxxtTRACE.out("\tRunJob: Setting port to " + Integer.toString(port));
      VxxtTRACE.out("\tRunJob: Setting host to " + host);

      setTaskParams();
     }

    Task mTasks[] = new Task[1];
    mTasks[0] = task;
    try
    {
      theJob.setName(jobName);
      theJob.setTargetType(targType);
      theJob.setTargets(mTargets);
      VxxtTRACE.out("Job target: " + theJob.getTargets()[0].name);
      theJob.setTasks(mTasks);
      theJob.setTaskDependencies(new TaskDependencies(
                                                      new SingleTaskDependency() ));
      theJob.setSchedule(sched);
      theJob.setCommitMode(true);
      theJob.commit();
    }
    catch(OmsClientException e)
    {
      String errmsg =  "RunJob::runJob(): " + e.getMessage();
      VxxtTRACE.out( errmsg);
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return;
    }
    finally
    {
      // Runs on success and on failure, including after the return in the catch, so the job handle
      // is always released.
      theJob.release();
      theJob = null;
    }

    VxxtTRACE.out("RunJob::runJob():" +  Thread.currentThread().getName()
                  + ":Waiting for notification");

    waitForJob();
  }

  protected synchronized void waitForJob()
  {
    // Waits up to NOTIFY_WAIT for breakThread; if that times out while the job has started but not
    // finished, a second wait has no limit, and if it has not started the method returns with no
    // result.
    if (waitForJob)
    {
      try
      {
        wait(NOTIFY_WAIT);
        // If the job has started but not finished, wait until it finishes.
        if (jobStarted && !jobFinished)
        {
          wait();
        }
      }
      catch(InterruptedException e)
      {
        VxxtTRACE.out("RunJob.waitForJob(): InterruptedException");
        // An interrupt counts as failure (11) and marks the job cancelled, which makes cleanup
        // remove it from history.
        retStatus = 11;
        wasCancelled = true;
        // Handle special cancel operations for subclasses
        handleInterrupt();
      }
      catch(IllegalMonitorStateException e)
      {
        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame, e);
        return;
      }

      VxxtTRACE.out("RunJob::runJob():" +  Thread.currentThread().getName()
                    + ":Returning Output: " + Output);
    }

  }

  /**
   * Subclasses can override this; the default casts task to HotStandbyTask and passes the port as
   * a string.
   */
  protected void setTaskParams()
  {

    ( (HotStandbyTask)task ).setPort(Integer.toString(port));
    ( (HotStandbyTask)task ).setHost(host);
  }

  /**
   * Hook for subclasses to add parameters to the RunTCL task; does nothing by default.
   */
  protected void setTCLTaskParams()
  {
  }

  /**
   * Called on the waiting thread after an interrupt, once retStatus and wasCancelled are set.
   */
  protected abstract void handleInterrupt();

  /**
   * Called on the notifying thread with the final status before the output thread starts, so
   * Output is not yet set at that point.
   */
  protected abstract void jobDone(int retStatus);

  protected String getExcString()
  {
    return null;
  }

  /**
   * True only for status 9, Completed; no result, a timeout or a failure all give false.
   */
  public boolean jobSuccess()
  {
    if(retStatus == 9)
    {
      VxxtTRACE.out("RunJob::jobSuccess(): true");
      return true;
    }
    VxxtTRACE.out("RunJob::jobSuccess(): false");
    return false;
  }

  private void doRemoveHistoryJob(ExecutionID[] exid)
  {
    try
    {
      jobMngr.removeExecutionsFromHistory(exid);
    }
    catch(AuthorizationException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
    }
    catch(InternalException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
    }
  }

  /**
   * Handles each notification in the array in order.
   */
  protected void notify(JobNotification[] jobs)
  {
    for(int j = 0; j < jobs.length; j++)
    {
      notify(jobs[j]);
    }
  }

  /**
   * An overload of notify taking a JobNotification, separate from Object.notify(), which
   * breakThread calls; notifications for other job names are ignored because of the name
   * comparison.
   */
  protected void notify(JobNotification jobNot)
  {
    this.jobNot = jobNot;
    String jobName = (String)null;

    try
    {
      jobName = this.jobNot.getName();
    }
    catch(InternalException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return;
    }
    int status = this.jobNot.getStatus();
    String statStr = getStatusString(this.jobNot.getStatus());
    // completed or failed
    if ( jobName.equals(this.jobName) &&
        (status == 9 ||
         status == 11))
    {
      VxxtTRACE.out("RunJob::notify(): " + this.jobName + " " +
                    Thread.currentThread().getName() + ":Job Status = " + statStr);

      retStatusStr = statStr;
      // The first final status wins; for example, if an interrupt already set 11, a later 9 does
      // not replace it.
      if( retStatus == -1)
         retStatus = status;

      jobDone(status);

      // Each matching final notification starts a new output thread that runs run().
      statusThread = new Thread(this);
      statusThread.start();  // execute run()
    }
    else if ( jobName.equals(this.jobName) )
    {
      VxxtTRACE.out("RunJob::notify(): " + this.jobName + " " +
                    Thread.currentThread().getName() + ":Job Status = " + statStr);

      // started
      if (status == 4)
        jobStarted = true;
    }
  }

  /**
  * Collect the output and cleanup the job
  */
  public void run()
  {
    // Runs on its own thread, started from notify, so output collection does not block the
    // notifying thread.
    VxxtTRACE.out("RunJob::run(): " + Thread.currentThread().getName());

    String theOutput = (String)null;
    ObjectID[] ids = (ObjectID[])null;
    ExecutionID[] execIds = (ExecutionID[])null;

    try
    {
      // If the ID lookup fails the waiter is still woken and jobFinished is set, but
      // cleanup() is skipped.
      ids = jobMngr.getIDs(nameID);
    }
    catch(InternalException e)
    {
      breakThread();
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return;
    }
    catch(BadParameterException e)
    {
      breakThread();
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
      return;
    }

    try
    {
      execIds = new ExecutionID[1];
      // Uses the first ID found for the name and execution number 1 against the single target.
      execIds[0] = new ExecutionID(ids[0], mTargets[0],
                                   1);

      theOutput = jobMngr.getJobOutput(execIds[0]);

      if ("".equals(theOutput))
        theOutput = "Empty\n";
    }
    catch(InternalException e)
    {
      // Missing output (VD-3006) is only reported when the output is needed
      if (retStatus != 11
          && (needOutput || !e.getMessage().startsWith("VD-3006")))
      {
        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame, e);
      }
    }
    catch(AuthorizationException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
    }

    finally
    {
      // Runs whatever happened above, so the waiter is always woken, and Output is null when
      // fetching failed.
      Output = theOutput;
      jobFinished = true;
      cleanup();
      breakThread();
    }
  } // run()

  /**
  * Get the string of the status from the code
  */
  private String getStatusString(int stat)
  {
    // Maps job status codes to the labels used in trace output; codes not listed, such as 3, give
    // "Unknown".
    String statStr = new String();

    switch(stat)
    {
      case 0: statStr = "None";
                                        break;
      case 1: statStr = "Submitted";
                                        break;
      case 2: statStr = "Scheduled";
                                        break;
      case 4: statStr = "Started";
                                        break;
      case 6: statStr = "Intermediate";
                                        break;
      case 8: statStr = "Suspended";
                                        break;
      case 9: statStr = "Completed";
                                        break;
      case 11: statStr = "Failed";
                                        break;
      case 14: statStr = "Deleted";
                                        break;
      case 15: statStr = "Expired";
                                        break;
      default: statStr = "Unknown";
    }
    return statStr;
  }

  /**
   * Sets jobFinished and calls Object.notify() on this object, waking the thread waiting in
   * waitForJob; it must hold the monitor, which the synchronized modifier gives it.
   */
  private synchronized void breakThread()
  {
    jobFinished = true;
    try
    {
      notify();
    }
    catch(IllegalMonitorStateException e)
    {
      VxxtTRACE.stackTrace(e);
      VxxUtil.displayExceptionBox(m_frame, e);
    }
  }

  /**
   * Removes the history entry only after success (9) or a cancel, so failed jobs stay in history;
   * every exception in the removal is ignored.
   */
  public void cleanup()
  {
    VxxtTRACE.out("RunJob::cleanup():" +  Thread.currentThread().getName());
    // Remove the job from history if appropriate
    if (retStatus == 9 || wasCancelled)
    {
      try
      {
        ObjectID[] ids = jobMngr.getIDs(nameID);
        ExecutionID[] execIds = new ExecutionID[1];
        execIds[0] = new ExecutionID(ids[0], mTargets[0],
                                     1);
        doRemoveHistoryJob(execIds);
      }
      catch(Exception e) { ; }
    }

    // Always runs, so this object receives no further notifications after cleanup.
    m_client.removeNotificationListener(this);
  }

  public void setCurrentProgressAmount(int currentProgAmount)
  {
    this.currentProgAmount = currentProgAmount;
  }
}
