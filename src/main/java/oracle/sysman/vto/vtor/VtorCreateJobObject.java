/*
 * Wraps a VborCreateJobObject for job submission and for saving a job for the console:
 * saveJobForConsole generates the job's script and input files, then copies the serialized
 * attributes, script, input data and parameters into a new VtoTaskAttributes.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCreateJobObject extends VtoJobObject
{
  private VborCreateJobObject obj;
  private EMClient m_client;

  public VtorCreateJobObject(VborCreateJobObject job, EMClient client, VtoBaseJobTask parentJob)
  {
    super (job,client,parentJob);
    obj = job;
    m_client = client;
  }

  public void CreateAndSubmitJob()
  {
    super.CreateAndSubmitJob();
  }

  public VtoTaskAttributes saveJobForConsole()
  {
    VtoTaskAttributes result = new VtoTaskAttributes();
    
    try{
     // Generation runs before the getters are read, and if any step throws the insufficient-init
     // exception the result is still returned with only the fields set before the failure.
     obj.generateTclAndInputFilesRun();
     result.setAttributes(obj.serializeObjectForJob());
     result.setScript(obj.getScript());
     result.setInputFileData(obj.getInputFileData());
     result.setParameters(obj.getParameters());
    }catch(VboInsufficientInitException vboise)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorCreateJobObject.saveJobForConsole: "+vboise.getMessage());
      VxxtTRACE.stackTrace(vboise);
    }
    
    return result;
  }
}
