package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * A User Defintion Event is a remote command defined as an entity
 * on a remote or local system which can be run at regular intervals and for
 * which an event is generated based on the output of the command.
 *
 */
public class UserDefEvent
  extends    Task
  implements V1TestTranslator
{
  /** Node Credentials information */
  private NodeCredentials credentials = new NodeCredentials();

  /**
   * Determines if node credentials override is allowed.
   */
  private String m_credentialOverride = "false";

  /**
   * Specifies the user been created is a shell script with the script text specified by
   * ScriptText variable or the user specifies the shell script by reference
   */
  public static final String SCRIPT_BY_VALUE     = "0";
  public static final String SCRIPT_BY_REFERENCE = "1";


  /**
   * The string indicating the On Exit Code for which an alert or warning is to be generated.
   */
  public static final String RESULT_ALERT_WARNING  = "-1";
  public static final String RESULT_ALERT          = "0";
  public static final String RESULT_WARNING        = "1";
  public static final String RESULT_NONE          = "2";

  private String  m_operator;

  private String  m_noOccurences;

  private String  m_alertThreshold;

  private String  m_warningThreshold;

  private String  m_scriptText;

  private String  m_resultType;

  /**
   * Constructor
   */
  public UserDefEvent()
  {
    m_operator         = "";
    // The occurrence count starts at "1" while the other fields start empty. The credential
    // override starts at "false", so system node credentials are used until it is changed.
    m_noOccurences     = "1";
    m_alertThreshold   = "";
    m_warningThreshold = "";
    m_scriptText       = "";
    m_resultType       = "";
    try
    {
      // A rejected task name is only printed, and construction continues.
      setTaskName( new TaskName("oracle", "host", "generic", "ude" ) );
    }
    catch ( InvalidTaskNameException invalidTaskNameException )
    {
      invalidTaskNameException.printStackTrace();
    }
  }

  /** {@inheritDoc} */
  public Object validate()
  {
    return null;
  }

  /**
   * This method sets the credential override flag
   * @param credentialOverride the value of the credential override
   */
  public final void setCredentialOverride(String credentialOverride)
  {
    // Only the exact, case-sensitive string "false" selects system credentials in writeExternal
    // and getOverridenCredential. Any other value, including "FALSE" or "", means this task's own
    // credentials.
    m_credentialOverride = credentialOverride;
  }

  /**
   * This method is used to get the credential override flag
   * @return the credential override flag value
   */
  public final String getCredentialOverride()
  {
    return m_credentialOverride;
  }

  /**
   * This method sets the user name
   * @param username username
   */
  public final void setUsername(String username)
  {
    // Username and password live in the NodeCredentials object, not in fields of this class, and
    // are serialized together as one credential value.
    credentials.setUsername(username);
  }

  /**
   * This method gets the user name
   * @return user name
   */
  public final String getUsername()
  {
    return credentials.getUsername();
  }

  /**
   * This method sets the password
   * @param password password value
   */
  public final void setPassword(String password)
  {
    credentials.setPassword(password);
  }

  /**
   * This method is used to get the password
   * @return the password
   */
  public final String getPassword()
  {
    return credentials.getPassword();
  }

  /**
   * This method sets the logical operator by which multiple alert warnings are to be combined
   * @param operator the operator
   */
  public final void setOperator(String operator)
  {
    m_operator = operator;
  }

  /**
   * This method gets the logical operator by which multiple alert warnings are to be combined
   * @return the operator
   */
  public final String getOperator()
  {
    return m_operator;
  }

  /**
   * This method sets the alert threshhold
   * @param threshhold the threshhold value
   */
  public final void setAlertThreshold(String threshhold)
  {
    m_alertThreshold = threshhold;
  }

  /**
   * This method gets the alert threshhold
   * @return the value of the alert threshhold
   */
  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }

  /**
   * This method sets the warning threshhold
   * @param threshhold the threshhold value
   */
  public final void setWarningThreshold(String threshhold)
  {
    m_warningThreshold = threshhold;
  }

  /**
   * This method gets the warning threshhold
   * @return the value of the warning threshhold
   */
  public final String getWarningThreshold()
  {
    return m_warningThreshold;
  }

  /**
   * Sets the shell script to be used
   * @param scriptText the script to be used
   */
  public final void setScriptText(String scriptText)
  {
    // Empty input leaves the current script unchanged. Anything else is trimmed, so "  run.sh\n"
    // becomes "run.sh" and whitespace-only input becomes "".
    if (!scriptText.equals("")) m_scriptText = scriptText.trim();
  }

  /**
   * Gets the shell script to be used
   * @return the Script to be used
   */
  public final String getScriptText()
  {
    return m_scriptText;
  }

  /**
   * Sets the type of result
   * @param result the type of result of the script execution
   */
  public final void setResultType(String result)
  {
    m_resultType = result;
  }

  /**
   * Gets the type of result
   * @return the type of result
   */
  public final String getResultType()
  {
    return m_resultType;
  }

  /**
   * Sets the types of occurrences
   * @param result the number of occurrences
   */
  public final void setNumOccurrences(String result)
  {
    m_noOccurences = result;
  }

  /**
   * Gets the number of occurrences
   * @return the number of occurrences
   */
  public final String getNumOccurrences()
  {
    return m_noOccurences;
  }
  /** {@inheritDoc} */
  public void writeExternal(ObjectOutput objectOutput) throws IOException
  {
    // Serializing changes the task's system parameter requests as a side effect. "false" asks for
    // NODE_CREDENTIALS, and any other value drops that request.
    if (getCredentialOverride().equals("false"))
    {
      /* Request the system node credentials */
      super.requestSystemParameter("NODE_CREDENTIALS");
    }
    else
    {
      /* Drop the system node credentials so that this task's own credentials are used */
      super.removeSystemParameter("NODE_CREDENTIALS");
    }
    // Eight values in fixed order. readExternal reads them back in the same order and with the
    // same types, so both methods must change together.
    objectOutput.writeObject(getCredentialOverride());
    objectOutput.writeObject(credentials.getCredential());
    objectOutput.writeObject(getOperator());
    objectOutput.writeObject(getNumOccurrences());
    objectOutput.writeObject(getAlertThreshold());
    objectOutput.writeObject(getWarningThreshold());
    // The script is sent as UTF-8 bytes and decoded with the same charset on read, so non-ASCII
    // text survives the round trip.
    objectOutput.writeObject(getScriptText().getBytes("UTF8"));
    objectOutput.writeObject(getResultType());
  }

  /**
   * {@inheritDoc}
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setCredentialOverride((String)in.readObject());
    credentials.setCredential((byte[])in.readObject());
    setOperator((String)in.readObject());
    setNumOccurrences((String)in.readObject());
    setAlertThreshold((String)in.readObject());
    setWarningThreshold((String)in.readObject());
    // Going through setScriptText trims the decoded script, and an empty script leaves the
    // constructor's empty value in place.
    setScriptText(new String((byte[])in.readObject(), "UTF8"));
    setResultType((String)in.readObject());
  }

  /**
   * Get the credentials to be used. If credential override is false,
   * return a override credential otherwise return the credential
   * @return Node credentials
   */
  public final NodeCredentials getOverridenCredential()
  {
    // With override "false", a NODE_CREDENTIALS system parameter is used when present. Otherwise
    // this task's own credentials object itself is returned, not a copy.
    NodeCredentials modifyCred = null;
    if (getCredentialOverride().equals("false"))
    {
      byte[] credBuf = super.getSystemParameter("NODE_CREDENTIALS");
      if (credBuf != null)
      {
        modifyCred = new NodeCredentials();
        modifyCred.setCredential(credBuf);
      }
    }
    // Without system credentials, fall back to the user specified credentials
    if (modifyCred == null) modifyCred = credentials;
    return modifyCred;
  }
  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    // Username and password come from the resolved credentials, so with override "false" they can
    // differ from getUsername and getPassword.
    NodeCredentials overridenCredentials = getOverridenCredential();
    String[] params = new String[8];
    int x=0;
    // Positions are fixed: 0 user, 1 password, 2 operator, 3 occurrences, 4 alert, 5 warning, 6
    // script, 7 result type.
    params[x++] = overridenCredentials.getUsername();
    params[x++] = overridenCredentials.getPassword();
    params[x++] = getOperator();
    params[x++] = getNumOccurrences();
    params[x++] = getAlertThreshold();
    params[x++] = getWarningThreshold();
    params[x++] = getScriptText();
    params[x++] = getResultType();

    return params;
  }
}
