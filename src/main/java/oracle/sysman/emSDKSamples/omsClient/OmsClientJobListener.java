/*
 * Receives job notifications and appends a readable report for each one to a text area. The array
 * form of notify feeds each element, in order, to the single form. The single form gathers the
 * receipt time, job id, status, node, target and time stamp into one text block and appends it.
 * Lookups that can throw InternalException are caught one by one, so a failure becomes an error
 * line in the report instead of stopping it.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;

public class OmsClientJobListener extends JobNotificationListener
{    
    /**
     * Reports are appended, never replaced, so the area builds up every notification received.
     */
    private LWTextArea                     m_edit;

    OmsClientJobListener(LWTextArea edit)
    {
            m_edit = edit;
    }

    /**
     * Each notification gets its own block, appended in array order; an empty array appends
     * nothing.
     */
    protected void notify(JobNotification[] notifications)
    {
        int i;
        for ( i = 0; i < notifications.length; i++)
        {
         this.notify(notifications[i]);
        }
    }
    
    protected void notify(JobNotification jobNotification)
    {
        // A new formatter on each call means no formatter is shared between notifications. The
        // pattern gives a 12-hour time with an AM/PM marker and a zone name, and it is used for
        // both the local receipt time and the notification's own time stamp.
        SimpleDateFormat formatter = new SimpleDateFormat ("MM.dd.yyyy hh:mm:ss a zzz");
        String           now       = formatter.format(Calendar.getInstance().getTime());
        String           header  = new String("JOB NOTIFICATION RECEIVED >>>\n");
        String           indent  = new String("    ");
        String           text;
        String           ts      = formatter.format(jobNotification.getTimeStamp());
        // Stays null unless the status is 9 or 11; the execution number line is written only when
        // this is set.
        String           en      = null;
        String           id      = null;
        try {
               // execution number only for completed (9) or failed (11) jobs
               if(
                    (jobNotification.getStatus() == 9) ||
                    (jobNotification.getStatus() == 11)      
                  )
               {
                      en = String.valueOf(jobNotification.getExecutionNumber());
               }
        } catch( InternalException ie)
        {
             // The error text takes the number's place, so the execution number line is still
             // written.
             en = new String("ERROR: Internal Error retrieving job execution number.");

        }
        try {
             id = "ID: name = " + jobNotification.getName() + " owner = " + jobNotification.getOwner() + 
                  "\n";
        } catch( InternalException ie)
        {
             id = new String("ERROR: Internal Error retrieving job id.\n");
        }
        text = header + "\n" + " At Current Time : " + now + "\n";
        text +=         indent + id;
        text +=         indent + "Status = " + getStatusString(jobNotification.getStatus()) + "\n";
        text +=         indent + "Node = " + jobNotification.getNode() + "\n";
        text +=         indent + "Target Name = " + jobNotification.getTarget().name + "\n";
        text +=         indent + "Target Type = " + jobNotification.getTarget().type + "\n";
        text +=         indent + "Time Stamp = " + ts + "\n";
        if (en != null)
          text +=       indent + "Execution number = " + "\n" + en + "\n\n";
        m_edit.append(text);
    }

    private String getStatusString(int status)
    {
        // Codes not listed below, such as 3, give Unknown; the labels for 9 and 11 match the codes
        // checked before the execution number is read.
        String         statusString = new String();

        switch (status) 
        {
            case 11:
                  statusString = "Failed";
                  break;
            case 9:
                  statusString = "Completed";
                  break;
            case 15:
                  statusString = "Expired";
                  break;
            case 6:
                  statusString = "Intermediate";
                  break;
            case 0:
                  statusString = "None";
                  break;
            case 2:
                  statusString = "Scheduled";
                  break;
            case 4:
                  statusString = "Started";
                  break;
            case 1:
                  statusString = "Submitted";
                  break;
            case 8:
                  statusString = "Suspended";
                  break;
            case 14:
                  statusString = "Deleted";
                  break;
            default:
                  statusString = "Unknown";
        }
        return statusString;
    }
}
