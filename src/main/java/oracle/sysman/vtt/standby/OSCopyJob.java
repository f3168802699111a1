package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyOSCopy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides an interface to jobs that copy files between primary and standby.
 *
 */
public class OSCopyJob extends RunJob
{
  private CreateStandbyOSCopy osCopyServer;
  private String[]           dataFiles;
  private String             fromCF; // location of control file on primary
  private String             toCF;   // place to put control file on standby
  private String             stbyHost;
  private boolean            doCompress = false;
  private boolean            localCopy  = false;
  private boolean            cancelled  = false;
  private String             pErr;   // Error generated from PrimaryProcessCtrl Exc

  private PrimaryProcessCtrl pCtrl;

  /**
   * Create job to copy files from primary to standby host
   * @param  client a communication manager.
   * @param  jobname
   * @param  mF        associated frame window.
   * @param  stbyRepos standby repository
   * @param  stby standby for which the job is being run
   * @param  pCtrl primary execution control
   */
  public OSCopyJob(Client client, String jobname, BufferedFrame mF,
                   StandbyRepository stbyRepos, StandbyTree stby,
                   PrimaryProcessCtrl pCtrl)
  {
    super(client, jobname, mF, stbyRepos, stby);
    this.pCtrl = pCtrl;
  }

  /**
   * Copy a set of files from primary to standby
   * @param  dataFiles Array of filenames of files to copy
   * @param  fromCF    Filename of control file to copy
   * @param  toCF      Filename that control file should be copied to
   * @param  stbyHost  Standby server to copy to
   * @param  doCompress Compress file before copy?
   * @param  localCopy  Are we copying files locally?
   * @return error string or null if succeeded
   */
  public String runOSCopy(String[] dataFiles, String fromCF, String toCF, String stbyHost,
                          boolean doCompress, boolean localCopy, BackupTracker tracker)
  {
     // Each call gets a fresh job name built from a unique job ID.
     jobName = VxxUtil.stbyMsgBundle.getMessage("3229", false)
               + stbyRepos.getUniqueJobID();
     this.dataFiles = dataFiles;
     this.fromCF = fromCF;
     this.toCF = toCF;
     this.stbyHost    = stbyHost;
     this.doCompress  = doCompress;
     this.localCopy   = localCopy;

     // A new copy server is built per call and is used on both paths below.
     osCopyServer     = new CreateStandbyOSCopy(m_frame, progDlg, this.dataFiles,
                                                 this.fromCF, this.toCF, stbyHost,
                                                 doCompress, localCopy, tracker);

     // With a primary control, the copy runs directly over its channels instead of as a scheduled
     // job, and only the error string is returned.
     if (pCtrl != null)
     {
       pErr = null;
       cancelled = false;
       doCopy();
       // An exception message takes precedence. Otherwise the primary control supplies the error.
       if (!this.jobSuccess() && pErr == null)
       {
         pErr = pCtrl.getExecError(false);
       }
       return pErr;
     }
     // Without a primary control, the result comes from the job's Output.
     runJob(null);

     return this.Output;
  }

  /**
   * Execute OSCopy on the primary and set return values
   */
  private void doCopy()
  {
    try
    {
      osCopyServer.execute(pCtrl.getInChan(), pCtrl.getOutChan());
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("OSCopyJob.doCopy(): " + e.getMessage());
      // The stored message makes jobSuccess report failure.
      pErr = e.getMessage();
    }
  }

  /**
   * The function to launch a synchronous VTT task and wait for it to complete
   * @param  TaskName the standby task name
   */
  protected synchronized void runJob ( String TaskName )
  {
    // The server is started here so its port is set before the base class runs the task.
    task = new HotStandbyOSCopy();
    port = osCopyServer.startServer();
    super.runJob(TaskName);
  }

  /**
   * jobSuccess - check whether job was successful.
   * @return boolean value
   */
  public boolean jobSuccess()
  {
    if (pCtrl != null)
    {
      // In direct mode, a cancel, a server error or a stored message each means failure.
      return !(cancelled || ((osCopyServer.getError())) || pErr != null);
    }
    else
    {
      return super.jobSuccess();
    }
  }

  /**
   * Get any execution error.
   * @return the execution error or null if no error.
   */
  public String getExcString()
  {
    return pErr;
  }


  /**
   * Get PrimaryProcessCtrl used by job.
   * @return the job control or null if none
   */
  public PrimaryProcessCtrl getExec()
  {
    return pCtrl;
  }
 
  /**
   * Overrides the RunJob method so that no popups are posted here.
   *
   * @param status the exit status for the job.
   */
  protected void jobDone(int status) 
  {
  }

  /**
   * handleInterrupt - handle exit for job
   * 
   */
  protected void handleInterrupt()
  {
    VxxtTRACE.out("OSCopyJob:" + Thread.currentThread().getName() +
                      " Cancelling OSCopy");
    osCopyServer.setCancel();
    // The flag affects jobSuccess only when a primary control is used.
    cancelled = true;
  }
}
