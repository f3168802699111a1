/*
 * Describes the two event test parameters of the host swap space test, an alert and a warning
 * threshold, with no disk name. The constructor builds them with empty defaults, and the accessors
 * reach them by fixed index 0 and 1. validate adds a 0 to 99 range check on top of the shared
 * checks. The externalization methods stream the two values in that same order.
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

public class VtcetHostSwapFull extends Task implements EventTestParameterDescriptor
{
    /**
     * Index 0 is the alert threshold and index 1 the warning threshold, unlike the percentage disk
     * test, where a disk name comes first and shifts both thresholds up by one.
     */
    private EventTestParameterValidate [] params;
    private int num_params=2;
    public static MessageBundle msgFile   = new MessageBundle ("VtceTests");

    public VtcetHostSwapFull ()
    {
        try {
            // The parts match the path oracle/host/space/swapfull registered in
            // VtcetHostTestsDatasource. If the name is rejected, the stack trace is printed and
            // construction goes on.
            setTaskName (new TaskName ("oracle", "host", "space", "swapfull"));
        } catch(InvalidTaskNameException e) {
            e.printStackTrace();
        }

        
        params = new EventTestParameterValidate [num_params];
        int i=0;

        /**************
         * Alert Threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "AlertThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("2006",false),   // the display name of the parameter
                        "",                      // default value of the parameter
                        "",                  // optional list of the possible values
                        msgFile.getMessage("3004",false)    // optional help string
                    );

        /**************
         * Warning threshold
        ***************/
        params[i++] = new EventTestParameterValidate (
                        "WarningThreshold",                          // the internal name of the parameter
                        msgFile.getMessage("2007",false),   // the display name of the parameter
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
        params = val;
    }

    public Object validate()
    {
        String msg = (String)VtcetEventParamValidation.validateAll(params);
        int value;
        
        // The range check runs only when the shared checks return the empty string; otherwise
        // their message is returned as is.
        if(msg.equals("")) {
            // Both entries are checked, the alert threshold first. With an alert of 95 and a
            // warning of 85 the empty msg is returned. A warning of 150 returns the bundle message
            // for key 3019 naming that parameter. An empty or non-numeric value fails to parse and
            // is passed over by this check.
            for(int i=0; i<=1;i++) {
                try {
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
 

    public final void setAlertThreshold (String val) { this.params[0].setValue(val); }
    public final String getAlertThreshold ()         { return this.params[0].getValue();   }

    public final void setWarningThreshold (String val)  { this.params[1].setValue(val); }
    public final String getWarningThreshold ()          { return this.params[1].getValue();  }

    
    /**
     * Writes two values; readExternal reads them back in the same order, alert before warning.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
  
    public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
    {
        setAlertThreshold((String)in.readObject());       
        setWarningThreshold((String)in.readObject());
    }



}
