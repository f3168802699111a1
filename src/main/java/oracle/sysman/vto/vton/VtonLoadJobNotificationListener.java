/*
 * Writes a readable summary of each received load job notification to the trace and keeps no
 * state. The array overload passes every element, in order, to the single-notification overload.
 * That overload collects the job name, owner, status, node, target, timestamp and, for completed
 * or failed jobs, the execution number, and passes the text to VxxtTRACE. getStatusString turns
 * the numeric status into a name.
 */
package oracle.sysman.vto.vton;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	This is a JobNotificationListener that listens for changes in status
	of the current load jobs.
**/

public class VtonLoadJobNotificationListener extends JobNotificationListener
{
	/**
		Constructor
	**/
	VtonLoadJobNotificationListener()
	{
	}
	
	/**
		Method is called when the status of the job changes.
	**/
	protected void notify(JobNotification[] notifications)
	{
		// Each notification is traced on its own, so one summary is written per element.
		for (int i = 0; i < notifications.length; i++)
			notify(notifications[i]);
	}
	/**
		JobNotification contains info about the job
	**/
	
	protected void notify(JobNotification notification)
	{
	    // Writes a summary of the received job notification to the trace.
		String		omsXML			= new String(">>> Load Job Notification received >>>\n");
		String		indent			= new String("    ");
		// A new formatter is made per call; the pattern gives month.day.year with a 12-hour clock,
		// an AM/PM marker and the time zone.
		SimpleDateFormat formatter 	= new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
		String		timeStamp 		= formatter.format(notification.getTimeStamp());
		String		jobID			= null;
		String		executionNumber	= null;
		String		parameters		= null;

	    // An InternalException from either getter only replaces that field with error text; the
	    // rest of the summary is still built and traced.
	    try
	    {
	        // 9 = completed, 11 = failed
	        if (notification.getStatus() == 9 ||
                notification.getStatus() == 11 )
	            executionNumber = String.valueOf(notification.getExecutionNumber());
	    }
	    catch (InternalException ie)
	    {
	        executionNumber = new String("ERROR: Internal Error retrieving job execution number.");
	    }
	    try
	    {
	        jobID = "ID: name = " + notification.getName() +
	                " owner = " + notification.getOwner() + "\n";
	    }
	    catch (InternalException ie)
	    {
	        jobID = new String("ERROR: Internal Error retrieving job id.");
	    }
	    
		omsXML += indent + jobID +
				  indent + "Status = " + getStatusString(notification.getStatus()) + "\n" +
				  indent + "Node = " + notification.getNode() + "\n" +
				  indent + "Target Name = " + notification.getTarget().name + "\n" +
				  indent + "Target Type = " + notification.getTarget().type + "\n" +
				  indent + "Time Stamp = " + timeStamp + "\n";

		// Null for every status other than 9 and 11, so this line appears only for completed or
		// failed jobs.
		if (executionNumber != null)
			omsXML += indent + "Execution number = " + executionNumber + "\n\n";

		VxxtTRACE.out("===============> notify=" + omsXML);
	}

    private String getStatusString(int status)
    {
        String status_string = new String();
        
        // Codes without a case, such as 3, 5, 7, 10, 12 and 13, fall through to "Unknown".
        switch (status)
        {
			case 0:
                status_string = "None";
                break;
            case 1:
                status_string = "Submitted";
                break;
            case 2:
                status_string = "Scheduled";
                break;
            case 4:
                status_string = "Started";
                break;
            case 6:
                status_string = "Intermediate";
                break;
            case 8:
                status_string = "Suspended";
                break;
            case 9:
                status_string = "Completed";
                break;
            case 11:
                status_string = "Failed";
                break;
            case 14:
                status_string = "Deleted";
                break;
            case 15:
                status_string = "Expired";
                break;
            default:
                status_string = "Unknown";
                break;
        }
        return status_string;
    }
}
