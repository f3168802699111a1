/*
 * Defines an event test task named oracle/rdbms/perf/idxrebuild. Its seven settings live at fixed
 * positions in one parameter array: a credential override flag, a username, a password, and four
 * index and object name fields. The constructor builds the array with labels and messages from the
 * VtceTests bundle. The typed accessors read and write those positions, and validate hands the
 * whole array to the shared VtcetEventParamValidation.validateAll. writeExternal and readExternal
 * move the values in one fixed order, with username and password packed into a single
 * DatabaseCredentials byte array. writeExternal also sets or clears the CREDENTIALS system
 * parameter from the override flag.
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
 * VtcetRdbmsIdxRebuild.java
 */
public class VtcetRdbmsIdxRebuild extends Task implements EventTestParameterDescriptor
{

    /** Parameter list */
    private EventTestParameterValidate[] params;
    /**
     * Sizes the array built in the constructor. It must equal the highest index used by the
     * accessors plus one (7 for indices 0 to 6), or the constructor or an accessor throws
     * ArrayIndexOutOfBoundsException.
     */
    private int num_params = 7;
    /**
     * Shared by every instance; the constructor looks up each label and message here with
     * getMessage(key, false).
     */
    public static MessageBundle msgFile = new MessageBundle ("VtceTests");

    /**
     * Constructor
     *
     */

    public VtcetRdbmsIdxRebuild()
    {
        TaskName  tName = null;

        // If TaskName rejects the four parts, the exception is only printed and construction goes
        // on with no task name set, so the parameter list is still built.
        try
        {
            tName = new TaskName("oracle", "rdbms", 
                                 "perf", "idxrebuild");
            setTaskName(tName);

        }
        catch(InvalidTaskNameException  e)
        {
            e.printStackTrace();
        }

        // The slot order set here fixes the meaning of each index used by every accessor below,
        // and so the order in which fields are serialized.
        params = new EventTestParameterValidate[num_params];

        // false+"" yields the string "false", the exact text writeExternal compares against to
        // decide whether to request the CREDENTIALS system parameter.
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
        
        // The four name fields at indices 3 to 6 all receive "*" as their third argument and share
        // the same fifth-argument message as Username and Password.
        params[3] = new EventTestParameterValidate("IndexName",
                                                   msgFile.getMessage ("3206",false),
                                                   "*",
                                                   "",
	                                           msgFile.getMessage ("3008",false)); 
          
        params[4] = new EventTestParameterValidate("IndexOwner",
                                                   msgFile.getMessage ("3207",false),
                                                   "*",
                                                   "",
						   msgFile.getMessage ("3008",false));                                                  
        
        params[5] = new EventTestParameterValidate("IndexedObjectName",
                                                   msgFile.getMessage ("3208",false),
                                                    "*",
                                                   "",
						   msgFile.getMessage ("3008",false));                                                  
        
        params[6] = new EventTestParameterValidate("IndexedObjectOwner",
                                                   msgFile.getMessage ("3209",false),
                                                   "*",
                                                   "",
						   msgFile.getMessage ("3008",false));

    }

    
    /**
     * getParameterList
     *
     * @return
     */
    public EventTestParameterValidate[] getParameterList()
    {
        // Returns the live array, not a copy, so a caller that edits its entries changes this
        // task's values directly.
        return(params);
    }
    

    /**
     * setParameterList
     *
     * @param _params
     */
    public void setParameterList(EventTestParameterValidate[] _params)
    {
        // Replaces the array wholesale. The accessors assume at least seven entries in the
        // constructor's order, so a shorter array fails with ArrayIndexOutOfBoundsException on the
        // first out-of-range access.
        params = _params;
    }
    

    /**
     * validate
     *
     * @return
     */
    public Object validate()
    {
         // No field-specific checks are added here; the result is whatever the shared validator
         // returns for all seven parameters.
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

    public final void setIndexName(String _IndexName)
    {
        params[3].setValue(_IndexName);
    }

    public final String getIndexName()
    {
        return(params[3].getValue());
    }

    public final void setIndexOwner(String _IndexOwner)
    {
        params[4].setValue(_IndexOwner);
    }

    public final String getIndexOwner()
    {
        return(params[4].getValue());
    }

    public final void setIndexedObjectName(String _IndexedObjectName)
    {
        params[5].setValue(_IndexedObjectName);
    }

    public final String getIndexedObjectName()
    {
        return(params[5].getValue());
    }

    public final void setIndexedObjectOwner(String _IndexedObjectOwner)
    {
        params[6].setValue(_IndexedObjectOwner);
    }

    public final String getIndexedObjectOwner()
    {
        return(params[6].getValue());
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

        // Only the exact string "false" requests the CREDENTIALS system parameter; any other
        // value, including "true" or "FALSE", removes it. The override value must be non-null, or
        // equals throws NullPointerException.
        if (credOverride.equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // Fields are written in the order readExternal reads them. Adding, removing or reordering
        // a field must be mirrored there, or values land in the wrong setters or a cast fails with
        // ClassCastException.
        out.writeObject(getCredentialOverride());
        DatabaseCredentials dbCredentials = null;
        // Username and password are combined into one credential object with an empty third
        // argument, and only its getCredential() result is written; readExternal casts that object
        // back to byte[].
        dbCredentials = new DatabaseCredentials(getUsername(), getPassword(),"");
        out.writeObject(dbCredentials.getCredential());
        out.writeObject(getIndexName());
        out.writeObject(getIndexOwner());
        out.writeObject(getIndexedObjectName());
        out.writeObject(getIndexedObjectOwner());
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
        // Unlike writeExternal, reading leaves the CREDENTIALS system parameter alone and only
        // restores the parameter values.
        setCredentialOverride((String)in.readObject());
        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        // Rebuilds the credential from its serialized bytes, then splits it back into the Username
        // and Password slots.
        dbCredentials.setCredential((byte[])in.readObject());
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());
        setIndexName((String)in.readObject());
        setIndexOwner((String)in.readObject());
        setIndexedObjectName((String)in.readObject());
        setIndexedObjectOwner((String)in.readObject());
    }

}
