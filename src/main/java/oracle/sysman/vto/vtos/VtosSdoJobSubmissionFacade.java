package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs the SQL of a spatial object (creating or rebuilding a spatial index takes long) as a job
 * of the management server on the object's database, now, with the credentials of the sheet's
 * session, instead of in the console's session.
 */
public class VtosSdoJobSubmissionFacade
{
  public VtosSdoJobSubmissionFacade()
  {
  }

  /**
   * The name of the job of an object: its name and the time.
   * @param objectName the object's name
   * @return the job's name
   */
  public static String getJobName(String objectName)
  {
    return "SDO_" + objectName + "_" + System.currentTimeMillis();
  }

  /**
   * Submits the job; a failure, or a console not connected to the management server, is shown.
   * @param sheet the sheet of the object
   * @param sql the SQL the job runs
   * @param dbName the database (the job's target)
   * @param objectName the object's name
   * @return true when the job was submitted
   */
  public boolean submitJob(VtoPropertySheet sheet, String sql, String dbName, String objectName)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(sheet);
    VtoObject object = (sheet != null) ? sheet.getObject() : null;
    EMClient client = (object instanceof VtoEMClientConsumer) ? ((VtoEMClientConsumer) object).getClient() : null;
    VdbIDLSession session = (object instanceof VtoDBObject) ? ((VtoDBObject) object).getVdbIDLSession() : null;
    if (client == null || session == null)
    {
      alert(frame, VtosSdoMessage.getMessage("10149"), 0);
      return false;
    }
    Job job = null;
    try
    {
      JobManager jobManager = client.getJobManager();
      job = jobManager.createNewJob();
      String jobName = getJobName(objectName);
      job.setName(jobName);
      job.setTargetType("oracle_sysman_database");
      job.setTargets(new Target[] { new Target(dbName, "oracle_sysman_database") });
      RunSQLPlus task = new RunSQLPlus();
      task.setUsername(session.getUsername());
      task.setPassword(session.getPassword());
      task.setScript(sql);
      task.setOverride("true");
      job.setTasks(new RunSQLPlus[] { task });
      job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
      job.setSchedule(new Schedule(new ImmediateScheduleDetails()));
      job.setCommitMode(true);
      job.commit();
      alert(frame, VtosSdoMessage.getMessage("10150", new Object[] { jobName }), 2);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtosSdoJobSubmissionFacade.submitJob: " + e);
      alert(frame, e.getMessage(), 0);
      return false;
    }
    finally
    {
      if (job != null)
      {
        job.release();
      }
    }
  }

  private static void alert(BufferedFrame frame, String message, int type)
  {
    if (frame != null)
    {
      new AppAlert(frame, (message == null) ? "" : message, type, 1).runAlert();
    }
  }
}
