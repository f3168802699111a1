/*
 * Stores the settings of a task named with the parts oracle/rdbms/fault/deftran: database
 * credentials, a credential-override flag and an alert threshold that defaults to "100". The
 * setters fill the fields. writeExternal first adjusts the Task base's CREDENTIALS
 * system-parameter request and then writes the fields, and readExternal restores them in that same
 * order. getV1TestParameters turns the credentials chosen by getOverridenCredential and the
 * threshold into a two-element array.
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

public class DefTran
  extends Task
  implements V1TestTranslator
{


  // attributes

  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  /**
   * Compared with equals against "false" exactly; a null value throws NullPointerException in
   * writeExternal and getOverridenCredential.
   */
  private String m_credentialOverride = "false";
  /**
   * This value is passed through as text and is never parsed as a number here.
   */
  public final static String DEFAULT_ALERT_THRESHOLD = "100";
  private String m_alertThreshold = DEFAULT_ALERT_THRESHOLD;


  /**
   * A rejected task name is printed rather than rethrown, so the constructor still returns an
   * object.
   */
  public DefTran()
  {
    try
    {
      setTaskName(new TaskName(
          "oracle", "rdbms", "fault", "deftran"));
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


  public final void setAlertThreshold(String alertThreshold)
  {
    m_alertThreshold = alertThreshold;
  }


  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }


  public void writeExternal(ObjectOutput out) throws IOException
  {
  // "false" requests the CREDENTIALS system parameter, and anything else removes it, before the
  // fields are written.
  if(getCredentialOverride().equals("false"))
    super.requestSystemParameter("CREDENTIALS");
  else
      super.removeSystemParameter("CREDENTIALS");
      
    // class members
    out.writeObject(getCredentialOverride());
    // Positions are override, credential bytes, alert threshold, and readExternal must read in
    // this same order.
    out.writeObject(m_credentials.getCredential());
    out.writeObject(getAlertThreshold());
  }


  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    // The casts throw ClassCastException if the stream was written with a different field layout.
    String credentialOverride = (String) in.readObject();
    setCredentialOverride(credentialOverride);
      
    byte[] credential = (byte[]) in.readObject();
    m_credentials.setCredential(credential);
    
    // The loaded username and password are fed back through the setters into the same
    // m_credentials.
    setUsername(m_credentials.getUsername());
    setPassword(m_credentials.getPassword());
    
    String alertThreshold = (String) in.readObject();
    setAlertThreshold(alertThreshold);
    
  }
  
    /**
     * Implemented for V1 Test Compatibility
     */
     public final DatabaseCredentials getOverridenCredential()
     {
       DatabaseCredentials credential = null;
       // For example, override "false" with CREDENTIALS bytes present gives a new object built
       // from them, while override "true" gives m_credentials.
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

    public String[] getV1TestParameters()
    {
        DatabaseCredentials credential = getOverridenCredential();
        String[] parameters = new String[2];
        // The username and password are joined with "/", and null parts become "null".
        parameters[0] = credential.getUsername() + "/" + credential.getPassword();

        parameters[1] = getAlertThreshold();

        // The returned array holds the login string at index 0 and the alert threshold at index 1.
        return (new String[]
        {
          parameters[0], parameters[1]
        });
    }
    


}
