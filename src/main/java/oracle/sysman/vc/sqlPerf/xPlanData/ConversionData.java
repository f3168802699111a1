package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A <code>ConversionData</code> object encapsulates information relevant to the
 * following execution plan steps:
 * 
 * <table>
 * <tr>
 * <td>Step</td>
 * <td>Operation</td>
 * <td>Options</td>
 * </tr>
 * <tr>
 * <td>Bitmap Counting</td>
 * <td>BITMAP CONVERSION</td>
 * <td>COUNT</td>
 * </tr>
 * <tr>
 * <td>Conversion</td>
 * <td>BITMAP CONVERSION</td>
 * <td>FROM ROWIDS</td>
 * </tr>
 * <tr>
 * <td>Conversion</td>
 * <td>BITMAP CONVERSION</td>
 * <td>TO ROWIDS</td>
 * </tr>
 * <tr>
 * <td>Filter</td>
 * <td>FILTER</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Count</td>
 * <td>COUNT</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Stopkey</td>
 * <td>COUNT</td>
 * <td>STOPKEY</td>
 * </tr>
 * <tr>
 * <td>Group cube</td>
 * <td>GENERATE</td>
 * <td>CUBE</td>
 * </tr>
 * <tr>
 * <td>Group rollup</td>
 * <td>GENERATE</td>
 * <td>ROLLUP</td>
 * </tr>
 * <tr>
 * <td>Filtering and Connect By</td>
 * <td>CONNECT BY</td>
 * <td>WITH FILTERING</td>
 * </tr>
 * </table>
 */
public class ConversionData extends UnaryData {

	/**
	 * Nine keys. Several operations appear more than once with different options, so each
	 * Operation/Options pair is its own key. Grow the array when adding one.
	 */
	public static String[] getKeys() {
		String[] keys = new String[9];

		keys[0] = XPlanDataStore.constructStepKey("BITMAP CONVERSION", "COUNT");
		keys[1] = XPlanDataStore.constructStepKey("BITMAP CONVERSION",
				"FROM ROWIDS");
		keys[2] = XPlanDataStore.constructStepKey("BITMAP CONVERSION",
				"TO ROWIDS");
		// FILTER and COUNT are registered with null options, and COUNT STOPKEY is a separate key.
		// GENERATE and CONNECT BY have only the listed options.
		keys[3] = XPlanDataStore.constructStepKey("FILTER", null);
		keys[4] = XPlanDataStore.constructStepKey("COUNT", null);
		keys[5] = XPlanDataStore.constructStepKey("COUNT", "STOPKEY");
		keys[6] = XPlanDataStore.constructStepKey("GENERATE", "CUBE");
		keys[7] = XPlanDataStore.constructStepKey("GENERATE", "ROLLUP");
		keys[8] = XPlanDataStore
				.constructStepKey("CONNECT BY", "WITH FILTERING");

		return keys;
	}

	public ConversionData(RowSourceData parent) {
		super(parent);
	}
}
