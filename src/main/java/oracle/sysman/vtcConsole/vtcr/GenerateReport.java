/*
 * Starts the report-generation wizard, keeping at most one wizard open at a time and refusing to
 * start when a conflicting report job is already active on the job manager. Both entry paths first
 * scan the active jobs from the client's JobManager and compare job names with message-bundle
 * texts. They then either alert or continue. createVtcGenerateReportObject builds the report
 * object for one database service, and launchDBGenerateReport accepts such an object, while
 * launchGenerateReport builds its own through doWizard. The static m_obj, guarded by m_sync, marks
 * an open wizard and is cleared once launchWizard returns.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Frame;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GenerateReport
{
    /**
     * Holds the report object of the wizard currently shown, or null when none is; it is read and
     * written only inside synchronized (m_sync) blocks.
     */
    private static VtcGenerateReportObject m_obj = null;
    /**
     * A new String instance rather than the literal, so no other code that locks on the interned
     * "REPORTING_LOCK" shares this monitor.
     */
    private static Object m_sync =  new String("REPORTING_LOCK");

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtc" );

    public static VtcGenerateReportObject createVtcGenerateReportObject(
                                                Client client,  VdbIDLSession vdbIDLSession, Frame parentFrame )
                    throws VtoCreationFailureException
    {
        Job lastrun = null;
        VtcGenerateReportObject vtcGenerateReportObject = null;
        boolean genStatus = true;
        boolean submitted = false;

        String service  = vdbIDLSession.getService();

        // Name of this service's report job: message 9231 with the service name substituted for
        // its {0} placeholder.
        String reportJobName = MessageFormat.format(msgBundle.getMessage("9231", false), new String[] {service});

        // check whether a conflicting job is already running...
        try
        {
            JobManager jobManager = client.getJobManager();
            ActiveJobsResultEnumeration activeJobs = jobManager.getActiveJobs();

            // Stops at the first job named like this service's report job. A job named by message
            // 9230 only records the job and keeps scanning, so when several match, the last one
            // seen wins.
            while( activeJobs.hasMoreElements() )
            {
                ActiveJobInfo activeJobInfo = activeJobs.nextElement();

                if( activeJobInfo.getJobName().compareTo(reportJobName) == 0 )
                {
                    genStatus = false;

                    alertWindow( parentFrame, msgBundle.getMessage("9203", false), "Discovery_onlyOneError");

                    break;
                }
                else  if( activeJobInfo.getJobName().compareTo(msgBundle.getMessage("9230", false)) == 0 )
                {
                    // The repository report job is fetched by its ID so the report object can
                    // start from that run; submitted tells the object that such a job exists.
                    lastrun = jobManager.getExistingJob( activeJobInfo.getID().getID() );
                    submitted = true;
                    VxxtTRACE.out( "Repository job submitted" );
                }
            }
        }
        catch( InitException e )
        {
            // Failures while listing jobs are only traced. genStatus stays true, so a report
            // object is still built from whatever the scan found before the failure.
            VxxtTRACE.out( "InitException : " + e.getMessage() );
            VxxtTRACE.stackTrace( e );
        }
        catch( InternalException e )
        {
            VxxtTRACE.out( "InternalException : " + e.getMessage() );
            VxxtTRACE.stackTrace( e );
        }
        catch( AuthorizationException e )
        {
            VxxtTRACE.out( "AuthorizationException : " + e.getMessage() );
            VxxtTRACE.stackTrace( e );
        }

        // Returns null when a conflicting report job was found; the caller gets no exception in
        // that case.
        if( genStatus )
        {
            vtcGenerateReportObject = new VtcGenerateReportObject( client,  vdbIDLSession, submitted, lastrun );
        }

        return vtcGenerateReportObject;
    }

    public static void launchGenerateReport( ImageLoader imgLoader, Frame parentFrame, Client client )
                    throws VtoCreationFailureException
    {
        JobManager jobManager = null;
        boolean status = true;

        // check whether a conflicting job is already running...
        try
        {
            jobManager = client.getJobManager();
            ActiveJobsResultEnumeration activeJobs = jobManager.getActiveJobs();

            while( activeJobs.hasMoreElements() )
            {
                ActiveJobInfo activeJobInfo = activeJobs.nextElement();

                // Only the job named by message 9230 blocks this path. On a match the user sees
                // message 9202 and the wizard is not opened.
                if( activeJobInfo.getJobName().compareTo(msgBundle.getMessage("9230", false)) == 0 )
                {
                    status = false;

                    alertWindow( parentFrame, msgBundle.getMessage("9202", false), "Discovery_onlyOneError");

                    break;
                }
            }
        }
        catch( InitException e )
        {
            // As in createVtcGenerateReportObject, a failure to read active jobs is traced and the
            // wizard is still launched.
            VxxtTRACE.out( "InitException : " + e.getMessage() );
            VxxtTRACE.stackTrace( e );
        }
        catch( InternalException e )
        {
            VxxtTRACE.out( "InternalException : " + e.getMessage() );
            VxxtTRACE.stackTrace( e );
        }
        catch( AuthorizationException e )
        {
            VxxtTRACE.out( "AuthorizationException : " + e.getMessage() );
            VxxtTRACE.stackTrace( e );
        }

        if( status == true )
        {
            doWizard( imgLoader, parentFrame, client );
        }

    }

    private static void doWizard( ImageLoader imgLoader, Frame parentFrame, Client client )
    {
        VtoCreationFailureException failure = null;
        VtcGenerateReportObject obj = null;
        // Checking and claiming m_obj under one lock keeps two concurrent requests from both
        // seeing null and opening two wizards.
        synchronized( m_sync )
        {
            if(m_obj != null)
            {
                alertWindow( parentFrame, msgBundle.getMessage("9201", false), "Discovery_onlyOneError");

                return;
            }

            try
            {
                m_obj = new VtcGenerateReportObject( client);
                obj = m_obj;
            }
            catch( VtoCreationFailureException vcfe )
            {
                // The exception is kept and shown after leaving the lock, so the alert does not
                // hold m_sync.
                failure = vcfe;
            }
        }
        // obj stays null only when the constructor threw.
        if( obj == null )
        {
            alertCreationFailure( parentFrame, failure );
            return;
        }

        // Runs outside the lock. m_obj stays set until launchWizard returns, so any other request
        // arriving in that time gets alert 9201.
        obj.launchWizard( imgLoader, parentFrame, true );
        synchronized( m_sync )
        {
            m_obj = null;
        }
    }

    public static void launchDBGenerateReport( ImageLoader imgLoader, Frame parentFrame, Client client, VtcGenerateReportObject vtcGenerateReportObject )
    {
        Exception failure = null;
        synchronized( m_sync )
        {
            if(m_obj != null)
            {
                alertWindow( parentFrame, msgBundle.getMessage("9201", false), "Discovery_onlyOneError");

                return;
            }

            // The caller's object is registered as the open wizard before its null check below.
            m_obj = vtcGenerateReportObject;
        }
        if( vtcGenerateReportObject == null )
        {
            alertCreationFailure( parentFrame, failure );
            return;
        }

        vtcGenerateReportObject.launchWizard(imgLoader, parentFrame, true );
        synchronized( m_sync )
        {
            m_obj = null;
        }
    }

    /**
     * Shows the message in an AppAlert over parentFrame and runs it.
     */
    private static void alertWindow( Frame parentFrame, String message, String helpID )
    {
        AppAlert appAlert = new AppAlert( parentFrame, message, 2, 1 );
        appAlert.runAlert();
    }

    /**
     * Shows the exception in an ExceptionAlert, run through its AppAlert type.
     */
    private static void alertCreationFailure( Frame parentFrame, Exception failure )
    {
        ((AppAlert) new ExceptionAlert(
                                        parentFrame, failure, 0, 1 )).runAlert();
    }
}
