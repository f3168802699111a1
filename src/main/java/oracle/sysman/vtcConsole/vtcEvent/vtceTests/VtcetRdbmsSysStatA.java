/*
 * Describes a seven-parameter event test for the sysstata performance task. Slots 0 to 6 hold
 * credential override, username, password, occurrences, alert threshold, warning threshold and the
 * Parameters value, and the constructor, the typed accessors and both stream methods rely on that
 * order. validate hands the whole array to the shared validator and adds nothing. writeExternal
 * and readExternal stream six objects, with username and password folded into a single credential
 * object.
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

/**
 *  Event Test Descriptor -- oracle/rdbms/perf/sysstata
 */
public class VtcetRdbmsSysStatA extends Task implements EventTestParameterDescriptor
{
    // Declare Properties.

    private EventTestParameterValidate[] params;
    /**
     * Must cover index 6, the highest slot assigned here and used by setParameterName and
     * getParameterName.
     */
    private int                          num_params = 7;    // Number of arguments

    //  Get the message file :
    public static MessageBundle          msgFile    = new MessageBundle("VtceTests");

    /*
     * Class constructor :
     */
    public VtcetRdbmsSysStatA()
    {
        super();
        
        // The catch only prints the exception, so a rejected task name does not stop the seven
        // slots from being built.
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "perf", "sysstata"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }

        // Allocate the parameter array :
        params = new EventTestParameterValidate[num_params];

        // Add the name / value pairs :
        params[0] = new EventTestParameterValidate("CredentialOverride", VtcetRdbmsSysStatA.msgFile.getMessage("3012", false), 
                "false",
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3015", false));

        params[1] = new EventTestParameterValidate("Username", VtcetRdbmsSysStatA.msgFile.getMessage("3013", false),
                "",
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3008", false));

        params[2] = new EventTestParameterValidate("Password", VtcetRdbmsSysStatA.msgFile.getMessage("3014", false),
                "",
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3008", false));

        // Occurrences and both thresholds start as empty strings, unlike the rollback descriptor's
        // numeric defaults. Whether an untouched task passes validate depends on how the shared
        // validator treats empty values.
        params[3] = new EventTestParameterValidate("Occurrences", VtcetRdbmsSysStatA.msgFile.getMessage("3076", false),
                "", 
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3004", false));

        params[4] = new EventTestParameterValidate("AlertThreshold", VtcetRdbmsSysStatA.msgFile.getMessage("3077", false),
                "", 
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3006", false));

        params[5] = new EventTestParameterValidate("WarningThreshold", VtcetRdbmsSysStatA.msgFile.getMessage("3078", false),
                "", 
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3006", false));

        // Stored under the name "Parameters" but reached through setParameterName and
        // getParameterName. Those accessors depend on it staying in slot 6.
        params[6] = new EventTestParameterValidate("Parameters", VtcetRdbmsSysStatA.msgFile.getMessage("3086", false), 
                "", 
                "", 
                VtcetRdbmsSysStatA.msgFile.getMessage("3008", false));

    }

    // getParameterList
    @Override
    public EventTestParameterValidate[] getParameterList()
    {
        // Returns the array itself, so edits to its entries show up in the getters and in the next
        // writeExternal.
        return this.params;
    }

    // setParameterList
    @Override
    public void setParameterList(EventTestParameterValidate[] params)
    {
        // The accessors index up to slot 6, so a replacement array shorter than seven entries
        // makes them throw ArrayIndexOutOfBoundsException.
        this.params = params;
    }

    // validate properties' value
    @Override
    public Object validate()
    {
        // No threshold range check is applied here, unlike the rollback descriptor; all checking
        // comes from the shared validator.
        return VtcetEventParamValidation.validateAll(this.params);
    }

    /*
     * Get & Set methods for all parameters :
     */

    // CredentialOverride
    public final String getCredentialOverride()
    {
        return this.params[0].getValue();
    }

    public final void setCredentialOverride(String value)
    {
        this.params[0].setValue(value);
    }

    // Username
    public final void setUsername(String value)
    {
        this.params[1].setValue(value);
    }

    public final String getUsername()
    {
        return this.params[1].getValue();
    }

    // Password
    public final void setPassword(String value)
    {
        this.params[2].setValue(value);
    }

    public final String getPassword()
    {
        return this.params[2].getValue();
    }

    // Occurrences
    public final void setNoOccurrence(String value)
    {
        this.params[3].setValue(value);
    }

    public final String getNoOccurrence()
    {
        return this.params[3].getValue();
    }

    // AlertThreshold
    public final void setAlertThreshold(String value)
    {
        this.params[4].setValue(value);
    }

    public final String getAlertThreshold()
    {
        return this.params[4].getValue();
    }

    // WarningThreshold
    public final void setWarningThreshold(String value)
    {
        this.params[5].setValue(value);
    }

    public final String getWarningThreshold()
    {
        return this.params[5].getValue();
    }

    // Parameters
    public final void setParameterName(String value)
    {
        this.params[6].setValue(value);
    }

    public final String getParameterName()
    {
        return this.params[6].getValue();
    }

    // writeExternal :
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // System credentials are only requested when no override is given
        if (this.getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // The stream format is override, credential, occurrences, alert, warning, parameter name,
        // and readExternal reads the same six objects in the same order.
        out.writeObject(this.getCredentialOverride());
        // The username and password pair is sent only as the credential object built here.
        out.writeObject(new DatabaseCredentials(this.getUsername(), this.getPassword(), "").getCredential());

        out.writeObject(this.getNoOccurrence());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getWarningThreshold());
        out.writeObject(this.getParameterName());

    }

    // readExternal :
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Restores the override first but does not request or remove the system credentials
        // parameter; only writeExternal does that.
        this.setCredentialOverride((String) in.readObject());
        DatabaseCredentials localCreds = new DatabaseCredentials();
        // Expects the second stream object to be the credential bytes; username and password are
        // then copied out of it into slots 1 and 2.
        localCreds.setCredential((byte[])in.readObject());
        this.setUsername(localCreds.getUsername());
        this.setPassword(localCreds.getPassword());

        // The remaining four reads fill slots 3 to 6 in the order they were written.
        this.setNoOccurrence((String) in.readObject());
        this.setAlertThreshold((String) in.readObject());
        this.setWarningThreshold((String) in.readObject());
        this.setParameterName((String) in.readObject());

    }
}
