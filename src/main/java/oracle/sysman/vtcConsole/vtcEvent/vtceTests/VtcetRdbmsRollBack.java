/*
 * Describes a six-parameter event test for a rollback performance task. The constructor sets a
 * four-part task name and fills a fixed array of parameter objects. Typed getters and setters read
 * and write those objects by index, validate checks them, and writeExternal and readExternal
 * stream them in one fixed order. The slot layout is shared by every accessor, by validate's
 * threshold loop and by the stream format: 0 credential override, 1 username, 2 password, 3
 * occurrences, 4 alert threshold, 5 warning threshold. Reordering slots in one place means
 * changing all of them.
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
 *  Event Test Descriptor -- Rollback
 */
public class VtcetRdbmsRollBack extends Task implements EventTestParameterDescriptor
{
    // Declare Properties.

    private EventTestParameterValidate[] params;
    /**
     * Must match the number of slots the constructor fills. A smaller value makes the later
     * assignments throw ArrayIndexOutOfBoundsException; a larger one leaves trailing null entries.
     */
    private int                          num_params = 6; // Number of arguments

    //  Get the message file :
    public static MessageBundle          msgFile = new MessageBundle("VtceTests");

    /*
     * Class constructor :
     */
    public VtcetRdbmsRollBack()
    {
        super();
        
        // setTaskName can throw InvalidTaskNameException. The catch only prints the stack trace,
        // so construction still completes and the parameter array is still built.
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "perf", "rollback"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }

        // Allocate the parameter array :
        params = new EventTestParameterValidate[num_params];

        // Add the name / value pairs :
        params[0] = new EventTestParameterValidate("CredentialOverride", VtcetRdbmsRollBack.msgFile
                .getMessage("3012", false), "false", "", VtcetRdbmsRollBack.msgFile.getMessage("3015", false));
        // Username and password start empty. writeExternal never writes them as separate strings;
        // it packs both into one DatabaseCredentials value.
        params[1] = new EventTestParameterValidate("Username", VtcetRdbmsRollBack.msgFile.getMessage("3013", false), "", "",
                VtcetRdbmsRollBack.msgFile.getMessage("3008", false));

        params[2] = new EventTestParameterValidate("Password", VtcetRdbmsRollBack.msgFile.getMessage("3014", false), "", "",
                VtcetRdbmsRollBack.msgFile.getMessage("3008", false));

        params[3] = new EventTestParameterValidate("Occurrences", VtcetRdbmsRollBack.msgFile.getMessage("3190", false), "3", "",
                VtcetRdbmsRollBack.msgFile.getMessage("3004", false));

        // Slots 4 and 5 are the only ones validate parses as Float and limits to 0 through 100
        // inclusive.
        params[4] = new EventTestParameterValidate("AlertThreshold", VtcetRdbmsRollBack.msgFile.getMessage("3191", false), "1",
                "", VtcetRdbmsRollBack.msgFile.getMessage("3006", false));

        params[5] = new EventTestParameterValidate("WarningThreshold", VtcetRdbmsRollBack.msgFile.getMessage("3192", false),
                "0", "", VtcetRdbmsRollBack.msgFile.getMessage("3006", false));

    }

    // getParameterList
    @Override
    public EventTestParameterValidate[] getParameterList()
    {
        // Returns the array reference itself, so a caller that changes its entries changes this
        // task's values.
        return this.params;
    }

    // setParameterList
    @Override
    public void setParameterList(EventTestParameterValidate[] params)
    {
        // Replaces the reference as given. Every accessor, validate and writeExternal index slots
        // 0 to 5 directly, so the new array needs at least six entries in the constructor's order.
        this.params = params;
    }

    // validate properties' value
    @Override
    public Object validate()
    {
        // The shared validator's result is cast to String. A non-empty message is returned at
        // once, and the threshold range check is skipped.
        String errorMsg = (String) VtcetEventParamValidation.validateAll(this.params);

        if (!errorMsg.equals(""))
            return errorMsg;

        String thresholdError = new String("");
        // check threshold, i.e. between 0 and 100
        for (int i = 4; i <= 5; i++)
        {
            try
            {
                // Example: "150" parses to 150.0, which is above 100.0, so the message keyed 3020
                // is built with this parameter's display name. "abc" throws NumberFormatException;
                // the empty catch swallows it and the loop moves on to the next slot.
                Float threshold = Float.valueOf(this.params[i].getValue());
                if (threshold.doubleValue() > 100.0 || threshold.doubleValue() < 0.0)
                {
                    thresholdError = VtcetEventParamValidation.msgFile.getMessage("3020", false,
                            (new Object[]
                            {
                                this.params[i].getDisplayName()
                            }));
                    // Returns on the first out-of-range slot, checking alert before warning, so
                    // only one error is reported even when both are wrong.
                    return new String(thresholdError);
                }
            }
            catch (NumberFormatException e)
            {}
        }
        // Reached only when the shared validator gave an empty message and no threshold was out of
        // range, so this returns that empty string.
        return errorMsg;
    }

    /*
     * Get & Set methods for all parameters :
     */

    // CredentialOverride
    public final void setCredentialOverride(String value)
    {
        // Setters overwrite the value at a fixed slot without any checking; range checks happen
        // only when validate is called.
        this.params[0].setValue(value);
    }

    public final String getCredentialOverride()
    {
        return this.params[0].getValue();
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

    // writeExternal :
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // System credentials are only requested when no override is given
        if (this.getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // Only the exact string "false" takes the request branch above; "False" or an empty value
        // takes the remove branch. The writes that follow define the stream format: override flag,
        // credential, occurrences, alert threshold, warning threshold.
        out.writeObject(this.getCredentialOverride());
        // Username and password travel only inside the object returned by getCredential.
        out.writeObject(new DatabaseCredentials(this.getUsername(), this.getPassword(), "").getCredential());
        out.writeObject(this.getNoOccurrence());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getWarningThreshold());

    }

    // readExternal :
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Reads in the same order writeExternal writes. The request or removal of the system
        // credentials parameter is not repeated here.
        this.setCredentialOverride((String) in.readObject());

        DatabaseCredentials localCreds = new DatabaseCredentials();
        // The cast expects the second stream object to be the credential bytes. A stream written
        // in a different order fails here with ClassCastException.
        localCreds.setCredential((byte[]) in.readObject());
        // Username and password are taken back out of the decoded credential and stored again in
        // slots 1 and 2.
        this.setUsername(localCreds.getUsername());
        this.setPassword(localCreds.getPassword());
        this.setNoOccurrence((String) in.readObject());
        this.setAlertThreshold((String) in.readObject());
        this.setWarningThreshold((String) in.readObject());

    }
}
