package oracle.sysman.prv.prvto.prvtoi;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

/**
 * Represents the parameters of PRVTO Shutdown Database job parameters.
 */

public class PrvtoiOPSShutdownJobParams extends PrvtoiOPSJobParams
{
   // internal class constants

   static final int SHUTDOWN_NORMAL        = 0;
   /**
    * Values other than these four make getJobScriptParamString emit no shutdown keyword at all.
    */
   static final int SHUTDOWN_IMMEDIATE     = 1;
   static final int SHUTDOWN_ABORT         = 2;
   static final int SHUTDOWN_TRANSACTIONAL = 3;


   // internal class member data

   private int m_shutdownType = SHUTDOWN_NORMAL;
   private boolean m_stopServices = false;
   private String[] m_instanceList = new String[0];


   /**
    * Class Constructor
    *
    */
   public PrvtoiOPSShutdownJobParams(Client client, BufferedFrame frame)
   {
      super(client, frame);
   }


   /**
    * Sets the type of shutdown action.
    */
   public final void setShutdownType(int type)
   {
      // Any int is stored unchecked. An unknown type leaves the parameter string with ",SHOWCMD"
      // straight after the role and separator.
      m_shutdownType = type;
   }


   /**
    * Returns the type of shutdown action.
    */
   public final int getShutdownType()
   {
      return m_shutdownType;
   }


   /**
    * Sets the flag to stop services.
    */
   public final void setStopServices(boolean stop)
   {
      m_stopServices = stop;
   }


   /**
    * Returns the flag to stop services.
    */
   public final boolean getStopServices()
   {
      return m_stopServices;
   }


   /**
    * Sets the list of instances (SIDs)
    */
   public final void setInstanceList(String[] list)
   {
      // The array is copied, so later changes to the caller's array do not reach this object. A
      // null list throws NullPointerException.
      m_instanceList = new String[list.length];

      for (int i=0; i<list.length; i++)
      {
         m_instanceList[i] = list[i];
      }
   }


   /**
    * Returns the list of instances (SIDs)
    */
   public final String[] getInstanceList()
   {
      // Returns the stored array itself, so changing its elements changes the SIDs sent to the
      // script.
      return m_instanceList;
   }


   /**
    * Returns the name of the job script.
    */
   public String getJobScriptName()
   {
      return "/oracle/ops/general/shutdown";
   }


   /**
    * Returns a String for the parameter passed to the job script.
    */
   public String getJobScriptParamString()
   {
      // Builds one space-separated argument line. For cluster "ops1", connect "c", role "r",
      // SHUTDOWN_IMMEDIATE, stop services and instances {"a","b"} the result is "ops1 c r
      // immediate,ALL,SHOWCMD,INTERMRSLT,STAGESTAT=1 CONFIG= SID=a,b".
      StringBuffer scriptParameters = new StringBuffer();

      scriptParameters.append(getOPSName());    // OPS cluster name
      scriptParameters.append(' ');             // SEPARATOR
      scriptParameters.append(getConnectStr()); // Connect info string
      scriptParameters.append(' ');             // SEPARATOR
      scriptParameters.append(getRoleString()); // User Role
      scriptParameters.append(' ');             // SEPARATOR

      switch (m_shutdownType)
      {
         case SHUTDOWN_NORMAL:
            scriptParameters.append("normal");
            break;

         case SHUTDOWN_IMMEDIATE:
            scriptParameters.append("immediate");
            break;

         case SHUTDOWN_ABORT:
            scriptParameters.append("abort");
            break;

         case SHUTDOWN_TRANSACTIONAL:
            scriptParameters.append("transactional");
            break;

         default:
            // do nothing
            break;
      }

      // ALL follows the shutdown keyword only when services are to be stopped.
      if (m_stopServices)
      {
         scriptParameters.append(',');
         scriptParameters.append("ALL");
      }

      scriptParameters.append(',');
      scriptParameters.append("SHOWCMD");
      scriptParameters.append(',');
      scriptParameters.append("INTERMRSLT");
      scriptParameters.append(',');
      scriptParameters.append("STAGESTAT");
      scriptParameters.append('=');
      scriptParameters.append("1");       // stage list - stage 1
      scriptParameters.append(' ');       // SEPARATOR

      scriptParameters.append("CONFIG=");
      scriptParameters.append(' ');
      scriptParameters.append("SID");
      scriptParameters.append("=");

      // Add the list of instances to be stopped

      for (int instanceCount=0; instanceCount<m_instanceList.length; instanceCount++)
      {
         scriptParameters.append(m_instanceList[instanceCount]);

         // Commas go only between SIDs. An empty list leaves the string ending in "SID=".
         if (instanceCount < m_instanceList.length - 1)
         {
            scriptParameters.append(',');
         }
      }

      return scriptParameters.toString();
   }
}
