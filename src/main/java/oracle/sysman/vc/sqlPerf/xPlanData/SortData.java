/*
 * A plan step for sorting and related operations, from the SORT variants to BUFFER SORT and the
 * CONNECT BY steps. It builds on ConversionData and adds its own copy of cost, CPU and I/O cost,
 * cardinality, bytes, temp space and search columns. initialize fills these after the inherited
 * fields, and extractRowData writes them back onto the row the inherited method returns.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class SortData
	extends ConversionData
	implements QuantifiedRowSource
{

	public static String[] getKeys()
	{
		// There are sixteen slots, for indices 0 to 15. A new key needs a larger array, or the
		// assignment throws ArrayIndexOutOfBoundsException.
		String[] keys = new String[16];

		keys[0] = XPlanDataStore.constructStepKey("SORT", "AGGREGATE");
		keys[1] = XPlanDataStore.constructStepKey("SORT", "UNIQUE");
		keys[2] = XPlanDataStore.constructStepKey("SORT", "UNIQUE STOPKEY");
		keys[3] = XPlanDataStore.constructStepKey("SORT", "GROUP BY");
		keys[4] = XPlanDataStore.constructStepKey("SORT", "GROUP BY NOSORT");
		keys[5] = XPlanDataStore.constructStepKey("SORT", "GROUP BY ROLLUP");

		keys[6] = XPlanDataStore.constructStepKey("SORT", "GROUP BY STOPKEY");

		keys[7] = XPlanDataStore.constructStepKey("SORT", "JOIN");
		keys[8] = XPlanDataStore.constructStepKey("SORT", "ORDER BY");
		keys[9] = XPlanDataStore.constructStepKey("SORT", "ORDER BY STOPKEY");

		keys[10] = XPlanDataStore.constructStepKey("SORT", "BUFFER");
		keys[11] = XPlanDataStore.constructStepKey("SORT", "CREATE INDEX");

		// Operation BUFFER with options SORT, the reverse of the SORT entries above.
		keys[12] = XPlanDataStore.constructStepKey("BUFFER", "SORT");

		// A null options argument gives a key for the operation alone, as used for CONNECT BY and
		// CONNECT BY PUMP.
		keys[13] = XPlanDataStore.constructStepKey("CONNECT BY", null);
		keys[14] = XPlanDataStore.constructStepKey("CONNECT BY", "WITHOUT FILTERING");
		keys[15] = XPlanDataStore.constructStepKey("CONNECT BY PUMP", null);

		return keys;
	}

	/**
	 * Until initialize runs, cost, cardinality and bytes read 0 and the rest read -1.
	 */
	private long m_cost = 0;
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	private int m_searchColumns = -1;

	public SortData(RowSourceData rowSourceParent)
	{
		super(rowSourceParent);
	}

	public long getCost()
	{
		return m_cost;
	}

	public long getCPUCost()
	{
		return m_cpuCost;
	}

	public long getIOCost()
	{
		return m_ioCost;
	}

	public long getCardinality()
	{
		return m_cardinality;
	}

	public long getBytes()
	{
		return m_bytes;
	}

	public long getTempSpace()
	{
		return m_tempSpace;
	}

	public int getSearchColumns()
	{
		return m_searchColumns;
	}

	void initialize(XPlanRowData rowData, Hashtable tracker)
		throws InvalidPlanDataContentException
	{
		super.initialize(rowData, tracker);

		m_cost = rowData.m_cost;
		m_cpuCost = rowData.m_cpuCost;
		m_ioCost = rowData.m_ioCost;
		m_cardinality = rowData.m_cardinality;
		m_bytes = rowData.m_bytes;
		m_tempSpace = rowData.m_tempSpace;
		m_searchColumns = rowData.m_searchColumns;
	}

	public XPlanRowData extractRowData()
	{
		XPlanRowData rowData = super.extractRowData();

		rowData.m_cost = m_cost;
		rowData.m_cpuCost = m_cpuCost;
		rowData.m_ioCost = m_ioCost;
		rowData.m_cardinality = m_cardinality;
		rowData.m_bytes = m_bytes;
		rowData.m_tempSpace = m_tempSpace;
		rowData.m_searchColumns = m_searchColumns;

		return rowData;
	}

}
