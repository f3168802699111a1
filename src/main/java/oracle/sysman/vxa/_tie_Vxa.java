/*
 * Adapts a VxaOperations object to the _VxaImplBase servant base. Each of ping, pingWithId,
 * status, exit and dumpState passes its arguments to the delegate unchanged, then returns its
 * result or lets its exception through.
 */
package oracle.sysman.vxa;

/**
 *	Generated from IDL interface "Vxa"
 */

public class _tie_Vxa
	extends _VxaImplBase
{
	// Constructor
	public _tie_Vxa()
	{
	}

	/**
	 * Every call goes to the delegate given here. The no-argument constructor leaves it null, so
	 * calls made then fail.
	 */
	public _tie_Vxa(VxaOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// ping
	public int ping() 
	{
		return _impl.ping();
	}

	// pingWithId
	public int pingWithId(org.omg.CORBA.IntHolder id) 
	{
		return _impl.pingWithId(id);
	}

	// status
	public boolean status(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxa.VxaServiceStatusSeqHolder statuses) throws oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		return _impl.status(key, statuses);
	}

	// exit
	public void exit(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 _impl.exit(key);
	}

	// dumpState
	public void dumpState() throws oracle.sysman.vxa.VxaInvalidStateException 
	{
		 _impl.dumpState();
	}

	public VxaOperations _delegate()
	{
		return _impl;
	}
	private VxaOperations _impl;
}
