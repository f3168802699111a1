/*
 * Defines an event test task named oracle/rdbms/space/maxext with eight parameters held by index.
 * They are the credential override, username, password, tablespace name, segment name and segment
 * type, followed by alert and warning thresholds. validate only delegates to the shared validator,
 * so this class adds no range checks. writeExternal sets or clears the CREDENTIALS system
 * parameter from the override flag. It then writes the override, the packed credential bytes and
 * the six remaining values in the order readExternal reads them.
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
 * VtcetRdbmsMaxExt.java
 */
public class VtcetRdbmsMaxExt extends Task implements EventTestParameterDescriptor
{
    /**
     * The only storage for the settings; each accessor reads or writes one fixed index in it.
     */
    private EventTestParameterValidate[] params;
    /**
     * Covers indices 0 to 7; changing it without updating the constructor and the accessors causes
     * ArrayIndexOutOfBoundsException.
     */
    private int num_params = 8;
    /**
     * Shared by all instances; the constructor takes every label and message from it.
     */
    public static MessageBundle msgFile = new MessageBundle ("VtceTests");


    /**
     * Constructor
     *
     */
    public VtcetRdbmsMaxExt()
    {
        TaskName  tName = null;

        // If TaskName rejects the parts, the exception is printed and the parameter array is still
        // built.
        try
        {
            tName = new TaskName("oracle", "rdbms", 
                                 "space", "maxext");
            setTaskName(tName);

        }
        catch(InvalidTaskNameException  e)
        {
            e.printStackTrace();
        }

        params = new EventTestParameterValidate[num_params];

        // false+"" yields "false", the exact value writeExternal tests when deciding about the
        // CREDENTIALS system parameter.
        params[0] = new EventTestParameterValidate("CredentialOverride",
                                                   msgFile.getMessage ("3012",false),
                                                   false+"",
                                                   "",
                                                   msgFile.getMessage ("3015",false));
        params[1] = new EventTestParameterValidate("Username",
                                                   msgFile.getMessage ("3013",false),
                                                  "", 
                                                  "",  
                                                  msgFile.getMessage ("3008",false)); 
        params[2] = new EventTestParameterValidate("Password",
                                                   msgFile.getMessage ("3014",false),
                                                  "", 
                                                  "",  
                                                  msgFile.getMessage ("3008",false)); 
        
        // The tablespace, segment name and segment type fields at indices 3 to 5 each receive "*"
        // as their third argument.
        params[3] = new EventTestParameterValidate("TablespaceName",
                                                   msgFile.getMessage ("3123",false),
                                                   "*",
                                                   "",
	                                           msgFile.getMessage ("3008",false)); 
          
        params[4] = new EventTestParameterValidate("SegmentName",
                                                   msgFile.getMessage ("3124",false),
                                                   "*",
						   "",
						   msgFile.getMessage ("3008",false));                                                  
        
        params[5] = new EventTestParameterValidate("SegmentType",
                                                   msgFile.getMessage ("3125",false),
                                                   "*",
                                                   "",
						   msgFile.getMessage ("3008",false));                                                  
        
        // This class adds no numeric or range check for indices 6 and 7; only validateAll judges
        // the thresholds.
        params[6] = new EventTestParameterValidate("AlertThreshold",
                                                   msgFile.getMessage ("3126",false),
                                                   "1",
                                                   "",
						   msgFile.getMessage ("3004",false));

        params[7] = new EventTestParameterValidate("WarningThreshold",
                                                   msgFile.getMessage ("3127",false),
                                                   "2",
                                                   "",
						   msgFile.getMessage ("3004",false));

    }

    
    /**
     * getParameterList
     *
     * @return
     */
    public EventTestParameterValidate[] getParameterList()
    {
        // Returns the live array, so changes a caller makes to its entries affect this task.
        return(params);
    }
    

    /**
     * setParameterList
     *
     * @param _params
     */
    public void setParameterList(EventTestParameterValidate[] _params)
    {
        // The new array must hold at least eight entries in the constructor's order, or the
        // accessors fail.
        params = _params;
    }
    

    /**
     * validate
     *
     * @return
     */
    public Object validate()
    {
         // The result is exactly what the shared validator reports for all eight parameters.
         return(VtcetEventParamValidation.validateAll(params));
    }


    public final void setCredentialOverride(String _CredentialOverride)
    {
        params[0].setValue(_CredentialOverride);
    }

    public final String getCredentialOverride()
    {
        return(params[0].getValue());
    }

    public final void setUsername(String _Username)
    {
        params[1].setValue(_Username);
    }

    public final String getUsername()
    {
        return(params[1].getValue());
    }

    public final void setPassword(String _Password)
    {
        params[2].setValue(_Password);
    }

    public final String getPassword()
    {
        return(params[2].getValue());
    }

    public final void setTablespaceName(String _TablespaceName)
    {
        params[3].setValue(_TablespaceName);
    }

    public final String getTablespaceName()
    {
        return(params[3].getValue());
    }

    public final void setSegmentName(String _SegmentName)
    {
        params[4].setValue(_SegmentName);
    }

    public final String getSegmentName()
    {
        return(params[4].getValue());
    }

    public final void setSegmentType(String _SegmentType)
    {
        params[5].setValue(_SegmentType);
    }

    public final String getSegmentType()
    {
        return(params[5].getValue());
    }

    public final void setAlertThreshold(String _AlertThreshold)
    {
        params[6].setValue(_AlertThreshold);
    }

    public final String getAlertThreshold()
    {
        return(params[6].getValue());
    }


    public final void setWarningThreshold(String _WarningThreshold)
    {
        params[7].setValue(_WarningThreshold);
    }

    public final String getWarningThreshold()
    {
        return(params[7].getValue());
    }

    /**
     * writeExternal
     *
     * @param out
     *
     * @exception IOException
     */
    public void writeExternal(ObjectOutput out)
            throws IOException
    {
        String credOverride =getCredentialOverride();

        // The exact string "false" requests the CREDENTIALS system parameter and any other value
        // removes it; the override must be non-null.
        if (credOverride.equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // Fields are written in the order readExternal reads them, so any change to one method
        // must be mirrored in the other.
        out.writeObject(getCredentialOverride());
        DatabaseCredentials dbCredentials = null;
        // Username and password are combined with an empty third argument, and only
        // getCredential() is written; readExternal casts it to byte[].
        dbCredentials = new DatabaseCredentials(getUsername(), getPassword(),"");
        out.writeObject(dbCredentials.getCredential());
        out.writeObject(getTablespaceName());
        out.writeObject(getSegmentName());
        out.writeObject(getSegmentType());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
        }

    /**
     * readExternal
     *
     * @param in
     *
     * @exception IOException
     * @exception ClassNotFoundException
     */
    public void readExternal(ObjectInput in)
            throws IOException, ClassNotFoundException
    {
        // Reads back in write order: override, credential bytes, tablespace, segment name, segment
        // type, then both thresholds.
        setCredentialOverride((String)in.readObject());
        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        // The credential bytes are decoded by DatabaseCredentials and then split back into the
        // Username and Password slots.
        dbCredentials.setCredential((byte[])in.readObject());
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());
        setTablespaceName((String)in.readObject());
        setSegmentName((String)in.readObject());
        setSegmentType((String)in.readObject());
        setAlertThreshold((String)in.readObject());
        setWarningThreshold((String)in.readObject());
    }

}
