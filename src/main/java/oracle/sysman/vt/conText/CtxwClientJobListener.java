/*
 * Job notification listener tied to one job name. It turns each matching notification into a
 * multi-line text report and passes that report, the job output, the execution number and the
 * status to the dialog given at construction. The constructor keeps the dialog only if it is a
 * CtxwStartServerDialog or a CtxwThesImportExportDialog. With any other dialog both references
 * stay null, so reports are built but go nowhere. An array of notifications is processed one entry
 * at a time, in array order.
 */
package oracle.sysman.vt.conText;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;

public class CtxwClientJobListener extends JobNotificationListener
{
  BufferedFrame m_parent;
  String m_jobName;
  JobManager m_jobMgr;
  CtxwStartServerDialog m_dlg;
  CtxwThesImportExportDialog m_IEdlg;

  public CtxwClientJobListener(BufferedFrame parent, BufferedDialog d, String jobName, JobManager jobMgr)
  {
    m_parent = parent;
    m_jobName = jobName;
    m_jobMgr = jobMgr;
    m_dlg = null;
    m_IEdlg = null;
    // At most one of the two dialog fields is set, so each report reaches at most one dialog.
    if (d instanceof CtxwStartServerDialog)
      m_dlg = (CtxwStartServerDialog)d;
    else if (d instanceof CtxwThesImportExportDialog)
      m_IEdlg = (CtxwThesImportExportDialog)d;

  }

  protected void notify(JobNotification[] notifications)
  {
    // Each entry goes through the single-notification overload in array order.
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);

    return;
  }

  protected void notify(JobNotification notification)
  {
    String output = null;
    String executionString = null;

    ObjectID jNotify = null;
    String jobInfo;
    String jobName;
    int exeNum;
    int status;
    String msg;

    exeNum = -1;
    status = -1;
    jobName = null;

    msg = new String("JOB NOTIFICATION RECEIVED >>>\n");
    String indent = new String("    ");

    // Pattern gives month.day.year, 12-hour time with an AM/PM marker and the time zone name.
    SimpleDateFormat formatter = new SimpleDateFormat ("MM.dd.yyyy hh:mm:ss a zzz");
    String formattedDate = formatter.format(notification.getTimeStamp());

    // Filter notifications from jobs we are not interested in.
    try {
      // Notifications for other jobs, and ones whose name cannot be read, are dropped before any
      // output is fetched.
      if (!notification.getName().equals(m_jobName))
      {
        return;
      }
    } catch (InternalException ie) {
      return;
    }

    // This is for the jobs we are interested in.
    try {
      // Output is fetched only for status 9 or 11, which getStatusString reports as Completed and
      // Failed. For other statuses output stays null, and StringBuffer.append writes it into the
      // report as the text null.
      status = notification.getStatus();
      if ((notification.getStatus() == 9) ||
          (notification.getStatus() == 11))
        {
          output = m_jobMgr.getJobOutput(notification);
        }
    } catch (InternalException ie) {
      output = new String("Output from job lost");
    } catch (AuthorizationException ae) {
      output = new String("Output from job lost");
    }

    try {
      // The execution number is only retrieved once the job has completed or failed.
      if ((notification.getStatus() == 9) ||
          (notification.getStatus() == 11))
      {
        // For any other status exeNum stays -1 and executionString stays null, so the
        // execution-number lines are left out of the report.
        exeNum = notification.getExecutionNumber();
        executionString = String.valueOf(exeNum);
      }

    } catch (InternalException ie) {
        executionString = new String("ERROR: Internal Error retrieving job execution number.");
    }

    try {
      // jobName is set only after the name and owner are both read; if either read fails, the
      // dialog receives a null job name.
      jobInfo = new StringBuffer().append("ID: name = ").append(notification.getName()).append(" owner = ").append(notification.getOwner()).append("\n").toString();
      jobName = notification.getName();
    } catch (InternalException ie)
    {
      jobInfo = new String("ERROR: Internal Error retrieving job id.");
    }
    msg = new StringBuffer().append(msg).append(indent).append(jobInfo).toString();

    msg = new StringBuffer().append(msg).append(indent).append("Status = ").append(getStatusString(notification.getStatus())).append("\n").toString();
    msg = new StringBuffer().append(msg).append(indent).append("Node = ").append(notification.getNode()).append("\n").toString();
    msg = new StringBuffer().append(msg).append(indent).append("Target Name = ").append(notification.getTarget().name).append("\n").toString();
    msg = new StringBuffer().append(msg).append(indent).append("Target Type = ").append(notification.getTarget().type).append("\n").toString();
    msg = new StringBuffer().append(msg).append(indent).append("Time Stamp = ").append(formattedDate).append("\n").toString();

    msg = new StringBuffer().append(msg).append(indent).append("Output = \n").append(output).append("\n").toString();
    if (executionString != null)
    {

      msg = new StringBuffer().append(msg).append(indent).append("Execution number = \n").append(executionString).append("\n\n").toString();
    }

    // we only care about driving the dialog
    if (m_dlg!= null)
      m_dlg.jobDone(jobName,msg,output,jNotify,exeNum,status);

    // Cannot fire together with the call above, because the constructor sets at most one dialog
    // field.
    if (m_IEdlg!= null)
      m_IEdlg.jobDone(jobName,msg,output,jNotify,exeNum,status);
  }

   /**
    * Maps the listed status codes to words; any unlisted code, such as 3 or 10, gives Unknown.
    */
   public String getStatusString(int status)
   {
    String stat ;
    stat = new String();

    switch (status)
    {
  case 0 : stat =  "None"; break;
  case 1 : stat =  "Submitted"; break;
  case 2 : stat =  "Scheduled"; break;
  case 4 : stat = "Started"; break;
  case 6 : stat = "Intermediate"; break;
  case 8 : stat = "Suspended"; break;
  case 9 : stat = "Completed"; break;
  case 11 : stat = "Failed"; break;
  case 14 : stat = "Deleted"; break;
  case 15 : stat = "Expired"; break;
  default : stat =  "Unknown"; break;
    }
    return stat;
  }


}
