/*
 * Formats each job notification it receives into a multi-line trace message and writes it out
 * through VxxtTRACE. The array overload hands every element, in index order, to the
 * single-notification overload. That overload gathers the job name and owner, a readable status,
 * the node, the target name and type, and a formatted timestamp. It adds the execution number only
 * for statuses 9 and 11. A lookup that throws InternalException is replaced by an error text
 * inside the message, so tracing still goes ahead.
 */
package oracle.sysman.vto.vtos;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Listener for analyze job notifications; traces every notification received

public class VtosAnalyzeJobNotificationListener extends JobNotificationListener
{
    VtosAnalyzeJobNotificationListener()
    {        
    }

    /**
     * Handles the elements one by one in index order; a null array throws NullPointerException
     * when its length is read.
     */
    protected void notify(JobNotification[] notifications)
    {

        for (int i = 0; i < notifications.length; i++) 
        {
            notify(notifications[i]);
        }
    }

    protected void notify(JobNotification notification)
    {
        String notifyMsg = new String(">>> Analyze Job Notification received >>>\n");
        String spaces = new String("    ");			 
        // The pattern gives month.day.year, a 12-hour clock with an AM/PM marker, and the zone
        // name, using the JVM's default locale and time zone.
        String  timeStamp = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz").format(notification.getTimeStamp());	
        String jobId = null; 
        // Stays null unless the status is 9 or 11, and that keeps the execution-number line out of
        // the message for every other status.
        String executionNumber = null;
        try
        {
            // 9 = completed, 11 = failed
            if (notification.getStatus() == 9 ||
                notification.getStatus() == 11)
                executionNumber = String.valueOf(notification.getExecutionNumber());        	
        }
        catch (InternalException e)
        {
            // Setting this text makes the execution-number line appear even though the real number
            // could not be read.
            executionNumber = new String("ERROR: Internal Error retrieving job execution number."); 
        }

        try
        {
            jobId = new StringBuffer().append("ID: name = ").append(notification.getName()).append(" owner = ").append(notification.getOwner()).append("\n").toString();         
        }
        catch (InternalException e)
        {
            jobId = new String("ERROR: Internal Error retrieving job id.");          
        }

        notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append(jobId).toString();
        notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append("Status = ").append(getStatusString(notification.getStatus())).append("\n").toString();
        notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append("Node = ").append(notification.getNode()).append("\n").toString();
        notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append("Target Name = ").append(notification.getTarget().name).append("\n").toString();
        notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append("Target Type = ").append(notification.getTarget().type).append("\n").toString();
        notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append("Time Stamp = ").append(timeStamp).append("\n").toString();
        // The label ends in a newline, so the number goes on its own unindented line followed by a
        // blank line; status 9 with execution 3 appends "    Execution number = \n3\n\n".
        if( executionNumber != null )
            notifyMsg = new StringBuffer().append(notifyMsg).append(spaces).append("Execution number = \n").append(executionNumber).append("\n\n").toString();

        VxxtTRACE.out(new StringBuffer().append("===============> notify=").append(notifyMsg).toString());            
    }

    /**
     * Turns a numeric job status into a label. Codes with no case of their own, such as 3, 7, 12
     * or any negative value, fall to "Unknown"; for example, 11 gives "Failed".
     */
    private String getStatusString(int status) 
    {
        String statusStr = new String();
        switch (status) {
        case 0:
            statusStr = "None";
            break;
        case 1:
            statusStr = "Submitted";
            break;
        case 2:
            statusStr = "Scheduled";
            break;
        case 4:
            statusStr = "Started";
            break;
        case 6:
            statusStr = "Intermediate";
            break;
        case 8:
            statusStr = "Suspended";
            break;
        case 9:
            statusStr = "Completed";
            break;
        case 11:
            statusStr = "Failed";
            break;
        case 14:
            statusStr = "Deleted";
            break;
        case 15:
            statusStr = "Expired";
            break;
        default:
            statusStr = "Unknown";
            break;
        }
        return statusStr ;
    }				
}
