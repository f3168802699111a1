/*
 * Task without parameters that names itself oracle/webserver/general/startup and, through the V1
 * translator interface, maps that name to a backend script. It has no fields, so externalization
 * writes and reads nothing, and validation always returns null.
 */
package oracle.sysman.vt.webServer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class WebServerStartupTask extends Task implements V1TaskTranslator {
    public WebServerStartupTask() {
        try {
            // If the name is rejected, the exception is only printed and the task keeps no name
            // from here.
            setTaskName(new TaskName("oracle", "webserver", "general", "startup"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
    }

    public Object validate() {
        return null;
    }

    /**
     * Nothing is written and readExternal reads nothing, keeping the pair symmetric; any added
     * field must be written and read in the same order.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
    }

    public void readExternal(ObjectInput oin) throws IOException,
    ClassNotFoundException {
    }

    public String getV1TaskScript() {
        // The backend script follows only from the task name, so the constructor's name selects
        // which script runs.
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    public String[] getV1TaskParameters() {
        // Null indicates no parameters
        return null;
    }

    /**
     * As with the parameters, null means no input files.
     */
    public TaskInputFile[] getV1TaskInputFiles() {
        return null;
    }
}
