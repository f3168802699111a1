package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class created as a base to all console manager tasks.
 * With this class all we will not have to duplicate code
 * since there will be a lot of similarities between all
 * tasks since they can translate into V1 tasks.
 */
public abstract class CMTaskBase extends Task
  implements V1TestTranslator, EventTestParameterDescriptor{

  /**
   * Rebuilt from client on every write and restored on every read.
   */
  private CMConnectStrings m_connectString = null;
  /**
   * Must be set through setClientData before the task is written, because writeExternal resolves
   * the connect strings from it.
   */
  private ClientData client = null;

  /**
   * Public constructor. All we want to do here is to
   * request the system parameters that we are going to
   * use.
   */
  public CMTaskBase() {
    // Subclass constructors run after this one, so both parameters are already requested for every
    // CMTaskBase task.
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");
    m_connectString = new CMConnectStrings();
  }

  /**
   * This operation validates the task parameters.
   *
   * @return error message if parameters are invalid, otherwise null.
   */
  public Object validate(){
    return null;
  }

  public void writeExternal(ObjectOutput out) throws IOException{
    VxxtTRACE.out("[CMTaskBase]: Writing...", 2);
    // The connect strings are refreshed on each write so that the stream carries the addresses
    // current at save time.
    m_connectString.setDBConnectInfo(client);
    out.writeObject(m_connectString);
  }

  public void readExternal(ObjectInput in)
      throws IOException, ClassNotFoundException{

    // Subclasses write their own fields first and call this last, so the connect strings are the
    // final object in the stream.
    try {
      m_connectString = (CMConnectStrings) in.readObject();
      VxxtTRACE.out("[CMTaskBase]: Read!", 2);
    }
    catch(IOException e){

      //an event saved in an older format cannot be read back; fall back to
      //an empty set of connect strings instead of failing.
      m_connectString = new CMConnectStrings();
      VxxtTRACE.out("[CMTaskBase]: The event saved is old, check CMBaseTask.readExternal() for details on this." +
          e, 2);

    }

  }

  /**
   * This should be implemented such that it returns an array of Strings
   * that represent the parameters (names and values) for this event test.
   * Assumes parameters may be encoded with "dummy" values.
   *
   * @return the parameters in a translated format
   */
  public String[] getV1TestParameters(){

    // Slot layout that subclasses copy into their first three slots: [0] user, [1] password, [2]
    // connect string for TARGETNAME.
    byte[] cr = super.getSystemParameter("CREDENTIALS");

    CmCredentials fndCr = new CmCredentials();
    fndCr.setCredential(cr);

    String[] parameters = new String[3];

    parameters[0] = fndCr.getFndNam();
    parameters[1] = fndCr.getFndNamPassword();
    // The TARGETNAME bytes are decoded with the platform default charset.
    parameters[2] = m_connectString.getConnectString(new String(super.getSystemParameter("TARGETNAME")));

    return parameters;

  }

  /**
   * This class has no parameters of its own. Subclasses override both list methods.
   */
  public EventTestParameterValidate[] getParameterList(){
    return null;
  }

  public void setParameterList(EventTestParameterValidate[] m_parameter){}

  public void setClientData(ClientData client){
    this.client = client;
  }
}
