package oracle.sysman.vt.slr.tasks;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <code>TCLExecRT</code> class is a placeholder <code>Task</code> class. It is
 * <code>externalizable</code>
 */
public class TCLExecRT extends ResponseTimeTask
{

   /**
    * RT_NAME equals the last part of the task name set in the constructor.
    */
   public static String RT_NAME = "tclexecrt";
   public static String RT_TYPE = "tcl_script";


// flag, kept as a string, to indicate whether to show the tcl script in the setup panel.
    private String m_showScript = "true";
// displayed when showScript is false. Else contents of TCLScript is displayed
    private String m_displayText = "";


    public TCLExecRT()
    {
        super();
            // set TCLExec tast name
            try {
                // A rejected task name is only traced, and construction continues.
                setTaskName(new TaskName("oracle", "host", "slr", "tclexecrt"));
            }
            catch (InvalidTaskNameException e) {
                VxxtTRACE.out(e);
            }
    }

/**
 * Sets the showScript flag from its string form
 *
 * @param showScript - "true" to show the script utility, otherwise the
 *  static text of displayText is displayed
 */
// used for setting the m_showScript during init.
    private void setStrShowScript(String showScript)
    {
        m_showScript = showScript;
    }

/**
 * returns the string form of the showScript flag
 *
 * @return String m_showScript
 */
    private String getStrShowScript()
    {
        return this.m_showScript;
    }

    /**
    * Return the name of this response time task.
    * We don't internationalize because internal name.
    * @return Name.
    */
       public String getRTName()
       {
           return RT_NAME;
       }

    /**
    * Return the type of this task.
    * We don't internationalize because internal name.
    * @return Type.
    */
       public String getRTType() {
           return RT_TYPE;
       }

    /**
     * Sets the showScript flag
     *
     * @param showScript
     */
    public void setShowScript(boolean showScript) {
        // The flag is kept as the string "true" or "false" so writeExternal can write it as a
        // String.
        m_showScript = new Boolean(showScript).toString();
    }

    /**
     * returns the value
     *
     * @return boolean m_showScript
     */
    public boolean getShowScript() {
        // Boolean.valueOf matches "true" ignoring case. null or any other text gives false.
        return Boolean.valueOf(m_showScript).booleanValue();
    }

    /**
     * Sets the String to be displayed in the setupPage when showScript is false
     *
     * @param displayText String to display
     */
    public void setDisplayText(String displayText) {
        this.m_displayText = displayText;
    }

    /**
     * Imports the string to  be displayed when showScript is false
     * @return String to be displayed.
     */
    public String getDisplayText() {
        return this.m_displayText;
    }

    /**
     * writes objects to output stream
     *
     * @param out ObjectOutput
     * @throws IOException
     */
    public void writeExternal(ObjectOutput out)
            throws IOException {
        // This class's two fields go before the superclass state, and readExternal reads them in
        // the same order.
        out.writeObject(this.getStrShowScript());
        out.writeObject(this.getDisplayText());
        super.writeExternal(out);
    }

    /**
     *  Read Object from input stream
     *
     * @param in ObjectInput
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public void readExternal(ObjectInput in)
            throws IOException, ClassNotFoundException {

        // protect agains EOFException
        try {
            // On EOFException, any field not yet read keeps its default: showScript "true" and
            // displayText "".
            this.setStrShowScript( (String) in.readObject());
            this.setDisplayText( (String) in.readObject());
        }
        catch (EOFException eof) {
            // these fields may be absent from the stream
        }
        // The superclass state is read after this class's fields, mirroring writeExternal.
        super.readExternal(in);
    }

    protected void finalize()
        throws Throwable {
      m_showScript = null;
      m_displayText = null;
      super.finalize();
    }
}
