/*
 * Describes a five-parameter event test for a session-limit resource task. Slots 0 to 4 hold
 * credential override, username, password, alert threshold and warning threshold. The constructor
 * names the task and fills those slots, and the accessors, validate and the stream methods all
 * address them by the same indexes. validate runs the shared validator first, then requires each
 * threshold that parses as an int to lie between 1 and 100. writeExternal and readExternal stream
 * four objects, with username and password folded into one credential object.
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
 *  Event Test Descriptor -- Session Limit
 */
public class VtcetRdbmsSessLmt extends Task implements EventTestParameterDescriptor
{
    // Declare Properties.

    private EventTestParameterValidate[] params;
    /**
     * Must equal the number of slots filled below. Index 4 is the highest one assigned, so a
     * smaller value throws during construction.
     */
    private int                          num_params = 5; // Number of arguments

    //  Get the message file :
    public static MessageBundle          msgFile    = new MessageBundle("VtceTests");

    /*
     * Class constructor :
     */
    public VtcetRdbmsSessLmt()
    {
        super();
        
        // An invalid task name is only printed, not rethrown, so the object is still created with
        // all five slots filled.
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "resource", "sesslmt"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }

        // Allocate the parameter array :
        params = new EventTestParameterValidate[num_params];

        // Add the name / value pairs :
        params[0] = new EventTestParameterValidate("CredentialOverride", VtcetRdbmsSessLmt.msgFile.getMessage("3012", false), 
                "false",
                "", VtcetRdbmsSessLmt.msgFile.getMessage("3015", false));

        params[1] = new EventTestParameterValidate("Username",
                VtcetRdbmsSessLmt.msgFile.getMessage("3013", false),
                "", "", VtcetRdbmsSessLmt.msgFile.getMessage("3008", false));

        params[2] = new EventTestParameterValidate("Password",
                VtcetRdbmsSessLmt.msgFile.getMessage("3014", false),
                "", "", VtcetRdbmsSessLmt.msgFile.getMessage("3008", false));

        // The defaults 90 and 80 both lie inside the 1 to 100 range that validate enforces.
        // validate never compares alert and warning with each other.
        params[3] = new EventTestParameterValidate("AlertThreshold",
                VtcetRdbmsSessLmt.msgFile.getMessage("3105", false),
                "90", "", VtcetRdbmsSessLmt.msgFile.getMessage("3004", false));
        
        params[4] = new EventTestParameterValidate("WarningThreshold",
                VtcetRdbmsSessLmt.msgFile.getMessage("3106", false),
                "80", "", VtcetRdbmsSessLmt.msgFile.getMessage("3004", false));

    }

    // getParameterList
    @Override
    public EventTestParameterValidate[] getParameterList()
    {
        // Hands out the live array, so changes made through it are seen by the getters and by
        // writeExternal.
        return this.params;
    }

    // setParameterList
    @Override
    public void setParameterList(EventTestParameterValidate[] params)
    {
        // The accessors assume slots 0 to 4 in the constructor's order, so a shorter array makes
        // them throw ArrayIndexOutOfBoundsException.
        this.params = params;
    }

    // validate properties' value
    @Override
    public Object validate()
    {
        // The percentage loop runs only when this message is empty. Otherwise the validator's
        // message falls through to the final return unchanged.
        String errorMsg = (String) VtcetEventParamValidation.validateAll(this.params);
        
        if( errorMsg.equals("") ) 
        {
            String percentageError = new String("");
            // check percentage, i.e. between 1 and 100
            for( int i = 3; i <= 4; i++ )
            {
                try
                {
                    // Integer.parseInt rejects decimals. "80.5" throws NumberFormatException and
                    // is skipped by the empty catch, while "0" parses and fails the lower bound of
                    // 1.
                    int percent = Integer.parseInt(this.params[i].getValue());
                    if( percent > 100 || percent < 1 )
                    {
                        percentageError = VtcetEventParamValidation.msgFile.getMessage("3019", false, (new Object[]{this.params[i].getDisplayName()}));
                        // Stops at the first bad slot, alert before warning, and returns the
                        // message keyed 3019 with that parameter's display name filled in.
                        return new String( percentageError );
                    }
                }
                catch (NumberFormatException e) {}
            }
        }
        
        // Either the shared validator's message or, when every check passed, the empty string.
        return errorMsg;
    }

    /*
     * Get & Set methods for all parameters :
     */

    // CredentialOverride
    public final void setCredentialOverride(String value)
    {
        this.params[0].setValue( value );
    }

    public final String getCredentialOverride()
    {
        return this.params[0].getValue();
    }

    // Username
    public final void setUsername(String value)
    {
        this.params[1].setValue( value );
    }

    public final String getUsername()
    {
        return this.params[1].getValue();
    }

    // Password
    public final void setPassword(String value)
    {
        this.params[2].setValue( value );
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

    // WarningThreshold
    public final void setWarningThreshold(String value)
    {
        this.params[4].setValue( value );
    }

    public final String getWarningThreshold()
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

        // This write order is the stream format: override, credential, alert threshold, warning
        // threshold. It has no occurrences field, unlike the rollback descriptor, so readExternal
        // must mirror exactly these four.
        out.writeObject(this.getCredentialOverride());
        out.writeObject(new DatabaseCredentials(this.getUsername(),this.getPassword(),"").getCredential());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getWarningThreshold());

    }

    // readExternal :
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // The override is restored first, but the system credentials parameter is requested or
        // removed only in writeExternal.
        this.setCredentialOverride((String) in.readObject());

        DatabaseCredentials localCreds = new DatabaseCredentials();
        // Username and password come back through one credential object, read as byte[] to match
        // what writeExternal wrote second.
        localCreds.setCredential((byte[])in.readObject());
        this.setUsername(localCreds.getUsername());
        this.setPassword(localCreds.getPassword());
        
        // The thresholds are read last, in the same alert-then-warning order they were written.
        this.setAlertThreshold((String) in.readObject());
        this.setWarningThreshold((String) in.readObject());

    }
}
