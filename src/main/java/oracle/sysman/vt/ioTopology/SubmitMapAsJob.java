/*
 * Builds one job that runs a given SQL script against the database of a session, scheduled to run
 * at once, commits it, and tells the user the job name. The job name is a message chosen by the
 * refresh flag, followed by a value from a repository sequence padded to four digits. Each setup
 * step catches its checked exceptions, shows them in an exception alert that also resets the
 * cursor, and stops. The success path resets the cursor too, before the confirmation alert.
 */
package oracle.sysman.vt.ioTopology;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SubmitMapAsJob {

    private static MessageBundle  m_vtoMsgBundle = null;
    private VdbIDLSession         m_session      = null;
    private BufferedFrame         m_frame;
    private String                m_sqlText;
    private boolean               m_bRefreshMap;

    /**
     * Default client runtime; the job manager and the EM client are both looked up from it by
     * resource key.
     */
    ClientRuntime m_client;

    public SubmitMapAsJob( VdbIDLSession session, BufferedFrame frm, String sqlText, boolean bRefreshMap )
    {
        m_session = session;

        m_frame  = frm;
        m_client = ClientRuntime.getDefault();

        m_sqlText           = sqlText;
        m_bRefreshMap       = bRefreshMap;

    }

    public void submit()
    {
        // The resource key must resolve to a JobManager, or the cast fails.
        JobManager mgr = (JobManager) m_client.getResource("EMSDK_JOB_MGR_RSC");
        Job job = null;

        //
        // get the new job object
        //
        try
        {
            job = mgr.createNewJob();
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch ( InternalException e )
        {
            showExceptionAlert( e );
            return;
        }

        // A null job is only traced; the user sees no alert.
        if ( job == null )
        {
            VxxtTRACE.out( "COULD NOT CREATE JOB OBJECT" );
            return;
        }

        String jobName = "" ;

        // Make the job name unique by appending the next value of the job id sequence
        if ( m_bRefreshMap )
            jobName = LayoutBean.getMessage("3002");
        else
            jobName = LayoutBean.getMessage("3003");

        // Example: a message text followed by "0042". If the ID lookup fails, it adds "", so the
        // name is only the message.
        jobName = jobName +  GetNextUniqueID();

        // Any exception from setName aborts the submit.
        try { job.setName( jobName ); }
        catch(Exception e)
        {
            showExceptionAlert( e );
            return;
        }

        try { job.setTargetType( "oracle_sysman_database" ); }
        catch(AttrNotModifyableException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }

        // One target, named by the session's service, with the same database target type given to
        // the job.
        Target[] target = new Target[1];
        try
        {
            target[0] =  new Target(m_session.getService(), "oracle_sysman_database") ;
            job.setTargets( target );
        }
        catch(NotYetSupportedException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }

        //
        // set the tasks
        //
        try
        {
            // A single script task that runs with the session's username, password and role;
            // override is passed as the string "true".
            RunDBAScript[] tasks = new RunDBAScript[1];
            RunDBAScript tmp = new RunDBAScript();
            tmp.setScript( m_sqlText );
            tasks[0] = tmp;
            tasks[0].setUsername( m_session.getUsername()) ;
            tasks[0].setPassword( m_session.getPassword()) ;
            tasks[0].setRole(m_session.getRole());
            tasks[0].setOverride("true");
            job.setTasks( tasks );
        }
        catch(AttrNotModifyableException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(SecureCommException e)
        {
            showExceptionAlert( e );
            return;
        }


        TaskDependencies dep = null;

        // The dependency wraps one default-constructed SingleTaskDependency, which matches the
        // single task.
        SingleTaskDependency tmp = new SingleTaskDependency() ;
        try
        {
            dep = new TaskDependencies( tmp ) ;
        }
        catch( BadParameterException e )
        {
            showExceptionAlert( e );
            return;
        }
        try { job.setTaskDependencies( dep ); }
        catch(AttrNotModifyableException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(BadParameterException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }

        //
        // set the schedule
        //
        ImmediateScheduleDetails imms = new ImmediateScheduleDetails();
        Schedule tmpShedule = new Schedule( imms );
        try { job.setSchedule( tmpShedule ); }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch(NotYetSupportedException e)
        {
            showExceptionAlert( e );
            return;
        }

        //
        // send the job
        //
        try
        {
            // Commit mode is turned on before commit() sends the job.
            job.setCommitMode( true );
            job.commit();
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert( e );
            return;
        }
        catch ( InternalException e )
        {
            showExceptionAlert( e );
            return;
        }
        catch ( BadAttributeException e )
        {
            showExceptionAlert( e );
            return;
        }
        catch(PreferredCredentialsNotSetException e)
        {
            showExceptionAlert( e );
            return;
        }

        // The cursor is reset before the success alert, matching what showExceptionAlert does on
        // failure.
        changeCursor(0);
        String jobType = null;
        if ( m_bRefreshMap )
            jobType = LayoutBean.getMessage("3004");
        else
            jobType = LayoutBean.getMessage("3005");
        Object[] msgArgs = {jobType};

        // The job type fills the message argument, and the job name is appended after it.
        String msg = LayoutBean.getMessage("3006", msgArgs);
        showAlert(msg + jobName, 2, 1);
    }

    private void showExceptionAlert(Exception excp)
    {
        // Resets the cursor first so the alert is not shown under a changed cursor.
        changeCursor(0);
        AppAlert alert = new ExceptionAlert(m_frame, excp, 1, 1);
        alert.runAlert();
    }

    private void showAlert(String msg, int sevCode, int type)
    {
        AppAlert alert = new AppAlert(m_frame, msg, sevCode, type);
        alert.runAlert();
    }

    /**
     * Reads the next sequence value through a repository session taken from the EM client's
     * backend server and session key. It left-pads the value with zeros to four digits: "42" gives
     * pad length 2 and "0042". Values longer than four digits, such as "12345", are kept as they
     * are, not cut. A null session, no rows, or a caught exception all return "".
     */
    private String GetNextUniqueID()
    {
        String nextJobID = "";
        EMClient emClient = (EMClient) m_client.getResource("EMSDK_CLIENT_RSC");

        VdbCORBASession dbSession = null;

        try
        {
            dbSession = (emClient.getBackendVboDBServer()).getRepositorySession( emClient.getSessionKey() );

            if ( dbSession != null )
            {
                 String sql = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
                 String[][] records = dbSession.executeQuery(sql);

                 String zeros = "0000";

                 if ( records != null && records.length > 0 )
                 {
                     String sUniqueID = records[0][0];
                     // Capping at 4 keeps the pad length from going below zero in substring.
                     int nUniqueIDLen = (sUniqueID.length() > 4) ?
                                         4 : sUniqueID.length();
                     int nbRowIDLen = 4 - nUniqueIDLen;

                     // left-pad the sequence value with zeros to four digits
                     nextJobID =  zeros.substring(0,nbRowIDLen)+sUniqueID;
                 }
             }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out( "VdbLostConnectionException from FinishPage.GetNextUniqueID : " + e.reason ) ;
            VxxtTRACE.stackTrace(e);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out( "VdbSQLException from FinishPage.GetNextUniqueID  : " + e.reason ) ;
            VxxtTRACE.stackTrace(e);
        }
        catch (VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out("FinishPage.validatePreferredCredential(): " +
                    "VxxInvalidOEMKeyException: " + e.reason);
            VxxtTRACE.stackTrace(e);
        }

        return nextJobID ;
    }

    protected void changeCursor(int cursor)
    {
        // Callers in this class pass 0.
        VtxWindowsUtil.setCursor(cursor, m_frame);
    }
}
