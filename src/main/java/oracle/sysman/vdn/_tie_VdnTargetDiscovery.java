/*
 * Serves target discovery operations by forwarding each one, with unchanged arguments, to the
 * VdnTargetDiscoveryOperations object in _impl. The operations remove a target, ping a target's
 * agent, discover a node, and add or update manually configured targets. Exceptions from the
 * delegate reach the caller as they are.
 */
package oracle.sysman.vdn;

/**
 *	Generated from IDL interface "VdnTargetDiscovery"
 */

public class _tie_VdnTargetDiscovery
	extends _VdnTargetDiscoveryImplBase
{
	// Constructor
	public _tie_VdnTargetDiscovery()
	{
	}

	/**
	 * The only place _impl is set; objects built with the no-argument constructor have a null
	 * delegate.
	 */
	public _tie_VdnTargetDiscovery(VdnTargetDiscoveryOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// removeTarget
	public void removeTarget(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetRemovalException, oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTypeException 
	{
		 _impl.removeTarget(key, target);
	}

	// pingAgent
	public oracle.sysman.vdn.VdnNodeInfo pingAgent(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetHasNoAgentException, oracle.sysman.vdn.VdnException 
	{
		// Can also raise VdnTargetHasNoAgentException from the delegate, which no other call here
		// declares.
		return _impl.pingAgent(key, target);
	}

	// discoverNode
	public java.lang.String discoverNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget node, boolean refresh) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// refresh is forwarded unchanged, and the delegate's string is returned as is.
		return _impl.discoverNode(key, node, refresh);
	}

	// addManualTargets
	public void addManualTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		 _impl.addManualTargets(key, targets);
	}

	// updateManualTargets
	public void updateManualTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		 _impl.updateManualTargets(key, targets);
	}

	public VdnTargetDiscoveryOperations _delegate()
	{
		return _impl;
	}
	private VdnTargetDiscoveryOperations _impl;
}
