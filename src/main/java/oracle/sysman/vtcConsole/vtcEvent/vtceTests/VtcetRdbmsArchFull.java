/*
 * Describes the oracle/rdbms/space/archfull event test, with five parameters: a credential
 * override flag, a username, a password, and alert and warning thresholds. The first three sit at
 * indexes 0 to 2, which is where VtcetPrefCredTaskDisplay reads and writes them. writeExternal
 * first decides whether the task asks for the system CREDENTIALS parameter, then writes the flag,
 * a credential byte array and the two thresholds. readExternal reads them back in the same order.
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

public class VtcetRdbmsArchFull extends Task implements EventTestParameterDescriptor {

  private EventTestParameterValidate[] params;
  private int num_params = 5;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  public VtcetRdbmsArchFull() {
    try {
      // A rejected task name is printed and construction continues.
      this.setTaskName(new TaskName("oracle","rdbms","space","archfull"));
    } catch (InvalidTaskNameException e) {
      e.printStackTrace();
    }
    params = new EventTestParameterValidate[num_params];
    // The flag is held as text, "false" by default, because writeExternal compares it with the
    // exact string "false".
    params[0] = new EventTestParameterValidate(
      "CredentialOverride",
      msgFile.getMessage("3012", false),
      "false",
      "",
      msgFile.getMessage("3015", false)
    );
    // Username and Password start as "", and these defaults are what the display restores when the
    // override is unchecked.
    params[1] = new EventTestParameterValidate(
      "Username",
      msgFile.getMessage("3013", false),
      "",
      "",
      msgFile.getMessage("3008", false)
    );
    params[2] = new EventTestParameterValidate(
      "Password",
      msgFile.getMessage("3014", false),
      "",
      "",
      msgFile.getMessage("3008", false)
    );
    // The thresholds start at "2000" for the alert and "5000" for the warning.
    params[3] = new EventTestParameterValidate(
      "AlertThreshold",
      msgFile.getMessage("2024", false),
      "2000",
      "",
      msgFile.getMessage("3004", false)
    );
    params[4] = new EventTestParameterValidate(
      "WarningThreshold",
      msgFile.getMessage("2025", false),
      "5000",
      "",
      msgFile.getMessage("3004", false)
    );
  }

  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  /**
   * The array is stored by reference. All five accessors index into it, so a replacement needs
   * five entries in the same order.
   */
  public void setParameterList(EventTestParameterValidate[] ps) {
    params = ps;
  }

  public Object validate() {
    return VtcetEventParamValidation.validateAll(params);
  }

  final public void setCredentialOverride(String val){
    params[0].setValue(val);
  }
  final public String getCredentialOverride(){
    return params[0].getValue();
  }

  final public void setUsername(String val){
    params[1].setValue(val);
  }
  final public String getUsername(){
    return params[1].getValue();
  }
  final public void setPassword(String val){
    params[2].setValue(val);
  }
  final public String getPassword(){
    return params[2].getValue();
  }

  final public void setAlertThreshold(String val){
    params[3].setValue(val);
  }
  final public String getAlertThreshold(){
    return params[3].getValue();
  }
  final public void setWarningThreshold(String val){
    params[4].setValue(val);
  }
  final public String getWarningThreshold(){
    return params[4].getValue();
  }
  public void writeExternal(ObjectOutput out) throws IOException {

    // The comparison is exact and case-sensitive, so only "false" requests CREDENTIALS; "False",
    // "true" or any other text removes it.
    if (getCredentialOverride().equals("false")) {
      /*
         User did NOT override credentials 
      */
      super.requestSystemParameter("CREDENTIALS");

    } else {
      /*
         User did override credentials so don't pass in these additional parameter as metric
         parameter
       */
      super.removeSystemParameter("CREDENTIALS");
    }
    out.writeObject(getCredentialOverride());
    // The username and password are written in every case, even with no override, so the stream
    // always carries the credential byte array that readExternal expects. The third
    // DatabaseCredentials argument is "".
    out.writeObject(new DatabaseCredentials(this.getUsername(),this.getPassword(),"").getCredential());

    // The thresholds follow the credential bytes, which makes four objects in all.
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

    // The read order mirrors writeExternal: flag, credential bytes, alert, warning.
    this.setCredentialOverride((String)in.readObject());

    // The byte array is loaded into a new DatabaseCredentials, which supplies the username and
    // password stored back into params 1 and 2.
    DatabaseCredentials dc = new DatabaseCredentials();
    dc.setCredential((byte[])in.readObject());
    this.setUsername(dc.getUsername());
    this.setPassword(dc.getPassword());

    this.setAlertThreshold((String)in.readObject());
    this.setWarningThreshold((String)in.readObject());
  }
}
