/*
 * Restore backend built on the base recover object: it reports LMViewerRestore as its job type and
 * hands job naming and saving the last used configuration to the base class.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectImpl;

public class ArchivedLogsRestoreBackendImpl extends VborRecoverObjectImpl implements ArchivedLogsRestoreBackendOperations
{

	public VboObject getTieObject()
	{
		return new _tie_ArchivedLogsRestoreBackend(this);
	}

	protected String getJobType()
	{
		return "LMViewerRestore";
	}

	public void updateJobName()
	{
		super.setUniqueJobName("");
	}

	public void updateConfiguration() throws VboInsufficientInitException
	{
		super.saveLastUsedConfiguration();
	}
}
