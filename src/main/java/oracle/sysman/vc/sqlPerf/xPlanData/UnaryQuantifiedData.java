/*
 * A plan step for BITMAP COMPACTION and SORT UNIQUE NOSORT that adds no behaviour to UnaryData but
 * keeps its own copy of the cost, row, byte, temp-space and search-column figures. initialize
 * copies them after the inherited fields, and extractRowData sets them on the row from the
 * inherited method.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class UnaryQuantifiedData
	extends UnaryData implements QuantifiedRowSource
{

	public static String[] getKeys()
	{
		String[] keys = new String[2];

		keys[0] = XPlanDataStore.constructStepKey("BITMAP COMPACTION", null);
		// SortData's key list has other SORT options but not UNIQUE NOSORT, which is listed here
		// instead.
		keys[1] = XPlanDataStore.constructStepKey("SORT", "UNIQUE NOSORT");

		return keys;
	}

	/**
	 * Until initialize runs, cost, cardinality and bytes are 0 and the other figures are -1.
	 */
	private long m_cost = 0;
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	private int m_searchColumns = -1;

	public UnaryQuantifiedData(RowSourceData rowSourceParent)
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
