/*
 * Holds the cost, CPU cost, I/O cost, cardinality, bytes, temp space and search-column figures for
 * AND EQUAL and BITMAP AND plan steps, on top of the aggregation data. initialize copies these
 * figures from a plan row after the superclass has read it, and extractRowData writes them back
 * onto the row the superclass builds.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * A <code>AggregationQuantifiedData</code> object encapsulates information
 * relevant to the following execution plan steps:
 * <table>
 *   <tr><td>Step</td>                      <td>Operation</td><td>Options</td></tr>
 *   <tr><td>Push Equal Bitmaps AND</td>    <td>AND EQUAL</td>     <td></td></tr>
 *   <tr><td>Push Bitmaps AND</td>          <td>BITMAP AND</td>         <td></td></tr>
 * </table>
 */
public class AggregationQuantifiedData
	extends AggregationData
	implements QuantifiedRowSource {

	/**
	 * Builds a new two-element array on each call, one key for each operation with null options.
	 */
	public static String[] getKeys() {
		String[] keys = new String[2];

		keys[0] = XPlanDataStore.constructStepKey("AND EQUAL", null);
		keys[1] = XPlanDataStore.constructStepKey("BITMAP AND", null);

		return keys;
	}

	private long m_cost = 0;
	/**
	 * The -1 values stay in place until initialize runs; cost, cardinality and bytes start at 0
	 * instead.
	 */
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	private int m_searchColumns = -1;

	public long getCost() {
		return m_cost;
	}

	public long getCPUCost() {
		return m_cpuCost;
	}

	public long getIOCost() {
		return m_ioCost;
	}

	public long getCardinality() {
		return m_cardinality;
	}

	public long getBytes() {
		return m_bytes;
	}

	public long getTempSpace() {
		return m_tempSpace;
	}

	public int getSearchColumns() {
		return m_searchColumns;
	}

	public AggregationQuantifiedData(RowSourceData parent) {
		super(parent);
	}

	void initialize(XPlanRowData rd, Hashtable stackRef)
		throws InvalidPlanDataContentException {
		// If the superclass throws InvalidPlanDataContentException, none of the figures below are
		// copied and the defaults remain.
		super.initialize(rd, stackRef);

		m_cost = rd.m_cost;
		m_cpuCost = rd.m_cpuCost;
		m_ioCost = rd.m_ioCost;
		m_cardinality = rd.m_cardinality;
		m_bytes = rd.m_bytes;
		m_tempSpace = rd.m_tempSpace;
		m_searchColumns = rd.m_searchColumns;
	}

	public XPlanRowData extractRowData() {
		XPlanRowData rd = super.extractRowData();

		// These values are written onto the row the superclass built, so a row passed to
		// initialize comes back with the same seven figures.
		rd.m_cost = m_cost;
		rd.m_cpuCost = m_cpuCost;
		rd.m_ioCost = m_ioCost;
		rd.m_cardinality = m_cardinality;
		rd.m_bytes = m_bytes;
		rd.m_tempSpace = m_tempSpace;
		rd.m_searchColumns = m_searchColumns;

		return rd;
	}
}
