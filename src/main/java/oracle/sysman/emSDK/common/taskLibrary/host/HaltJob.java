/*
 * Carries one message string and runs it through a fixed inline TCL script that prints its first
 * command-line argument, so the job's output is the message itself. It supplies no input files,
 * and only the message is serialized.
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

public class HaltJob extends Task implements V1TaskTranslator
{
    public HaltJob()
    {
        try
        {
            setTaskName(new TaskName("oracle", "host", "general", "tclscript"));
        }
        catch(InvalidTaskNameException _ex)
        {
            _ex.printStackTrace();
        }
    }

    public Object validate()
    {
        return null;
    }

    public String getMessage()
    {
        return m_message;
    }

    public void setMessage(String s)
    {
        m_message = s;
    }

    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeObject(getMessage());
    }

    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setMessage((String)objectinput.readObject());
    }

    public String getV1TaskScript()
    {
        // lindex $argv 0 picks the first argument, which getV1TaskParameters fills with the
        // protected message.
        return "\t\t puts [lindex $argv 0]\n";
    }

    public String[] getV1TaskParameters()
    {
        String parameters[] = new String[1];
        parameters[0] = V1TranslatorHelper.protectParameter(getMessage());
        return parameters;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        // Returns null rather than an empty array when there are no input files.
        return null;
    }

    private String m_message;
    private static final String HOST_HALTJOB_TCL_SCRIPT_ = "\t\t puts [lindex $argv 0]\n";

    {
        m_message = null;
    }
}
