/*
 * Base for the standby event tests: six string parameters (override flag, user name, password,
 * occurrences, alert and warning thresholds), with subclasses supplying only a task name and two
 * threshold labels. writeExternal decides whether system credentials are requested, writes the
 * values in a fixed order and resolves site IDs through StandbyTargetInfo using client data set
 * beforehand; readExternal reads them back in that order. getV1TestParameters turns the stored or
 * system credentials and the target's site ID into five strings.
 */
package oracle.sysman.vt.standby.events;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEventParamValidation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class   StandbyTask extends Task implements EventTestParameterDescriptor, V1TestTranslator
{   
  /**
   * Indexed by position: 0 flag, 1 user name, 2 password, 3 occurrences, 4 alert, 5 warning; the
   * getters and the credential display rely on this order.
   */
  private EventTestParameterValidate[]  params;
  private int                           num_params            = 6;
  private static MessageBundle          m_consoleMsgBundle    = new MessageBundle("VtceTests");
  /**
   * Static and package visible so subclass constructors can read their labels inside the super
   * call.
   */
  static   MessageBundle                m_msgBundle           = new MessageBundle("StandbyTests");
    
  private static final String           m_defaultOccurences   = "1";
  /**
   * Not written by writeExternal, so a read-back task has none until setClientData is called
   * again.
   */
  private ClientData                    m_clientData          = null;
  private StandbyTargetInfo             m_targetInfo          = null;

  /**
   * An invalid task name is traced and swallowed; construction still finishes.
   */
  public StandbyTask(String taskName, String alertLabel, String warningLabel)
  {  
    try
    {
      setTaskName(new TaskName("oracle", "rdbms", "faultex", taskName));
    }
    catch (InvalidTaskNameException e)
    {
      VxxtTRACE.out("StandbyTask::constructor InvalidTaskNameException");
      e.printStackTrace();
    }

    params    = new EventTestParameterValidate[num_params];
    // Starting as "false" means a new task requests system credentials when saved.
    params[0] = new EventTestParameterValidate("CredentialOverride",  
                                      m_consoleMsgBundle.getMessage("3012", false),
                                      "false", 
                                      "", 
                                      m_consoleMsgBundle.getMessage("3015", false));
    
    params[1] = new EventTestParameterValidate("Username",  
                                      m_consoleMsgBundle.getMessage("3013", false), 
                                      "", 
                                      "", 
                                      m_consoleMsgBundle.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password",  
                                      m_consoleMsgBundle.getMessage("3014", false),
                                      "",
                                      "",
                                      m_consoleMsgBundle.getMessage("3008", false));

    params[3] = new EventTestParameterValidate("Occurrences",  
                                      m_msgBundle.getMessage("1005", false), 
                                      m_defaultOccurences, 
                                      "", 
                                      m_consoleMsgBundle.getMessage("3004", false));
    params[4] = new EventTestParameterValidate("AlertThreshold",  
                                      alertLabel, 
                                      "", 
                                      "", 
                                      m_consoleMsgBundle.getMessage("3006", false));
    params[5] = new EventTestParameterValidate("WarningThreshold",  
                                      warningLabel, 
                                      "", 
                                      "", 
                                      m_consoleMsgBundle.getMessage("3006", false));
    // The target name requested here is read back in getV1TestParameters.
    super.requestSystemParameter("TARGETNAME");
    m_targetInfo  = new StandbyTargetInfo();
  }

  public EventTestParameterValidate[] getParameterList()
  {
    return params;
  }

  /**
   * The getters index by position, so a replacement needs the same order and at least six entries.
   */
  public void setParameterList(EventTestParameterValidate[] params)
  {
    this.params = params;
  }

  public Object validate()
  {
    return VtcetEventParamValidation.validateAll(params);
  }

  public final String getCredentialOverride()    { return params[0].getValue(); }
  public final void   setCredentialOverride(String value)
                                {         params[0].setValue(value); }

  public final void   setUsername(String username)    { params[1].setValue(username); }
  public final String getUsername()    { return params[1].getValue(); }
  
  public final void   setPassword(String password)    { params[2].setValue(password); }
  public final String getPassword()    { return params[2].getValue(); }
  
  public final void   setNoOccurrence(String value) 
                                { params[3].setValue(value); }
  public final String getNoOccurrence()    { return params[3].getValue(); }

  public final void   setAlertThreshold(String value)
                                { params[4].setValue(value); }
  public final String getAlertThreshold() { return params[4].getValue(); }

  public final void   setWarningThreshold(String value)
                                { params[5].setValue(value); }
  public final String getWarningThreshold() { return params[5].getValue(); }

  /**
   * The check is case sensitive: only the exact text "false" requests system credentials; "False"
   * or any other value removes the request.
   */
  public void        writeExternal(ObjectOutput out) 
                        throws IOException
  {
    // without an override the preferred credentials are requested from the system
    if (getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");

    // This order (flag, credential bytes, occurrences, alert, warning, target info) must match
    // readExternal. Credentials are written even with the override off, holding whatever the user
    // name and password parameters contain.
    out.writeObject(getCredentialOverride());
    DatabaseCredentials databaseCredentials = new DatabaseCredentials(this.getUsername(), this.getPassword(), "SYSDBA");
    out.writeObject(databaseCredentials.getCredential());
    
    out.writeObject(getNoOccurrence());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
    // Site IDs are resolved at save time from the client data set through setClientData.
    m_targetInfo.setTargetInfo(m_clientData);
    out.writeObject(m_targetInfo);
  }

  /**
   * The credential role is not restored, as no parameter holds it; the target info is replaced by
   * the saved table.
   */
  public void readExternal(ObjectInput in)
      throws IOException, ClassNotFoundException
  {
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials databaseCredentials = new DatabaseCredentials();
    databaseCredentials.setCredential((byte [])in.readObject());
    setUsername(databaseCredentials.getUsername());
    setPassword(databaseCredentials.getPassword());
    setNoOccurrence((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
    m_targetInfo = (StandbyTargetInfo) in.readObject();
  }

  public void setClientData(ClientData src_clientData)
  {
    m_clientData = src_clientData;
  }

  /**
   * System credentials win only when the flag is exactly "false" and they exist; otherwise the
   * task's own user name and password are used with the SYSDBA role.
   */
  public final DatabaseCredentials getOverridenCredential()
  {
    DatabaseCredentials override = null;
    if (getCredentialOverride().equals("false"))
    {
      byte [] byteData = super.getSystemParameter("CREDENTIALS");
      if (byteData != null)
      {
        override = new DatabaseCredentials();
        override.setCredential(byteData);
      }
    }   
    if (override == null)
      override = new DatabaseCredentials(this.getUsername(), this.getPassword(), "SYSDBA");
   
    return override;
  }

  /**
   * A user "u" with password "p" gives "u/p" as the first value; occurrences, alert, warning and
   * the site ID follow.
   */
  public String[] getV1TestParameters() 
  {
    DatabaseCredentials override = this.getOverridenCredential();
    String [] targetValues = new String[5];
    
    targetValues[0] = override.getUsername() + "/" + override.getPassword();
    targetValues[1] = getNoOccurrence();
    targetValues[2] = getAlertThreshold();
    targetValues[3] = getWarningThreshold();
    // The name bytes are decoded with the platform default charset; an unknown name yields site ID
    // "0".
    String tarName = new String(super.getSystemParameter("TARGETNAME"));
    targetValues[4] = (m_targetInfo.getTargetInfo(tarName))[0];
    
    return targetValues;
  }
}
