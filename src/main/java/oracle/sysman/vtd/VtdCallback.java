/*
 * A tool tied to a chart and an instance; execute sends its ids and the collected resource values
 * to the chart's data gatherer and reports whether the call succeeded. The chart must be set
 * before getDataGatherer, getSDKVersion, getCartridgeId, getExtendedHelp or execute is called, and
 * execute also needs an instance.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Vector;

public class VtdCallback extends VtdTool
{
	private VtdChart m_parent;
	private VtdCallbackStatus m_status;
	private VtdInstance m_instance;
	private Vector m_resval;

	VtdCallback()
	{
	}

	/** 
     * Construct a callback from an existing tool.
	 */
	protected VtdCallback(VtdTool clone)
	{
		// Copies id, label, description and resource id list from the given tool; the chart,
		// instance and resource values stay unset.
		setId(clone.getId());
		setLabel(clone.getLabel());
		setDesc(clone.getDesc());
		setResIdList(clone.getResIdList());
	}

	public Image getIcon() {
		return null;
	}

	public boolean supportsExtendedHelp()
	{
		return true;
	}

	public VtdExtendedHelp getExtendedHelp() throws VtdException
	{
		Vtd.TRACE("VtdCallback.getExtendedHelp");

		// At gatherer version 8041 or below, only a no-help item for the label is returned.
		if (getSDKVersion() <= 8041)
		{
			return VtdExtendedHelp.getNoHelpForItem(getLabel());
		}
		else
		{
			// create the object
			VtdExtendedHelp oHelp = new VtdExtendedHelp();
			oHelp.setObjectType(4);
			oHelp.setCartridgeId(getChart().getClassV().getCartridge().getId());

			// add the keys
			if (getSDKVersion() <= 8160)
			{
				oHelp.addKey(getChart().getClassV().getId());
				oHelp.addKey(getChart().getId());
			}
			oHelp.addKey(getId());

			// get the help topic
			oHelp.setStatus(getDataGatherer().GetExtendedHelp(oHelp));

			// return it
			return oHelp;
		}
	}

	public void setChart( VtdChart c )
	{
		m_parent = c;
	}

	public VtdChart getChart()
	{
		return m_parent;
	}

	public void setInstance( VtdInstance instance )
	{
		m_instance = instance;
	}

	public VtdInstance getInstance()
	{
		return m_instance;
	}

	public VtdCallbackStatus getStatus()
	{
		return m_status;
	}

	public void clearResourceValues()
	{
		if(m_resval != null)
			m_resval.removeAllElements();
	}
	
	public void addResourceValue(String val)
	{
		// Created on first add; values keep their insertion order and are passed as is to
		// ExecuteCallback.
		if(m_resval == null)
			m_resval = new Vector();
		
		m_resval.addElement(val);
	}

	public boolean execute(VtdClient client, Object clientCookie, Vector instances, VtdDataRow drow, String resCat, VtdResource toolMetric) throws VtdException
	{
		Vtd.TRACE("VtdCallback.execute");
		Vtd.MSGTRACE("  * " + getId());
		Vtd.MSGTRACE("  * " + getLabel());
		Vtd.MSGTRACE("  * " + m_instance.getLabel());
		if(Vtd.MSGDEBUG)
			if(m_resval != null && m_resval.size() > 0)
				Vtd.MSGTRACE("  * " + (String)m_resval.elementAt(0));
		
		// Returns true only for VP_STAT_SUCCESS; m_resval is null here if no value was ever added.
		if(m_parent.getDataGatherer().ExecuteCallback(m_parent.getClassV().getCartridge().getId(), m_parent.getClassV().getId(),
			m_parent.getId(), getId(), m_instance, m_resval, client) == Vtd.VP_STAT_SUCCESS)
			return true;
		
		return false;
	}

	public VtdDataGatherer getDataGatherer() throws VtdException {
		return getChart().getDataGatherer();
	}

	public int getSDKVersion() throws VtdException
	{
		return getDataGatherer().getVersion();
	}

	public String getCartridgeId()
	{
		return m_parent.getClassV().getCartridge().getId();
	}
}
