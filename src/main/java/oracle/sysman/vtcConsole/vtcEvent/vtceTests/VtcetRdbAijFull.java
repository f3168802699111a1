/*
 * Describes the oracle/rdb/space/aijfull event test, which has one parameter, SpaceAvailable,
 * starting at "100". Its checks are delegated to VtcetEventParamValidation.validateAll, and
 * externalization stores only that parameter's value.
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

public class VtcetRdbAijFull extends Task implements EventTestParameterDescriptor {

  private EventTestParameterValidate[] params;
  private int num_params = 1;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  public VtcetRdbAijFull() {
    try {
      // A rejected task name is only printed, and construction goes on to build the parameters.
      this.setTaskName(new TaskName("oracle","rdb","space","aijfull"));
    } catch (InvalidTaskNameException e) { e.printStackTrace(); }
    // num_params is 1, so the getters and setters address params[0] only.
    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate(
      "SpaceAvailable",
      msgFile.getMessage("3142", false),
      "100",
      "",
      msgFile.getMessage("3004", false)
    );
  }

  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  /**
   * The array is taken by reference. A replacement needs at least one entry, or the SpaceAvailable
   * accessors throw ArrayIndexOutOfBoundsException.
   */
  public void setParameterList(EventTestParameterValidate[] ps) {
    params = ps;
  }

  public Object validate() {
    return VtcetEventParamValidation.validateAll(params);
  }


  final public void setSpaceAvailable(String val){
    params[0].setValue(val);
  }
  final public String getSpaceAvailable(){
    return params[0].getValue();
  }
  /**
   * Only the value string is written, so readExternal must read exactly one String object back.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeObject(getSpaceAvailable());
  }
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    this.setSpaceAvailable((String)in.readObject());
  }
}
