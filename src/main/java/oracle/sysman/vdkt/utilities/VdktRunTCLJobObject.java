package oracle.sysman.vdkt.utilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Create/Submit Job
 */
public class VdktRunTCLJobObject
{
  // Message Bundle for success messages
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

  // Private variables
  private final int JOB_SUBMIT = 0;
  /**
   * These values must match what m_obj.getCommitMode() returns: 0 submits the job, 1 only adds it
   * to the library, and 2 does both.
   */
  private final int JOB_ADD_TO_LIBRARY = 1;
  private final int JOB_SUBMIT_AND_ADD_TO_LIBRARY = 2;

  private VboDBJobObject m_obj;
  private VdktScheduleObjectInterface m_interfaceObj;
  private EMClient m_client;
  private RunTCL m_task;
  private boolean m_jobFailed = false;
  /**
   * This stays -1 until the private CreateAndSubmitJob reads the commit mode, so a failure before
   * that point leaves it at -1.
   */
  private int m_commitMode = -1;

  /**
   * Constructor
   * @param obj VboDBJobObject
   * @param interfaceObj VdktScheduleObjectInterface
   * @param client EMClient
   */
  public VdktRunTCLJobObject(VboDBJobObject obj, VdktScheduleObjectInterface interfaceObj, EMClient client)
  {
    m_obj = obj;
    m_interfaceObj = interfaceObj;
    m_client = client;
  }

  /**
   * Create And Submit Job
   * <br>Creates a job object complete with target, task, and schedule information.
   * This method will submit the job and display any errors that occur.  Use the next
   * method to also add posting of a success to the alert frame.
   * @param frame BufferedFrame
   * @return boolean false if success or true if error
   */
  private boolean CreateAndSubmitJob(BufferedFrame frame)
  {
    // Make the job here
    if (m_obj == null)
    {
      VxxtTRACE.out("VdktRunTCLJobObject.CreateAndSubmitJob: invalid backend object");
      // Throughout this class, a true result means failure.
      return true;
    }

    // Get the job manager
    JobManager jobManager = null;

    try
    {
      jobManager = m_client.getJobManager();
    }
    catch (InitException ie)
    {
      VxxtTRACE.out("InitException: VdktRunTCLJobObject.CreateAndSubmitJob: "+ie.getMessage());
      VxxtTRACE.stackTrace(ie);
      showAlert(frame, ie.getMessage());
      return true;
    }

    // Get the job
    Job currentJob = null;

    try
    {
      currentJob = jobManager.createNewJob();
    }
    catch (AuthorizationException ae)
    {
      VxxtTRACE.out("AuthorizationException: VdktRunTCLJobObject.CreateAndSubmitJob: "+ae.getMessage());
      VxxtTRACE.stackTrace(ae);
      showAlert(frame, ae.getMessage());
      return true;
    }
    catch (InternalException ie)
    {
      VxxtTRACE.out("InternalException: VdktRunTCLJobObject.CreateAndSubmitJob: "+ie.getMessage());
      VxxtTRACE.stackTrace(ie);
      showAlert(frame, ie.getMessage());
      return true;
    }
    
    // Did we get the job object ?
    if (currentJob == null)
    {
      VxxtTRACE.out("VdktRunTCLJobObject.CreateAndSubmitJob: Could not create job object");
      showAlert(frame, "VdktRunTCLJobObject.CreateAndSubmitJob: Could not create job object");
      return true;
    }

    // Submit the job here
    try
    {
      // Get the generic information
      String jobName = m_obj.getJobName();
      String jobDesc = m_obj.getJobDescription();
  
      String[] tgtNames = m_obj.getTargets();
      String[] tgtTypes = m_obj.getTargetTypes();
      // A null target array, or fewer types than names, throws here and ends up in the generic
      // catch below as a failure.
      int nTargets = tgtNames.length;
      String targetType = m_interfaceObj.getTargetType();
      m_commitMode = m_obj.getCommitMode();
  
      Target targets[] = new Target[nTargets];
      for (int i=0; i<nTargets; i++)
        targets[i] = new Target(tgtNames[i], tgtTypes[i]);
  
      EMSchedule schedule = null;
      String scheduleToken = m_obj.getScheduleToken();
      // An empty token means run immediately. Any other token, such as the one VdktSchedulePage
      // builds, is handed to EMSchedule unchanged.
      if (scheduleToken.length() == 0)
      {
        ImmediateScheduleDetails immediate = new ImmediateScheduleDetails();
        schedule = new EMSchedule(immediate);
      }
      else
        schedule = new EMSchedule(scheduleToken);
  
      String script = m_obj.getScript();
      String params = m_obj.getParameters();
  
      // Get the task information and construct the job and tasks
      m_task = new RunTCL();
  
      m_task.setTCLScript( script );
      m_task.setParameters( params );
      // The script is passed inline, so no input files are attached.
      m_task.setInputFiles(null);
  
      if (VxxtTRACE.isLevelEnabled(2))
      {
        // Now display all the generated data
        VxxtTRACE.out("The target type is: "+targetType);
        if (scheduleToken.length() == 0)
          VxxtTRACE.out("The schedule is: Immediate");
        else
          VxxtTRACE.out("The schedule is: "+scheduleToken);
        VxxtTRACE.out("The script is: "+script);
        VxxtTRACE.out("The parameters are: "+params);
      }

      Task[] tasks = {m_task};

      currentJob.setName(jobName);
      currentJob.setDescription(jobDesc);
      currentJob.setTargetType(targetType);
      currentJob.setTargets(targets);
      currentJob.setTasks(tasks);
      // The job has exactly one task, so a single-task dependency is enough.
      currentJob.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
      currentJob.setSchedule(schedule);
  
      // A mode outside 0..2 sets no commit mode here, so the commit below uses whatever mode the
      // job already has.
      switch (m_commitMode)
      {
        case JOB_SUBMIT:
          currentJob.setCommitMode(true);
        break;
      
        case JOB_ADD_TO_LIBRARY:
          currentJob.setCommitMode(false);
        break;
      
        // Order matters here. The first commit, with commit mode false, stores the job in the
        // library; switching to true then makes the commit below submit it.
        case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
          currentJob.setCommitMode(false);
          currentJob.commit();
          currentJob.setCommitMode(true);
        break;
      }
      
      // Every mode ends with this commit; in mode 2 it is the second commit.
      currentJob.commit();
    }
    catch (OmsClientException oe)
    {
      m_jobFailed = true;
      VxxtTRACE.out("OmsClientException: VdktRunTCLJobObject.CreateAndSubmitJob: "+oe.getMessage());
      VxxtTRACE.stackTrace(oe);
      showAlert(frame, oe.getMessage());
      return true;
    }
    catch (Exception ex)
    {
      m_jobFailed = true;
      VxxtTRACE.out("VdktRunTCLJobObject.Exception: "+ex.getMessage());
     showAlert(frame, ex.getMessage());
      return true;
    }
    finally
    {
      // This runs on both success and failure. currentJob cannot be null here because the null
      // case returned before this try.
      currentJob.release();
    }

    return false;
  }

