/*
 * Builds one RunTCL task job from a backup configuration object and commits it through the given
 * client's job manager. CreateAndSubmitJob reads the job name, targets, schedule, script, input
 * files and parameters from the object. It works out an operation type that shapes the task's
 * display text, and it sets m_jobFailed when an error occurs after the job is created. The
 * overload taking a frame runs the same submission, then shows a confirmation whose message
 * depends on the commit mode recorded during submission.
 */
package oracle.sysman.vto.vtor;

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
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class creates and submits a RunTCL job for the catalog or backup
 * configuration operation of the given object. The job name, targets,
 * script, input files and schedule are taken from the object.
 */

public class VtorRunTCLJobObject
{

   /**
    * Shared "Vto" message bundle for the confirmation alerts.
    */
   private static MessageBundle m_msgBundle     = MessageBundle.getMessageBundle("Vto");

   private VborBackupConfig    m_obj;
   private EMClient           m_client;
   private RunTCL             m_task;
   /**
    * Set true by the catch blocks after job creation and read by the alerting overload; nothing
    * resets it to false.
    */
   private boolean            m_jobFailed        = false;
   /**
    * Stays -1 until CreateAndSubmitJob reads the commit mode from the object.
    */
   private int                commitMode         = -1;
   /**
    * Default type given to the job unless setTargetType is called before submission.
    */
   private String             m_targetType	  = "oracle_sysman_database";

   public VtorRunTCLJobObject(VborBackupConfig obj, EMClient client)
   {
      m_obj = obj;
      m_client = client;
   }



