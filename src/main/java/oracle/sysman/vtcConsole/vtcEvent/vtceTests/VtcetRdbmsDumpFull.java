/*
 * Holds the alert and warning thresholds of the event test named oracle/rdbms/space/dumpfull and
 * carries them through object streams. The constructor builds a two-slot
 * EventTestParameterValidate array. The typed accessors read and write slot 0 (alert) and slot 1
 * (warning). validate passes the array to VtcetEventParamValidation.validateAll. No user name or
 * password is carried, and writing does not touch the task's system parameters.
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

public class VtcetRdbmsDumpFull extends Task
    implements EventTestParameterDescriptor
{
    public VtcetRdbmsDumpFull()
    {
        params = null;
        num_params = 2;
        // A rejected task name is only printed; the parameter array is still built.
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "space", "dumpfull"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
        // Slot 0 is the alert threshold and slot 1 the warning threshold; the accessors rely on
        // this order.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("2029", false), "2000", "", msgFile.getMessage("3004",false));
        params[1] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("2030", false), "5000", "", msgFile.getMessage("3004",false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    /**
     * Accessors use fixed indexes 0 and 1, so the replacement array needs at least two entries in
     * that order.
     */
    public void setParameterList(EventTestParameterValidate input_params[])
    {
        params = input_params;
    }

    public Object validate()
    {
        // The thresholds get only the shared checks from validateAll, with no extra range test
        // here.
        return VtcetEventParamValidation.validateAll(params);
    }

    public final void setAlertThreshold(String val)
    {
        params[0].setValue(val);
    }

    public final String getAlertThreshold()
    {
        return params[0].getValue();
    }

    public final void setWarningThreshold(String val)
    {
        params[1].setValue(val);
    }

    public final String getWarningThreshold()
    {
        return params[1].getValue();
    }

    /**
 * @throws IOException
	 */
    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        // Writes alert then warning; readExternal reads back in the same order, and since both are
        // strings, a swap would go unnoticed.
        output.writeObject(getAlertThreshold());
        output.writeObject(getWarningThreshold());
    }

    /**
 * @throws IOException
 * @throws ClassNotFoundException
	 */
    public void readExternal(ObjectInput input)
        throws IOException, ClassNotFoundException
    {
        setAlertThreshold((String)input.readObject());
        setWarningThreshold((String)input.readObject());
    }

    private EventTestParameterValidate params[];
    private int num_params;
    /**
     * Static bundle created once per class load, so it is available when the constructor builds
     * the labels.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");
}
