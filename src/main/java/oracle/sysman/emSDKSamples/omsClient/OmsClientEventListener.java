/*
 * Turns each received event notification into a block of indented text and appends it to the text
 * area given at construction. The array overload passes each element, in order, to the
 * single-notification overload. That overload builds a header and an ID line, then either a status
 * line or a severity section with raw and display output, and ends with node, target and timestamp
 * lines. Two private helpers map numeric status and severity codes to labels, with "Unknown" as
 * the fallback. An InternalException from a lookup becomes an error line or is left out, so one
 * failing lookup does not stop the message.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.DisplayTaskOutput;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.RawTaskOutput;

/**
 * A simple example of a EventNotificationListener that prints the
 * contents of the events to the ouput text area.
 *
 */
public class OmsClientEventListener extends EventNotificationListener
{
    /**
     * The only output sink: each message is appended here and nothing clears earlier text.
     */
    private LWTextArea m_edit;
    
    OmsClientEventListener( LWTextArea edit )
    {
	m_edit = edit;
    }
    
    protected void notify(EventNotification[] notifications)
    {
	// Elements are handled in array order, so the text area shows them in that order; a null array
	// throws NullPointerException at notifications.length.
	for ( int i = 0; i < notifications.length; i++ )
	    notify( notifications[i] );
    }
    
    protected void notify(EventNotification notif)
    {
	String message = new String( "EVENT NOTIFICATION RECEIVED >>>\n" );
	String indent  = new String("    " );
	// "hh" with "a" gives a 12-hour clock with an AM/PM marker, and "zzz" adds the zone name; a
	// new formatter is built on every call.
	SimpleDateFormat format =
	    new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
	String time = format.format(notif.getTimeStamp());
	String id = "";
	try
	{
		// If getName or getOwner throws, the whole ID line is replaced by the error line rather
		// than left half built.
		id = "ID: name = " + notif.getName() + " owner = " + notif.getOwner() + "\n" ;
	}catch(InternalException e)
	{
		id = new String( "ERROR: Internal Error retrieving event id.\n" );
	}
	message += indent + id ;
	
	String details = new String();
	// Status notifications get only a status line; severity, occurrence number and both output
	// sections are built only in the else branch.
	if( notif.isStatusNotification() )
	{
	    int statusCode = notif.getStatus();
	    details = indent + "Status = " + getStatusString( statusCode ) + "\n" ;
	}
	else
	{
		int severity=-1;
		boolean downNotif = false;
		try{
			// This flag is read before the severity because getSeverityString returns "Down"
			// whenever it is true, whatever the severity value.
			downNotif = notif.isNotificationTargetDown();
			severity = notif.getSeverity();
			details = indent + "Severity = " + getSeverityString( severity, downNotif ) + "\n" ;
			details += indent + "Occurrence number = " + notif.getOccurrenceNumber() + "\n";
		}catch(InternalException e)
		{
			// whatever could not be retrieved is left out of the message
		}

	    
	    String rawOutputString ="";
	    try{
		    // A null array leaves rawOutputString empty, so the "Raw Output = " label is followed
		    // by nothing.
		    RawTaskOutput[] rawOutput = notif.getRawOutput();
		    if (rawOutput != null)
		    {
			for ( int i = 0; i < rawOutput.length; i++ )
			{
			    // Each task adds its name on one line, then each of its output strings on its own
			    // line with a double indent.
			    rawOutputString +=
				rawOutput[i].getTaskName().toString()+"\n" ;
			    String[] outputVec = rawOutput[i].getTaskOutput() ;
			    for ( int j = 0; j < outputVec.length; j++)
				rawOutputString +=  indent + indent + outputVec[j] + "\n" ;
			} 
		    }
	    }catch(InternalException e)
	    {
		    // An exception part-way through the loop discards what was already built for earlier
		    // tasks; only the error line remains.
		    rawOutputString = new String( "ERROR: Internal Error retrieving raw output.\n" );
	    }
		    
	    String displayOutputString ="";
	    try{
		    DisplayTaskOutput[] displayOutput = notif.getDisplayOutput();
		    if (displayOutput != null)
		    {
			for ( int i = 0; i < displayOutput.length; i++ )
			{
			    displayOutputString +=
				displayOutput[i].getTaskName().toString() + "\n" ;
			    // Display output is a single string per task, where raw output is an array of
			    // lines.
			    displayOutputString +=
				indent + indent + displayOutput[i].getTaskOutput() + "\n" ;
			} 
		    }
	    }catch(InternalException e)
	    {
		    displayOutputString = new String( "ERROR: Internal Error retrieving display output.\n" );
	    }
	    details += indent + "Raw Output = " + rawOutputString;
	    details += indent + "Display Output = " + displayOutputString;
	}
	// For a status notification, details holds only the status line; otherwise it holds the
	// severity block and both output sections.
	message += details;
	message += indent + "Node = " + notif.getNode() + "\n";
	message += indent + "Target Name = " + notif.getTarget().name + "\n";
	message += indent + "Target Type = " + notif.getTarget().type + "\n";
	message += indent + "Time Stamp = " + time + "\n";
	
	// The finished message is appended in one call, so its lines are not interleaved with other
	// text from this method.
	m_edit.append( message );
    }
    
    /**
     * Example: sev 25 with checkUpDown false gives "Alert"; sev 25 with checkUpDown true gives
     * "Down"; an unlisted value such as 42 gives "Unknown".
     */
    private String getSeverityString( int sev, boolean checkUpDown )
    {
	String severity = new String();
	if( checkUpDown )
	   return "Down";
	
	switch( sev )
	{
	case 15:
	    severity = "Clear";
	    break;
	case 20:
	    severity = "Warning";
	    break;
	case 25:
	    severity = "Alert";
	    break;
	case 303:
	    severity = "Node Down";
	    break;
	default:
	    severity = "Unknown";
	    break;
	}
	return severity;
    }
    
    /**
     * Example: 205 gives "Event registration succeeded at target"; any code not in the switch
     * gives "Unknown".
     */
    private String getStatusString( int stat )
    {
	String status = new String();
	switch( stat )
	{
	case 101:
	    status = "Assigned to new owner";
	    break;
	case 100:
	    status = "Moved to history";
	    break;
	case 102:
	    status = "History cleared";
	    break;
	case 204:
	    status = "Event registration pending at target";
	    break;
	case 205:
	    status = "Event registration succeeded at target";
	    break;
	case 206:
	    status = "Event registration failed at target";
	    break;
	case 207:
	    status = "Event deregistration pending at target";
	    break;
	case 208:
	    status = "Event deregistration succeeded at target";
	    break;
	case 209:
	    status = "Event deregistration failed at target";
	    break;
	default:
	    status = "Unknown";
	    break;
	}
	return status;
    }
}
