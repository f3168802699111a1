/*
 * Keeps the settings of the task named oracle/rdbms/perf/idxrebuild: an override flag, database
 * credentials, and four index filters for index name, index owner, indexed object name and indexed
 * object owner, each defaulting to "*". Unlike the threshold tasks, it carries no alert or warning
 * values. writeExternal adjusts the base Task's CREDENTIALS parameter request from the flag, then
 * writes six objects that readExternal reads back in the same order. getV1TestParameters resolves
 * the effective credentials and lists them first, ahead of the four filters.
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

public class IdxRebuild extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials           = new DatabaseCredentials();
    /**
     * Only the exact text "false" lets a CREDENTIALS system parameter supply credentials. Any
     * other non-null text forces the stored username and password. Null would cause
     * NullPointerException in writeExternal and getOverridenCredential.
     */
    private String              m_credentialOverride        = "false";
    /**
     * The four "*" defaults are kept and forwarded verbatim; nothing here parses them.
     */
    private String              m_indexName         = "*";
    private String              m_indexOwner        = "*";
    private String              m_indexedObjectName = "*";
    private String              m_indexedObjectOwner= "*";

    public IdxRebuild()
    {
        super();
        // A bad task name is reported by printing the stack trace only, and the constructor
        // returns normally.
        try
        {
            super.setTaskName(new TaskName("oracle", "rdbms", "perf", "idxrebuild"));
        }
        catch(InvalidTaskNameException ex)
        {
            ex.printStackTrace();
        }
    }

    public Object validate()
    {
        return null;
    }

    public final void setCredentialOverride(String cred)
    {
        m_credentialOverride = cred;
    }

    public final String getCredentialOverride()
    {
        return(m_credentialOverride);
    }

    public final void setUsername(String username)
    {
        credentials.setUsername(username);
    }

    public final String getUsername()
    {
        return(credentials.getUsername());
    }

    public final void setPassword(String passwd)
    {
        credentials.setPassword(passwd);
    }

    public final String getPassword()
    {
        return(credentials.getPassword());
    }

    public final void setIndexName(String in)
    {
        m_indexName = in;
    }

    public final String getIndexName()
    {
        return(m_indexName);
    }

    public final void setIndexOwner(String io)
    {
        m_indexOwner = io;
    }

    public final String getIndexOwner()
    {
        return(m_indexOwner);
    }

    public final void setIndexedObjectName(String ion)
    {
        m_indexedObjectName = ion;
    }

    public final String getIndexedObjectName()
    {
        return(m_indexedObjectName);
    }

    public final void setIndexedObjectOwner(String ioo)
    {
        m_indexedObjectOwner = ioo;
    }

    public final String getIndexedObjectOwner()
    {
        return(m_indexedObjectOwner);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // This changes base Task state before writing: "false" requests CREDENTIALS, and any other
        // flag removes the request.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // Stream format: flag, credential bytes, index name, index owner, indexed object name,
        // indexed object owner. This order must stay identical to readExternal.
        out.writeObject(getCredentialOverride());
        out.writeObject(credentials.getCredential());
        out.writeObject(getIndexName());
        out.writeObject(getIndexOwner());
        out.writeObject(getIndexedObjectName());
        out.writeObject(getIndexedObjectOwner());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setCredentialOverride((String) in.readObject());
        // Expects the byte[] from credentials.getCredential(); a different object type throws
        // ClassCastException.
        credentials.setCredential((byte[]) in.readObject());
        setIndexName((String) in.readObject());
        setIndexOwner((String) in.readObject());
        setIndexedObjectName((String) in.readObject());
        setIndexedObjectOwner((String) in.readObject());
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials tmp = null;

        // With flag "false", credentials are rebuilt from the CREDENTIALS bytes when present. With
        // a null lookup or any other flag, the stored field is returned by reference.
        if (getCredentialOverride().equals("false")) {
            byte b[] = null;

            b = super.getSystemParameter("CREDENTIALS");

            if (b != null) {
                tmp = new DatabaseCredentials();
                tmp.setCredential(b);
            }
        }
        if (tmp == null)
        {
            tmp = credentials;
        }
        return(tmp);
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = getOverridenCredential();
        // Five elements: "user/password" joined by "/", then the four filters in declaration
        // order. Defaults with user u and password p give "u/p", "*", "*", "*", "*".
        return(new String[] { cred.getUsername()+"/"+cred.getPassword(),
                getIndexName(),
                getIndexOwner(),
                getIndexedObjectName(),
                getIndexedObjectOwner()
        });
    }
}
