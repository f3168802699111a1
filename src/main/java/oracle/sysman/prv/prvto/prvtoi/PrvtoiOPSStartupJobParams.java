package oracle.sysman.prv.prvto.prvtoi;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

/**
 * Represents the parameters of PRVTO Startup Database job parameters.
 */


public class PrvtoiOPSStartupJobParams extends PrvtoiOPSJobParams
{

   // internal class constants

   static final int MOUNT_NONE     = 0;
   static final int MOUNT_NOMOUNT  = 1;
   static final int MOUNT_MOUNT    = 2;
   static final int MOUNT_OPEN     = 3;


   // internal class member data

   private int m_mountOptions = MOUNT_NONE;
   private boolean m_restrict = false;
   private boolean m_force = false;
   private String[] m_instanceList = new String[0];


   /**
    * Class Constructor
    * @param client  The EMClient for which this objects methods will be
    *                executed.
    */
   public PrvtoiOPSStartupJobParams(Client client, BufferedFrame frame)
   {
      super(client, frame);
   }


   /**
    * Sets the Mount Options
    */
   public final void setMountOptions(int mount_options)
   {
      // MOUNT_NONE and unknown values are ignored. Once a mount option is set, this method cannot
      // reset it to MOUNT_NONE.
      if ((mount_options == MOUNT_NOMOUNT) ||
          (mount_options == MOUNT_MOUNT) ||
          (mount_options == MOUNT_OPEN))
      {
         m_mountOptions = mount_options;
      }
   }


   /**
    * Returns the Mount Options
    */
   public final int getMountOptions()
   {
      return m_mountOptions;
   }


   /**
    * Sets the Restrict Option
    */
   public final void setRestrict(boolean restrict)
   {
      m_restrict = restrict;
   }


   /**
    * Returns the Restrict Option
    */
   public final boolean getRestrict()
   {
      return m_restrict;
   }


   /**
    * Sets the Force Option
    */
   public final void setForce(boolean force)
   {
      m_force = force;
   }


   /**
    * Returns the Force Option
    */
   public final boolean getForce()
   {
      return m_force;
   }


   /**
    * Sets the list of instances (SIDs)
    */
   public final void setInstanceList(String[] list)
   {
      int numInstances = list.length;

      // The array is copied, so later changes to the caller's array do not reach this object. A
      // null list throws NullPointerException.
      m_instanceList = new String[numInstances];

      for (int i=0; i<numInstances; i++)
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
      return "/oracle/ops/general/startup";
   }


   /**
    * Returns a String for the parameter passed to the job script.
    */
   public String getJobScriptParamString()
   {
      // Builds one space-separated argument line. For cluster "ops1", connect "c", role "r", no
      // force, MOUNT_OPEN, restrict and instances {"a","b"} the result is "ops1 c r
      // NORMAL,OPEN,RESTRICT,SHOWCMD,INTERMRSLT,STAGESTAT=1 CONFIG= SID=a,b".
      StringBuffer scriptParameters = new StringBuffer();

      scriptParameters.append(getOPSName());    // OPS cluster name
      scriptParameters.append(' ');             // SEPARATOR
      scriptParameters.append(getConnectStr()); // Connect info string
      scriptParameters.append(' ');             // SEPARATOR
      scriptParameters.append(getRoleString()); // User Role
      scriptParameters.append(' ');             // SEPARATOR

      // FORCE or NORMAL is always the first option, so every later option is written with a
      // leading comma.
      if (m_force)
      {
         scriptParameters.append("FORCE");
      }
      else
      {
         scriptParameters.append("NORMAL");
      }

      switch (m_mountOptions)
      {
         case MOUNT_NOMOUNT:
            scriptParameters.append(',');
            scriptParameters.append("NOMOUNT");
            break;

         case MOUNT_MOUNT:
            scriptParameters.append(',');
            scriptParameters.append("MOUNT");
            break;

         case MOUNT_OPEN:
            scriptParameters.append(',');
            scriptParameters.append("OPEN");
            break;

         // With MOUNT_NONE no mount keyword is sent, and the next option follows FORCE or NORMAL
         // directly.
         default:
            // do nothing
            break;
      }

      if (m_restrict)
      {
         scriptParameters.append(',');
         scriptParameters.append("RESTRICT");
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

      // Add the list of instances to be started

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
