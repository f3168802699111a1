package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A <code>AggregationData</code> object encapsulates information relevant to
 * the following execution plan steps:
 * <table>
 *   <tr><td>Step</td>                      <td>Operation</td><td>Options</td></tr>
 *   <tr><td>Concatenation</td>             <td>CONCATENATION</td>      <td></td></tr>
 *   <tr><td>Push Bitmaps OR</td>           <td>BITMAP OR</td>          <td></td></tr>
 *   <tr><td>Push Bitmaps MERGE</td>        <td>BITMAP MERGE</td>       <td></td></tr>
 *   <tr><td>Union of all Rows</td>         <td>UNION-ALL</td>          <td></td></tr>
 *   <tr><td>Partitioned Union of all Rows</td>         <td>UNION-ALL</td>          <td>PARTITION</td></tr>
 *   <tr><td>Union of all Rows</td>         <td>UNION ALL</td>          <td></td></tr>
 * </table>
 */
public class AggregationData extends RowSourceData {

	/**
	 * Step keys handled by this class. The array length must equal the number of entries, or
	 * adding a key throws ArrayIndexOutOfBoundsException.
	 */
	public static String[] getKeys() {
		String[] keys = new String[6];

		// Both spellings, "UNION ALL" and "UNION-ALL", are registered, so either form maps to this
		// class.
		keys[0] = XPlanDataStore.constructStepKey("UNION ALL", null);
		keys[1] = XPlanDataStore.constructStepKey("UNION-ALL", null);
		keys[2] = XPlanDataStore.constructStepKey("UNION-ALL", "PARTITION");
		keys[3] = XPlanDataStore.constructStepKey("CONCATENATION", null);
		keys[4] = XPlanDataStore.constructStepKey("BITMAP OR", null);
		keys[5] = XPlanDataStore.constructStepKey("BITMAP MERGE", null);

		return keys;
	}

	public AggregationData(RowSourceData parent) {
		super(parent);
	}
}
