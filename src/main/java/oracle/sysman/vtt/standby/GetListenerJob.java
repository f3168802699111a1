/*
 * Wraps a job that fetches a listener file's content through a StandbyProcessCtrl remote process.
 * getListener runs the fetch directly and stores the result in the inherited Output field as well
 * as returning it. On failure it traces any error output, sends SIGTERM to the process and drops
 * its reference, so getExec returns null afterwards. A success sets rsuccess, which makes
 * jobSuccess true whatever the superclass reports.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GetListenerJob extends RunJob
{
  private String lFile;
  private StandbyProcessCtrl stbyExec;
  private boolean rsuccess;

  /**
   * lFile is not set here, so fetches through this constructor pass null as the file to the
   * process controller.
   */
  public GetListenerJob(Client client, String name, BufferedFrame frame, StandbyRepository repository, StandbyTree tree, StandbyProcessCtrl stbyExec)
  {
    super(client, name, frame, repository, tree);
    this.stbyExec = stbyExec;
  }

  public GetListenerJob(StandbyProcessCtrl stbyExec, String lFile)
  {
    this.stbyExec = stbyExec;
    this.lFile = lFile;
  }

  /**
   * Returns null when the fetch fails or there is no process controller.
   */
  public String getListener()
  {
    this.Output = getListenerFile();
    return this.Output;
  }

  protected void jobDone(int status)
  {
  }

  private String getListenerFile()
  {
    VxxtTRACE.out("GetListenerJob:getListenerFile()");

    String listener = null;
    try
    {
      // With no controller nothing is fetched, listener stays null and the failure path below
      // runs.
      if (this.stbyExec != null) {
        VxxtTRACE.out("\tretrieving listener via remote proc");

        listener = this.stbyExec.getListenerFile(this.lFile);
        VxxtTRACE.out("buf = " + listener);
      }
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("GetListenerJob.getListenerFile failed: " + e.getMessage());

      try
      {
        // A failure while reading the error output is swallowed so the original failure still
        // reaches the termination step.
        String errOutput = this.stbyExec.getErrOutput();

        if (errOutput != null)
        {
          VxxtTRACE.out("GetListenerJob.getListenerFile: Remote proc error: " + errOutput);
        }
      }
      catch (Exception ignored)
      {
      }
    }

    if (listener == null)
    {
      VxxtTRACE.out("\tlistener remote proc unsuccessful");
      // terminate the remote process after a failed retrieval
      if (this.stbyExec != null)
      {
        this.stbyExec.sendSIGTERM();
        this.stbyExec = null;
      }

      return null;
    }

    // Set only here and never cleared, so one success keeps jobSuccess true.
    this.rsuccess = true;

    return listener;
  }

  protected void handleInterrupt()
  {
  }

  public boolean jobSuccess()
  {
    if (this.rsuccess) {
      return true;
    }
    return super.jobSuccess();
  }

  public StandbyProcessCtrl getExec()
  {
    return this.stbyExec;
  }
}
