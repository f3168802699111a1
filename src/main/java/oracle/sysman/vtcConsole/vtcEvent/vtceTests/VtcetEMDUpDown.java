/*
 * Declares an event test task with no parameters of its own, named oracle/host/fault/emdupdn.
 * Validation always passes, and writeExternal and readExternal write and read nothing.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetEMDUpDown extends Task
                                implements EventTestParameterDescriptor
{
    /**
     * Null until setParameterList supplies an array; the constructor never fills it.
     */
    private EventTestParameterValidate[] params;

    private int num_params = 0;

    public VtcetEMDUpDown()
    {
      try {
          this.setTaskName(
                           new TaskName("oracle","host","fault","emdupdn"));
      } catch (InvalidTaskNameException itne) {
          // The failure is only printed; construction carries on and the object is still returned.
          itne.printStackTrace();
      }
    }

    public EventTestParameterValidate[] getParameterList(){
          return params;
      }

    /**
     * No parameter is examined, so any list, or none, is accepted.
     */
    public Object validate(){
          return null; // Everything is OK
      }

    public void setParameterList(EventTestParameterValidate[] pr)
      {
          params = pr;
      }


      // Externalizable interface
    public void writeExternal( ObjectOutput out ) throws IOException
      {
      }

    /**
     * Matches writeExternal: both are empty, so nothing is read back.
     */
    public void readExternal( ObjectInput in )
            throws IOException, ClassNotFoundException
      {
      }

}
