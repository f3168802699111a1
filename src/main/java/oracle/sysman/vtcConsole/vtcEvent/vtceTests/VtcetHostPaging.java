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
 * Descriptor for "oracle/host/perf/paging". Its parameters are Occurrences, AlertThreshold and
 * WarningThreshold at indexes 0, 1 and 2.
 */
public class VtcetHostPaging extends Task implements EventTestParameterDescriptor
{
    private EventTestParameterValidate [] params;
    private int num_params=3;
    public static MessageBundle msgFile   = new MessageBundle ("VtceTests");

    public VtcetHostPaging ()
    {
        try {
            // If the name is rejected, the stack trace is printed and construction continues.
            setTaskName (new TaskName ("oracle", "host", "perf", "paging"));
        } catch(InvalidTaskNameException e) {
            e.printStackTrace();
        }

        
        // The accessors index by this slot order. Occurrences defaults to "3", and both thresholds
        // start empty.
        params = new EventTestParameterValidate [num_params];
        int i=0;

        /**************
         * Number of occurrences
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "Occurrences",                          // the internal name of the parameter
                        msgFile.getMessage("3030",false),   // the display name of the parameter
                        "3",      // default value of the parameter
                        "",         // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );
        
        
        /**************
         * Alert Threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "AlertThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("3031",false),   // the display name of the parameter
                        "",                      // default value of the parameter
                        "",                  // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );

        /**************
         * Warning threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "WarningThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("3032",false),   // the display name of the parameter
                        "",                     // default value of the parameter
                        "",                // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );

        
    }

    public EventTestParameterValidate[] getParameterList ()
    {
        return params;
    }

    public void setParameterList (EventTestParameterValidate [] val)
    {
        // The accessors expect three entries in the constructor's order. A shorter array makes
        // them throw ArrayIndexOutOfBoundsException.
        params = val;
    }

    public Object validate()
    {
        // Only validateAll checks apply here. There is no threshold range check as in the
        // percentage tests.
        return VtcetEventParamValidation.validateAll(params);
    }
 
    /**
     * The NoOccurrence accessors map to the parameter named "Occurrences" at index 0.
     */
    public final void setNoOccurrence(String val)                   { this.params[0].setValue(val); }
    public final String getNoOccurrence()                           { return this.params[0].getValue(); }

    public final void setAlertThreshold (String val) { this.params[1].setValue(val); }
    public final String getAlertThreshold ()         { return this.params[1].getValue();   }

    public final void setWarningThreshold (String val)  { this.params[2].setValue(val); }
    public final String getWarningThreshold ()          { return this.params[2].getValue();  }

    
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Occurrences is written first, then alert, then warning. readExternal must read in the
        // same order.
        out.writeObject(getNoOccurrence());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
  
    public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
    {
        // Each value is cast to String. Another object type in the stream fails with
        // ClassCastException.
        setNoOccurrence((String)in.readObject());
        setAlertThreshold((String)in.readObject());       
        setWarningThreshold((String)in.readObject());
    }



}
