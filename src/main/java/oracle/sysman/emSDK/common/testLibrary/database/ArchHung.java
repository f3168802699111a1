/*
 * Holds a credential-override flag and a stored database credential for an rdbms "fault" task
 * named archhung. Writing the object requests or removes the CREDENTIALS system parameter
 * according to the flag. getOverridenCredential then returns either credentials decoded from that
 * parameter or the stored ones. getV1TestParameters returns a single "user/password" entry built
 * from that choice.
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
public class ArchHung extends Task implements V1TestTranslator{

    /**
     * The stored credential that the username and password accessors change; it is used whenever
     * the system CREDENTIALS are not chosen or not present.
     */
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    
    /**
     * Only the exact value "false" keeps the system credentials; any other text selects the stored
     * credential.
     */
    private String m_credentialOverride = "false";
    
    public ArchHung()
    {
        try { 
            this.setTaskName(new TaskName("oracle","rdbms","fault", "archhung"));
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
        m_credentials.setPassword(p_password);
    }

    public final String getPassword() {
        return m_credentials.getPassword();
    }

    public void writeExternal (ObjectOutput out)
        throws IOException
    {
        // Writing updates the task's system parameter request: CREDENTIALS is requested for
        // "false" and removed for any other flag.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        }
        else {
            super.removeSystemParameter("CREDENTIALS");
        }
        out.writeObject(getCredentialOverride());
        // The credential is written as bytes from getCredential; readExternal must read the flag
        // first and then these bytes.
        out.writeObject(m_credentials.getCredential());
    }


    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        setCredentialOverride((String) in.readObject());
        m_credentials.setCredential((byte[]) in.readObject());
    }


    /**
     * Example: flag "false" with system bytes present builds a new DatabaseCredentials from them;
     * flag "true", or "false" with no bytes, returns the stored m_credentials object itself.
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

    public String[] getV1TestParameters () {
        DatabaseCredentials l_credential = 
            getOverridenCredential();
        // The single entry is username and password joined by "/"; a null part becomes the text
        // "null" through concatenation.
        String l_parms[] = {
            "" + l_credential.getUsername() + "/"
               + l_credential.getPassword()    /* username/password */
        };
        
        return l_parms;
    }
}
