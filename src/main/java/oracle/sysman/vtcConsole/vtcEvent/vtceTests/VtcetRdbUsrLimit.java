/*
 * Describes the oracle/rdb/resource/usrlimit event test, with AlertThreshold starting at "70" and
 * WarningThreshold at "95". validate runs the shared checks and, if they pass, also requires each
 * value that parses as an int to lie between 1 and 100. Externalization writes and reads the two
 * values in order: alert first, then warning.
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

public class VtcetRdbUsrLimit extends Task implements EventTestParameterDescriptor {

  private EventTestParameterValidate[] params;
  private int num_params = 2;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  public VtcetRdbUsrLimit() {
    try {
      // A rejected task name is printed and construction continues.
      this.setTaskName(new TaskName("oracle","rdb","resource","usrlimit"));
    } catch (InvalidTaskNameException e) { e.printStackTrace(); }
    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate(
      "AlertThreshold",
      msgFile.getMessage("3150", false),
      "70",
      "",
      msgFile.getMessage("3004", false)
    );
    params[1] = new EventTestParameterValidate(
      "WarningThreshold",
      msgFile.getMessage("3151", false),
      "95",
      "",
      msgFile.getMessage("3004", false)
    );
  }

  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  public void setParameterList(EventTestParameterValidate[] ps) {
    params = ps;
  }

  /**
   * The range check runs only when validateAll returns "". It checks index 0 before index 1 and
   * returns the message for the first value out of range. For example, alert "0" gives message
   * 3019 naming the alert parameter, while alert "70" with warning "150" gives it for the warning.
   * A value such as "abc" fails parseInt and is skipped here.
   */
  public Object validate() {
    String result = (String)VtcetEventParamValidation.validateAll(params);
    if (result.equals("")) {
      int tempParam;
      // The loop bound is fixed at index 1, matching the two parameters built in the constructor.
      for (int i = 0; i <= 1; i++) {
	    try {
	      tempParam = Integer.parseInt(params[i].getValue());
	      // Both ends are inclusive: 1 and 100 pass, while 0 and 101 fail.
	      if ((tempParam > 100) || (tempParam < 1)) {
		    return new String(
		      VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[] { params[i].getDisplayName()})
		    );
	      }
	    } catch (java.lang.NumberFormatException e) {
	      ;
	    }
      }
    }
    return result;
  }


  final public void setAlertThreshold(String val){
    params[0].setValue(val);
  }
  final public String getAlertThreshold(){
    return params[0].getValue();
  }

  final public void setWarningThreshold(String val){
    params[1].setValue(val);
  }
  final public String getWarningThreshold(){
    return params[1].getValue();
  }
  /**
   * The write order, alert then warning, must match the read order in readExternal.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    this.setAlertThreshold((String)in.readObject());
    this.setWarningThreshold((String)in.readObject());
  }
}
