/*
 * Turns job notifications into readable trace output and formats each job's fields into one
 * indented, multi-line message written through VxxtTRACE. The array overload hands each element to
 * the single-notification overload. The job's status code is turned into a word by
 * getStatusString. An execution number is added only for status 9 or 11.
 */
package oracle.sysman.vto.vton;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job notification listener for Export Wizard
 * 
 */

public class VtonExportJobNotificationListener extends JobNotificationListener {
	/**
	 * Main constructor.
	 */
	VtonExportJobNotificationListener() {
		super();
	}

	/**
	 * Override the notify method to add the jobs to process.
	 * 
	 * @param jobNs
	 *            an array of JobNotification objects from OMS
	 */
	protected void notify(JobNotification jobNs[]) {
		// Elements are handled in array order. An empty array logs nothing.
		for (int i = 0; i < jobNs.length; i++) {
			notify(jobNs[i]);
		}
	}

	/**
	 * Override the notify method to add the jobs to process.
	 * 
	 * @param jobN
	 *            a JobNotification object from OMS
	 */
	protected void notify(JobNotification jobN) {
		String message = new String(">>> Export Job Notification received >>>\n");
		String message_indent = new String("    ");
		// The pattern gives a 12-hour clock with an AM/PM marker and the zone name. A new
		// formatter is made on each call, so no formatter state is shared between notifications.
		SimpleDateFormat ddate = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
		String message_info = null;
		String execNumber = null;
		String startTime = null;
		String timeStr;

		timeStr = ddate.format(jobN.getTimeStamp());

		// For any other status, execNumber stays null and the "Execution number" line is left out.
		// If the lookup throws InternalException, error text takes the number's place and is still
		// printed.
		try {
			// 9 = completed, 11 = failed
			if (jobN.getStatus() == 9 || jobN.getStatus() == 11) {
				execNumber = String.valueOf(jobN.getExecutionNumber());
			}
		} catch (InternalException e) {
			execNumber = new String("ERROR: Internal Error retrieving job execution number.");
		}

		// A failure while reading name or owner puts error text in that line, so the remaining
		// fields are still logged.
		try {
			message_info = new StringBuffer().append("ID: name = ").append(
			        jobN.getName()).append(
			        " owner = ").append(jobN.getOwner()).append("\n").toString();
		} catch (InternalException e) {
			message_info = new String("ERROR: Internal Error retrieving job id.");
		}
		message += message_indent + message_info;
		message += message_indent + "Status = " + getStatusString(jobN.getStatus()) + "\n";
		message += message_indent + "Node = " + jobN.getNode() + "\n";
		message += message_indent + "Target Name = " + jobN.getTarget().name + "\n";
		message += message_indent + "Target Type = " + jobN.getTarget().type + "\n";
		message += message_indent + "Time Stamp = " + timeStr + "\n";
		if (execNumber != null) {
			// The number goes on its own line after the label, followed by a blank line.
			message += message_indent + "Execution number = \n" + execNumber + "\n\n";
		}

		VxxtTRACE.out(new StringBuffer().append("===============> notify=").append(
		        message).toString());
	} // notify

	/**
	 * Codes that are not listed, such as 3 or 10, fall to the default and give "Unknown". For
	 * example, 9 gives "Completed".
	 */
	private String getStatusString(int status) {
		String state = new String();

		switch (status) {
			case 0:
				state = "None";
				break;
			case 1:
				state = "Submitted";
				break;
			case 2:
				state = "Scheduled";
				break;
			case 4:
				state = "Started";
				break;
			case 6:
				state = "Intermediate";
				break;
			case 8:
				state = "Suspended";
				break;
			case 9:
				state = "Completed";
				break;
			case 11:
				state = "Failed";
				break;
			case 14:
				state = "Deleted";
				break;
			case 15:
				state = "Expired";
				break;
			default:
				state = "Unknown";
		}
		return (state);
	}

} // class VtonExportJobNotificationListener
