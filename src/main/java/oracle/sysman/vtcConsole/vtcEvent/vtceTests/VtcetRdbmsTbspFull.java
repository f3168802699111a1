/*
 * Defines the event test with task name oracle, rdbms, space, tbspfull as a Task with six
 * parameters in fixed slots, and every getter and setter reaches its value through a hard-coded
 * index into that array. validate runs the shared checks in VtcetEventParamValidation. Only when
 * those return an empty string does it also check that both thresholds lie between 0 and 100.
 * writeExternal first requests or removes the CREDENTIALS system parameter according to the
 * override flag. It then writes the override, the packed credential bytes and the three test
 * values, and readExternal reads them back in that same order.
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

public class VtcetRdbmsTbspFull extends Task implements EventTestParameterDescriptor
{

    /**
     * The slot order set by the constructor is a contract that validate, the accessors and
     * serialization all rely on: index 0 override, 1 username, 2 password, 3 tablespace name, 4
     * alert threshold, 5 warning threshold.
     */
    private EventTestParameterValidate[] params;

    /**
     * Sizes the array in the constructor, so it must equal the six params[index++] assignments
     * there or the last one throws ArrayIndexOutOfBoundsException.
     */
    private int                          num_params = 6;

    /**
     * Static, so one bundle is shared by every instance and supplies the labels and messages for
     * all parameters.
     */
    public static MessageBundle          msgFile    = new MessageBundle(
                                                            "VtceTests");

    public VtcetRdbmsTbspFull()
    {
        try
        {
            // If the task name is rejected the exception is only printed and construction goes on,
            // so the parameter array is still built.
            setTaskName(new TaskName("oracle", "rdbms", "space", "tbspfull"));
        }
        catch (InvalidTaskNameException taskex)
        {
            taskex.printStackTrace();
        }


        int index = 0;

        params = new EventTestParameterValidate[num_params];

        // Each entry gets its key name, a label from msgFile, a default value, an empty string and
        // a second message. The override defaults to "false", which makes writeExternal request
        // the CREDENTIALS system parameter.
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
        params[index++] = new EventTestParameterValidate("TablespaceName",
                msgFile.getMessage("3167", false),
                "*",
                "",
                msgFile.getMessage("3008", false));        
        // The alert default of 90 sits above the warning default of 80, but validate checks only
        // that each lies in range, not their order.
        params[index++] = new EventTestParameterValidate("AlertThreshold",
                msgFile.getMessage("3172", false),
                "90",
                "",
                msgFile.getMessage("3006", false));
        params[index++] = new EventTestParameterValidate("WarningThreshold",
                msgFile.getMessage("3173", false),
                "80",
                "",
                msgFile.getMessage("3006", false));
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    /**
     * Replaces the whole array, so the new list must keep six entries in the constructor's order,
     * because the accessors and validate read it by position.
     */
    public void setParameterList(EventTestParameterValidate[] paramList)
    {
        params = paramList;
    }

    public Object validate()
    {
        // The cast expects validateAll to return a String, and only an empty result lets the
        // threshold range check below run.
        String text = (String) VtcetEventParamValidation.validateAll(params);

        if (text.equals(""))
        {
            //now check the range of the alert and warning thresholds

            for (int i = 4; i <= 5; i++)
            {
                try
                {
                    // Parsed as a float, so "85.5" passes and 0 and 100 are accepted, while 100.5
                    // or -1 returns message 3020 naming that parameter. Text that does not parse
                    // throws NumberFormatException, which is ignored, and the loop goes on to the
                    // next threshold.
                    Float test = Float.valueOf(params[i].getValue());
                    if (test.doubleValue() > 100.00
                            || test.doubleValue() < 0.00)
                        return new String(
                                VtcetEventParamValidation.msgFile.getMessage(
                                        "3020",
                                        false,
                                        new Object[]
                                        { params[i].getDisplayName() }));
                }
                catch (NumberFormatException te)
                {
                    //do nothing, but just continue
                }

            }
        }

        return text;
    }

    /** Getter Method gets the CredentialOverride */
    public final String getCredentialOverride()
    {
        return params[0].getValue();
    }

    /** Setter Method sets the CredentialOverride */
    public final void setCredentialOverride(String opt)
    {
        params[0].setValue(opt);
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

    public final void setPassword(String password)
    {
        params[2].setValue(password);
    }

    /** Getter Method gets the Password */
    public final String getPassword()
    {
        return params[2].getValue();
    }

    /** Setter Method sets the TablespaceName */
    public final void setTablespaceName(String name)
    {
        params[3].setValue(name);
    }

    /** Getter Method gets the Tablespace Name */
    public final String getTablespaceName()
    {
        return params[3].getValue();
    }
    
    /** Setter Method sets the AlertThreshold */
    public final void setAlertThreshold(String threshold)
    {
        params[4].setValue(threshold);
    }

    /** Getter Method gets the Alert Threshold */
    public final String getAlertThreshold()
    {
        return params[4].getValue();
    }

    /** Setter Method sets the WarningThreshold */
    public final void setWarningThreshold(String threshold)
    {
        params[5].setValue(threshold);
    }

    /** Getter Method gets the Warning Threshold */
    public final String getWarningThreshold()
    {
        return params[5].getValue();
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {        
        // Only the exact string "false" requests CREDENTIALS, and any other value, such as "true"
        // or "FALSE", removes it.
        if (getCredentialOverride().equals("false"))
        {
            super.requestSystemParameter("CREDENTIALS");
        }
        else
        {
            super.removeSystemParameter("CREDENTIALS");
        }

        // This write order is the stream format: override, credential bytes, tablespace, alert,
        // warning. readExternal must read in exactly this order.
        out.writeObject(getCredentialOverride());
        // The username and password go out only inside the byte array from DatabaseCredentials,
        // which is built here with an empty third argument.
        DatabaseCredentials dbCred = new DatabaseCredentials(getUsername(),
                getPassword(),
                "");
        out.writeObject(dbCred.getCredential());
        out.writeObject(getTablespaceName());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
                
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        // Reads the values in the order writeExternal wrote them, so a change to one method must
        // be matched in the other.
        String opt = (String) in.readObject();
        setCredentialOverride(opt);
        DatabaseCredentials dbCred = new DatabaseCredentials();
        // The second object must be the byte array written by writeExternal, and the username and
        // password are recovered from it.
        dbCred.setCredential((byte[]) in.readObject());
        String userName = dbCred.getUsername();
        setUsername(userName);
        String pswd = dbCred.getPassword();
        setPassword(pswd);        
        String tablespace = (String) in.readObject();
        setTablespaceName(tablespace);
        String alertThreshold = (String) in.readObject();
        setAlertThreshold(alertThreshold);
        String warningThreshold = (String) in.readObject();
        setWarningThreshold(warningThreshold);        
    }

}
