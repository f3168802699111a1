/*
 * Defines an event test task named oracle/rdbms/perf/libcache with three parameters held by index:
 * Occurrences, AlertThreshold and WarningThreshold. Unlike the credential-based tests beside it,
 * it has no credential fields, and its serialization just writes and reads the three strings in
 * order. validate runs the shared validator first and then range-checks the two thresholds.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * VtcetRdbmsLibCache.java
 */
public class VtcetRdbmsLibCache extends Task implements EventTestParameterDescriptor
{

    /** Parameter list */
    private EventTestParameterValidate[] params;
    /**
     * Covers indices 0 to 2, which the accessors and validate's loop rely on.
     */
    private int num_params = 3;
    public static MessageBundle msgFile = new MessageBundle ("VtceTests");

    /**
     * Constructor
     *
     */
    public VtcetRdbmsLibCache()
    {
        TaskName  tName = null;
         try
        {
            tName = new TaskName("oracle", "rdbms", 
                                 "perf", "libcache");
            // If TaskName rejects the parts, the exception is printed and the parameter array is
            // still built.
            setTaskName(tName);
        }
        catch(InvalidTaskNameException  e)
        {
            e.printStackTrace();
        }

        params = new EventTestParameterValidate[num_params];

        // Occurrences at index 0 is not range-checked by validate; only indices 1 and 2 are.
        params[0] = new EventTestParameterValidate("Occurrences",
                                                   msgFile.getMessage ("3064",false),
                                                   "3",
                                                   "",
                                                  msgFile.getMessage ("3004",false));
        params[1] = new EventTestParameterValidate("AlertThreshold",
                                                   msgFile.getMessage ("3065",false),
                                                   "1",
                                                   "",
                                                  msgFile.getMessage ("3006",false));
        params[2] = new EventTestParameterValidate("WarningThreshold",
                                                   msgFile.getMessage ("3066",false),
                                                   "0.5",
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
        // The cast assumes validateAll returns a String. An empty string means it found no
        // problem, and that is the only case in which the range checks run.
        String retVal = (String) VtcetEventParamValidation.validateAll(params);
        if (retVal.equals(""))
        {
            int i;
            Float dummyFloat;

            // Checks index 1 (AlertThreshold) and then index 2 (WarningThreshold), returning on
            // the first value outside 0 to 100 inclusive, so only one error is reported at a time.
            for (i=1; i<=2; i++)
            {
                try
                {
                    // For example, "150" parses to 150.0, which is above 100, so message 3020
                    // naming that parameter is returned; "0.5" and "100" pass. "abc" throws
                    // NumberFormatException, which is swallowed, so a non-numeric value does not
                    // fail this check.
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


    /**
     * The NoOccurrence accessors map to the parameter named "Occurrences" at index 0.
     */
    public final void setNoOccurrence(String _NoOccurrence)
    {
        params[0].setValue(_NoOccurrence);
    }

    public final String getNoOccurrence()
    {
        return(params[0].getValue());
    }

    public final void setAlertThreshold(String _AlertThreshold)
    {
        params[1].setValue(_AlertThreshold);
    }

    public final String getAlertThreshold()
    {
        return(params[1].getValue());
    }

    public final void setWarningThreshold(String _WarningThreshold)
    {
        params[2].setValue(_WarningThreshold);
    }

    public final String getWarningThreshold()
    {
        return(params[2].getValue());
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
        // The order must match readExternal exactly; this test neither requests nor removes the
        // CREDENTIALS system parameter.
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
        setNoOccurrence((String)in.readObject());
        setAlertThreshold((String)in.readObject());
        setWarningThreshold((String)in.readObject());
    }

}
