/*
 * Holds a recipient and a message text for a host broadcast task and serializes both in a fixed
 * order. It hands them to the backend script: the recipient as its only command-line parameter and
 * the message as its only input file.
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

public class BroadcastMessage extends Task implements V1TaskTranslator
{

    public BroadcastMessage()
    {
        try
        {
            // A failure to build the task name is only printed, so the object is still created.
            setTaskName(new TaskName("oracle", "host", "general", "brdcast"));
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

    public final void setReceipient(String s)
    {
        m_receipient = s;
    }

    public final String getReceipient()
    {
        return m_receipient;
    }

    public final void setMessage(String s)
    {
        m_message = s;
    }

    public final String getMessage()
    {
        return m_message;
    }

    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeObject(getReceipient());
        objectoutput.writeObject(getMessage());
    }

    /**
     * Fields are read in the order writeExternal wrote them: recipient, then message.
     */
    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setReceipient((String)objectinput.readObject());
        setMessage((String)objectinput.readObject());
    }

    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    public String[] getV1TaskParameters()
    {
        String parameters[] = new String[1];
        // The recipient is passed as given, without V1TranslatorHelper.protectParameter.
        parameters[0] = getReceipient();
        return parameters;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        TaskInputFile inputFiles[] = new TaskInputFile[1];
        // The message bytes use the platform default charset; both fields default to empty
        // strings, so an unset message gives an empty file.
        inputFiles[0] = new TaskInputFile(getMessage().getBytes());
        return inputFiles;
    }

    private String m_message;
    private String m_receipient;

    {
        m_message = "";
        m_receipient = "";
    }
}
