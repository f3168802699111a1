/*
 * Creates a standby configuration through a CreateDirectCtrl server. runHSCreate keeps the
 * init.ora and listener contents and the standby password, then builds the server. When a
 * StandbyProcessCtrl is present, it sets up and runs the server directly and collects any error
 * text in pErr, which it returns; null means success. Without one it only builds the server and
 * returns null. runJob then starts the server to get a port and runs a HotStandbyCreateTask, whose
 * parameters setTaskParams fills from the stored fields. jobSuccess and getExcString read the same
 * pErr, and in process mode the server's error flag.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.jobs.HotStandbyCreateTask;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateConfigJob extends RunJob
{
    private String initOraContent;
    private String listenerOraContent;
    private String stbyPW;

    private String pErr;
    private StandbyProcessCtrl pCtrl;
    private CreateDirectCtrl createServer;
    private AddDRWiz mWiz;

    public CreateConfigJob( Client               emClient,
                            String                tName,
                            BufferedFrame         frame,
                            StandbyProgressDialog progDlg,
                            StandbyRepository    stbyRepos,
			    StandbyProcessCtrl              pCtrl,
                            StandbyTree           aTree,
                            AddDRWiz              mWiz )
    {
        super( emClient, tName, frame, progDlg, stbyRepos, aTree );
	this.pCtrl = pCtrl;
        this.mWiz = mWiz;
    }

    public String runHSCreate( String initOraContent,
                               String listenerOraContent,
                               String primaryName,
                               String primarySid,
                               String rsDir,
                               String[] rsDF,
                               String[] asmFiles,
                               int rsType,
                               String rsHomeSpace,
                               String rsHome,
                               String rsPwd,
                               String stbyPW,
			       boolean configDR,
			       boolean canUseRmanBackup,
                               VboDBServer  dbs1,
                               EMClient     em1)


    {
        jobName = new StringBuffer().append( VxxUtil.stbyMsgBundle.getMessage( "3228",
                                                                    false ) ).append( stbyRepos.getUniqueJobID() ).toString();
        this.initOraContent = initOraContent;
        this.listenerOraContent = listenerOraContent;
        this.stbyPW = stbyPW;

        VxxtTRACE.out( "RunJob::runHSCreate():" + Thread.currentThread().getName() );
        String msg = null;
        createServer = new CreateDirectCtrl( this.mWiz, m_frame, primaryName, rsDir, progDlg, targetHost, rsDF, asmFiles, rsType, rsHomeSpace, rsHome, configDR, canUseRmanBackup );

	if (this.pCtrl != null) {
	    // msg holds message 13025 as a prefix while setup runs. It is cleared once setup succeeds,
	    // so an exception from setup gives that message plus the exception text, while one from
	    // execute gives the exception text alone.
	    msg = VxxUtil.stbyMsgBundle.getMessage( "13025",false );
	    try {
		createServer.setup(this.stbyPW, rsPwd, this.initOraContent, this.listenerOraContent, primarySid, dbs1, em1);
                msg = "";
		createServer.execute(this.pCtrl);
	    }
           catch( VxxStandbyException e ) {
	       VxxtTRACE.out("CreateConfigJob.runHSCreate(): " + e.getMessage());
	       this.pErr = msg + e.getMessage();
	   }
	    // If execute ended without throwing but the server reports an error, the text falls back
	    // to the controller's getExecError(false).
	    if (!this.jobSuccess()) {
		if (this.pErr == null) {
		    this.pErr = this.pCtrl.getExecError(false);
		}
	    }
	}
        return( this.pErr );
    }

    /**
     * Relies on runHSCreate having built createServer; its startServer supplies the port that
     * setTaskParams passes on.
     */
    protected synchronized void runJob( String p_execStr )
    {
        task = new HotStandbyCreateTask();
        port = createServer.startServer();
        super.runJob( p_execStr );
    }

    /**
     * The port goes to the task as a decimal string, so 1521 becomes "1521".
     */
    protected void setTaskParams()
    {
        ((HotStandbyCreateTask)task).setPort( Integer.toString( port ) );
        ((HotStandbyCreateTask)task).setHost( host );
        ((HotStandbyCreateTask)task).setInitOraContent( initOraContent );
        ((HotStandbyCreateTask)task).setListenerOraContent( listenerOraContent );
        ((HotStandbyCreateTask)task).setStbyPW( stbyPW );
    }

    public boolean jobSuccess()
    {
	// In process mode, success needs both a clear server error flag and no error text. Otherwise
	// the inherited check decides.
	if (this.pCtrl != null) {
	    if (!createServer.getError() && this.pErr == null) {
		return (true);
	    }
	    else {
		return (false);
	    }
	}
	else {
	    return( super.jobSuccess() );
	}
    }

    /**
     * Returns the same text runHSCreate returned, or null if nothing failed.
     */
    public String getExcString()
    {
        return( this.pErr );
    }

    protected void handleInterrupt(){}
    protected void jobDone( int exitValue ){}
}
