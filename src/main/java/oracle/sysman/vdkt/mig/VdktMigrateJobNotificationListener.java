/*
 * Turns each job notification it receives into a multi-line text entry and writes it to trace
 * output. The array overload passes each element, in order, to the single-notification overload.
 * An entry holds the job name and owner, the status text from getStatusString, the node, target
 * name and type, and a formatted time stamp. The execution number is added only for statuses 9 and
 * 11 ("Completed" and "Failed" in getStatusString). An InternalException from the name/owner or
 * execution-number calls is caught and replaced by an error message.
 */
package oracle.sysman.vdkt.mig;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktMigrateJobNotificationListener extends JobNotificationListener
{
	public VdktMigrateJobNotificationListener()
	{
		super();
	}
	protected void notify(JobNotification [] notifications)
	{
		for(int i=0; i< notifications.length; i++)
		{
			notify(notifications[i]);
		}
	}
		protected void notify(JobNotification notification)
	{
		String entry = new String(">>> Migration Wizard Job Notification received >>>\n");
	String tab = new String("    ");

	// Builds a new formatter on each call. The pattern uses a 12-hour clock with an AM/PM marker
	// and the time-zone name.
	String timeStamp = (new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz")).format(notification.getTimeStamp());
	String exeConsole = null;

	try
	{
	/*
	 * the job execution number is only taken
	 * when the job has completed or failed.
	 */
	if ((notification.getStatus() == 9) ||
	    (notification.getStatus() == 11))
	  exeConsole = String.valueOf(notification.getExecutionNumber());
	}
	catch(InternalException ie)
	{
	// Storing the error text in exeConsole means it is still printed in the Execution number line.
	exeConsole = new String("ERROR: Internal Error retrieving job execution number.");
	}
	try
	{
	entry = entry + tab + "ID: name = " + notification.getName() +
	  " owner = " + notification.getOwner() + "\n";
	} catch(InternalException ie)
	{
	entry  = entry + tab + new String("ERROR: Internal Error retrieving job id.");
	}
	entry = entry + tab + "Status = " + getStatusString(notification.getStatus()) + "\n";
	entry = entry + tab + "Node = " + notification.getNode() + "\n";
	entry = entry + tab + "Target Name = " + notification.getTarget().name + "\n";
	entry = entry + tab + "Target Type = " + notification.getTarget().type + "\n";
	entry = entry + tab + "Time Stamp = " + timeStamp + "\n";
	if(exeConsole != null)
	{
	entry = entry + tab + "Execution number = " + exeConsole + "\n\n";
	}
	VxxtTRACE.out ("===============> notify=" + entry);
	}

	/**
	 * Maps the numeric job status codes to readable labels. Any code not listed, for example 3,
	 * becomes "Unknown".
	 */
	private String getStatusString(int status)
	{
		String statusStr = new String();
		switch(status)
		{
		case 9:
				statusStr = "Completed";
			break;
		case 14:
				statusStr = "Deleted";
			break;
		case 15:
				statusStr = "Expired";
			break;
		case 11:
				statusStr = "Failed";
			break;
		case 6:
				statusStr = "Intermediate";
			break;
		case 0:
				statusStr = "None";
			break;
		case 2:
				statusStr = "Scheduled";
			break;
		case 4:
				statusStr = "Started";
			break;
		case 1:
				statusStr = "Submitted";
			break;
		case 8:
				statusStr = "Suspended";
			break;
		default:
				statusStr = "Unknown";
			break;
		}
		return statusStr;
	}
}
