/*
 * Describes a host task that runs an operating-system command. The command and its argument string
 * are set through setters and serialized in that order. They are passed as two protected
 * command-line parameters to the backend script looked up from the task name, and no input files
 * are supplied.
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

public class RunOSCommand extends Task implements V1TaskTranslator
{

    public RunOSCommand()
    {
        try
        {
            setTaskName(new TaskName("oracle", "host", "general", "osexec"));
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

    public final void setCommand(String s)
    {
        m_command = s;
    }

    public final String getCommand()
    {
        return m_command;
    }

    public final void setParameters(String s)
    {
        m_parameters = s;
    }

    public final String getParameters()
    {
        return m_parameters;
    }

    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeObject(getCommand());
        objectoutput.writeObject(getParameters());
    }

    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setCommand((String)objectinput.readObject());
        setParameters((String)objectinput.readObject());
    }

    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    public String[] getV1TaskParameters()
    {
        String parameters[] = new String[2];
        parameters[0] = V1TranslatorHelper.protectParameter(getCommand());
        // Parameters may still be null, its initial value; in that case the second slot gets an
        // empty string instead of passing null to protectParameter.
        if(getParameters() != null)
            parameters[1] = V1TranslatorHelper.protectParameter(getParameters());
        else
            parameters[1] = "";
        return parameters;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        return null;
    }

    private String m_command;
    private String m_parameters;

    {
        // Both fields start null; readExternal restores whatever writeExternal wrote, including
        // nulls.
        m_command = null;
        m_parameters = null;
    }
}
