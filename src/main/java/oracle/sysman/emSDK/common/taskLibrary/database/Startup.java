/*
 * Describes a database startup job as a serializable task and turns it into one backend script run
 * with two command-line parameters and one input file. Settings are held as strings. writeExternal
 * also decides whether the CREDENTIALS system parameter is requested. getOverridenCredential picks
 * between that parameter and the locally set credentials, and getV1TaskParameters builds a connect
 * string from the result plus TARGETNAME. getV1TaskInputFiles assembles the STARTUP command line.
 */
package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class Startup extends Task implements V1TaskTranslator
{

    public Startup()
    {
        try
        {
            // A failure to build the name is only printed, so construction still completes and the
            // TARGETNAME request below still runs.
            setTaskName(new TaskName("oracle", "rdbms", "general", "startup"));
        }
        catch(InvalidTaskNameException _ex)
        {
            _ex.printStackTrace();
        }
        // TARGETNAME is read back in getV1TaskParameters as the part after '@' in the connect
        // string.
        super.requestSystemParameter("TARGETNAME");
    }

    /**
     * Returns null without checking any field.
     */
    public Object validate()
    {
        return null;
    }

    /**
     * Any value other than the exact string "false" makes the locally set username, password and
     * role replace the CREDENTIALS system parameter.
     */
    public final void setOverride(String s)
    {
        m_override = s;
    }

    public final String getOverride()
    {
        return m_override;
    }

    public final void setUsername(String s)
    {
        m_credentials.setUsername(s);
    }

    public final String getUsername()
    {
        return m_credentials.getUsername();
    }

    public final void setPassword(String s)
    {
        m_credentials.setPassword(s);
    }

    public final String getPassword()
    {
        return m_credentials.getPassword();
    }

    public final void setRole(String s)
    {
        m_credentials.setRole(s);
    }

    public final String getRole()
    {
        return m_credentials.getRole();
    }

    public final void setMount(String s)
    {
        m_mount = s;
    }

    public final String getMount()
    {
        return m_mount;
    }

    public final void setRestrictConnections(String s)
    {
        m_restrictConns = s;
    }

    public final String getRestrictConnections()
    {
        return m_restrictConns;
    }

    /**
     * Read with Boolean(String), so only "true" in any letter case adds FORCE; restrict
     * connections is read the same way.
     */
    public final void setForceStartup(String s)
    {
        m_forceStartup = s;
    }

    public final String getForceStartup()
    {
        return m_forceStartup;
    }

    public final void setParameterFile(String s)
    {
        m_parameterFile = s;
    }

    public final String getParameterFile()
    {
        return m_parameterFile;
    }

    public final void setStartup(String s)
    {
        m_startup = s;
    }

    public final String getStartup()
    {
        return m_startup;
    }

    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        // The CREDENTIALS request is set at write time from the override flag, so the serialized
        // task asks for the stored credential only when getOverridenCredential will read it.
        if(getOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // readExternal must read in exactly this order; the credential is written in the byte form
        // returned by getCredential.
        objectoutput.writeObject(getOverride());
        objectoutput.writeObject(m_credentials.getCredential());
        objectoutput.writeObject(getMount());
        objectoutput.writeObject(getRestrictConnections());
        objectoutput.writeObject(getForceStartup());
        objectoutput.writeObject(getParameterFile());
        objectoutput.writeObject(getStartup());
    }

    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setOverride((String)objectinput.readObject());
        m_credentials.setCredential((byte[])objectinput.readObject());
        setMount((String)objectinput.readObject());
        setRestrictConnections((String)objectinput.readObject());
        setForceStartup((String)objectinput.readObject());
        setParameterFile((String)objectinput.readObject());
        setStartup((String)objectinput.readObject());
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials databasecredentials = new DatabaseCredentials();
        // With override "false" the credential comes from the CREDENTIALS system parameter; if
        // that parameter is absent, the result keeps the values of a freshly constructed
        // DatabaseCredentials.
        if(getOverride().equals("false"))
        {
            byte credential[] = super.getSystemParameter("CREDENTIALS");
            if(credential != null)
                databasecredentials.setCredential(credential);
        } else
        {
            databasecredentials.setUsername(m_credentials.getUsername());
            databasecredentials.setPassword(m_credentials.getPassword());
            databasecredentials.setRole(m_credentials.getRole());
        }
        // A role of "NORMAL" becomes an empty string, so callers get an empty role for an ordinary
        // connection.
        if(databasecredentials.getRole().equals("NORMAL"))
            databasecredentials.setRole("");
        return databasecredentials;
    }

    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    public String[] getV1TaskParameters()
    {
        DatabaseCredentials databasecredentials = getOverridenCredential();
        // The TARGETNAME bytes, requested in the constructor, are decoded with the platform
        // default charset.
        String targetName = new String(getSystemParameter("TARGETNAME"));
        String parameters[] = new String[2];
        // For username u, password p and target t this yields "u/p@t"; the role goes separately as
        // the second parameter.
        parameters[0] = (new StringBuffer()).append(databasecredentials.getUsername()).append("/").append(databasecredentials.getPassword()).append("@").append(targetName).toString();
        parameters[1] = databasecredentials.getRole();
        return parameters;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        // Each optional token is followed by a space even when left out, so blanks can double up:
        // force "true", restrict "", parameter file "init.ora", startup "OPEN" and mount "" give
        // "STARTUP FORCE  PFILE=init.ora OPEN " plus a line separator.
        StringBuffer stringbuffer = new StringBuffer("STARTUP");
        stringbuffer.append(' ');
        if((new Boolean(getForceStartup())).booleanValue())
            stringbuffer.append("FORCE");
        stringbuffer.append(' ');
        if((new Boolean(getRestrictConnections())).booleanValue())
            stringbuffer.append("RESTRICT");
        stringbuffer.append(' ');
        // A value already starting with PFILE or SPFILE in any case is used as given; otherwise
        // PFILE= is put in front, and the untrimmed value is appended either way.
        if(getParameterFile().trim().length() != 0)
        {
            String s = getParameterFile().trim().toUpperCase();
            if(!s.startsWith("PFILE") && !s.startsWith("SPFILE"))
                stringbuffer.append("PFILE=");
            stringbuffer.append(getParameterFile());
            stringbuffer.append(' ');
        }
        stringbuffer.append(getStartup());
        stringbuffer.append(' ');
        stringbuffer.append(getMount());
        stringbuffer.append(System.getProperty("line.separator"));
        TaskInputFile inputFiles[] = new TaskInputFile[1];
        inputFiles[0] = new TaskInputFile(stringbuffer.toString().getBytes());
        return inputFiles;
    }

    private String m_override;
    private DatabaseCredentials m_credentials;
    private String m_mount;
    private String m_restrictConns;
    private String m_forceStartup;
    private String m_parameterFile;
    private String m_startup;
    private static final String STARTUP_CMD_TOKEN_ = "STARTUP";
    private static final char STARTUP_CMD_TOKEN_SEPARATOR_ = 32;
    private static final String RESTRICT_TOKEN_ = "RESTRICT";
    private static final String FORCE_TOKEN_ = "FORCE";

    {
        // Instance initializer defaults, applied before the constructor body; override starts as
        // "false", so the CREDENTIALS system parameter is the default credential source.
        m_override = "false";
        m_credentials = new DatabaseCredentials();
        m_mount = "";
        m_restrictConns = "";
        m_forceStartup = "";
        m_parameterFile = "";
        m_startup = "";
    }
}
