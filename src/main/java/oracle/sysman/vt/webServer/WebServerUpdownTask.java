/*
 * Defines a web server up-down fault task under the name oracle/webserver/fault/updown. Its
 * validation and V1 test parameters return null, and its externalization neither writes nor reads
 * any state.
 */
package oracle.sysman.vt.webServer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * 
 * This class implements tasks which is used for down-up fault of Web Server.
 * 
 */

public class WebServerUpdownTask extends Task implements V1TestTranslator {
	/**
	 * No-argument constructor
	 */
	public WebServerUpdownTask() {
		try {
			this.setTaskName(new TaskName("oracle", "webserver", "fault", "updown"));
		} catch (InvalidTaskNameException e) {
			// An invalid name is only printed, so construction still succeeds, just without the
			// task name being set.
			e.printStackTrace();
		}
	}

	@Override
	public Object validate() {
		return null;
	}

	@Override
	public String[] getV1TestParameters() {
		return null;
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
	}

}
