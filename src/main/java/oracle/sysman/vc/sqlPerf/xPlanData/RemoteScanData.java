/*
 * A plan step for a remote scan. It always reports itself as remote, returns its inherited other
 * text as the remote substatement, and keeps its own copy of the cost, size and search-column
 * figures. initialize copies those figures from the source row after the superclass fields, and
 * extractRowData writes them back onto the row the superclass builds.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class RemoteScanData
	extends RowSourceData
	implements DistributableRowSource, QuantifiedRowSource
{

	public static String[] getKeys()
	{
		String[] keys = new String[1];

		keys[0] = XPlanDataStore.constructStepKey("REMOTE", null);

		return keys;
	}

	/**
	 * Before initialize runs, cost, cardinality and bytes read 0 and the other figures read -1.
	 */
	private long m_cost = 0;
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	private int m_searchColumns = -1;

	public RemoteScanData(RowSourceData rowSourceParent)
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

	public boolean isRemote()
	{
		return true;
	}

	public String getRemoteSubstatement()
	{
		// Gives the same text as getOther, so an empty other column gives an empty substatement.
		return getOther();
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
