/*
 * Holds the alert and warning thresholds of the event test named oracle/rdbms/space/dmpfulpct and
 * carries them through object streams. The two values live in a fixed two-slot
 * EventTestParameterValidate array that the typed accessors index directly. validate first runs
 * the shared VtcetEventParamValidation.validateAll checks. Only when those return an empty message
 * does it add its own integer range check on both thresholds. writeExternal and readExternal move
 * alert then warning.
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

public class VtcetRdbmsDumpFullPct extends Task
    implements EventTestParameterDescriptor
{
    public VtcetRdbmsDumpFullPct()
    {
        params = null;
        num_params = 2;
        try
        {
            // A rejected task name is only printed; construction continues.
            setTaskName(new TaskName("oracle", "rdbms", "space", "dmpfulpct"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3172", false), "30", "", msgFile.getMessage("3004",false));
        params[1] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3173", false), "50", "", msgFile.getMessage("3004",false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    public void setParameterList(EventTestParameterValidate input_params[])
    {
        params = input_params;
    }

    public Object validate()
    {
        // Range checks run only after the shared checks return an empty string; otherwise their
        // message is returned unchanged.
        String msg = (String)VtcetEventParamValidation.validateAll(params);
        if(msg.equals(""))
        {
            // Checks slot 0 (alert) and then slot 1 (warning), returning on the first value out of
            // range, so only one complaint is reported.
            for(int i = 0; i <= 1; i++)
                try
                {
                    // A value that is not an integer, such as "12.5", throws
                    // NumberFormatException. The empty catch passes over it, so that slot gets no
                    // range check here.
                    int val = Integer.parseInt(params[i].getValue());
                    // The accepted range is 0 to 99: "30" and "0" pass, while "100" and "-1" are
                    // rejected with message 3019 naming that parameter's display name.
                    if(val >= 100 || val < 0)
                        return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[] {
                            params[i].getDisplayName()
                        })		);						
                }
                catch(NumberFormatException nfe1) { }
        }
        // Returned either with the shared message when it was not empty, or with the empty string
        // when both thresholds passed or could not be parsed.
        return msg;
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
        // Alert is written before warning, and readExternal expects that order.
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
    public static MessageBundle msgFile = new MessageBundle("VtceTests");
}
