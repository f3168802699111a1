/*
 * Turns security notifications into text appended to the LWTextArea given at construction. The
 * array form passes each event in order to the single-event form, so an empty array appends
 * nothing. The single-event form writes a header line, an indented ID line with name and owner,
 * and an indented timestamp line.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationListener;

public class OmsClientSecurityListener
    extends SecurityNotificationListener
{
    private LWTextArea m_edit;

    OmsClientSecurityListener(LWTextArea edit)
    {
        m_edit = edit;
    }

    protected void notify(SecurityNotification events[])
    {
        for (int i = 0; i < events.length; i++)
            notify(events[i]);
    }

    protected void notify(SecurityNotification event)
    {
        String header = new String("Security NOTIFICATION RECEIVED >>>\n");
        String indent = new String("    ");
        // A new formatter is built for each event; the pattern gives a 12-hour clock with an AM/PM
        // marker and the time-zone name.
        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        String timeStamp = formatter.format(event.getTimeStamp());
        String id = "";
        try
        {
            id = "ID: name = " + event.getName() + " owner = " + event.getOwner() + "\n";
        }
        catch (InternalException ie)
        {
            // If reading the name or owner fails, only the ID line is replaced by this error line;
            // the header and timestamp are still appended.
            id = new String("ERROR: Internal Error retrieving event id.\n");
        }
        String result = header + indent + id + indent + "TimeStamp: " + timeStamp + "\n";
        m_edit.append(result);
    }
}
