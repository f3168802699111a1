/*
 * Wraps a user-supplied TCL script, its argument string and optional input files as a host task.
 * The constructor sets defaults and requests the CREDENTIALS system parameter. getV1TaskScript
 * prepends a fixed TCL prefix to the user script, and getV1TaskParameters passes the whole
 * argument string as one protected parameter, which the prefix splits back into argv. The
 * show-script flag and display text are only stored and serialized here.
 */
package oracle.sysman.emSDK.common.taskLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class RunTCL extends Task implements V1TaskTranslator
{

    public RunTCL()
    {
        m_script = "";
        m_parameters = "";
        m_showScript = "true";
        m_displayText = "";
        m_inputFiles = new TaskInputFile[0];
        try
        {
            setTaskName(new TaskName("oracle", "host", "general", "tclexec"));
        }
        catch(InvalidTaskNameException _ex)
        {
            _ex.printStackTrace();
        }
        // The CREDENTIALS request is made for every instance, independent of any field.
        super.requestSystemParameter("CREDENTIALS");
    }

    public Object validate()
    {
        return null;
    }

    public void setParameters(String s)
    {
        m_parameters = s;
    }

    public String getParameters()
    {
        return m_parameters;
    }

    public void setTCLScript(String s)
    {
        m_script = s;
    }

    public String getTCLScript()
    {
        return m_script;
    }

    /**
     * The string accessors for the show-script flag are private and used only by writeExternal and
     * readExternal, so the raw string round-trips unchanged.
     */
    private void setStrShowScript(String s)
    {
        m_showScript = s;
    }

    public void setShowScript(boolean flag)
    {
        m_showScript = (new Boolean(flag)).toString();
    }

    private String getStrShowScript()
    {
        return m_showScript;
    }

    public boolean getShowScript()
    {
        // Only "true" in any letter case gives true; any other stored string, including null,
        // reads as false.
        return (new Boolean(m_showScript)).booleanValue();
    }

    public void setDisplayText(String s)
    {
        m_displayText = s;
    }

    public String getDisplayText()
    {
        return m_displayText;
    }

    public TaskInputFile[] getInputFiles()
    {
        return m_inputFiles;
    }

    /**
     * The array is stored as given, not copied, and getV1TaskInputFiles returns that same array.
     */
    public void setInputFiles(TaskInputFile inputFiles[])
    {
        m_inputFiles = inputFiles;
    }

    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeObject(getParameters());
        // The script goes out as UTF-8 bytes and readExternal decodes it the same way, so
        // non-ASCII script text survives whatever the platform charset is.
        objectoutput.writeObject(getTCLScript().getBytes("UTF8"));
        objectoutput.writeObject(getInputFiles());
        objectoutput.writeObject(getStrShowScript());
        objectoutput.writeObject(getDisplayText());
    }

    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setParameters((String)objectinput.readObject());
        setTCLScript(new String((byte[])objectinput.readObject(), "UTF8"));
        setInputFiles((TaskInputFile[])objectinput.readObject());
        setStrShowScript((String)objectinput.readObject());
        setDisplayText((String)objectinput.readObject());
    }

    public String getV1TaskScript()
    {
        // The prefix turns one argument into the script's argument list: if the script gets the
        // single argument "a b c", argv becomes the list a b c and argc becomes 3, so the user
        // script can index its arguments normally.
        return (new StringBuffer()).append("# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n# For setting up the parameters as argv\n\t if {$argc == 1} {\n\t\t set argv [lindex $argv 0]\n\t\t set argc [llength $argv]\n\t }\n# ORASMP V2 TCL TASK CODE SNIPPET ** END\n").append(getTCLScript()).toString();
    }

    public String[] getV1TaskParameters()
    {
        String parameters[] = new String[1];
        // The whole parameter string is passed as one protected argument, which is what the
        // prefix's argc == 1 case expects.
        parameters[0] = V1TranslatorHelper.protectParameter(getParameters());
        return parameters;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        return getInputFiles();
    }

    private String m_script;
    private String m_parameters;
    private String m_showScript;
    private String m_displayText;
    private TaskInputFile m_inputFiles[];
    private static final String TCL_SCRIPT_PREFIX_ = "# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n# For setting up the parameters as argv\n\t if {$argc == 1} {\n\t\t set argv [lindex $argv 0]\n\t\t set argc [llength $argv]\n\t }\n# ORASMP V2 TCL TASK CODE SNIPPET ** END\n";
}
