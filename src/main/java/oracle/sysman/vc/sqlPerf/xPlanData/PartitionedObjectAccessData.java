/*
 * A plan step that reads an object and also records the partition start and stop text, plus a link
 * to the step whose id is the row's partition id, found in the tracker. It reports that it is not
 * an inline view, and it has no step keys of its own.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class PartitionedObjectAccessData
	extends ObjectAccessData
{

	public static String[] getKeys()
	{
		return null;
	}

	private String m_partitionStart = "";
	private String m_partitionStop = "";
	private RowSourceData m_partitionStep = null;

	public PartitionedObjectAccessData(RowSourceData rowSourceParent)
	{
		super(rowSourceParent);
	}

	public String getPartitionStart()
	{
		return m_partitionStart;
	}

	public String getPartitionStop()
	{
		return m_partitionStop;
	}

	public RowSourceData getPartitionStep()
	{
		return m_partitionStep;
	}

	public boolean isInlineView()
	{
		return false;
	}

	void initialize(XPlanRowData rowData, Hashtable tracker)
		throws InvalidPlanDataContentException
	{
		super.initialize(rowData, tracker);

		m_partitionStart = rowData.m_partitionStart;
		m_partitionStop = rowData.m_partitionStop;

		// The step that owns the partitioning must already be in the tracker under its Integer id;
		// if not, initialize throws and the partition step stays null.
		RowSourceData owner = (RowSourceData) tracker.get(new Integer(rowData.m_partitionId));
		if (owner == null)
		{
			throw new InvalidPlanDataContentException("partition failure");
		}

		m_partitionStep = owner;
	}

	public XPlanRowData extractRowData()
	{
		XPlanRowData rowData = super.extractRowData();

		rowData.m_partitionStart = m_partitionStart;
		rowData.m_partitionStop = m_partitionStop;

		return rowData;
	}

}
