/*
 * Forwards each call that the ORB skeleton _VdsImplBase receives for the Vds interface to a
 * VdsOperations delegate, so the implementation need not extend the skeleton itself. Each
 * operation passes its arguments through unchanged and returns the delegate's result. The
 * delegate's exceptions reach the caller as they are.
 */
package oracle.sysman.vds;

/**
 *	Generated from IDL interface "Vds"
 */

public class _tie_Vds
	extends _VdsImplBase
{
	// Constructor
	public _tie_Vds()
	{
	}

	/**
	 * The delegate given here is the object every operation forwards to, and _delegate returns it.
	 */
	public _tie_Vds(VdsOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// validateProduct
	public void validateProduct(oracle.sysman.vxx.VxxOEMKey key, String targetType, int version) throws oracle.sysman.vds.VdsValidationFailedException 
	{
		 _impl.validateProduct(key, targetType, version);
	}

	// clientHeartbeat
	public void clientHeartbeat(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		 _impl.clientHeartbeat(key);
	}

	// getOmsSystemProperty
	public String getOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vds.VdsPropertyNotFoundException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getOmsSystemProperty(key, name);
	}

	// setOmsSystemProperty
	public void setOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String name, String value) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 _impl.setOmsSystemProperty(key, name, value);
	}

	public VdsOperations _delegate()
	{
		return _impl;
	}
	private VdsOperations _impl;
}
