/*
 * Serves the Vdn operations by forwarding each one to a separate VdnOperations object. The class
 * extends _VdnImplBase, and every operation passes its arguments unchanged to the _impl delegate
 * and returns whatever the delegate returns. No method checks its arguments, catches an exception
 * or keeps any state besides the delegate, so security and Vdn exceptions from the delegate reach
 * the caller as they are. The operations cover listing targets and target types, target details,
 * permissions, group members, states and blackout settings.
 */
package oracle.sysman.vdn;

/**
 *	Generated from IDL interface "Vdn"
 */

public class _tie_Vdn
	extends _VdnImplBase
{
	// Constructor
	public _tie_Vdn()
	{
	}

	/**
	 * The only code in this class that sets _impl. Every operation depends on the object being
	 * built through this constructor with a non-null delegate; otherwise each call ends in a
	 * NullPointerException.
	 */
	public _tie_Vdn(VdnOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// getTargets
	public oracle.sysman.vdn.VdnTarget[] getTargets(oracle.sysman.vxx.VxxOEMKey key, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// This class does no check on the key; any VxxSecurityException comes from the delegate.
		return _impl.getTargets(key, targetType);
	}

	// getTargetsForMultipleTypes
	public oracle.sysman.vdn.VdnTarget[] getTargetsForMultipleTypes(oracle.sysman.vxx.VxxOEMKey key, String[] targetTypes) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getTargetsForMultipleTypes(key, targetTypes);
	}

	// getTargetsAtLocation
	public oracle.sysman.vdn.VdnTarget[] getTargetsAtLocation(oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget location, boolean includeLocation) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// includeLocation is forwarded as given; this class adds nothing to the location filter.
		return _impl.getTargetsAtLocation(key, targetType, location, includeLocation);
	}

	// getEquivalentTargets
	public oracle.sysman.vdn.VdnTarget[] getEquivalentTargets(oracle.sysman.vxx.VxxOEMKey key, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getEquivalentTargets(key, targetType);
	}

	// flattenTargetList
	public oracle.sysman.vdn.VdnTarget[] flattenTargetList(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// The targets array is handed over as the same reference, not copied, so the delegate sees
		// the caller's array.
		return _impl.flattenTargetList(key, targets, targetType);
	}

	// getTargetTypes
	public String[] getTargetTypes(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getTargetTypes(key);
	}

	// getTargetTypesOnNode
	public String[] getTargetTypesOnNode(oracle.sysman.vxx.VxxOEMKey key, String nodeName) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getTargetTypesOnNode(key, nodeName);
	}

	// getSubmittableTargetTypes
	public void getSubmittableTargetTypes(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder types) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		 // There is no return value: the result comes back through the holder. The holder is
		 // passed by reference, so the delegate can set its value and the caller reads it after
		 // the call.
		 _impl.getSubmittableTargetTypes(key, types);
	}

	// getNode
	public oracle.sysman.vdn.VdnTarget getNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getNode(key, target);
	}

	// getTargetInfo
	public oracle.sysman.vdn.VdnTargetItem getTargetInfo(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getTargetInfo(key, target);
	}

	// getUserData
	public String getUserData(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getUserData(key, target);
	}

	// isTargetManuallyConfigured
	public boolean isTargetManuallyConfigured(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.isTargetManuallyConfigured(key, target);
	}

	// getTNSAddress
	public String getTNSAddress(oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vdn.VdnException 
	{
		// The only operation here without a key and without VxxSecurityException in its throws
		// clause; it needs just the target.
		return _impl.getTNSAddress(target);
	}

	// forceRemoveNode
	public void forceRemoveNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget node) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		_impl.forceRemoveNode(key, node);
	}

	// getTargetPermissions
	public oracle.sysman.vdn.VdnTargetInfoWithACL getTargetPermissions(oracle.sysman.vxx.VxxOEMKey key, String[] administrators, String[] nodes) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getTargetPermissions(key, administrators, nodes);
	}

	// setTargetPermissions
	public void setTargetPermissions(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets, oracle.sysman.vdn.VdnAdminACL[] adminsWithACL) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// Returns nothing; a failure shows up only as one of the two declared exceptions from the
		// delegate.
		_impl.setTargetPermissions(key, targets, adminsWithACL);
	}

	// getGroupMembers
	public oracle.sysman.vdn.VdnTarget[] getGroupMembers(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget group) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getGroupMembers(key, group);
	}

	// getTargetStates
	public oracle.sysman.vdn.VdnTargetState[] getTargetStates(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getTargetStates(key, targets);
	}

	// isTotalBlackout
	public boolean isTotalBlackout(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.isTotalBlackout(key, target);
	}

	// setTotalBlackout
	public void setTotalBlackout(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target, boolean total) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		_impl.setTotalBlackout(key, target, total);
	}

	// getBlackoutPeriod
	public oracle.sysman.vdn.BlackoutPeriodStruct getBlackoutPeriod(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		return _impl.getBlackoutPeriod(key, target);
	}

	// setBlackoutPeriod
	public void setBlackoutPeriod(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.BlackoutPeriodStruct period) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// Unlike getBlackoutPeriod, this takes no separate target argument; only the key and the
		// period struct are forwarded.
		_impl.setBlackoutPeriod(key, period);
	}

	/**
	 * Gives back the delegate passed to the constructor, or null for an object built with the
	 * no-argument constructor, since nothing else assigns _impl.
	 */
	public VdnOperations _delegate()
	{
		return _impl;
	}
	/**
	 * Set once at construction and never reassigned in this class.
	 */
	private VdnOperations _impl;
}
