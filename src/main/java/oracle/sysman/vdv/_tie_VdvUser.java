package oracle.sysman.vdv;

/**
 *	Generated from IDL interface "VdvUser"
 */

public class _tie_VdvUser
	extends _VdvUserImplBase
{
	// Constructor
	public _tie_VdvUser()
	{
	}

	public _tie_VdvUser(VdvUserOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// getUserName
	public String getUserName() 
	{
		return _impl.getUserName();
	}

	// getUserManager
	public oracle.sysman.vdv.VdvUserManager getUserManager() 
	{
		return _impl.getUserManager();
	}

	// getUserLocale
	public oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException 
	{
		return _impl.getUserLocale(key);
	}

	// getPreferredCredential
	public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException 
	{
		return _impl.getPreferredCredential(key, serviceName, serviceType);
	}

	// setPreferredCredential
	public void setPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvPreferredCredential credential) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException 
	{
		 _impl.setPreferredCredential(key, credential);
	}

	// getNamedPreference
	public String getNamedPreference(String[] application, String name) throws oracle.sysman.vdv.VdvNameNotFoundException 
	{
		return _impl.getNamedPreference(application, name);
	}

	// setNamedPreference
	public void setNamedPreference(String[] application, String name, String value) 
	{
		 _impl.setNamedPreference(application, name, value);
	}

	public VdvUserOperations _delegate()
	{
		return _impl;
	}
	private VdvUserOperations _impl;
}
