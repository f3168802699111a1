/*
 * Receives job notifications, passes the final outcome of the summary page's own job back to that
 * page, and writes a multi-line trace of each notification. The array overload hands each element
 * to the single-notification overload. That overload first matches the notification against the
 * page's job ID, then collects the ID, status, node, target, time and, for finished jobs, the
 * execution number into one trace string. The page reference set in the constructor is the only
 * shared state.
 */
package oracle.sysman.vto.vtol.stream;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is an implementation of JobNotificationListener.  It receives job
 * notifications, reports the final job status of the wizard's job back to the
 * summary page and traces the content of each notification.
 * 
 */
public class VtolStreamsJobNotificationListener extends JobNotificationListener 
{
    /**
     * Page whose job ID is compared with incoming notifications and whose updateJobStatus receives
     * the result; if it is null, notify traces an error and returns before tracing the
     * notification itself.
     */
    private VtolStreamsSetupWizSummaryPage m_obj = null;
   
    /**
     * Constructor  
     * Sets up the object to obtain a reference to the calling class.  Once the 
     * reference is in hand, this object is responsible for changing the job status
     */
    VtolStreamsJobNotificationListener(VtolStreamsSetupWizSummaryPage obj)
    {
        super();
        m_obj = obj;
    }

    /**
     * Processes each JobNotification of the array.
     * @param notifications notifications to be processed
     */
    protected void notify(JobNotification[] notifications)
    {
	// Elements are handled in array order; a null array throws here.
	for (int i = 0; i < notifications.length; i++)
	{
	    notify(notifications[i]);
	}
    }

    /**
     * Processes a single JobNotification.
     * @param notification notification to be processed
     */
    protected void notify(JobNotification notification)
    {
	String nHeader = new String(">>> Streams export/import Job Notification received >>>\n");
	String nIndent = new String("    ");
	String nString = "";
	
	// The cast assumes DateFormat returns a SimpleDateFormat for the default locale; only the time
	// of day is formatted, in LONG style.
	SimpleDateFormat dateFormat = 
	    (SimpleDateFormat)DateFormat.getTimeInstance( 
		DateFormat.LONG, Locale.getDefault()); 
	
	// The timestamp is formatted outside the try blocks, so an error here is not caught by their
	// handlers.
	String notificationTime = dateFormat.format(notification.getTimeStamp());
	String executionNumber = null;
	ObjectID jobID = null;
	
    try {  
        if (m_obj == null)
        {
            VxxtTRACE.out("VtonImportJobNotificationListener Error: invalid wizard object.");          
            // This return leaves the whole method, so no notification trace is written for a null
            // page.
            return;
        }
        else 
        {
            ObjectID id = notification.getID();
            jobID = m_obj.getJobID();              
            
            // Only this wizard's own job updates the page; notifications for other jobs are only
            // traced.
            if ((id != null) && (jobID != null) && (id.equals(jobID)))
            {                
                // 9 = completed, 11 = failed
                if (notification.getStatus() == 9 || notification.getStatus() == 11)
                {
                    // Passes true for status 9 and false for 11; other statuses, such as 4
                    // (Started), leave the page unchanged.
                    m_obj.updateJobStatus((notification.getStatus() == 9));
                }
            }
        }
    }
    catch (InternalException ex)
    {
        // This message is later overwritten by the ID line or its own error text, so it appears
        // only in this immediate trace.
        nString = new String("ERROR: Internal Error retrieving job output");
        VxxtTRACE.out(nString + ": " + ex);
    }
    
	try
	{
	    // For non-final statuses executionNumber stays null, and the execution line is left out of
	    // the trace.
	    if (notification.getStatus() == 9 || notification.getStatus() == 11)
	    {
	        executionNumber = String.valueOf(notification.getExecutionNumber());    
	    }
	}
	catch (InternalException ex)
	{
	    // On failure the error text replaces the number and is still printed.
	    executionNumber = new String(
		"ERROR: Internal Error retrieving job execution number.");
	}
	
	try
	{
	    nString = new StringBuffer().append("ID: name = ").
		append(notification.getName()).append(" owner = ").
		append(notification.getOwner()).append("\n").toString();
	}
	catch (InternalException ex)
	{
	    // Unlike the normal ID line, this text has no trailing newline, so the next line starts on
	    // the same row.
	    nString = new String("ERROR: Internal Error retrieving job id.");
	}
	
	// Puts the header and the first indent in front of the ID line, so the trace starts with the
	// header.
	nString = new StringBuffer().append(nHeader).append(nIndent).
	    append(nString).toString();
	nString = new StringBuffer().append(nString).append(nIndent).
	    append("Status = ").append(getStatusString(notification.
	    getStatus())).append("\n").toString();
	nString = new StringBuffer().append(nString).append(nIndent).
	    append("Node = ").append(notification.getNode()).append("\n").toString();
	nString = new StringBuffer().append(nString).append(nIndent).
	    append("Target Name = ").append(notification.getTarget().name).
	    append("\n").toString();
	nString = new StringBuffer().append(nString).append(nIndent).
	    append("Target Type = ").append(notification.getTarget().type).
	    append("\n").toString();
	nString = new StringBuffer().append(nString).append(nIndent).
	    append("Time Stamp = ").append(notificationTime).append("\n").toString();
	
	if (executionNumber != null)
	{
	    // The number is printed on its own line under its label, followed by a blank line.
	    nString = new StringBuffer().append(nString).append(nIndent).
		append("Execution number = ").append("\n").append(executionNumber).
		    append("\n").append("\n").toString();
	}
	VxxtTRACE.out(new StringBuffer().append("===============> notify=").append(nString).toString());
	
    }
       
    /**
     * returns a text representation of the job status
     * @param status to be returned in a string
     */
    private String getStatusString(int status)
    {
	String result = new String();
	// Codes with no case, such as 3, 10 or 12, yield "Unknown"; for example 11 gives "Failed".
	switch (status)
	{    
	case 0:
	    result = new String("None");
	    break;
	case 1:
	    result = new String("Submitted");
	    break;
	case 2:
	    result = new String("Scheduled");
	    break;
	case 4:
	    result = new String("Started");
	    break;	    
	case 6:
	    result = new String("Intermediate");
	    break;
	case 8:
	    result = new String("Suspended");
	    break; 
	case 9:
	    result = new String("Completed");
	    break;
	    
	case 11:
	    result = new String("Failed");
	    break;
	case 14:
	    result = new String("Deleted");
	    break;
	case 15:
	    result = new String("Expired");
	    break;
	default:
	    result = new String("Unknown");
	    break; 
	}
	return result;
    }
}
