/*
 * Describes the oracle/rdbms/space/alertlrg event test, with AlertThreshold starting at "100000"
 * and WarningThreshold at "50000". Validation is only the shared validateAll check, with no range
 * or ordering test between the two values. Externalization writes and reads the alert value and
 * then the warning value.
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

public class VtcetRdbmsAlertLrg extends Task implements EventTestParameterDescriptor {

  private EventTestParameterValidate[] params;
  private int num_params = 2;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  public VtcetRdbmsAlertLrg() {
    try {
      // A rejected task name is printed and the parameters are still created.
      this.setTaskName(new TaskName("oracle","rdbms","space","alertlrg"));
    } catch (InvalidTaskNameException e) {
      e.printStackTrace();
    }
    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate(
      "AlertThreshold",
      msgFile.getMessage("3174", false),
      "100000",
      "",
      msgFile.getMessage("3004", false)
    );
    params[1] = new EventTestParameterValidate(
      "WarningThreshold",
      msgFile.getMessage("3175", false),
      "50000",
      "",
      msgFile.getMessage("3004", false)
    );
  }

  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  /**
   * The array is kept by reference. The accessors use indexes 0 and 1, so a replacement must have
   * at least two entries.
   */
  public void setParameterList(EventTestParameterValidate[] ps) {
    params = ps;
  }

  /**
   * Unlike VtcetRdbUsrLimit, this adds no range check on top of validateAll.
   */
  public Object validate() {
    return VtcetEventParamValidation.validateAll(params);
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
   * The stream holds exactly two Strings in this order, and readExternal relies on it.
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
