/*
 * Describes a session-termination fault event test that takes no parameters. The constructor only
 * sets the task name and allocates an empty parameter array. validate always returns null, and
 * both stream methods read and write nothing, so the streamed form carries no fields of this
 * class.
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

/**
 *  Event Test Descriptor -- Session Terminated
 */
public class VtcetRdbmsSessTerm extends Task implements EventTestParameterDescriptor
{
    // Declare Properties.

    private String[]                     arguments;

    private EventTestParameterValidate[] params;
    /**
     * Zero produces a zero-length array, so getParameterList returns an empty array rather than
     * null.
     */
    private int                          num_params = 0;   // Number of arguments

    /*
     * Class constructor :
     */
    public VtcetRdbmsSessTerm()
    {
        super();
        
        try
        {
            // An invalid name is only printed; construction continues and the empty array is still
            // allocated.
            this.setTaskName(new TaskName("oracle", "rdbms", "fault", "sessterm"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }

        // Allocate the parameter array :
        params = new EventTestParameterValidate[num_params];

    }

    // getParameterList
    @Override
    public EventTestParameterValidate[] getParameterList()
    {
        return this.params;
    }

    // setParameterList
    @Override
    public void setParameterList(EventTestParameterValidate[] params)
    {
        // No method here indexes into the array, so an array of any length is accepted without
        // breaking this class's own methods.
        this.params = params;
    }

    // validate properties' value
    @Override
    public Object validate()
    {
        return null;
    }

    // writeExternal :
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
    }

    // readExternal :
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
    }
}
