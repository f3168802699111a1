/*
 * Describes a five-parameter event test for the snpshtsz space task. Slots 0 to 4 hold credential
 * override, username, password, alert threshold and log table size. The constructor names the task
 * and fills the slots, typed accessors read and write them by fixed index, and writeExternal and
 * readExternal stream them in that order. validate adds no range check of its own and passes the
 * shared validator's result straight through.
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
 *  Event Test Descriptor -- oracle/rdbms/space/snpshtsz
 */
public class VtcetRdbmsSnpShtSz extends Task implements EventTestParameterDescriptor
{
    // Declare Properties.

    private EventTestParameterValidate[] params;
    /**
     * Must cover index 4, the highest slot the constructor assigns and getLogTableSize reads.
     */
    private int                          num_params = 5;         // Number of arguments

    //  Get the message file :
    public static MessageBundle          msgFile    = new MessageBundle("VtceTests");

    /*
     * Class constructor :
     */
    public VtcetRdbmsSnpShtSz()
    {
        super();

        // The exception is printed and otherwise ignored, so the parameter slots are filled even
        // when the task name is rejected.
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "space", "snpshtsz"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }

        // Allocate the parameter array :
        params = new EventTestParameterValidate[num_params];

        // Add the name / value pairs :
        params[0] = new EventTestParameterValidate("CredentialOverride", VtcetRdbmsSnpShtSz.msgFile.getMessage("3012", false),
                "false", "", VtcetRdbmsSnpShtSz.msgFile.getMessage("3015", false));

        params[1] = new EventTestParameterValidate("Username", VtcetRdbmsSnpShtSz.msgFile.getMessage("3013", false), "", "",
                VtcetRdbmsSnpShtSz.msgFile.getMessage("3008", false));

        params[2] = new EventTestParameterValidate("Password", VtcetRdbmsSnpShtSz.msgFile.getMessage("3014", false), "", "",
                VtcetRdbmsSnpShtSz.msgFile.getMessage("3008", false));

        // The defaults are "1" and "100". Because validate adds no range check, any bound on these
        // values comes only from the shared validator.
        params[3] = new EventTestParameterValidate("AlertThreshold", VtcetRdbmsSnpShtSz.msgFile.getMessage("3182", false), "1",
                "", VtcetRdbmsSnpShtSz.msgFile.getMessage("3004", false));

        params[4] = new EventTestParameterValidate("LogTableSize", VtcetRdbmsSnpShtSz.msgFile.getMessage("3183", false),
                "100", "", VtcetRdbmsSnpShtSz.msgFile.getMessage("3004", false));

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
        // Replacing the array changes what every getter, setter and writeExternal see. It needs
        // slots 0 to 4 in the constructor's order.
        this.params = params;
    }

    // validate properties' value
    @Override
    public Object validate()
    {
        // Returns the validator's object without casting it to String, so the caller gets whatever
        // type it produces.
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

    // AlertThreshold
    public final void setAlertThreshold(String value)
    {
        this.params[3].setValue(value);
    }

    public final String getAlertThreshold()
    {
        return this.params[3].getValue();
    }

    // LogTableSize
    public final void setLogTableSize(String value)
    {
        this.params[4].setValue(value);
    }

    public final String getLogTableSize()
    {
        return this.params[4].getValue();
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

        // The override is written first and the log table size last. readExternal reads these four
        // objects in exactly this order.
        out.writeObject(this.getCredentialOverride());
        // Username and password are combined into one credential object, so the stream never holds
        // them as separate strings.
        out.writeObject(new DatabaseCredentials(this.getUsername(), this.getPassword(), "").getCredential());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getLogTableSize());

    }

    // readExternal :
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Restores the override flag only; the request or removal of the system credentials
        // parameter happens only in writeExternal.
        this.setCredentialOverride((String) in.readObject());

        DatabaseCredentials localCreds = new DatabaseCredentials();
        // The cast to byte[] expects the credential written second. A stream in a different order
        // fails here with ClassCastException.
        localCreds.setCredential((byte[]) in.readObject());
        this.setUsername(localCreds.getUsername());
        this.setPassword(localCreds.getPassword());
        this.setAlertThreshold((String) in.readObject());
        // The last object read fills slot 4, matching getLogTableSize being written last.
        this.setLogTableSize((String) in.readObject());

    }
}
