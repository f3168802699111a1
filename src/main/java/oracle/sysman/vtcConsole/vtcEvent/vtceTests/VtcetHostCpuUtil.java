/*
 * Defines an event test task named oracle/host/perf/cpuutil with three integer parameters fixed by
 * position: occurrences, alert threshold and warning threshold. validate runs the shared
 * VtcetEventParamValidation.validateAll first, then requires both thresholds to lie in 1..100. The
 * typed accessors and the externalization all use those three positions.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetHostCpuUtil extends Task
                                implements EventTestParameterDescriptor
{
    private EventTestParameterValidate[] params;

    private int num_params = 3;

  public static MessageBundle msgFile = new MessageBundle ("VtceTests");

    public VtcetHostCpuUtil()
    {
      try {
          this.setTaskName(
                           new TaskName("oracle","host","perf","cpuutil"));
      } catch (InvalidTaskNameException itne) {
          itne.printStackTrace();
      }

       // Each data type is the text of message 3004, which VtcetEventParamValidation compares
       // against for its integer check. Occurrences default to "3"; both thresholds start empty.
       params = new EventTestParameterValidate[num_params];
         params[0] = new EventTestParameterValidate("Occurrences",msgFile.getMessage ("3024",false),"3","",msgFile.getMessage("3004",false));
         params[1] = new EventTestParameterValidate("AlertThreshold",msgFile.getMessage ("3025",false),"","",msgFile.getMessage("3004",false));
         params[2] = new EventTestParameterValidate("WarningThreshold",msgFile.getMessage ("3026",false),"","",msgFile.getMessage("3004",false));
    }

    public EventTestParameterValidate[] getParameterList(){
          return params;
      }

    public Object validate(){
             // The first ID here is not CredentialOverride, so validateAll checks all three values
             // from index 0. For example, an empty alert threshold stops here with 3021.
             String str = (String)VtcetEventParamValidation.validateAll (params);
             if(str.equals(""))
             {
                 // both thresholds must lie between 1 and 100
                 for(int i=1;i<=2;i++)
                 {
                     try{
                         // Example: "150" passes validateAll, which only requires at least 1, but
                         // fails here with 3019, taken from VtcetEventParamValidation's bundle.
                         int val = Integer.parseInt(params[i].getValue());
                         if((val > 100) || (val < 1))
                         {
                             return new String (VtcetEventParamValidation.msgFile.getMessage ("3019",false,new Object[] {params[i].getDisplayName()}));
                         }
                     }
                     catch(NumberFormatException nfe)
                     {
                     }
                 }
             }
             return str;
      }

    /**
     * A replacement array must keep occurrences, alert and warning at indices 0, 1 and 2, because
     * the accessors and externalization read those positions.
     */
    public void setParameterList(EventTestParameterValidate[] pr)
      {
          params = pr;
      }
      public final void setNoOccurrence (String sVal)
      {
       params[0].setValue (sVal);
      }
      public final String getNoOccurrence ()
      {
       return (params[0].getValue());
      }
    public final void setAlertThreshold(String sVal)
    {
           params[1].setValue(sVal);
    }
    public final String getAlertThreshold()
    {
          return (params[1].getValue());
        }

    public final void setWarningThreshold(String sVal)
    {
           params[2].setValue(sVal);
    }
    public final String getWarningThreshold()
    {
          return (params[2].getValue());
        }


      // Externalizable interface
    public void writeExternal( ObjectOutput out ) throws IOException
      {
         // Writes three strings in this fixed order; readExternal must read them in the same
         // order.
         out.writeObject (getNoOccurrence ());
         out.writeObject (getAlertThreshold());
         out.writeObject (getWarningThreshold());
      }

    public void readExternal( ObjectInput in )
            throws IOException, ClassNotFoundException
      {
          // Sets values into the array the no-arg constructor built rather than replacing it.
          setNoOccurrence ((String)in.readObject ());
          setAlertThreshold((String)in.readObject ());
          setWarningThreshold((String)in.readObject ());
      }

}
