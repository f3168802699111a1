package oracle.sysman.prv.prvto.prvtoi;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

/**
 * Represents the parameters of the PRVTO status job of an OPS: it reports the state of every
 * instance without changing it.
 */
public class PrvtoiOPSStatusJobParams extends PrvtoiOPSJobParams
{
   /**
    * Class Constructor
    * @param client  The EMClient for which this objects methods will be
    *                executed.
    */
   public PrvtoiOPSStatusJobParams(Client client, BufferedFrame frame)
   {
      super(client, frame);
   }

   /**
    * Returns the job script name.
    */
   public String getJobScriptName()
   {
      return "/oracle/ops/general/status";
   }

   /**
    * Returns a String for the parameter passed to the job script: for cluster "ops1", connect
    * "c" and role "r", "ops1 c r SHOWCMD,INTERMRSLT,STAGESTAT=1 CONFIG=".
    */
   public String getJobScriptParamString()
   {
      StringBuffer scriptParameters = new StringBuffer();

      scriptParameters.append(getOPSName());    // OPS cluster name
      scriptParameters.append(' ');             // SEPARATOR
      scriptParameters.append(getConnectStr()); // Connect info string
      scriptParameters.append(' ');             // SEPARATOR
      scriptParameters.append(getRoleString()); // User Role
      scriptParameters.append(' ');             // SEPARATOR

      scriptParameters.append("SHOWCMD");
      scriptParameters.append(',');
      scriptParameters.append("INTERMRSLT");
      scriptParameters.append(',');
      scriptParameters.append("STAGESTAT");
      scriptParameters.append('=');
      scriptParameters.append("1");       // stage list - stage 1
      scriptParameters.append(' ');       // SEPARATOR

      scriptParameters.append("CONFIG=");

      return scriptParameters.toString();
   }
}
