/*
 * Holds the eight settings of the event test named oracle/rdbms/space/fseggrth: override flag,
 * user name, password, tablespace name, segment name, segment type, and alert and warning
 * thresholds. They sit in one fixed-position EventTestParameterValidate array that
 * getParameterList exposes and the typed accessors index directly, so both routes edit the same
 * objects. validate relies only on VtcetEventParamValidation.validateAll. writeExternal first sets
 * or removes the task's CREDENTIALS system parameter according to the override flag, then writes
 * seven objects. readExternal reads them back in that exact order.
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

public class VtcetRdbmsFsegGrth extends Task
    implements EventTestParameterDescriptor
{

    public VtcetRdbmsFsegGrth()
    {
        params = null;
        num_params = 8;
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "space", "fseggrth"));
        }
        catch(InvalidTaskNameException e)
        {
            // An invalid task name is only printed; the parameters are still built.
            e.printStackTrace();
        }
        // Slot order is 0 override, 1 user name, 2 password, 3 tablespace, 4 segment name, 5
        // segment type, 6 alert, 7 warning; every accessor depends on it.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015",false));
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false), "", "", msgFile.getMessage("3008",false));
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false), "", "", msgFile.getMessage("3008",false));
        // The three name fields get "*" as their third argument and the same validation message
        // key (3008) as the user name and password, while the thresholds use 3004.
        params[3] = new EventTestParameterValidate("TablespaceName", msgFile.getMessage("3167", false), "*", "", msgFile.getMessage("3008",false));
        params[4] = new EventTestParameterValidate("SegmentName", msgFile.getMessage("3168", false), "*", "", msgFile.getMessage("3008",false));
        params[5] = new EventTestParameterValidate("SegmentType", msgFile.getMessage("3169", false), "*", "", msgFile.getMessage("3008",false));
        params[6] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3170", false), "3", "", msgFile.getMessage("3004",false));
        params[7] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3171", false), "2", "", msgFile.getMessage("3004",false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    public void setParameterList(EventTestParameterValidate input_params[])
    {
        // The accessors index eight slots, so the replacement needs all of them in the
        // constructor's order.
        params = input_params;
    }

    public Object validate()
    {
        // The thresholds get no range check here beyond what validateAll does.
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

    public final void setTablespaceName(String val)
    {
        params[3].setValue(val);
    }

    public final String getTablespaceName()
    {
        return params[3].getValue();
    }

    public final void setSegmentName(String val)
    {
        params[4].setValue(val);
    }

    public final String getSegmentName()
    {
        return params[4].getValue();
    }

    public final void setSegmentType(String val)
    {
        params[5].setValue(val);
    }

    public final String getSegmentType()
    {
        return params[5].getValue();
    }

    public final void setAlertThreshold(String val)
    {
        params[6].setValue(val);
    }

    public final String getAlertThreshold()
    {
        return params[6].getValue();
    }

    public final void setWarningThreshold(String val)
    {
        params[7].setValue(val);
    }

    public final String getWarningThreshold()
    {
        return params[7].getValue();
    }

    /**
 * @throws IOException
	 */
    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        DatabaseCredentials cred = null;
        // Only "false" requests the CREDENTIALS system parameter; any other value removes it, and
        // a null one throws NullPointerException.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        // User name and password are packed into one credential byte array instead of two separate
        // objects.
        cred = new DatabaseCredentials(getUsername(), getPassword(), "");
        output.writeObject(cred.getCredential());
        // The name fields follow the credentials, then come the thresholds; readExternal mirrors
        // this order.
        output.writeObject(getTablespaceName());
        output.writeObject(getSegmentName());
        output.writeObject(getSegmentType());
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
        // Must be the byte array written second. setCredential unpacks it so that the user name
        // and password getters below return the stored pair.
        byte obj[] = (byte[])input.readObject();
        cred.setCredential(obj);
        setUsername(cred.getUsername());
        setPassword(cred.getPassword());
        // Strings are read as tablespace, segment name, segment type, alert, warning. Swapping any
        // two would store values in the wrong slots without an error, since every cast is to
        // String.
        setTablespaceName((String)input.readObject());
        setSegmentName((String)input.readObject());
        setSegmentType((String)input.readObject());
        setAlertThreshold((String)input.readObject());
        setWarningThreshold((String)input.readObject());
    }

    private EventTestParameterValidate params[];
    private int num_params;
    /**
     * Static bundle created once per class load, ready before the constructor builds the labels.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");
}
