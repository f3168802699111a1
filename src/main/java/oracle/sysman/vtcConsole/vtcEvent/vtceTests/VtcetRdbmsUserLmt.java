/*
 * Defines the event test with task name oracle, rdbms, resource, userlmt as a Task with five fixed
 * slots: override, username, password, alert threshold and warning threshold. validate runs the
 * shared checks in VtcetEventParamValidation. When those return an empty string, it also requires
 * each threshold to be a whole number from 1 to 100. writeExternal sets or clears the CREDENTIALS
 * system parameter from the override flag, then writes the override, the credential bytes and both
 * thresholds, and readExternal reads them back in that order.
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

public class VtcetRdbmsUserLmt extends Task implements
        EventTestParameterDescriptor
{

    /**
     * Index 0 override, 1 username, 2 password, 3 alert threshold, 4 warning threshold. validate's
     * loop over indices 3 and 4 and all accessors depend on this layout.
     */
    private EventTestParameterValidate[] params;

    /**
     * Must equal the five assignments in the constructor.
     */
    private int                          num_params = 5;

    /**
     * Static bundle shared by all instances for parameter labels and messages.
     */
    public static MessageBundle          msgFile    = new MessageBundle(
                                                            "VtceTests");

    public VtcetRdbmsUserLmt()
    {
        try
        {
            // A rejected name is only printed, and the parameters are still built.
            setTaskName(new TaskName("oracle", "rdbms", "resource", "userlmt"));
        }
        catch (InvalidTaskNameException taskex)
        {
            taskex.printStackTrace();
        }

        int index = 0;

        params = new EventTestParameterValidate[num_params];

        params[index++] = new EventTestParameterValidate(
                "CredentialOverride",
                msgFile.getMessage("3012", false),
                "false",
                "",
                msgFile.getMessage("3015", false));
        params[index++] = new EventTestParameterValidate("Username",
                msgFile.getMessage("3013", false),
                "",
                "",
                msgFile.getMessage("3008", false));
        params[index++] = new EventTestParameterValidate("Password",
                msgFile.getMessage("3014", false),
                "",
                "",
                msgFile.getMessage("3008", false));
        // Alert defaults to 95 and warning to 90. validate checks each against the 1 to 100 range
        // only, not that alert stays above warning.
        params[index++] = new EventTestParameterValidate("AlertThreshold",
                msgFile.getMessage("3110", false),
                "95",
                "",
                msgFile.getMessage("3004", false));
        params[index++] = new EventTestParameterValidate("WarningThreshold",
                msgFile.getMessage("3111", false),
                "90",
                "",
                msgFile.getMessage("3004", false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    /**
     * Must keep five entries in the constructor's order, since validate reads slots 3 and 4 by
     * position.
     */
    public void setParameterList(EventTestParameterValidate[] paramList)
    {
        params = paramList;

    }

    public Object validate()
    {

        // An empty string means the shared checks passed, and only then does the range check below
        // run.
        String text = (String) VtcetEventParamValidation.validateAll(params);

        if (text.equals(""))
        {
            //now check the range of the alert and warning thresholds

            for (int i = 3; i <= 4; i++) //alert and warning thresholds
            {
                try
                {
                    // Parsed as an int, so the accepted range is 1 to 100 inclusive: "95" passes,
                    // while "0" or "101" returns message 3019 naming the parameter. "95.5" throws
                    // NumberFormatException, which is ignored so the other threshold is still
                    // checked.
                    int test = Integer.parseInt(params[i].getValue());
                    if (!(test <= 100 && test >= 1))
                        return new String(
                                VtcetEventParamValidation.msgFile.getMessage(
                                        "3019",
                                        false,
                                        new Object[]
                                        { params[i].getDisplayName() }));
                }
                catch (NumberFormatException te)
                {
                    //do nothing, but just continue checking other thresholds
                }

            }

        }
        // Holds the shared result, or the empty string when both thresholds are in range or
        // unparsable.
        return text;
    }

    /** Setter Method sets the CredentialOverride */
    public final void setCredentialOverride(String opt)
    {
        params[0].setValue(opt);
    }

    /** Getter Method gets the CredentialOverride */
    public final String getCredentialOverride()
    {
        return params[0].getValue();
    }

    /** Setter Method sets the Username */

    public final void setUsername(String name)
    {
        params[1].setValue(name);
    }

    /** Getter Method gets the Username */

    public final String getUsername()
    {
        return params[1].getValue();
    }

    /** Setter Method sets the Password */
    public final void setPassword(String pswd)
    {
        params[2].setValue(pswd);
    }

    /** Getter Method gets the Password */

    public final String getPassword()
    {
        return params[2].getValue();
    }

    /** Setter Method sets the AlertThreshold */
    public final void setAlertThreshold(String occur)
    {
        params[3].setValue(occur);
    }

    /** Getter Method gets the AlertThreshold */
    public final String getAlertThreshold()
    {
        return params[3].getValue();
    }

    /** Setter Method sets the WarningThreshold */
    public final void setWarningThreshold(String occur)
    {
        params[4].setValue(occur);
    }

    /** Getter Method gets the WarningThreshold */
    public final String getWarningThreshold()
    {
        return params[4].getValue();
    }

    public void writeExternal(ObjectOutput out) throws IOException {

        // Only the exact value "false" requests CREDENTIALS, and any other value removes it.
        if (getCredentialOverride().equals("false"))
        {
            super.requestSystemParameter("CREDENTIALS");
        }
        else
        {
            super.removeSystemParameter("CREDENTIALS");
        }

        // Written order: override, credential bytes, alert threshold, warning threshold.
        // readExternal must follow it.
        out.writeObject(getCredentialOverride());
        DatabaseCredentials dbCred = new DatabaseCredentials(getUsername(),
                getPassword(),
                "");
        out.writeObject(dbCred.getCredential());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());   
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        String opt = (String) in.readObject();        
        setCredentialOverride(opt);

        DatabaseCredentials dbCred = new DatabaseCredentials();
        // The second object must be the byte array from writeExternal, from which the username and
        // password are restored.
        dbCred.setCredential((byte[]) in.readObject());
        String userName = dbCred.getUsername();       
        
        setUsername(userName);
        String pswd = dbCred.getPassword();
        setPassword(pswd);
        String alertThreshold = (String) in.readObject();
        setAlertThreshold(alertThreshold);
        String warningThreshold = (String) in.readObject();
        setWarningThreshold(warningThreshold);
    }

}
