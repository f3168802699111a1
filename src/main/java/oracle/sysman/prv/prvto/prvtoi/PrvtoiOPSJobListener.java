package oracle.sysman.prv.prvto.prvtoi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job notification listener to keep property page updated on OPS job status.
 */

public class PrvtoiOPSJobListener extends JobNotificationListener
{
    private PrvtoiStatusCollector m_statusCollector;
    private ObjectID m_jobID;
    private BufferedFrame m_frame;
    private JobManager m_jobmgr;
    
    
    /**
     * jobID must be set before the first notification arrives, because doNotify calls equals on
     * it. setJobID may supply it later.
     */
    PrvtoiOPSJobListener(PrvtoiStatusCollector statusCollector, 
        ObjectID jobID, BufferedFrame frame, JobManager jobmgr)
    {
        m_statusCollector = statusCollector;
        m_jobID = jobID;
        m_frame = frame;
        m_jobmgr = jobmgr;
    }
    
    public void setJobID(ObjectID jobID)
    { m_jobID = jobID; }
    
    public ObjectID getJobID()
    { return m_jobID; }

    /**
     * Notifications for the job submitted from this property page. Each
     * notification is processed in turn until one indicates that no further
     * processing is necessary.
     */
    protected void notify(JobNotification[] jobEvents)
    {
        // Handles a batch in order and stops at the first event whose handling returns false.
        // Later events in that batch are dropped.
        VxxtTRACE.out("PrvtoiOPSJobListener: got batch of " + jobEvents.length + 
            " notifications");
        
        // Go through job list until exhausted or until processing indicates 
        // that no further processing is necessary
        for (int i=0; i < jobEvents.length; i++)
            if (!doNotify(jobEvents[i]))
                break;
    }

    /**
     * Notification for the job submitted from this property page.
     */
    protected void notify(JobNotification jobEvent)
    {
        // For a single event, the continue flag is ignored.
        doNotify(jobEvent);
    }
    
    /**
     * @return Indicates whether further processing should be done for this
     * notification event (return true indicates proceed to any remaining
     * events for this notification)
     */
    private boolean doNotify(JobNotification jobEvent)
    {
        // Returns false only when the job ID can't be read or the status collector refuses more
        // text. Events for other jobs are skipped and return true.
        String s = new String("JOB NOTIFICATION RECEIVED >>>\n");
        String t = new String("    ");
        // convert java.util.date to formatted local time string
        DateFormat df = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        // The pattern gives month.day.year and a 12-hour time with an AM/PM marker and zone name,
        // in the default locale and time zone.
        String timeStamp = df.format(jobEvent.getTimeStamp());

        String outputStr = null;
        String execNumStr = null;
        ObjectID jobID = null;
        boolean moreNotificationsOK = true;
        
        try
        {
            // check job/exec ID so know if should do anything with notification
            jobID = jobEvent.getID();
        }
        catch (InternalException iex)
        {
            // Error, notify user
            VxxtTRACE.out("PrvtoiOPSJobListener: " +
                "Internal Error retrieving job ID");
            AppAlert aa = new ExceptionAlert(m_frame, iex, 1, 1);
            aa.runAlert();
            moreNotificationsOK = false;
            return moreNotificationsOK;
        }
        
        // Process this notification if it belongs to our job/exec
        if (m_jobID.equals(jobID))
        {
            // For any other status, outputStr stays null and is traced as "null".
            try
            {
                // completed (9), intermediate (6) or failed (11)
                if ((jobEvent.getStatus() == 9) ||
                    (jobEvent.getStatus() == 6) ||
                    (jobEvent.getStatus() == 11))
                    
                    outputStr = m_jobmgr.getJobOutput(jobEvent);
            }
            catch (InternalException iex)
            {
                outputStr = new String("ERROR: " +
                    "Internal Error retrieving job output");
            }
            catch (AuthorizationException aex)
            {
                outputStr = new String("ERROR: " +
                    "Authorization exception retrieving job output");
            }

            // For statuses other than 9 and 11, execNumStr stays null and its trace line is left
            // out.
            try
            {
                // job execution number only taken when the job has finished
                // (completed or failed)
                if ((jobEvent.getStatus() == 9) ||
                    (jobEvent.getStatus() == 11))
                    
                    execNumStr = String.valueOf(jobEvent.getExecutionNumber());
            }
            catch (InternalException iex)
            {
                execNumStr = new String("ERROR: " + 
                    "Internal Error retrieving job execution number.");
            }

            String jobIdentifiers = null;
            try
            { jobIdentifiers = "ID: name = " + jobEvent.getName() + 
                " owner = " + jobEvent.getOwner() + "\n"; }
            catch (InternalException iex)
            { jobIdentifiers = new String("ERROR: " +
                "Internal Error retrieving job id."); }
            s = s + t + jobIdentifiers;
            s = s + t + "Status = " + getStatusString(jobEvent.getStatus()) + "\n";
            s = s + t + "Node = " + jobEvent.getNode() + "\n";
            s = s + t + "Target Name = " + jobEvent.getTarget().name + "\n";
            s = s + t + "Target Type = " + jobEvent.getTarget().type + "\n";
            s = s + t + "Time Stamp = " + timeStamp + "\n";
            s = s + t + "Output = [" + outputStr + "]\n";
            if (execNumStr != null)
                s = s + t + "Execution number = " + execNumStr + "\n\n";
            VxxtTRACE.out(s);

            // Only append if the job is actually running, failed, or completed:
            switch(jobEvent.getStatus())
            {
                case 6: // intermediate
                    // Intermediate output is added with a trailing newline, while final output for
                    // 9 and 11 is not.
                    moreNotificationsOK = m_statusCollector.addResultsText(
                        outputStr + "\n");
                    break;
                case 9:  // completed
                case 11: // failed
                    // For completed or failed job notifications, first add
                    // the last of the job output to the status collector,
                    // then update it with the final job status:
                    if (outputStr != null)
                        moreNotificationsOK = 
                            m_statusCollector.addResultsText(outputStr);
                    // The final status is set even if the collector refused the text just added,
                    // and even when outputStr is null.
                    m_statusCollector.setJobStatus(jobEvent.getStatus(), 
                        outputStr);
                    break;
                default:
                    break;
            } // end switch jobEvent.getStatus()
        } // end if m_jobID.equals(jobID)

        return moreNotificationsOK;
    } // end doNotify
    
    /**
     * Maps the numeric job status to a trace label. Codes not listed, such as 3, 5, 7, 10, 12 and
     * 13, give "Unknown".
     */
    private String getStatusString(int jobStatus)
    {
        String s = new String();
        
        switch(jobStatus)
        {
            case 0:
                s = "None";
                break;
            case 1:
                s = "Submitted";
                break;
            case 2:
                s = "Scheduled";
                break;
            case 4:
                s = "Started";
                break;
            case 8:
                s = "Suspended";
                break;
            case 9:
                s = "Completed";
                break;
            case 11:
                s = "Failed";
                break;
            case 6:
                s = "Intermediate";
                break;
            case 14:
                s = "Deleted";
                break;
            case 15:
                s = "Expired";
                break;
            default:
                s = "Unknown";
                break;
        }
        return s;
    } // end getStatusString()
}
