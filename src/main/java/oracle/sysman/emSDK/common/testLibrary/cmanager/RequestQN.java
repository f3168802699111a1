/*
 * Holds and checks the settings for a cmanager "perf" task named pendingqn: a total-jobs count, a
 * time threshold, a filter choice and filter table fields, all kept as strings. A caller fills
 * them through the setters and then calls validate, which returns the first error message it finds
 * or null. The four strings are written and read in a fixed order ahead of the CMTaskBase state.
 * getV1TestParameters places them after the first three entries that CMTaskBase supplies.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * This class corresponds to the GUI test provider Request QN
 */
public class RequestQN extends CMTaskBase{

    /**
     * One MessageBundle is shared by all instances and builds every error text that validate
     * returns.
     */
    private static MessageBundle msgFile  = new MessageBundle("Via"); 

    /**
     * Total jobs and time threshold start as null, so setTotalJobs and setTimeThreshold must be
     * called before validate, which calls equals on both.
     */
    private String   m_totalJobs     ;
    private String   m_timeThreshold ;
    /**
     * Both start empty; since "" is not "0", a fresh instance fails the filter check in validate
     * until the choice is set to "0" or table fields are given.
     */
    private String   m_filterChoice      = "";
    private String   m_filterTableFields = "";

    public RequestQN(){
        try { 
            // If the name is rejected, the exception is only printed and construction still
            // completes.
            this.setTaskName(new TaskName("oracle","cmanager","perf", "pendingqn"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns a localized message string; null
     * means every check passed.
     */
    public Object validate() {
        if(m_totalJobs.equals("")) {
            return (new String(msgFile.getMessage("3183",false ,new Object[] {msgFile.getMessage("3219",false)})));
         }

        try {
            // Example: "0" parses to 0 and falls below 1, giving message 3182 with the range "1"
            // to "2147483647" and label 3219; "abc" throws and gives message 3184; "" never gets
            // here because message 3183 is returned above.
            final int l_totJobs = (Integer.parseInt(m_totalJobs));
            if( (l_totJobs < 1) || (l_totJobs > Integer.MAX_VALUE)) {
                final Integer l_interI = new Integer(Integer.MAX_VALUE);
                return (new String(msgFile.getMessage("3182",false , new Object[] {"1",l_interI.toString(),msgFile.getMessage("3219",false)})));
            }
        }catch (NumberFormatException e) {
			return (new String(msgFile.getMessage("3184",false, new Object[] {msgFile.getMessage("3180",false),msgFile.getMessage("3219",false)})));
        }

        // The time threshold goes through the same empty, numeric and range checks as total jobs,
        // using label 3220 in each message.
        if(m_timeThreshold.equals("")) {
            return (new String(msgFile.getMessage("3183",false ,new Object[] {msgFile.getMessage("3220",false)})));
        }
        
        try {
			final int l_timeThresh = (Integer.parseInt(m_timeThreshold));
			if( (l_timeThresh < 1) || (l_timeThresh > Integer.MAX_VALUE)) {
				final Integer l_interI = new Integer(Integer.MAX_VALUE);
				return (new String(msgFile.getMessage("3182",false , new Object[] {"1",l_interI.toString(),msgFile.getMessage("3220",false)})));
			}
        }catch (NumberFormatException e) {
			return (new String(msgFile.getMessage("3184",false, new Object[] {msgFile.getMessage("3180",false),msgFile.getMessage("3220",false)})));
        }

        // Validate the C Program Filter Table Fields parameter
        if(!m_filterChoice.equals("0") && m_filterTableFields.equals(""))  {
            // Any choice other than exactly "0" needs non-empty table fields; for example, choice
            // "1" with fields "" returns message 3261.
            return (new String(msgFile.getMessage("3261",false ,new Object[] {msgFile.getMessage("3245",false),msgFile.getMessage("3250",false)})));
        }

        return null;
    }
    
    public final void setTotalJobs(String p_totalJobs) {
        this.m_totalJobs = p_totalJobs;
    }

    public final String getTotalJobs() {
        return this.m_totalJobs;
    }

    public final void setTimeThreshold(String p_timeThreshold) {
        this.m_timeThreshold = p_timeThreshold;
    }

    public final String getTimeThreshold() {
        return this.m_timeThreshold;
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
     * The four strings are written before the base state; readExternal must read them in the same
     * order, so adding or reordering a field means changing both methods together.
     */
    public void writeExternal (ObjectOutput out)
        throws IOException
    {
        out.writeObject(getTotalJobs());
        out.writeObject(getTimeThreshold());
        out.writeObject(getCprogramChoice());
        out.writeObject(getCprogramTableFields());
        super.writeExternal(out);
    }
    
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        // Each object is cast to String, so the stream must hold the values in exactly the order
        // writeExternal wrote them.
        setTotalJobs((String) in.readObject());
        setTimeThreshold((String) in.readObject());

        setCprogramChoice((String) in.readObject()); 
        setCprogramTableFields((String) in.readObject());
 
        super.readExternal(in);
    }
  
    /**
     * Builds eight entries: 0 to 2 are copied from CMTaskBase.getV1TestParameters, 3 to 6 are this
     * task's four strings, and 7 is the fixed text "Placeholder"; the base array needs at least
     * three entries.
     */
    public String[] getV1TestParameters () {
        String l_parameters [] = new String[8];
        String l_superParameters[] = super.getV1TestParameters();
        
        l_parameters[0] = l_superParameters[0];
        l_parameters[1] = l_superParameters[1];
        l_parameters[2] = l_superParameters[2];
        
        l_parameters[3] = getTotalJobs(); 
        l_parameters[4] = getTimeThreshold(); 
        l_parameters[5] = getCprogramChoice();
        l_parameters[6] = getCprogramTableFields();
        l_parameters[7] = "Placeholder";
        return l_parameters;
    }
}
