/*
 * Tracks the copying of database files for a standby setup. startOSCopyProgress names the job,
 * builds a CreateStandbyCopyFiles server with the inherited frame, progress dialog, primary
 * session and progress amount, and asks it for block totals from the primary. If a ProcessCtrl was
 * supplied, it then talks to the server over that controller's channels; otherwise it runs a
 * HotStandbyCopyFiles job on the port the server opens. finishOSCopyProgress and
 * cancelOSCopyProgress do nothing until startOSCopyProgress has created the server.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CopyProgressJob extends RunJob
{
    private CreateStandbyCopyFiles copyFileServer;
    private ProcessCtrl pCtrl;

    public CopyProgressJob( Client            emClient,
                            String             tName,
                            BufferedFrame      frame,
                            StandbyRepository repository )
    {
        super( emClient, tName, frame, repository );
    }

    public CopyProgressJob( Client            emClient,
                            String             tName,
                            BufferedFrame      frame,
                            StandbyRepository repository,
			    ProcessCtrl pCtrl)
    {
        super( emClient, tName, frame, repository );
	this.pCtrl = pCtrl;
    }


    public void startOSCopyProgress( String[] dbFiles)
    {
        jobName = new StringBuffer().append(VxxUtil.stbyMsgBundle.getMessage( "3420",
                                                                   false )).append( stbyRepos.getUniqueJobID() ).toString();

        copyFileServer = new CreateStandbyCopyFiles( m_frame, progDlg, dbFiles, primarySession, currentProgAmount );
        copyFileServer.getTotalBlocksFromPrimary();
	// pCtrl is set only by the five-argument constructor, so the other constructor always takes
	// the runJob path.
	if (this.pCtrl != null) {
	    doMonitor();
	}
	else {
	    runJob(null);
	}
    }

    // waits, then lets the copy server talk over the process channels
    private void doMonitor() {
	try {
	    try {
		// Waits ten seconds before talking to the server; an interrupt just ends the wait early.
		Thread.sleep(10000);
	    }
	    catch (InterruptedException ex) {
	    }
	    copyFileServer.execute(this.pCtrl.getInChan(), this.pCtrl.getOutChan());
	}
	catch (VxxStandbyException ex) {
	    VxxtTRACE.out("------StandbyCtrl: " + ex.getMessage());
	}
    }

    public void finishOSCopyProgress() {
	if (copyFileServer != null) {
	    copyFileServer.finish();
	}
	// cleanUp runs only in process-channel mode, and always after finish.
	if (this.pCtrl != null && copyFileServer != null) {
	    copyFileServer.cleanUp();
	}
    }

    protected void handleInterrupt(){}
    protected void jobDone(int  exitValue){}

    public void cancelOSCopyProgress()
    {
        if( copyFileServer != null )
        {
            copyFileServer.cancel();
        }
    }

    /**
     * copyFileServer must already exist here, so this works only after startOSCopyProgress has
     * built it; the task and port are set before the inherited run starts.
     */
    protected synchronized void runJob( String p_execStr )
    {
        task = new HotStandbyCopyFiles();
        port = copyFileServer.startServer();
        super.runJob( p_execStr );
    }

    /**
     * Reports success whatever happened during the copy.
     */
    public boolean jobSuccess()
    {

        return true;
    }
}
