/*
 * Describes the parameters of a host disk test with percentage thresholds: a disk name plus alert
 * and warning thresholds, kept as an array built in the constructor. The typed accessors reach
 * that array by fixed index. validate runs the shared checks of VtcetEventParamValidation and then
 * a 0 to 99 range check on the thresholds. writeExternal and readExternal stream the three values
 * in one fixed order.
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

public class VtcetHostDiskFullPct extends Task implements EventTestParameterDescriptor
{
    /**
     * The order is disk name, alert threshold, warning threshold, and the accessors and the
     * externalization methods rely on it, so an array given to setParameterList must keep that
     * order and hold at least three entries.
     */
    private EventTestParameterValidate [] params;
    private int num_params=3;
    public static MessageBundle msgFile   = new MessageBundle ("VtceTests");

    public VtcetHostDiskFullPct ()
    {
        try {
            // The parts match the path oracle/host/space/dskfulpct registered in
            // VtcetHostTestsDatasource. If the name is rejected, the stack trace is printed and
            // the parameter array is still built.
            setTaskName (new TaskName ("oracle", "host", "space", "dskfulpct"));
        } catch(InvalidTaskNameException e) {
            e.printStackTrace();
        }

        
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
                        msgFile.getMessage("2047",false),   // the display name of the parameter
                        "30",                      // default value of the parameter
                        "",                  // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );

        /**************
         * Warning threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "WarningThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("2048",false),   // the display name of the parameter
                        "50",                      // default value of the parameter
                        "",                  // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );

        
    }

    public EventTestParameterValidate[] getParameterList ()
    {
        return params;
    }

    public void setParameterList (EventTestParameterValidate [] val)
    {
        params = val;
    }

    public Object validate()
    {
        // Only an empty string from the shared checks lets the range check run; any other message
        // is returned unchanged.
        String msg = (String)VtcetEventParamValidation.validateAll(params);
        int value;

        if(msg.equals("")) {
            // Indexes 1 and 2 are the thresholds; the disk name is not range checked. With the
            // defaults 30 and 50 both pass and the empty msg is returned. An alert of 100 or -1
            // returns the bundle message for key 3019, filled with that parameter's display name,
            // before the warning is checked.
            for(int i=1;i<=2;i++) {
                try {
                    // A value that is not an integer, such as the empty string, throws here and
                    // skips the range check for that parameter.
                    value = Integer.parseInt(params[i].getValue());
                    if((value >= 100) || (value < 0)) {
                       return new String(VtcetEventParamValidation.msgFile.getMessage("3019",false,new Object[]{params[i].getDisplayName()}));
                    }
                } catch(NumberFormatException e) {
                }
            }
        }

        return msg;
    }
 
    public final void setDiskName(String val)                   { this.params[0].setValue(val); }
    public final String getDiskName()                           { return this.params[0].getValue(); }

    public final void setAlertThreshold (String val) { this.params[1].setValue(val); }
    public final String getAlertThreshold ()         { return this.params[1].getValue();   }

    public final void setWarningThreshold (String val)  { this.params[2].setValue(val); }
    public final String getWarningThreshold ()          { return this.params[2].getValue();  }

    
    /**
     * Only the three values are written, not names or help text; readExternal must read them back
     * in this same order.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(getDiskName());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
  
    public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
    {
        setDiskName((String)in.readObject());
        setAlertThreshold((String)in.readObject());       
        setWarningThreshold((String)in.readObject());
    }



}
