/*
 * Tie-style servant: the inherited _invoke dispatches stackTrace here, and it forwards the call to
 * the VdoDumpServerOperations passed to the constructor.
 */
package oracle.sysman.vdo;

/**
 *	Generated from IDL interface "VdoDumpServer"
 */

public class _tie_VdoDumpServer
	extends _VdoDumpServerImplBase
{
	// Constructor
	public _tie_VdoDumpServer()
	{
	}

	public _tie_VdoDumpServer(VdoDumpServerOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// stackTrace
	public void stackTrace() 
	{
		 _impl.stackTrace();
	}

	public VdoDumpServerOperations _delegate()
	{
		return _impl;
	}
	private VdoDumpServerOperations _impl;
}
