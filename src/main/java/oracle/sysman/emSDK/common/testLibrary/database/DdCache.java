/*
 * Stores the settings of a task registered under the name parts oracle/rdbms/perf/ddcache:
 * database credentials, a credential-override flag and three string thresholds with defaults.
 * Callers fill the fields through plain setters. writeExternal writes the fields to a stream and
 * readExternal restores them in the same order. writeExternal also tells the Task base to request
 * or drop its CREDENTIALS system parameter according to the override flag. getOverridenCredential
 * reads that parameter back to choose the credentials, and getV1TestParameters flattens the chosen
 * credentials and the thresholds into a four-element string array.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DdCache
  extends Task
  implements V1TestTranslator
{


  // attributes

  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  /**
   * Only the exact, case-sensitive value "false" makes the task use the shared CREDENTIALS system
   * parameter. Any other non-null value such as "true" or "False" selects m_credentials, and null
   * makes writeExternal and getOverridenCredential throw NullPointerException at equals.
   */
  private String m_credentialOverride = "false";
  /**
   * The defaults are stored as strings and passed on without parsing, so nothing in this class
   * checks that they are numeric.
   */
  public final static String DEFAULT_NO_OCCURRENCE_VALUE = "3";
  public final static String DEFAULT_ALERT_THRESHOLD = "15";
  public final static String DEFAULT_WARNING_THRESHOLD = "10";
  private String m_noOccurrence = DEFAULT_NO_OCCURRENCE_VALUE;
  private String m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
  private String m_warningThreshold = DEFAULT_WARNING_THRESHOLD;


  /**
   * If TaskName rejects the name parts, the exception is printed and construction still completes,
   * but setTaskName is never called.
   */
  public DdCache()
  {
    try
    {
      setTaskName(new TaskName(
          "oracle", "rdbms", "perf", "ddcache"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }

  }


  public Object validate()
  {
    return null;
  }


  public final void setCredentialOverride(String credentialOverride)
  {
    m_credentialOverride = credentialOverride;
  }


  public final String getCredentialOverride()
  {
    return m_credentialOverride;
  }


  /**
   * The username and password are held inside m_credentials rather than in their own fields, so
   * these accessors read and write that one object.
   */
  public final void setUsername(String username)
  {
    m_credentials.setUsername(username);
  }


  public final String getUsername()
  {
    return m_credentials.getUsername();
  }


  public final void setPassword(String password)
  {
    m_credentials.setPassword(password);
  }


  public final String getPassword()
  {
    return m_credentials.getPassword();
  }


  public final void setNoOccurrence(String noOccurrence)
  {
    m_noOccurrence = noOccurrence;
  }


  public final String getNoOccurrence()
  {
    return m_noOccurrence;
  }


  public final void setAlertThreshold(String alertThreshold)
  {
    m_alertThreshold = alertThreshold;
  }


  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }


  public final void setWarningThreshold(String warningThreshold)
  {
    m_warningThreshold = warningThreshold;
  }


  public final String getWarningThreshold()
  {
    return m_warningThreshold;
  }


  public void writeExternal(ObjectOutput out) throws IOException
  {
  // This runs before any field is written. "false" asks the Task base for the CREDENTIALS system
  // parameter, and any other value removes it.
  if(getCredentialOverride().equals("false"))
    super.requestSystemParameter("CREDENTIALS");
  else
      super.removeSystemParameter("CREDENTIALS");
      
    // class members
    out.writeObject(getCredentialOverride());
    // The order here is override, credential bytes, occurrence, alert, warning. It must match
    // readExternal exactly, because values are read back by position with no names or count.
    out.writeObject(m_credentials.getCredential());
    out.writeObject(getNoOccurrence());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }


  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    // Each cast throws ClassCastException if the stream holds a different type at that position,
    // for example a stream written with fewer or reordered fields.
    String credentialOverride = (String) in.readObject();
    setCredentialOverride(credentialOverride);
      
    byte[] credential = (byte[]) in.readObject();
    m_credentials.setCredential(credential);
    
    // After the credential bytes are loaded, the username and password are read back out of
    // m_credentials and passed through this class's own setters.
    setUsername(m_credentials.getUsername());
    setPassword(m_credentials.getPassword());
    
    String noOccurrence = (String) in.readObject();
    setNoOccurrence(noOccurrence);
      
    String alertThreshold = (String) in.readObject();
    setAlertThreshold(alertThreshold);
    
    String warningThreshold = (String) in.readObject();
    setWarningThreshold(warningThreshold);
    
  }
  
    /**
     * Implemented for V1 Test Compatibility
     */
     public final DatabaseCredentials getOverridenCredential()
     {
       DatabaseCredentials credential = null;
       // With override "false" and a CREDENTIALS parameter present, a fresh DatabaseCredentials is
       // built from those bytes. With override "true", or with no parameter, m_credentials itself
       // is returned, not a copy.
       if(getCredentialOverride().equals("false"))
       {
         byte[] tmpCredential = super.getSystemParameter("CREDENTIALS");
         if(tmpCredential!=null)
         {
           credential = new DatabaseCredentials();
           credential.setCredential(tmpCredential);
         }
      }
      
      if(credential==null)
        credential = m_credentials;
      
      return credential;
    }


    /**
     * Implemented for V1 Test Compatibility
     */
    public String[] getV1TestParameters()
    {
      DatabaseCredentials credential = getOverridenCredential();
      String[] parameters = new String[4];
      // The username and password are joined with a slash, so "app" and "pw" give "app/pw". A null
      // part becomes the text "null" through string concatenation.
      parameters[0] = credential.getUsername() + "/" + credential.getPassword();

      parameters[1] = getNoOccurrence();
      parameters[2] = getAlertThreshold();
      parameters[3] = getWarningThreshold();

      // The result is a new array in the order credentials, occurrence count, alert, warning, and
      // V1 callers depend on these positions.
      return (new String[]
      {
        parameters[0], parameters[1],
        parameters[2], parameters[3]
      });
    }


}
