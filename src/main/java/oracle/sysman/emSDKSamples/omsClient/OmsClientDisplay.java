/*
 * Keeps the read-only log that the sample's commands write to. Every write goes through append,
 * which puts the caret after the last character so the newest text is where the view is. The print
 * helpers format exceptions, arrays of targets or strings, a preferred credential, event log
 * entries and enumerations of jobs and events; most of them end their block with a blank line.
 * printAll sends each item of an enumeration through describe, which picks a format by the item's
 * runtime type and falls back to String.valueOf.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.util.Enumeration;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.EventLogEntry;
import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.JobHistoryInfo;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;

/**
 * The output pane of the OMS client sample: each command writes the calls it makes and what
 * the management server answered (targets, lists, jobs, events, exceptions).
 */
public class OmsClientDisplay extends LWTextArea
{
  public OmsClientDisplay()
  {
    super("", 25, 80);
    // Not editable, so the text holds only what the commands append.
    setEditable(false);
  }

  /**
   * Writes the text at the end and shows it.
   */
  public void append(String text)
  {
    super.append(text);
    // Puts the caret at the full text length, after the newest text; after 120 characters it sits
    // at 120.
    setCaretPosition(getTextLength());
  }

  /**
   * Writes the exception a call raised.
   */
  public void printException(String call, Exception e)
  {
    // printException("commit", e), for an exception with the message "x", writes "commit raised "
    // plus the class's full name plus ": x", then a blank line. With a null message, the ": ..."
    // part is left out.
    append(call + " raised " + e.getClass().getName()
           + ((e.getMessage() == null) ? "" : ": " + e.getMessage()) + "\n\n");
  }

  public void printTargets(String call, Target[] targets)
  {
    // A null array counts as 0, and the loop's guard skips it. Two targets give the header "...
    // returned 2 targets" and then two indented lines of the form "name (type)".
    append(call + " returned " + ((targets == null) ? 0 : targets.length) + " targets\n");
    for (int i = 0; targets != null && i < targets.length; i++)
      append("  " + targets[i].name + " (" + targets[i].type + ")\n");
    append("\n");
  }

  public void printStrings(String call, String[] values)
  {
    append(call + " returned " + ((values == null) ? 0 : values.length) + " values\n");
    for (int i = 0; values != null && i < values.length; i++)
      append("  " + values[i] + "\n");
    append("\n");
  }

  public void printCredential(PreferredCredential cred)
  {
    // A null credential writes one line of its own and returns before any getter is called.
    if (cred == null)
    {
      append("  no preferred credential\n\n");
      return;
    }
    append("  username = " + cred.getUsername() + "\n");
    append("  password = " + cred.getPassword() + "\n");
    append("  target data = " + cred.getTargetData() + "\n\n");
  }

  public void printEventLogEntry(EventLogEntry entry)
  {
    // Writes one entry per line with no blank line after it, unlike the block printers.
    append("  " + entry.getTimeStamp() + " " + entry.getUser() + ": " + entry.getComment() + "\n");
  }

  public void printActiveJobs(Enumeration jobs)
  {
    printAll("Active jobs", jobs);
  }

  public void printJobHistory(Enumeration jobs)
  {
    printAll("Job history", jobs);
  }

  public void printJobLibrary(Enumeration jobs)
  {
    printAll("Job library", jobs);
  }

  public void printRegisteredEvents(Enumeration events)
  {
    printAll("Registered events", events);
  }

  public void printEventHistory(Enumeration events)
  {
    printAll("Event history", events);
  }

  public void printEventOccurrances(Enumeration occurrences)
  {
    printAll("Event occurrences", occurrences);
  }

  public void printEventLibrary(Enumeration events)
  {
    printAll("Event library", events);
  }

  /**
   * Counts the items it writes. A null or empty enumeration writes just the title and "(0)".
   */
  private void printAll(String title, Enumeration items)
  {
    append(title + ":\n");
    int n = 0;
    while (items != null && items.hasMoreElements())
    {
      append("  " + describe(items.nextElement()) + "\n");
      n++;
    }
    append("  (" + n + ")\n\n");
  }

  private static String describe(Object item)
  {
    if (item instanceof ActiveJobInfo)
    {
      ActiveJobInfo job = (ActiveJobInfo)item;
      // The job's ID goes back through describe, which formats it as "id on target" when it is an
      // InstanceID, or with String.valueOf otherwise.
      return job.getJobName() + " [" + describe(job.getID()) + "] " + job.getStatus();
    }
    if (item instanceof JobHistoryInfo)
    {
      JobHistoryInfo job = (JobHistoryInfo)item;
      return job.getJobName() + " [" + describe(job.getID()) + "]";
    }
    if (item instanceof InstanceID)
    {
      InstanceID id = (InstanceID)item;
      return id.getID() + " on " + id.getTarget();
    }
    if (item instanceof EventOccurrenceInfo)
    {
      EventOccurrenceInfo occurrence = (EventOccurrenceInfo)item;
      // Takes the object id, target and execution number straight from the occurrence's ID instead
      // of sending that ID through describe.
      return occurrence.getEventName() + " [" + occurrence.getID().getObjectID() + " on "
        + occurrence.getID().getTarget() + ", occurrence " + occurrence.getID().getExecutionNumber() + "] severity "
        + occurrence.getSeverity() + " at " + occurrence.getTimeStamp() + ", assignee " + occurrence.getAssignee();
    }
    if (item instanceof NameID)
    {
      NameID id = (NameID)item;
      return id.getName() + " (" + id.getOwner() + ")";
    }
    if (item instanceof EventLogEntry)
    {
      EventLogEntry entry = (EventLogEntry)item;
      return entry.getTimeStamp() + " " + entry.getUser() + ": " + entry.getComment();
    }
    // The fallback for any other type; a null item becomes "null".
    return String.valueOf(item);
  }
}
