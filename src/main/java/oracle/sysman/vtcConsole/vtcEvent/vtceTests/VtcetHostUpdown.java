/*
 * Describes the host up/down fault test, which takes no parameters: the constructor only sets the
 * task name, and validation and externalization do nothing.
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

public class VtcetHostUpdown extends Task implements EventTestParameterDescriptor
{
    /**
     * This stays null unless setParameterList is called, so getParameterList returns null for a
     * new instance.
     */
    private EventTestParameterValidate [] params;
    private int num_params=0;

    public VtcetHostUpdown ()
    {
        try {
            setTaskName (new TaskName ("oracle", "host", "fault", "updown"));
        } catch(InvalidTaskNameException e) {
            e.printStackTrace();
        }

        
    }

    public EventTestParameterValidate[] getParameterList ()
    {
        return params;
    }

    public void setParameterList (EventTestParameterValidate [] val)
    {
        params = val;
    }

    /**
     * Returns null rather than a message string, since there are no values to check.
     */
    public Object validate()
    {
        return null;
    }
 
    public void writeExternal(ObjectOutput out) throws IOException
    {
    }
  
    public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
    {
    }



}
