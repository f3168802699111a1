package oracle.sysman.vdv;

/**
 *	Generated from IDL interface "VdvUserManager"
 */

public class _tie_VdvUserManager
	extends _VdvUserManagerImplBase
{
	// Constructor
	public _tie_VdvUserManager()
	{
	}

	public _tie_VdvUserManager(VdvUserManagerOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// getUser
	public oracle.sysman.vdv.VdvUser getUser(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		return _impl.getUser(key, name);
	}

	// release
	public void release(oracle.sysman.vdv.VdvUser user) 
	{
		 _impl.release(user);
	}

	// getUserLocale
	public oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		return _impl.getUserLocale(key);
	}

	// getPreferredCredential
	public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		return _impl.getPreferredCredential(key, serviceName, serviceType);
	}

	public VdvUserManagerOperations _delegate()
	{
		return _impl;
	}
	private VdvUserManagerOperations _impl;
}
