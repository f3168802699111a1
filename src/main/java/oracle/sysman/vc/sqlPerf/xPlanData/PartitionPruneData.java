/*
 * Holds a plan step that prunes partitions. It copies the partition start and stop text from its
 * source row, and uses the tracker table to turn the row's partition id into the step that owns
 * the partitioning. initialize must run after that owning step has been put in the tracker, or it
 * throws. extractRowData writes the start and stop text back onto the row that the superclass
 * builds.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class PartitionPruneData
	extends UnaryData
{

	/**
	 * Lists the operation and options pairs this class handles, each built by
	 * XPlanDataStore.constructStepKey; a null options argument gives a key for the operation
	 * alone. The method is static, so it hides the superclass lists instead of overriding them,
	 * and callers reach it by class name.
	 */
	public static String[] getKeys()
	{
		// The array size must equal the number of keys filled below: adding a key without growing
		// the array throws ArrayIndexOutOfBoundsException, and any slot left unfilled stays null.
		String[] keys = new String[26];

		keys[0] = XPlanDataStore.constructStepKey("PARTITION", null);
		keys[1] = XPlanDataStore.constructStepKey("PARTITION", "SINGLE");
		keys[2] = XPlanDataStore.constructStepKey("PARTITION", "ITERATOR");
		keys[3] = XPlanDataStore.constructStepKey("PARTITION", "ALL");
		keys[4] = XPlanDataStore.constructStepKey("PARTITION", "INLIST");
		keys[5] = XPlanDataStore.constructStepKey("PARTITION", "INVALID");
		keys[6] = XPlanDataStore.constructStepKey("PARTITION COMBINED", "SINGLE");
		keys[7] = XPlanDataStore.constructStepKey("PARTITION COMBINED", "EMPTY");
		keys[8] = XPlanDataStore.constructStepKey("PARTITION COMBINED", "INLIST");
		keys[9] = XPlanDataStore.constructStepKey("PARTITION COMBINED", "ALL");
		keys[10] = XPlanDataStore.constructStepKey("PARTITION COMBINED", "ITERATOR");
		keys[11] = XPlanDataStore.constructStepKey("PARTITION HASH", "SINGLE");
		keys[12] = XPlanDataStore.constructStepKey("PARTITION HASH", "EMPTY");
		keys[13] = XPlanDataStore.constructStepKey("PARTITION HASH", "INLIST");
		keys[14] = XPlanDataStore.constructStepKey("PARTITION HASH", "ALL");
		keys[15] = XPlanDataStore.constructStepKey("PARTITION HASH", "ITERATOR");
		keys[16] = XPlanDataStore.constructStepKey("PARTITION RANGE", "SINGLE");
		keys[17] = XPlanDataStore.constructStepKey("PARTITION RANGE", "EMPTY");
		keys[18] = XPlanDataStore.constructStepKey("PARTITION RANGE", "INLIST");
		keys[19] = XPlanDataStore.constructStepKey("PARTITION RANGE", "ALL");
		keys[20] = XPlanDataStore.constructStepKey("PARTITION RANGE", "ITERATOR");
		keys[21] = XPlanDataStore.constructStepKey("PARTITION SYSTEM", "SINGLE");
		keys[22] = XPlanDataStore.constructStepKey("PARTITION SYSTEM", "EMPTY");
		keys[23] = XPlanDataStore.constructStepKey("PARTITION SYSTEM", "INLIST");
		keys[24] = XPlanDataStore.constructStepKey("PARTITION SYSTEM", "ALL");
		keys[25] = XPlanDataStore.constructStepKey("PARTITION SYSTEM", "ITERATOR");

		return keys;
	}

	protected String m_partitionStart = "";
	protected String m_partitionStop = "";
	protected RowSourceData m_partitionStep = null;

	public PartitionPruneData(RowSourceData rowSourceParent)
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

	void initialize(XPlanRowData rowData, Hashtable tracker)
		throws InvalidPlanDataContentException
	{
		super.initialize(rowData, tracker);

		m_partitionStart = rowData.m_partitionStart;
		m_partitionStop = rowData.m_partitionStop;

		// The tracker maps Integer step ids to steps already built. If the id has no entry, the
		// row is rejected instead of leaving the partition step unset.
		RowSourceData owner = (RowSourceData) tracker.get(new Integer(rowData.m_partitionId));
		if (owner == null)
		{
			throw new InvalidPlanDataContentException("partition problem");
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
