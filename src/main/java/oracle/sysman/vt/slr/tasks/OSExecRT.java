/*
 * Task description for running an operating system command with an optional argument string, under
 * a fixed task name set in the constructor. Command and arguments are serialised ahead of the base
 * class state. The V1 form provides a backend script looked up from the task name, plus the base
 * parameters followed by the protected command, the arguments and a fixed placeholder.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OSExecRT extends RTBase
{

    private String m_command = null;
    private String m_parameters = null;

    public OSExecRT()
    {
        try
        {
            // A rejected name is only traced, and the task is left without this name.
            setTaskName(new TaskName("oracle", "host", "slr", "osexecrt"));
        }
        catch (InvalidTaskNameException itne)
        {
            VxxtTRACE.out(itne);
        }
    }

    public final void setCommand(String command)
    {
        m_command = command;
    }

    public final String getCommand()
    {
        return m_command;
    }

    public final void setParameters(String parameters)
    {
        m_parameters = parameters;
    }

    public final String getParameters()
    {
        return m_parameters;
    }

    ///
    // Serializer interface
    ///
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // The order must match readExternal: command, then arguments, then base state.
        out.writeObject(getCommand());
        out.writeObject(getParameters());
        super.writeExternal(out);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setCommand((String) in.readObject());
        setParameters((String) in.readObject());
        super.readExternal(in);
    }

    ///
    // RT interface
    ///

    // The V1 paradigm for getting scripts given a TaskName ...
    public String getV1TaskScript()
    {
        // The script depends only on the task name, so it follows the name the constructor set.
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    // base parameters followed by command, its arguments and a placeholder
    public String[] getV1TaskParameters()
    {
        String[] superV1Params = super.getV1TaskParameters();
        int index = superV1Params.length;
        // For example, three base parameters give six slots: the command at index 3, the arguments
        // at 4 and the placeholder at 5.
        String[] params = new String[index + 3];

        for (int i = 0; i < index; i++)
        {
            params[i] = superV1Params[i];
        }
        params[index++] = V1TranslatorHelper.protectParameter(getCommand());
        // if there are no parameters, pass an empty string
        if (getParameters() != null)
        {
            params[index++] = V1TranslatorHelper.protectParameter(getParameters());
        }
        else
        {
            // Null arguments become an empty string, so the slot count and positions stay fixed.
            params[index++] = "";
        }
        // Literal text, not protected, always last.
        params[index] = "Placeholder";
        return params;
    }

    protected void finalize() throws Throwable
    {
        m_command = null;
        m_parameters = null;
        super.finalize();
    }
}
