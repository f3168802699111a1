/*
 * Holds the extra inputs of the startupn task: queue size, sleep time, Pmon, and the restart and
 * diag flags, on top of what VicTaskCMBase keeps. The flags are booleans inside but travel as the
 * strings "true" and "false" through the accessors, serialization and backend parameters.
 * writeExternal and readExternal handle these five values before delegating to the base class, so
 * both must keep the same order.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskStartCManagerN extends VicTaskCMBase
{
    public VicTaskStartCManagerN()
    {
        m_restart = false;
        m_diag = false;
        m_queueSize = null;
        m_sleepTime = null;
        m_Pmon = null;
        // If the name is rejected, the stack trace is printed and construction goes on without a
        // task name.
        try {
            setTaskName( new TaskName("oracle", "cmanager", "general", "startupn"));
        }
        catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
    }

    public final void setQueueSize(String s)
    {
        m_queueSize = s;
    }

    public final String getQueueSize()
    {
        return m_queueSize;
    }

    public final void setSleepTime(String s)
    {
        m_sleepTime = s;
    }

    public final String getSleepTime()
    {
        return m_sleepTime;
    }

    public final void setPmon(String s)
    {
        m_Pmon = s;
    }

    public final String getPmon()
    {
        return m_Pmon;
    }

    public final void setRestartChecked(boolean flag)
    {
        m_restart = flag;
    }

    /**
     * Only the exact string "true" sets the flag; "TRUE", "yes" or "" clear it, and a null
     * argument throws NullPointerException.
     */
    public final void setRestartChecked(String s)
    {
        if(s.equals("true"))
            m_restart = true;
        else
            m_restart = false;
    }

    public final String getRestartChecked()
    {
        return m_restart ? "true" : "false";
    }

    public final void setDiagChecked(boolean flag)
    {
        m_diag = flag;
    }

    public final void setDiagChecked(String s)
    {
        if(s.equals("true"))
            m_diag = true;
        else
            m_diag = false;
    }

    public final String getDiagChecked()
    {
        return m_diag ? "true" : "false";
    }


    /**
     * The subclass values are written first and the base class last, and readExternal reads them
     * back in exactly this order.
     */
    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeObject(getQueueSize());
        objectoutput.writeObject(getSleepTime());
        objectoutput.writeObject(getPmon());
        objectoutput.writeObject(getRestartChecked());
        objectoutput.writeObject(getDiagChecked());
        super.writeExternal(objectoutput);
    }

    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setQueueSize((String)objectinput.readObject());
        setSleepTime((String)objectinput.readObject());
        setPmon((String)objectinput.readObject());
        setRestartChecked((String)objectinput.readObject());
        setDiagChecked((String)objectinput.readObject());
        super.readExternal(objectinput);
    }

    /**
     * Builds 12 parameters: the first six from the base array, then the five values here each
     * passed through protectParameter, then the literal "Placeholder". The base array must hold at
     * least six entries.
     */
    public String[] getV1TaskParameters()
    {
        String[] base = super.getV1TaskParameters();
        return new String[] {
            base[0], base[1], base[2], base[3], base[4], 
            base[5], V1TranslatorHelper.protectParameter(getQueueSize()), V1TranslatorHelper.protectParameter(getSleepTime()), 
            V1TranslatorHelper.protectParameter(getPmon()), V1TranslatorHelper.protectParameter(getRestartChecked()), 
            V1TranslatorHelper.protectParameter(getDiagChecked()), "Placeholder"
        };
    }

    private boolean m_restart;
    private boolean m_diag;
    private String m_queueSize;
    private String m_sleepTime;
    private String m_Pmon;
}
