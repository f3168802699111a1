/*
 * Serves the Vdu remote interface by delegation. The class extends _VduImplBase, and each
 * operation calls the same-named method on a VduOperations object held in _impl. The operations
 * cover login and logout, principal lookup and listing, and principal creation, update, removal
 * and object reassignment. Arguments, results and declared exceptions pass through unchanged, so
 * any checking of keys, rights or names happens in the delegate. The delegate is fixed at
 * construction, and only the one-argument constructor supplies it.
 */
package oracle.sysman.vdu;

/**
 *	Generated from IDL interface "Vdu"
 */

public class _tie_Vdu
	extends _VduImplBase
{
	// Constructor
	public _tie_Vdu()
	{
	}

	/**
	 * Binds this servant to the object that does the work; every operation below dereferences this
	 * delegate, so it must be non-null before any call arrives.
	 */
	public _tie_Vdu(VduOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// login
	public oracle.sysman.vxx.VxxOEMKey login(String username, String password, String locale) throws oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException 
	{
		// Username, password and locale reach the delegate as given; the returned key is the type
		// that every other operation here takes as its first argument.
		return _impl.login(username, password, locale);
	}

	// logout
	public void logout(oracle.sysman.vxx.VxxOEMKey key) 
	{
		 _impl.logout(key);
	}

	// getCurrentPrincipalDetails
	public oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getCurrentPrincipalDetails(key);
	}

	// getPrincipalDetails
	public oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getPrincipalDetails(key, name);
	}

	// listPrincipalsWithDetails
	public oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.listPrincipalsWithDetails(key);
	}

	// listPrincipalsJobEvent
	public oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.listPrincipalsJobEvent(key);
	}

	// createPrincipal
	public void createPrincipal(oracle.sysman.vxx.VxxOEMKey key, String name, byte[] password, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 // The password array is passed by reference, so any change the delegate makes to its
		 // contents shows in the caller's array; the three flags go through in the order they
		 // arrived.
		 _impl.createPrincipal(key, name, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
	}

	// updatePrincipalProperties
	public void updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey key, String name, byte[] password, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduOwnedObjectsException 
	{
		 _impl.updatePrincipalProperties(key, name, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
	}

	// removePrincipal
	public void removePrincipal(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdu.VduOwnedObjectsException, oracle.sysman.vdu.VduActiveSessionException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 _impl.removePrincipal(key, name);
	}

	// reassignObjects
	public void reassignObjects(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdu.VduMgrOwnedObject[] objects, String newOwner) throws oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduReassignmentException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 // The objects array and the new owner name go to the delegate in one call; any exception
		 // it throws, such as a reassignment failure, propagates to the caller unchanged.
		 _impl.reassignObjects(key, objects, newOwner);
	}

	/**
	 * Exposes the delegate so code holding the servant can reach the implementation directly; it
	 * returns null for an instance built with the no-argument constructor.
	 */
	public VduOperations _delegate()
	{
		return _impl;
	}
	private VduOperations _impl;
}
