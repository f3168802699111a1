/*
 * Restore operations added to the recover-object operations: refreshing the job name and saving
 * the last used configuration.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObjectOperations;

public interface ArchivedLogsRestoreBackendOperations extends VborRecoverObjectOperations
{
	public void updateJobName();
	public void updateConfiguration() throws VboInsufficientInitException;
}
