/*
 * Defines an event test task named oracle/rdbms/perf/memsort with six parameters held by index:
 * credential override, username, password, occurrences, and alert and warning thresholds. validate
 * runs the shared validator, then checks that each numeric threshold lies from 0 to 100 inclusive.
 * writeExternal sets or clears the CREDENTIALS system parameter from the override flag. It then
 * writes the override, the packed credential bytes and the three remaining values in the order
 * readExternal reads them.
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
 * VtcetRdbmsMemSort.java
 */
public class VtcetRdbmsMemSort extends Task implements EventTestParameterDescriptor
{

    /** Parameter list */
    private EventTestParameterValidate[] params;
    /**
     * Covers indices 0 to 5; the accessors and validate's loop over indices 4 and 5 rely on this
     * size.
     */
    private int num_params = 6;
    public static MessageBundle msgFile = new MessageBundle ("VtceTests");

    /**
     * Constructor
     *
     */
    public VtcetRdbmsMemSort()
    {
        TaskName  tName = null;
         // If TaskName rejects the parts, the exception is printed and construction continues
         // without a task name.
         try
        {
            tName = new TaskName("oracle", "rdbms", 
                                 "perf", "memsort");
            setTaskName(tName);
        }
        catch(InvalidTaskNameException  e)
        {
            e.printStackTrace();
        }

        params = new EventTestParameterValidate[num_params];

        // The literal "false" here is the same string that false+"" produces elsewhere, and
        // writeExternal matches it exactly.
        params[0] = new EventTestParameterValidate("CredentialOverride",
                                                   msgFile.getMessage ("3012",false),
                                                   "false",
                                                   "",
                                                  msgFile.getMessage ("3015",false)
                                                  );
        params[1] = new EventTestParameterValidate("Username",
                                                   msgFile.getMessage ("3013",false),
                                                   "",
                                                   "",
                                                  msgFile.getMessage ("3008",false)
                                                   );

        params[2] = new EventTestParameterValidate("Password",
                                                   msgFile.getMessage ("3014",false),
                                                   "",
                                                   "",
                                                  msgFile.getMessage ("3008",false)
                                                   );

        // Occurrences at index 3 is not range-checked by validate; only indices 4 and 5 are.
        params[3] = new EventTestParameterValidate("Occurrences",
                                                   msgFile.getMessage ("3190",false),
                                                   "3",
                                                   "",
                                                  msgFile.getMessage ("3004",false));
        params[4] = new EventTestParameterValidate("AlertThreshold",
                                                   msgFile.getMessage ("3191",false),
                                                   "90",
                                                   "",
                                                  msgFile.getMessage ("3006",false));
        // The third argument "100" is accepted by validate, because only values above 100.0 or
        // below 0 fail.
        params[5] = new EventTestParameterValidate("WarningThreshold",
                                                   msgFile.getMessage ("3192",false),
                                                   "100",
                                                   "",
                                                   msgFile.getMessage ("3006",false));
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
        // The cast assumes validateAll returns a String; only an empty result lets the range
        // checks below run.
        String retVal = (String) VtcetEventParamValidation.validateAll(params);
        if (retVal.equals(""))
        {
            int i;
            Float dummyFloat;

            // Checks AlertThreshold (index 4) and then WarningThreshold (index 5), returning on
            // the first value out of range.
            for (i=4; i<=5; i++)
            {
                try
                {
                    // For example, "100.5" or "-1" returns message 3020 naming the parameter,
                    // while "90" passes. "abc" throws NumberFormatException, which is swallowed,
                    // so a non-numeric value does not fail this check.
                    dummyFloat = Float.valueOf(params[i].getValue());
                    if ( (dummyFloat.doubleValue() > 100.0) ||
                         (dummyFloat.doubleValue() < 0)
                        )
                    {
                        Object[] args = {params[i].getDisplayName()};
                        return (new String(VtcetEventParamValidation.msgFile.getMessage ("3020",false,args)));
                    }
                }
                catch (NumberFormatException exp)
                {
                }
            }
        }
        // Carries validateAll's message when it failed, or "" when both thresholds are in range or
        // not numeric.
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

    /**
     * The NoOccurrence accessors map to the parameter named "Occurrences" at index 3.
     */
    public final void setNoOccurrence(String _NoOccurrence)
    {
        params[3].setValue(_NoOccurrence);
    }

    public final String getNoOccurrence()
    {
        return(params[3].getValue());
    }

    public final void setAlertThreshold(String _AlertThreshold)
    {
        params[4].setValue(_AlertThreshold);
    }

    public final String getAlertThreshold()
    {
        return(params[4].getValue());
    }

    public final void setWarningThreshold(String _WarningThreshold)
    {
        params[5].setValue(_WarningThreshold);
    }

    public final String getWarningThreshold()
    {
        return(params[5].getValue());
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

        // Only the exact string "false" requests the CREDENTIALS system parameter; a null override
        // would throw NullPointerException.
        if (credOverride.equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // The write order is override, credential bytes, occurrences, alert threshold, warning
        // threshold; readExternal must follow the same sequence.
        out.writeObject(getCredentialOverride());
        DatabaseCredentials dbCredentials = null;
        // Username and password are packed into one credential object with an empty third
        // argument, and only its byte form is written.
        dbCredentials = new DatabaseCredentials(getUsername(), getPassword(),"");
        out.writeObject(dbCredentials.getCredential());
        out.writeObject(getNoOccurrence());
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
        // Reading restores the values only and leaves the CREDENTIALS system parameter unchanged.
        setCredentialOverride((String)in.readObject());
        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        // Decodes the stored credential bytes, then splits them back into the Username and
        // Password slots.
        dbCredentials.setCredential((byte[])in.readObject());
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());
        setNoOccurrence((String)in.readObject());
        setAlertThreshold((String)in.readObject());
        setWarningThreshold((String)in.readObject());
    }

}
