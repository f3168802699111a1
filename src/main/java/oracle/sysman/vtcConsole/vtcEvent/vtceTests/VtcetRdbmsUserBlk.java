/*
 * Defines the event test with task name oracle, rdbms, fault, userblk as a Task with four fixed
 * slots: override, username, password and an occurrence count. The constructor names the task and
 * fills the slots, validate defers entirely to VtcetEventParamValidation, and the accessors reach
 * values by index. writeExternal sets or clears the CREDENTIALS system parameter from the override
 * flag. It then writes the override, the packed credential bytes and the occurrence count, which
 * readExternal reads back in the same order.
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

public class VtcetRdbmsUserBlk extends Task implements
        EventTestParameterDescriptor
{

    /**
     * Index 0 override, 1 username, 2 password, 3 occurrences; the accessors and serialization
     * rely on this order.
     */
    private EventTestParameterValidate[] params;

    /**
     * Must match the four assignments in the constructor.
     */
    private int                          num_params = 4;

    /**
     * Static bundle shared by all instances, supplying the parameter labels and messages.
     */
    public static MessageBundle          msgFile    = new MessageBundle(
                                                            "VtceTests");

    public VtcetRdbmsUserBlk()
    {
        try
        {
            // A rejected name is only printed, and the parameters are still built.
            setTaskName(new TaskName("oracle", "rdbms", "fault", "userblk"));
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
        // The occurrence count defaults to "3" and is held as a string; this class adds no numeric
        // check beyond the shared validation.
        params[index++] = new EventTestParameterValidate("Occurrences",
                msgFile.getMessage("3036", false),
                "3",
                "",
                msgFile.getMessage("3004", false));        
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    /**
     * A replacement must keep four entries in the same order, because setNoOccurrence and
     * getNoOccurrence read slot 3 by position.
     */
    public void setParameterList(EventTestParameterValidate[] paramList)
    {
        params = paramList;
    }

    public Object validate()
    {
        return VtcetEventParamValidation.validateAll(params);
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

    /** Setter Method sets the number of Occurrences */
    public final void setNoOccurrence(String occur)
    {
        params[3].setValue(occur);
    }

    /** Getter Method gets the number of Occurrences */
    public final String getNoOccurrence()
    {
        return params[3].getValue();
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {        
        
        // Only the exact string "false" requests CREDENTIALS, and any other value removes it.
        if (getCredentialOverride().equals("false"))
        {
            super.requestSystemParameter("CREDENTIALS");
        }
        else
        {
            super.removeSystemParameter("CREDENTIALS");
        }

        // Written order: override, credential bytes, occurrence count. readExternal reads in the
        // same sequence.
        out.writeObject(getCredentialOverride());
        DatabaseCredentials dbCred = new DatabaseCredentials(getUsername(),
                getPassword(),
                "");
        out.writeObject(dbCred.getCredential());
        out.writeObject(getNoOccurrence());
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        String opt = (String) in.readObject();        
        setCredentialOverride(opt);

        DatabaseCredentials dbCred = new DatabaseCredentials();
        // Expects the byte array written by writeExternal, and the username and password are taken
        // from it before the occurrence count is read.
        dbCred.setCredential((byte[]) in.readObject());
        String userName = dbCred.getUsername();        
        
        setUsername(userName);
        String pswd = dbCred.getPassword();
        setPassword(pswd);
        String occurrence = (String) in.readObject();
        setNoOccurrence(occurrence);
    }

}
