/*
 * Receives job notifications, either singly or in batches that are unpacked one at a time, and
 * acts only on those whose ID equals the wizard object's job ID. For those, it passes the status
 * and a formatted time to the wizard object, and for the completed or failed status it hands the
 * target and execution number to the matching processing call. Unless no wizard object was given,
 * every notification, matched or not, is then summarized in a multi-line trace entry.
 */
package oracle.sysman.vto.vton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * Listens for job notifications of the import wizard's job. It updates the job progress in the
 * wizard object and, once the job has completed or failed, passes the job's output or error
 * on to the wizard object.
 */
public class VtonImportJobNotificationListener extends JobNotificationListener
{
    private VtonImportWizardObject m_obj = null;

    /**
     * The wizard object supplies the job ID to match against and receives the progress updates and
     * results.
     */
    VtonImportJobNotificationListener(VtonImportWizardObject obj)
    {
        m_obj = obj;
    }

    /**
     * Leaves m_obj null, so notify only traces an error and returns for every notification.
     */
    VtonImportJobNotificationListener()
    {
    }

    /**
     * Handles a batch by passing each notification, in array order, to the single-notification
     * overload.
     */
    protected void notify (JobNotification[] notificationArray)
    {
        for ( int i = 0; i < notificationArray.length; i++ ) {
            notify(notificationArray[i]);
        }
    }
    
    protected void notify (JobNotification jobNotification)
    {
        String output = ">>> Import Job Notification received >>>\n" ;
        String spacing = "    ";

        // Formats the notification time once, using the default locale's long time style; the same
        // text goes to the progress update and to the trace.
        String strTime = ((SimpleDateFormat) DateFormat.getTimeInstance(
                        DateFormat.LONG, Locale.getDefault())).format(jobNotification.getTimeStamp());

	String message     = null;
        String executionNumber          = null;

        try
        {
	    // The operation that will be accomplished here is 
	    // 1) Update the progress in the import progress page
	    // 2) Process the job output or report the job error.

            if ( m_obj == null )
            {
                // The import job notification listener could not be initialized
                VxxtTRACE.out("VtonImportJobNotificationListener Error: invalid wizard object." );
                return;
            }

	    // Only notifications for the import job are handled here.
            ObjectID jobnotificationobjectid = jobNotification.getID();
            // Both IDs must be non-null and equal, so notifications for other jobs, or any
            // arriving while getJobID returns null, skip processing but are still traced.
            ObjectID importjobid = m_obj.getJobID();
            
            if ( jobnotificationobjectid != null && importjobid != null && jobnotificationobjectid.equals(importjobid) )
            {
                // Progress is updated for every matching status; only the two final statuses
                // trigger output or error processing.
                m_obj.updateJobProgress(jobNotification.getStatus(), strTime);

		// completed (9) or failed (11)
                if ( (jobNotification.getStatus() == 9) || (jobNotification.getStatus() == 11) )
		{
                    if (jobNotification.getStatus() == 9)
			// job completed: process its output
			m_obj.processImportableObjects(jobNotification.getTarget(), jobNotification.getExecutionNumber());
                    else if  (jobNotification.getStatus() == 11)
                    {
			// job failed: process its error
			m_obj.processJobError(jobNotification.getTarget(), jobNotification.getExecutionNumber());
		    }
		}
            }
        }
        catch (InternalException e)
        {
            // The error is traced and the method goes on to build the summary; message is
            // overwritten below.
            message = new String("ERROR: Internal Error retrieving job output");
            VxxtTRACE.out("VtonImportJobNotificationListener " + message + ": " + e);
        }

        try
        {
            // The execution number is fetched only for the completed and failed statuses;
            // otherwise it stays null and the summary leaves it out. If fetching fails, the error
            // text takes its place.
            if ( (jobNotification.getStatus() == 9) || (jobNotification.getStatus() == 11) )
                executionNumber = String.valueOf(jobNotification.getExecutionNumber());
        }
        catch (InternalException e)
        {
            executionNumber = new String("ERROR: Internal Error retrieving job execution number.");
        }

        try
        {
            message = "ID: name = " + jobNotification.getName() + " owner = " + jobNotification.getOwner() + "\n";
        }
        catch (InternalException e)
        {
            message = new String("ERROR: Internal Error retrieving job id.");
        }
        output += spacing;
        output += message;
        output += spacing;
        output += "Status = " + getStatusString(jobNotification.getStatus()) + "\n";
        output += spacing;
        output += "Node = " + jobNotification.getNode() + "\n";
        output += spacing;
        output += "Target Name = " + jobNotification.getTarget().name + "\n";
        output += spacing;
        output += "Target Type = " + jobNotification.getTarget().type + "\n";
        output += spacing;
        output += "Time Stamp = " + strTime + "\n";

        if ( executionNumber != null )
        {
            output += spacing;
            output += "Execution number = \n" + executionNumber + "\n\n";
        }

        VxxtTRACE.out("===============> notify=" + output);
    }

    /**
     * Turns a status code into its name for the trace; codes not listed, such as 3, give
     * "Unknown".
     */
    private String getStatusString(int status)
    {
        String statusString = new String();
        switch (status)
        {
            case 0:
                statusString = "None";
                break;
            case 1:
                statusString = "Submitted";
                break;
            case 2:
                statusString = "Scheduled";
                break;
            case 4:
                statusString = "Started";
                break;
            case 6:
                statusString = "Intermediate";
                break;
            case 8:
                statusString = "Suspended";
                break;
            case 9:
                statusString = "Completed";
                break;
            case 11:
                statusString = "Failed";
                break;
            case 14:
                statusString = "Deleted";
                break;
            case 15:
                statusString = "Expired";
                break;
            default:
                statusString = "Unknown";
                break;
        }
        return statusString;
    }

}
