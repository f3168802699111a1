package oracle.sysman.vtd.vtdNavigator;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
* Container node for service objects; its subtree needs no population
*
**/
public class VtdServiceCtnrTreeItemShuttle extends VtdServiceCtnrTreeItem
{
	/**
	 * @param label      the label of the container
	 * @param icon       the type id of the container
	 * @param session
	 * @param ownerType  the service type of the container
	 * @param proxy
	 */
	public VtdServiceCtnrTreeItemShuttle(String label, String icon, VtdSession session, VtdServiceType ownerType, VtdTreeProxy proxy)
	{
		super(label, icon, session, ownerType, proxy);
		Vtd.TRACE("VtdServiceCtnrTreeItemShuttle.<init> : "+label+" "+icon);
	}
	
	public VtdServiceCtnrTreeItemShuttle(VtdSession session, VtdServiceType serviceType, VtdTreeProxy proxy)
	{	
		// The label and icon id both come from serviceType, so serviceType must not be null here.
		super(serviceType.getPluralLabel(), serviceType.getTypeId(), session, serviceType,  proxy);
	}
	
	public VtdServiceCtnrTreeItemShuttle(String strlabel, String strIcon, VtdSession session, VtdTreeProxy proxy)
	{	
		// This container has no owner service type.
		super(strlabel, strIcon, session, null,  proxy);
	}
	/**
	 * The proxy is whatever s_defaultProxy holds when this runs; it is still null until
	 * setDefaultProxy has been called.
	 */
	public VtdServiceCtnrTreeItemShuttle(VtdSession session, VtdServiceType serviceType)
	{
		super(session, serviceType, s_defaultProxy);
	}
	/**
	 * Always succeeds without adding children, so expanding this container is never cancelled.
	 */
	public boolean populateSubtree()
	{
		return true;
	}
 
}
