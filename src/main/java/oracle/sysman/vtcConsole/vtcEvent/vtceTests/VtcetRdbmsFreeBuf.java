/*
 * Holds the six settings of the event test named oracle/rdbms/perf/freebuf: override flag, user
 * name, password, sample count, and alert and warning thresholds. All of them sit in one
 * fixed-position EventTestParameterValidate array shared by getParameterList and the typed
 * accessors. validate runs VtcetEventParamValidation.validateAll. Only when that returns an empty
 * message does it check that both thresholds are numbers within 0 to 100. writeExternal updates
 * the task's CREDENTIALS system parameter from the override flag before writing, and readExternal
 * reads the same five objects back in the same order.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsFreeBuf extends Task
    implements EventTestParameterDescriptor
{

    public VtcetRdbmsFreeBuf()
    {
        params = null;
        num_params = 6;
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "freebuf"));
        }
        catch(InvalidTaskNameException e)
        {
            // A bad task name is only printed, and the array below is still built.
            e.printStackTrace();
        }
        // Slot order is 0 override, 1 user name, 2 password, 3 samples, 4 alert, 5 warning. The
        // thresholds use a different validation message key (3006) from the sample count (3004).
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015",false));
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false), "", "", msgFile.getMessage("3008",false));
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false), "", "", msgFile.getMessage("3008",false));
        params[3] = new EventTestParameterValidate("Samples", msgFile.getMessage("3202", false), "10", "", msgFile.getMessage("3004",false));
        params[4] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3191", false), "20", "", msgFile.getMessage("3006",false));
        params[5] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3192", false), "10", "", msgFile.getMessage("3006",false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    public void setParameterList(EventTestParameterValidate input_params[])
    {
        // Accessors index slots 0 to 5, so a replacement needs six entries in the constructor's
        // order.
        params = input_params;
    }

    public Object validate()
    {
        String msg = (String)VtcetEventParamValidation.validateAll(params);
        // An empty message from validateAll lets the range check run; any other message is
        // returned unchanged.
        if(msg.equals(""))
        {
            // Only slots 4 and 5 are range-checked; the sample count in slot 3 is left to
            // validateAll.
            for(int i = 4; i <= 5; i++)
            {
                try
                {
                    // Parsed as Float, so fractions are allowed. A value that new Float cannot
                    // parse throws NumberFormatException, which the empty catch passes over.
                    Float val = new Float(params[i].getValue());
                    // Both ends are inclusive: "0", "100" and "12.5" pass, while "100.5" and
                    // "-0.1" are rejected with message 3020 naming the parameter. Alert is checked
                    // before warning, and the first failure is returned.
                    if(val.doubleValue() > 100D || val.doubleValue() < 0.0D)
                        return new String(VtcetEventParamValidation.msgFile.getMessage("3020", false, new Object[] {
                            params[i].getDisplayName()
                        })		);						
                }
                catch(NumberFormatException nfe1) { }
            }
        }
        return msg;
    }

    public final void setCredentialOverride(String val)
    {
        params[0].setValue(val);
    }

    public final String getCredentialOverride()
    {
        return params[0].getValue();
    }

    public final void setUsername(String val)
    {
        params[1].setValue(val);
    }

    public final String getUsername()
    {
        return params[1].getValue();
    }

    public final void setPassword(String val)
    {
        params[2].setValue(val);
    }

    public final String getPassword()
    {
        return params[2].getValue();
    }

    public final void setNoSamples(String val)
    {
        params[3].setValue(val);
    }

    public final String getNoSamples()
    {
        return params[3].getValue();
    }

    public final void setAlertThreshold(String val)
    {
        params[4].setValue(val);
    }

    public final String getAlertThreshold()
    {
        return params[4].getValue();
    }

    public final void setWarningThreshold(String val)
    {
        params[5].setValue(val);
    }

    public final String getWarningThreshold()
    {
        return params[5].getValue();
    }

    /**
 * @throws IOException
	 */
    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        DatabaseCredentials cred = null;
        // Only the exact string "false" requests the CREDENTIALS system parameter; other values
        // remove it. A null override throws NullPointerException here.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // Stream layout is override, credential bytes, samples, alert, warning.
        output.writeObject(getCredentialOverride());
        cred = new DatabaseCredentials(getUsername(), getPassword(), "");
        output.writeObject(cred.getCredential());
        output.writeObject(getNoSamples());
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
        setCredentialOverride((String)input.readObject());
        DatabaseCredentials cred = new DatabaseCredentials();
        // The byte array holds both user name and password. setCredential unpacks it before the
        // two getters below are read.
        byte obj[] = (byte[])input.readObject();
        cred.setCredential(obj);
        setUsername(cred.getUsername());
        setPassword(cred.getPassword());
        // The remaining three strings must be read in the written order of samples, alert,
        // warning; a swap would store values in the wrong slots without any error.
        setNoSamples((String)input.readObject());
        setAlertThreshold((String)input.readObject());
        setWarningThreshold((String)input.readObject());
    }

    private EventTestParameterValidate params[];
    private int num_params;
    public static MessageBundle msgFile = new MessageBundle("VtceTests");
}
