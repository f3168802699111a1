package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * An <code>OrderedAggregationData</code> object encapsulates information
 * relevant to the following execution plan steps:
 * <table>
 *   <tr><td>Step</td>                      <td>Operation</td><td>Options</td></tr>
 *   <tr><td>Bitmap Difference</td>         <td>BITMAP MINUS</td>   <td></td></tr>
 *   <tr><td>Row Set Intersection</td>      <td>INTERSECTION</td>   <td></td></tr>
 *   <tr><td>Row Set Difference</td>        <td>MINUS</td>   <td></td></tr>
 * </table>
 */
public class OrderedAggregationData extends AggregationData {

	/**
	 * Hides AggregationData.getKeys(). These three keys are registered only for this class, and
	 * the inherited union, concatenation and bitmap keys are not repeated.
	 */
	public static String[] getKeys() {
		String[] keys = new String[3];

		keys[0] = XPlanDataStore.constructStepKey("BITMAP MINUS", null);
		keys[1] = XPlanDataStore.constructStepKey("INTERSECTION", null);
		keys[2] = XPlanDataStore.constructStepKey("MINUS", null);

		return keys;
	}

	public OrderedAggregationData(RowSourceData parent) {
		super(parent);
	}
}
