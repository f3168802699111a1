/*
 * Holds and checks the filter settings for a cmanager "perf" task named runalonen: a filter choice
 * and filter table fields, both strings. validate returns a message when a choice other than "0"
 * comes with empty table fields, and returns null otherwise. The two strings are serialized ahead
 * of the CMTaskBase state and placed after the base entries in getV1TestParameters.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * This class corresponds to the GUI test provider Run Alone N
 */

public class RunAloneN extends CMTaskBase {

    private static MessageBundle msgFile  = new MessageBundle("Via"); 

    /**
     * Both start empty; because "" is not "0", validate fails on a fresh instance until one of
     * them is set.
     */
    private String   m_filterChoice      = "";
    private String   m_filterTableFields = "";

    public RunAloneN() {
        try { 
            this.setTaskName(new TaskName("oracle","cmanager","perf", "runalonen"));
        } catch (InvalidTaskNameException e) {
            // A rejected name is only printed, and construction still completes.
            e.printStackTrace();
        }
    }

    public Object validate() {
        // Validate the C Program Filter Table Fields parameter
        if(!m_filterChoice.equals("0") && m_filterTableFields.equals(""))  {
            // Example: choice "2" with fields "" returns message 3261, built with labels 3245 and
            // 3250; choice "0" skips the check entirely.
            return (new String(msgFile.getMessage("3261",false ,new Object[] {msgFile.getMessage("3245",false),msgFile.getMessage("3250",false)})));
        }
        return null;
    }

    public String getCprogramChoice() {
        return m_filterChoice;
    }

    public void setCprogramChoice(String p_filterChoice){
        m_filterChoice = p_filterChoice;
    }

    public String getCprogramTableFields() {
        return m_filterTableFields;
    }

    public void setCprogramTableFields(String p_filterTableFields) {
        m_filterTableFields = p_filterTableFields;
    }

    /**
     * The order is choice, then fields, then base state, and it must match readExternal.
     */
    public void writeExternal (ObjectOutput out)
        throws IOException
    {
        out.writeObject(getCprogramChoice());
        out.writeObject(getCprogramTableFields());
        super.writeExternal(out);
    }
    
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        setCprogramChoice((String) in.readObject());
        setCprogramTableFields((String) in.readObject());
        super.readExternal(in);
    }
  
    public String[] getV1TestParameters () {
        // Six entries: 0 to 2 are copied from CMTaskBase, 3 and 4 are the filter strings, and 5 is
        // the fixed text "Placeholder".
        String l_parameters[] = new String[6];
        String l_superParameters[] = super.getV1TestParameters();

        l_parameters[0]=l_superParameters[0];
        l_parameters[1]=l_superParameters[1];
        l_parameters[2]=l_superParameters[2];

        l_parameters[3] = getCprogramChoice();
        l_parameters[4] = getCprogramTableFields();
        l_parameters[5] = "Placeholder";
        
        return l_parameters;
    }
}
