/*
 * A plan step that adds no fields or behaviour to RowSourceData; it only has its own key list for
 * the INLIST ITERATOR, BITMAP CONSTRUCTION and GRANULE ITERATOR operations.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

public class UnaryData
	extends RowSourceData
{

	public static String[] getKeys()
	{
		String[] keys = new String[3];

		keys[0] = XPlanDataStore.constructStepKey("INLIST ITERATOR", null);
		keys[1] = XPlanDataStore.constructStepKey("BITMAP CONSTRUCTION", null);
		keys[2] = XPlanDataStore.constructStepKey("GRANULE ITERATOR", null);

		return keys;
	}

	public UnaryData(RowSourceData rowSourceParent)
	{
		super(rowSourceParent);
	}
}
