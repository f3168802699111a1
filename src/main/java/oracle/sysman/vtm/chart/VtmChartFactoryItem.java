package oracle.sysman.vtm.chart;

/**
 * Pairs a pooled chart with its type and the animation flag it was built with.
 */
class VtmChartFactoryItem
{
	// constructor
	VtmChartFactoryItem(int type, VtmChart chart, boolean live) {
		m_type = type;
		m_chart = chart;
		m_live = live;
	}

	// get the chart corresponding to this item
	VtmChart getChart() {
		return m_chart;
	}
	
	// get the type of this item
	int getType() {
		return m_type;
	}	

	// get the animation state of this item
	boolean getLive() {
		return m_live;
	}	

	private int m_type;
	private VtmChart m_chart;
	private boolean m_live=true;
}