   public void CreateAndSubmitJob()
   {
      JobManager man = null;
      try
      {
         // An InitException from getting the job manager is caught by the outer handler.
         man = m_client.getJobManager();
         Job job1 = null;
         int jobid = -1;
         try
         {
            // Failures here log and return before any job exists, leaving m_jobFailed unchanged.
            job1 = man.createNewJob();

         }
         catch (AuthorizationException ex)
         {
            VxxtTRACE.out("AuthorizationException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
            return;
         }

         catch (InternalException ex)
         {
            VxxtTRACE.out("InternalException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
            return;
         }

         if (job1 != null)
         {
            try
            {
               String name = m_obj.getJobName();
               String desc = m_obj.getJobDescription();

               commitMode = m_obj.getCommitMode();
               String catalogOpType = null;


               // Obtain the targets for the job definition

               String[] targetName = m_obj.getTargets();
               String[] targetType = m_obj.getTargetTypes();

               // targetType is read in parallel with targetName, so it must be at least as long.
               Target[] m_target = new Target[targetName.length];
               for (int j = 0; j < targetName.length; j++)
               {
                  m_target[j] = new Target(targetName[j], targetType[j]);
               }

               EMSchedule sched = null;

               // Use the schedule from the object; run immediately
               // when there is none or for a backup object
         
               String sched_token = m_obj.getScheduleToken();
               // An empty token or any backup object runs immediately; otherwise the token itself
               // defines the schedule.
               if (sched_token.length() == 0 || m_obj instanceof VborBackupObject)
               {
                  sched = new EMSchedule(new ImmediateScheduleDetails());
               }
               else
               {
                  sched = new EMSchedule(sched_token);
               }
               VxxtTRACE.out("The schedule is"+sched_token);

               String script =  m_obj.getScript();
               m_task  = new RunTCL();
               m_task.setTCLScript(script);
               VxxtTRACE.out("The script is: " + script);
               m_task.setShowScript(false);
               
               // A catalog object supplies its own operation type, a backup object is treated as
               // "configure", and any other object as "register".
               if (m_obj instanceof VborCatalogObject)
               {
                  catalogOpType = ((VborCatalogObject)m_obj).getCatalogOperationType();  
               }
               else if (m_obj instanceof VborBackupObject)
                {
                    catalogOpType = "configure";
                }
               else
               {
                  catalogOpType = "register";
               }
                      
               String rcservice = m_obj.getRCService();               
               String displayText = "";              
               // register, resync and reset add one block per target, so two targets give two
               // blocks; an unrecognized type leaves the display text empty.
               if (catalogOpType.equals("register"))
               {
                  for (int i = 0; i < targetName.length; i++)
                  {
                     displayText += "Register database:\n";
                     displayText += "Target database: " + targetName[i] + "\n";
                     displayText += "Recovery catalog: " + rcservice + "\n\n";                     
                  }
               }               
               else if (catalogOpType.equals("resync"))
               {
                  for (int i = 0; i < targetName.length; i++)
                  {
                     displayText += "Resynchronize database:\n";
                     displayText += "Target database: " + targetName[i] + "\n";
                     displayText += "Recovery catalog: " + rcservice + "\n\n";                     
                  }
               }                     
               else if (catalogOpType.equals("reset"))
               {
                  for (int i = 0; i < targetName.length; i++)
                  {
                     displayText += "Reset database:\n";
                     displayText += "Target database: " + targetName[i] + "\n";
                     displayText += "Recovery catalog: " + rcservice + "\n\n";                     
                  }
               }     
               else if (catalogOpType.equals("configure"))
               {
				   // configure describes only the first target and appends the first input-file
				   // entry. The catalog line is added only when a catalog service is set.
				   displayText += "Configure Backup and Retention Policy:\n";
                   displayText += "Target database: " + targetName[0] + "\n";
                   if(rcservice.length()>0)
                   {
                      displayText += "Recovery catalog: " + rcservice + "\n\n";
                   }
                   String[] timeString = m_obj.getInputFileData();
                   displayText += timeString[0];  
               }
               
               m_task.setDisplayText(displayText);
               String[] inpData = m_obj.getInputFileData();
               // Each input string becomes one input file, using its bytes in the platform default
               // charset.
               TaskInputFile[] fileList = new TaskInputFile[inpData.length];
               for (int i = 0; i < inpData.length; i++)
               {               	
                    fileList[i] = new TaskInputFile(inpData[i].getBytes());                    
               }
               m_task.setInputFiles(fileList);
               m_task.setParameters(m_obj.getParameters());
               Task[] tsk  = new Task[1];
               tsk[0] = m_task;
               // Backup objects always get this fixed job name instead of the object's own name.
               if(m_obj instanceof VborBackupObject)
               {
               	name = "ConfigureRedundancy";
               }
               job1.setName( name );
               job1.setTargetType(getTargetType());
               job1.setTargets(m_target);
               job1.setTasks(tsk);
               job1.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
               job1.setSchedule (sched);
               // The job is submitted only at commit, after every property is set.
               jobid = job1.commit();
            }
            catch (VboInsufficientInitException ex)
            {
               m_jobFailed = true;
               System.out.println("VboInsufficientInitException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex.getMessage());
               VxxtTRACE.out("VboInsufficientInitException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex.getMessage());
               VxxtTRACE.stackTrace(ex);

               return;
            }
            catch (OmsClientException io)
            {
               m_jobFailed = true;
               System.out.println("OmsClientException: VtorRunTCLJobObject.CreateAndSubmitJob: " + io.getMessage());
               VxxtTRACE.out("OmsClientException: VtorRunTCLJobObject.CreateAndSubmitJob: " + io.getMessage());
               VxxtTRACE.stackTrace(io);

               return;
            }
            catch (Exception io)
            {
               m_jobFailed = true;
               System.out.println("VtoJobObject.Exception: " + io.getMessage());
               VxxtTRACE.out("VtoJobObject.Exception: " + io.getMessage());
               return;
            }
            finally
            {
               // Runs on every path once the job exists, including the returns in the catch
               // blocks.
               job1.release();
            }
         }
         else
         {
            VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
            return;
         }

      }
      catch (InitException ex)
      {
         VxxtTRACE.out("InitException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex.getMessage());
         VxxtTRACE.stackTrace(ex);
         return;
      }
   }

      /**
   *  Submits the job and, when requested, shows a message telling
   *  that the job was submitted.
   */
   public void CreateAndSubmitJob(BufferedFrame frame, boolean alert)
   {
      CreateAndSubmitJob();
      if ( (m_jobFailed == false) && (alert == true) && (frame != null) )
      {
         AppAlert al = new AppAlert(frame, 2, 1);
         // Commit mode 1 selects message "3605", 2 selects "3606", and any other value "3604".
         if (commitMode == 1)
            al.setMessage(m_msgBundle.getMessage("3605", false));
         else
         if (commitMode == 2)
            al.setMessage(m_msgBundle.getMessage("3606", false));
         else
            al.setMessage(m_msgBundle.getMessage("3604", false));
         WindowUtils.centerWindow(al, frame);
         al.runAlert();
      }
   }
   /**
    * Read when the job is built, so setTargetType must be called before submission to take effect.
    */
   public String getTargetType() {
		return m_targetType;
	}



	public void setTargetType(String targetType) {
		m_targetType = targetType;
	}


}
