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
 * Event test descriptor for "oracle/host/space/diskfull". It holds three string parameters in a
 * fixed order: DiskName, AlertThreshold, WarningThreshold.
 */
public class VtcetHostDiskFull extends Task implements EventTestParameterDescriptor
{
    private EventTestParameterValidate [] params;
    private int num_params=3;
    public static MessageBundle msgFile   = new MessageBundle ("VtceTests");

    public VtcetHostDiskFull ()
    {
        try {
            // If the name is rejected, the stack trace is printed and the constructor still goes
            // on to build the parameter list.
            setTaskName (new TaskName ("oracle", "host", "space", "diskfull"));
        } catch(InvalidTaskNameException e) {
            e.printStackTrace();
        }

        
        // The typed accessors below index by this slot order. Reordering or inserting a parameter
        // means changing those indexes too.
        params = new EventTestParameterValidate [num_params];
        int i=0;

        /**************
         * DISK
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "DiskName",                          // the internal name of the parameter
                        msgFile.getMessage("2000",false),   // the display name of the parameter
                        "",      // default value of the parameter
                        "",         // optional list of the possible values
                        msgFile.getMessage("3008",false)    // optional help string
                    );
        
        
        /**************
         * Alert Threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "AlertThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("2001",false),   // the display name of the parameter
                        "",                      // default value of the parameter
                        "",                  // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );

        /**************
         * Warning threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "WarningThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("2002",false),   // the display name of the parameter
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
        // The typed accessors expect at least three entries in the constructor's order. A shorter
        // array makes them throw ArrayIndexOutOfBoundsException.
        params = val;
    }

    public Object validate()
    {
        // Only the checks in validateAll apply here. The thresholds get no 0 to 99 range check,
        // unlike VtcetHostDiskFullPct.
        return VtcetEventParamValidation.validateAll(params);
    }
 
    public final void setDiskName(String val)                   { this.params[0].setValue(val); }
    public final String getDiskName()                           { return this.params[0].getValue(); }

    public final void setAlertThreshold (String val) { this.params[1].setValue(val); }
    public final String getAlertThreshold ()         { return this.params[1].getValue();   }

    public final void setWarningThreshold (String val)  { this.params[2].setValue(val); }
    public final String getWarningThreshold ()          { return this.params[2].getValue();  }

    
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Fields are read back by position, not by name, so this order must match readExternal
        // exactly.
        out.writeObject(getDiskName());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
  
    public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
    {
        // Each value is cast to String. A stream holding another object type in a slot fails with
        // ClassCastException.
        setDiskName((String)in.readObject());
        setAlertThreshold((String)in.readObject());       
        setWarningThreshold((String)in.readObject());
    }



}