  /**
   * Create And Submit Job
   * <br>Creates a job object complete with target, task, and schedule information.
   * This method will submit the job and post the success message, if requested.
   * @param frame BufferedFrame
   * @param showSubmitAlert boolean whether to show the success alert
   * @return boolean fail or not
   */
  public boolean CreateAndSubmitJob(BufferedFrame frame, boolean showSubmitAlert)
  {
    // The private overload returns true on failure.
    m_jobFailed = CreateAndSubmitJob(frame);

    // A null frame or a false showSubmitAlert skips only the success note; error alerts from the
    // private overload have already been shown.
    if (m_jobFailed == false && showSubmitAlert == true && frame != null)
    {
      // Create the success alert note
      AppAlert alert = new AppAlert( frame, 2, 9);
      alert.setHelpBook("master");

      // The default branch covers JOB_SUBMIT and any unexpected mode, and all of them get the
      // submit-now message.
      switch (m_commitMode)
      {
        default:
          alert.setHelpTopic("VtoJobstatusSubmitnow");
          alert.setMessage(m_msgBundle.getMessage("3604", false));
        break;

        case JOB_ADD_TO_LIBRARY:
          alert.setHelpTopic("VtoJobstatusSubmitlibrary");
          alert.setMessage(m_msgBundle.getMessage("3605", false));
        break;

        case JOB_SUBMIT_AND_ADD_TO_LIBRARY:
          alert.setHelpTopic("VtoJobstatusSubmitnowAndlibrary");
          alert.setMessage(m_msgBundle.getMessage("3606", false));
        break;
      }

      // Show success
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
    }

    return m_jobFailed;
  }

  /**
   * Show an Alert
   * @param frame BufferedFrame
   * @param message String message to display
   */
  private void showAlert(BufferedFrame frame, String message)
  {
    AppAlert alert = new AppAlert(frame, 2, 1);
    alert.setMessage( message );
    WindowUtils.centerWindow(alert, frame);
    alert.runAlert();
  } 
}
