/*
 * Turns a back-end job object and a wizard task into a management-server job, commits it, and can
 * report the outcome in a dialog. CreateAndSubmitJob calls submit, which copies targets, schedule,
 * script, parameters and input files into the task and job, commits, and always releases the job
 * afterwards. submit stores the commit mode in m_commitMode, and the success note read from it is
 * chosen only after submit has run. Alerts appear only when a frame is given.
 */
package oracle.sysman.vto;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoJobObject makes the job of a job wizard and hands it to the management server: the job
 * takes its name, description, targets, schedule and commit mode from the back-end job object,
 * and runs the wizard's task filled with the object's Tcl script, parameters and input files.
 * Commit mode 0 submits the job, 1 adds it to the job library, 2 does both.
 */
public class VtoJobObject
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

  private static final int JOB_SUBMIT = 0;
  private static final int JOB_ADD_TO_LIBRARY = 1;
  private static final int JOB_SUBMIT_AND_ADD_TO_LIBRARY = 2;

  private VboDBJobObject m_obj;
  private EMClient m_client;
  private VtoBaseJobTask m_task;
  /**
   * Applied to the job as a whole; each Target also carries its own type taken from the back-end
   * object.
   */
  private String m_targetType = "oracle_sysman_database";
  /**
   * Stays -1 until submit reaches getCommitMode. Any value other than 0, 1 or 2 commits once with
   * the job's own commit setting, and the success note uses the submit-now text.
   */
  private int m_commitMode = -1;

  public VtoJobObject(VboDBJobObject obj, EMClient client, VtoBaseJobTask task)
  {
    m_obj = obj;
    m_client = client;
    m_task = task;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public VtoBaseJobTask getTask()
  {
    return m_task;
  }

  /**
   * Makes and commits the job, without a success note.
   */
  public void CreateAndSubmitJob()
  {
    // With a null frame no alert is shown on failure or success, and the failure flag is dropped.
    CreateAndSubmitJob(null, false);
  }

  /**
   * Makes and commits the job; a failure is shown over the frame. Returns true on failure.
   *
   * @param showSubmitAlert whether to tell the user the job was submitted or stored
   */
  public boolean CreateAndSubmitJob(BufferedFrame frame, boolean showSubmitAlert)
  {
    boolean failed = submit(frame);
    if (!failed && showSubmitAlert && frame != null)
    {
      AppAlert alert = new AppAlert(frame, 2, 9);
      alert.setHelpBook("master");
      // Uses the mode read during submit: for example, mode 2 picks the submit-and-library topic,
      // while mode 0 and unknown modes share the default.
      switch (m_commitMode)
      {
        case JOB_ADD_TO_LIBRARY:
          alert.setHelpTopic("VtoJobstatusSubmitlibrary");
          alert.setMessage(m_msgBundle.getMessage("3605", false));
          break;
        case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
          alert.setHelpTopic("VtoJobstatusSubmitnowAndlibrary");
          alert.setMessage(m_msgBundle.getMessage("3606", false));
          break;
        default:
          alert.setHelpTopic("VtoJobstatusSubmitnow");
          alert.setMessage(m_msgBundle.getMessage("3604", false));
          break;
      }
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
    }
    return failed;
  }

  // Returns true on failure.
  private boolean submit(BufferedFrame frame)
  {
    // Returns before the client is touched, so no job is created or released, and no alert is
    // shown even when a frame is given.
    if (m_obj == null)
    {
      VxxtTRACE.out("VtoJobObject.CreateAndSubmitJob: invalid backend object");
      return true;
    }
    Job job = null;
    try
    {
      JobManager jobManager = m_client.getJobManager();
      job = jobManager.createNewJob();
      if (job == null)
      {
        showAlert(frame, "VtoJobObject.CreateAndSubmitJob: Could not create job object");
        return true;
      }
      String[] names = m_obj.getTargets();
      String[] types = m_obj.getTargetTypes();
      // Names and types are paired by index. A types array shorter than names throws inside the
      // try, which is traced and shown as the alert message.
      Target[] targets = new Target[names.length];
      for (int i = 0; i < names.length; i++)
      {
        targets[i] = new Target(names[i], types[i]);
      }
      String token = m_obj.getScheduleToken();
      // A null or empty token means run now.
      EMSchedule schedule = (token == null || token.length() == 0)
        ? new EMSchedule(new ImmediateScheduleDetails()) : new EMSchedule(token);
      m_commitMode = m_obj.getCommitMode();

      // The task is filled before setTasks, so the job carries the populated task.
      m_task.setTCLScript(m_obj.getScript());
      m_task.setParameters(m_obj.getParameters());
      m_task.setInputFiles(m_obj.getInputFileData());
      m_task.setAttributes(m_obj.serializeObjectForJob());

      job.setName(m_obj.getJobName());
      job.setDescription(m_obj.getJobDescription());
      job.setTargetType(m_targetType);
      job.setTargets(targets);
      job.setTasks(new Task[] { m_task });
      job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
      job.setSchedule(schedule);
      switch (m_commitMode)
      {
        case JOB_SUBMIT:
          job.setCommitMode(true);
          break;
        case JOB_ADD_TO_LIBRARY:
          job.setCommitMode(false);
          break;
        // Mode 2 commits twice: first with commit mode false, as for the library, then the shared
        // commit below runs with commit mode true, as for submit.
        case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
          job.setCommitMode(false);
          job.commit();
          job.setCommitMode(true);
          break;
        default:
          break;
      }
      // Reached by every mode, including unknown ones.
      job.commit();
      return false;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoJobObject.CreateAndSubmitJob: " + e);
      VxxtTRACE.stackTrace(e);
      showAlert(frame, e.getMessage());
      return true;
    }
    finally
    {
      // Runs after success, after an exception and after the early return once a job exists. job
      // is still null only when getJobManager or createNewJob failed or returned null.
      if (job != null)
      {
        job.release();
      }
    }
  }

  /**
   * Without a frame this does nothing, so a caller that passes null sees failures only in the
   * trace output.
   */
  private void showAlert(BufferedFrame frame, String message)
  {
    if (frame == null)
    {
      return;
    }
    AppAlert alert = new AppAlert(frame, 2, 1);
    alert.setMessage(message);
    WindowUtils.centerWindow(alert, frame);
    alert.runAlert();
  }
}
