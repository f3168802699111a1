/*
 * A plan step for DELETE, UPDATE and MERGE that records the owner and name of the object it works
 * on. initialize copies these from the source row, and extractRowData writes them back.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

public class UnaryObjectData
	extends UnaryData
	implements ObjectDrivenRowSource
{

	public static String[] getKeys()
	{
		String[] keys = new String[3];

		keys[0] = XPlanDataStore.constructStepKey("DELETE", null);
		keys[1] = XPlanDataStore.constructStepKey("UPDATE", null);
		keys[2] = XPlanDataStore.constructStepKey("MERGE", null);

		return keys;
	}

	/**
	 * These stay empty until initialize copies them from the row.
	 */
	private String m_objectOwner = "";
	private String m_objectName = "";

	public UnaryObjectData(RowSourceData rowSourceParent)
	{
		super(rowSourceParent);
	}

	public String getObjectOwner()
	{
		return m_objectOwner;
	}

	public String getObjectName()
	{
		return m_objectName;
	}

	void initialize(XPlanRowData rowData, Hashtable tracker)
		throws InvalidPlanDataContentException
	{
		super.initialize(rowData, tracker);

		m_objectOwner = rowData.m_objectOwner;
		m_objectName = rowData.m_objectName;
	}

	public XPlanRowData extractRowData()
	{
		XPlanRowData rowData = super.extractRowData();

		rowData.m_objectOwner = m_objectOwner;
		rowData.m_objectName = m_objectName;

		return rowData;
	}

	/**
	 * Overrides the base class, which returns false, so these steps count as table access wherever
	 * callers test it.
	 */
	public boolean isTableAccess()
	{
		return true;
	}

}
