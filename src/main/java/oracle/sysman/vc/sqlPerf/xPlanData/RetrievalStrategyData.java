/*
 * A plan step that carries cost, row, byte, temp-space and search-column figures. initialize fills
 * them from the source row after the base fields, and extractRowData puts them back on the row the
 * base class builds, so a round trip keeps them.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class RetrievalStrategyData
	extends RowSourceData
	implements QuantifiedRowSource
{

	public static String[] getKeys()
	{
		return null; // We don't have any keys for this
	}

	/**
	 * Until initialize runs, these read 0 for cost, cardinality and bytes, and -1 for CPU cost,
	 * I/O cost, temp space and search columns.
	 */
	private long m_cost = 0;
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	private int m_searchColumns = -1;

	public RetrievalStrategyData(RowSourceData rowSourceParent)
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
		// Sets the base fields first; the figures below are copied only if that call does not
		// throw.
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
