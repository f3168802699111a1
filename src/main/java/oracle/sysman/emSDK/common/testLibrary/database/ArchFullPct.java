/*
 * Holds the settings for an rdbms "space" task named arcfulpct: a credential-override flag, a
 * stored database credential, and alert and warning thresholds, with defaults "30" and "50".
 * Serializing the object requests or drops the CREDENTIALS system parameter according to the flag.
 * getOverridenCredential then picks either those system credentials or the stored ones.
 * getV1TestParameters returns the chosen "user/password" text followed by the two thresholds.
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

/**
 * This class corresponds to a test provider implementation.
 */
public class ArchFullPct extends Task implements V1TestTranslator{
    /**
     * The fallback credential, used when the override is chosen or no system CREDENTIALS exist;
     * the username and password setters and getters read and change it in place.
     */
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    
	public static final String ALERT_THRESHOLD_DEFAULT = "30";
    public static final String WARNING_THRESHOLD_DEFAULT = "50";

    /**
     * Only the exact string "false" leaves the system credentials in use; anything else, including
     * "False", counts as an override.
     */
    private String m_credentialOverride = "false";
    private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
    private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;
    
    public ArchFullPct()
    {
        try { 
            this.setTaskName(new TaskName("oracle","rdbms","space","arcfulpct"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
    }

    public Object validate() {
         return null;
    }

    public final void setCredentialOverride(String p_credentialOverride) {
        this.m_credentialOverride = p_credentialOverride;
    }

    public final String getCredentialOverride() {
        return this.m_credentialOverride;
    }

    public final void setUsername(String p_userName) {
        m_credentials.setUsername(p_userName) ;
    }

    public final String getUsername() {
        return m_credentials.getUsername();
    }

    public final void setPassword(String p_password) {
        m_credentials.setPassword(p_password) ;
    }

    public final String getPassword() {
        return m_credentials.getPassword();
    }

    public final void setAlertThreshold(String p_alertThreshold) {
        this.m_alertThreshold = p_alertThreshold;
    }

    public final String getAlertThreshold() {
        return this.m_alertThreshold;
    }

    public final void setWarningThreshold(String p_warningThreshold) {
        this.m_warningThreshold = p_warningThreshold;
    }

    public final String getWarningThreshold() {
        return this.m_warningThreshold;
    }

    public void writeExternal (ObjectOutput out)
        throws IOException
    {
        // This side effect ties the system parameter request to the flag at write time: "false"
        // adds the CREDENTIALS request, any other value removes it.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        }
        else {
            super.removeSystemParameter("CREDENTIALS");
        }
        out.writeObject(getCredentialOverride());
        // Credentials travel as the byte array from getCredential, and readExternal rebuilds them
        // with setCredential.
        out.writeObject(m_credentials.getCredential());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }

    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        // The read order must mirror writeExternal: flag, credential bytes, alert threshold,
        // warning threshold.
        setCredentialOverride((String) in.readObject());
        m_credentials.setCredential((byte[]) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }


    /**
     * Example: flag "false" with system bytes present gives a fresh DatabaseCredentials built from
     * them; flag "false" without them, or any other flag, returns the stored m_credentials
     * instance.
     */
    public final DatabaseCredentials getOverridenCredential() {
        DatabaseCredentials l_credential = null;
        if (getCredentialOverride().equals("false")) {
            // Override has not been chosen, so we override the current default credential
            // with any that is passed in 
            byte[] l_tmpArray = super.getSystemParameter("CREDENTIALS");
            if(l_tmpArray != null) {
                l_credential = new DatabaseCredentials();
                l_credential.setCredential(l_tmpArray);
            }
        }
        if(l_credential == null) {
            l_credential = m_credentials;
        }
        return l_credential;
    }

    /**
     * Three entries: "user/password" from the chosen credential, then the alert and warning
     * thresholds; a null username or password shows up as "null" in entry 0.
     */
    public String[] getV1TestParameters () {
        DatabaseCredentials l_credential = 
            getOverridenCredential();
        String l_parms[] = {
            "" + l_credential.getUsername() + "/"
               + l_credential.getPassword(),  /* username/password */
            this.getAlertThreshold(),  /* error value */
            this.getWarningThreshold()  /* warning value */
        };
        
        return l_parms;
    }
}
