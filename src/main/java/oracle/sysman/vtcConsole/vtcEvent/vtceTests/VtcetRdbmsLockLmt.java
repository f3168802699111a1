/*
 * Defines an event test task named oracle/rdbms/resource/locklmt with five parameters held by
 * index: credential override, username, password, and alert and warning thresholds. validate runs
 * the shared validator, then requires each threshold that parses as an integer to lie from 1 to
 * 100. writeExternal sets or clears the CREDENTIALS system parameter from the override flag. It
 * then writes the override, the credential bytes and the thresholds in a fixed order that
 * readExternal reads back.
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
 * VtcetRdbmsLockLmt.java
 */
public class VtcetRdbmsLockLmt extends Task implements EventTestParameterDescriptor
{

    /** Parameter list */
    private EventTestParameterValidate[] params;
    /**
     * Covers indices 0 to 4; it must stay in step with the accessors and with validate's loop
     * bounds.
     */
    private int num_params = 5;
    public static MessageBundle msgFile = new MessageBundle ("VtceTests");

    /**
     * Constructor
     *
     */

    public VtcetRdbmsLockLmt()
    {
        TaskName  tName = null;

        // If TaskName rejects the parts, the exception is printed and construction continues
        // without a task name.
        try
        {
            tName = new TaskName("oracle", "rdbms", 
                                 "resource", "locklmt");
            setTaskName(tName);

        }
        catch(InvalidTaskNameException  e)
        {
            e.printStackTrace();
        }

        params = new EventTestParameterValidate[num_params];

        // false+"" gives the string "false", which writeExternal matches exactly.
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
        
        // The threshold arguments "90" and "80" both fall inside the 1 to 100 range that validate
        // enforces.
        params[3] = new EventTestParameterValidate("AlertThreshold",
                                                   msgFile.getMessage ("3095",false),
                                                   "90",
                                                   "",
                                                  msgFile.getMessage ("3004",false));                                                  
        params[4] = new EventTestParameterValidate("WarningThreshold",
                                                   msgFile.getMessage ("3096",false),
                                                   "80",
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
        return(params);
    }
    

    /**
     * setParameterList
     *
     * @param _params
     */
    public void setParameterList(EventTestParameterValidate[] _params)
    {
        params = _params;
    }
    

    /**
     * validate
     *
     * @return
     */
    public Object validate()
    {
        // The cast assumes a String result; only an empty string, meaning no shared-validator
        // error, lets the integer range check run.
        String retVal = (String)VtcetEventParamValidation.validateAll(params);
        if (retVal.equals(""))
        {
            // Only indices 3 and 4 (the thresholds) are checked; the credential slots are not.
            for (int i=3; i<=4; i++)
              {
                try
                  {
                    int dummyInt;
                    // Integer.parseInt rejects decimals, so "85.5" throws NumberFormatException,
                    // which is swallowed and does not fail this check. "0" or "101" instead
                    // produce message 3019 naming the parameter.
                    dummyInt = Integer.parseInt(params[i].getValue()); 
                    if ( (dummyInt > 100) ||
                         (dummyInt < 1))
                      {
                        Object[] args = {params[i].getDisplayName()};
                        retVal = (new String(VtcetEventParamValidation.msgFile.getMessage ("3019",false, args)));
                        // Stops at the first failing threshold, so when both are out of range only
                        // AlertThreshold is reported.
                        break;
                      }
                  }
                catch (NumberFormatException exp)
                  {
                  }
              }
        }


        return(retVal);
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

    public final void setAlertThreshold(String _AlertThreshold)
    {
        params[3].setValue(_AlertThreshold);
    }

    public final String getAlertThreshold()
    {
        return(params[3].getValue());
    }

    public final void setWarningThreshold(String _WarningThreshold)
    {
        params[4].setValue(_WarningThreshold);
    }

    public final String getWarningThreshold()
    {
        return(params[4].getValue());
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
        String credOverride = getCredentialOverride();
        // Only the exact string "false" requests CREDENTIALS; anything else removes it. A null
        // override would throw NullPointerException here.
        if (credOverride.equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // The write order is override, credential bytes, alert threshold, warning threshold, and
        // readExternal must read in the same order.
        out.writeObject(getCredentialOverride());
        DatabaseCredentials dbCredentials = null;
        // Username and password are packed into one credential object with an empty third
        // argument, and only its byte form is written.
        dbCredentials = new DatabaseCredentials(getUsername(), getPassword(),"");
        out.writeObject(dbCredentials.getCredential());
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
        // Reading restores the values only; the CREDENTIALS system parameter is set or cleared
        // only on write.
        setCredentialOverride((String)in.readObject());
        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        dbCredentials.setCredential((byte[])in.readObject());
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());
    
        // The thresholds come after the credential bytes, matching their position in
        // writeExternal.
        setAlertThreshold((String)in.readObject());
        setWarningThreshold((String)in.readObject());
    }

}
