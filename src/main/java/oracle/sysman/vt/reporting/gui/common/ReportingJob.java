/*
 * Builds a job that triggers generation of one named report and opens it in a modeless job
 * property sheet inside a new non-resizable frame. createReportingJob fills the job's display
 * name, description, target type and optional target node, attaches a single TriggerReportTask
 * whose parameter is encrypted with the session's crypto context, and gives it a one-node task
 * tree. setDefaultDestination supplies the target node from the publishing configuration. Both
 * constructors delegate to createReportingJob. Any exception during setup is only traced, so the
 * constructed object may exist without a visible job dialog.
 */
package oracle.sysman.vt.reporting.gui.common;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vt.reporting.tasks.TriggerReportTask;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtcj.VtcjJobPropSheet;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportingJob
{
    /**
     * Shared by all instances; the keys passed to getMessage below are looked up in this bundle.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReportingGui");
    
    /**
     *@param client
     *@param imageloader
     *@param ttlRptJob
     *@param rptNm
     */
    public ReportingJob(EMClient client, ImageLoader imageloader, String ttlRptJob,String rptNm)
    {
      createReportingJob(client,imageloader,rptNm);
    }
    
    /**
     * @param client
     * @param imageloader
     * @param rptNm
     */
    public ReportingJob(EMClient client, ImageLoader imageloader, String rptNm)
    {
      createReportingJob(client,imageloader,rptNm);
    }
    /**
     * Each step writes into the VdjJob owned by vtcjJob, so the job object must be fully filled
     * before the property sheet is created from vtcjJob.
     */
    private void createReportingJob(EMClient client,ImageLoader imageloader,String rptNm)
    {
        try
        {
            BufferedFrame lWindow = new BufferedFrame();
            lWindow.setResizable(false);
            lWindow.toFront();
            // The backend job server obtained here is handed to VtcjJob together with the session
            // key and the frame that will own the dialog.
            VdiMasServer lMasBackendJobRSC =
                EMClient.getBackendJobManager().getMasObjectServer("JOB");
            // The VdjJob class is loaded once and cached in the static vdjJobClass; if it cannot
            // be found, loadClass throws NoClassDefFoundError, which is an Error and is not caught
            // by the catch below.
            VtcjJob vtcjJob =
                new VtcjJob((vdjJobClass == null ? vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob") : vdjJobClass)
                        .getName(), client.getSessionKey(), lMasBackendJobRSC, imageloader, lWindow);
            
            vtcjJob.setPageConfiguration(new VtcxPageConfiguration(
                        1,
                        2));
            VdjJob jobVboObject = vtcjJob.getJobVboObject();
            // The report name is appended directly to the looked-up message text, with no
            // separator added here.
            jobVboObject.setDisplayName(m_msgBundle.getMessage("3302",false)+rptNm);
            jobVboObject.setDescription(m_msgBundle.getMessage("3301",false));
            jobVboObject.setTargetType("oracle_sysman_node");
            // When no suitable node is found the target list is left untouched rather than set to
            // an empty array.
            VdnTarget oemCentralNode = setDefaultDestination(client);
            if(oemCentralNode != null)
            {
             VdnTarget lTargetArr[] = new VdnTarget[1]; 
             lTargetArr[0] = oemCentralNode;
             jobVboObject.setTargetList(lTargetArr);
            }
            TriggerReportTask task = new TriggerReportTask();
            // setReportName trims, so a null rptNm throws here and ends setup in the catch block.
            task.setReportName(rptNm);
            // A null URL is replaced by an empty string because TriggerReportTask.setGenerationURL
            // trims its argument and would throw on null.
            if(ConfigurationHelper.getGenerationURL(client) == null)
            {
              task.setGenerationURL("");
            }
            else
            {
              task.setGenerationURL(ConfigurationHelper.getGenerationURL(client));
            }
            
            VniTaskInfo lTaskInfoArr[] = new VniTaskInfo[1];
            lTaskInfoArr[0] = task.getTaskInfo();
            VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(client.getSessionKey());
            // The task's parameter is replaced by its encrypted form before the task list is
            // attached, so the job carries only the encrypted value.
            lTaskInfoArr[0].parameter = cryptoContext.encrypt(lTaskInfoArr[0].parameter);
            jobVboObject.setTasks(lTaskInfoArr);
            // The tree has exactly one node, matching the single task placed in the task list
            // above.
            VdiTaskNode lTaskNode[] = new VdiTaskNode[1];
            lTaskNode[0] = new VdiTaskNode();
            lTaskNode[0].id = 0;
            lTaskNode[0].flag = true;
            lTaskNode[0].parentId = -1;
            lTaskNode[0].instanceId = 0;
            jobVboObject.setTaskTree(new VdiTaskTree(lTaskNode,false));
            VtcjJobPropSheet job1 = new VtcjJobPropSheet(imageloader);
            job1.setChoiceConfiguration(vtcjJob.getPageConfiguration());
            // The sheet is shown modeless in the frame created at the start; the title is set only
            // after it has been created.
            job1.createModeless(vtcjJob,lWindow);
            job1.setDialogTitle((m_msgBundle.getMessage("3300",false)));
    }
        catch(Exception e0)
        {
         VxxtTRACE.out("exception while creating vto job object");
         VxxtTRACE.out(e0);
        } 
    }
    
    /**
     * Sets the WebServerName as Destination Node in EMA to generate the report
     * @param emCallerClient
     * @return VdnTarget
     * @throws VdbLostConnectionException
     * @throws VdbSQLException
     * @throws InitException
     */
    private VdnTarget setDefaultDestination(EMClient emCallerClient)
    throws VdbLostConnectionException, VdbSQLException, InitException
    {
        // Returns a node only when publishing is configured, a web server name is set, its target
        // info exists and its "agentVersion" property starts with "9"; for example "9.2" gives a
        // target, while "8.1" or a missing property gives null.
        VdnTarget rptDestNode = null;
        PublishingConfig pubConfig = EMClient.getBackendReportingManager().getPublishingConfig();
        if (pubConfig.isConfigured && pubConfig.webServerName != null)
        {
          Target oemCentralTarget = new Target(pubConfig.webServerName,"oracle_sysman_node");
          TargetInfo target = emCallerClient.getTargetManager().getTargetInfo(oemCentralTarget);
          if (target == null)
            return null;
          String nodeSubtype = target.getNodeProperty("agentVersion");
          if (nodeSubtype != null) {
            if (nodeSubtype.startsWith("9") == true ) {
              rptDestNode = new VdnTarget(pubConfig.webServerName,"oracle_sysman_node");
            }
            else
              return null;
          }
        }
        
        return(rptDestNode);
    }
    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * Error rather than a checked exception.
     */
    static Class loadClass(String string)
    {
        try
        {
            return Class.forName(string);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    /**
     * Lazily filled cache for the VdjJob class used in createReportingJob.
     */
    static Class vdjJobClass;
  
}
