/*
 * Holds the six settings of the event test registered under the task name oracle/rdbms/perf/diskio
 * and carries them through object streams. The constructor fills a fixed-position array of
 * EventTestParameterValidate entries. Every typed getter and setter reads or writes one slot of
 * that array by index, so the list from getParameterList and the typed accessors edit the same
 * objects. validate hands the whole array to VtcetEventParamValidation.validateAll. writeExternal
 * and readExternal move the values in one matching order, with the user name and password packed
 * into a single DatabaseCredentials byte array.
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

public class VtcetRdbmsDiskIO extends Task
    implements EventTestParameterDescriptor
{

    public VtcetRdbmsDiskIO()
    {
        params = null;
        num_params = 6;
        // An invalid task name is only printed, so construction still goes on to build the
        // parameter array.
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "diskio"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
        // Slot order here is what every accessor relies on: 0 override, 1 user name, 2 password, 3
        // occurrences, 4 alert, 5 warning. msgFile is static, so it is ready before this
        // constructor runs.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015",false));
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false), "", "", msgFile.getMessage("3008",false));
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false), "", "", msgFile.getMessage("3008",false));
        params[3] = new EventTestParameterValidate("Occurrences", msgFile.getMessage("3058", false), "3", "", msgFile.getMessage("3004",false));
        params[4] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3059", false), "", "", msgFile.getMessage("3004",false));
        params[5] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3060", false), "", "", msgFile.getMessage("3004",false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    /**
     * Replaces the array wholesale. The accessors index it by fixed position, so a replacement
     * must keep at least six entries in the constructor's order, or accessors read the wrong
     * parameter or throw ArrayIndexOutOfBoundsException.
     */
    public void setParameterList(EventTestParameterValidate input_params[])
    {
        params = input_params;
    }

    public Object validate()
    {
        // Returns whatever validateAll yields for all six entries; this test adds no range check
        // of its own.
        return VtcetEventParamValidation.validateAll(params);
    }

    public final String getCredentialOverride()
    {
        return params[0].getValue();
    }

    public final void setCredentialOverride(String val)
    {
        params[0].setValue(val);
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

    public final void setNoOccurrence(String val)
    {
        params[3].setValue(val);
    }

    public final String getNoOccurrence()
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
        // equals is called on the stored value, so a null override throws NullPointerException.
        // Only the exact string "false" asks the task for the CREDENTIALS system parameter; any
        // other value, such as "true" or "FALSE", removes it. Writing therefore also changes the
        // task's state.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // Stream order is override, credential bytes, occurrences, alert, warning; readExternal
        // must read in the same order.
        output.writeObject(getCredentialOverride());
        // User name and password travel together as the byte array from getCredential, not as two
        // strings.
        cred = new DatabaseCredentials(getUsername(), getPassword(), "");
        output.writeObject(cred.getCredential());
        output.writeObject(getNoOccurrence());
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
        // Reads in the order writeExternal wrote. A stream with a different layout fails with
        // ClassCastException on a cast, or silently puts strings in the wrong slots if only string
        // positions are swapped.
        setCredentialOverride((String)input.readObject());
        DatabaseCredentials cred = new DatabaseCredentials();
        // The second object must be a byte array. setCredential rebuilds the credentials so that
        // the user name and password can be split back out below.
        byte obj[] = (byte[])input.readObject();
        cred.setCredential(obj);
        setUsername(cred.getUsername());
        setPassword(cred.getPassword());
        setNoOccurrence((String)input.readObject());
        setAlertThreshold((String)input.readObject());
        setWarningThreshold((String)input.readObject());
    }

    /**
     * Fixed-position parameter store shared by the console list and all typed accessors.
     */
    private EventTestParameterValidate params[];
    /**
     * Sizes the array in the constructor.
     */
    private int num_params;
    /**
     * Bundle supplying the label and message texts used when the parameters are built; being
     * static, it is created once per class load.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");
}
