/*
 * Describes an rdbms "fault" task named alert that has no settings: validate always accepts,
 * nothing is serialized, and getV1TestParameters returns an empty array.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * This class corresponds to a test provider implementation.
 */
public class Alert extends Task implements V1TestTranslator{

    public Alert()
    {
        try { 
            this.setTaskName(new TaskName("oracle","rdbms","fault", "alert"));
        } catch (InvalidTaskNameException e) {
            // A rejected name is only printed, and construction still completes.
            e.printStackTrace();
        }
    }
    public Object validate() {
        return null;
    }
 
    
    public void writeExternal (ObjectOutput out) throws IOException {
    }
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    }
    
    /**
     * The V1 parameter list for this task has zero entries.
     */
    public String[] getV1TestParameters () {
        String l_parms[] = {
        };
        return l_parms;
    }    
}
