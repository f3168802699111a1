/*
 * Holds the four settings of the event test named oracle/rdbms/fault/faildjob: a credential
 * override flag, a user name, a password and one alert threshold, with no warning threshold. The
 * values live in a fixed-position EventTestParameterValidate array that the console reaches
 * through getParameterList and the typed accessors reach by index. validate relies entirely on
 * VtcetEventParamValidation.validateAll. writeExternal sets or removes the task's CREDENTIALS
 * system parameter according to the override flag, then writes the flag, the credentials as one
 * byte array, and the threshold. readExternal reads them back in that order.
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

public class VtcetRdbmsFaildJob extends Task
    implements EventTestParameterDescriptor
{
    public VtcetRdbmsFaildJob()
    {
        params = null;
        num_params = 4;
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "faildjob"));
        }
        catch(InvalidTaskNameException e)
        {
            // Task name errors are only printed; construction continues.
            e.printStackTrace();
        }
        // Order is 0 override, 1 user name, 2 password, 3 alert threshold; each accessor indexes
        // this order.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015",false));
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false), "", "", msgFile.getMessage("3008",false));
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false), "", "", msgFile.getMessage("3008",false));
        params[3] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("2040", false), "1", "", msgFile.getMessage("3004",false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    public void setParameterList(EventTestParameterValidate input_params[])
    {
        // The replacement must keep at least four entries in the constructor's order, since the
        // accessors use fixed indexes up to 3.
        params = input_params;
    }

    public Object validate()
    {
        return VtcetEventParamValidation.validateAll(params);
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

    public final void setAlertThreshold(String val)
    {
        params[3].setValue(val);
    }

    public final String getAlertThreshold()
    {
        return params[3].getValue();
    }

    /**
 * @throws IOException
	 */
    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        DatabaseCredentials cred = null;
        // Only the exact value "false" requests CREDENTIALS; anything else removes it. A null
        // override makes equals throw NullPointerException before anything is written.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        // User name and password are combined and written as the byte array from getCredential.
        cred = new DatabaseCredentials(getUsername(), getPassword(), "");
        output.writeObject(cred.getCredential());
        output.writeObject(getAlertThreshold());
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
        // The second stream object must be the byte array written by writeExternal; otherwise the
        // cast throws ClassCastException.
        byte obj[] = (byte[])input.readObject();
        cred.setCredential(obj);
        setUsername(cred.getUsername());
        setPassword(cred.getPassword());
        // The threshold is the last object, so reading it before the credentials would hand a
        // String to the byte array cast.
        setAlertThreshold((String)input.readObject());
    }

    private EventTestParameterValidate params[];
    private int num_params;
    /**
     * Static bundle created once per class load and used for the labels and messages above.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");
}
