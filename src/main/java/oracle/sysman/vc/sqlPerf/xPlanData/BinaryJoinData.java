package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A <code>BinaryJoinData</code> object encapsulates information relevant to the
 * following execution plan steps:
 * 
 * <table>
 * <tr>
 * <td>Step</td>
 * <td>Operation</td>
 * <td>Options</td>
 * </tr>
 * <tr>
 * <td>Nested Iteration</td>
 * <td>NESTED LOOPS</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Left Nested Iteration</td>
 * <td>NESTED LOOPS</td>
 * <td>OUTER</td>
 * </tr>
 * <tr>
 * <td>Antijoining Nested Iteration</td>
 * <td>NESTED LOOPS</td>
 * <td>ANTI</td>
 * </tr>
 * <tr>
 * <td>Semijoining Nested Iteration</td>
 * <td>NESTED LOOPS</td>
 * <td>SEMI</td>
 * </tr>
 * <tr>
 * <td>Hash Join</td>
 * <td>HASH JOIN</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Left Hash Join</td>
 * <td>HASH JOIN</td>
 * <td>OUTER</td>
 * </tr>
 * <tr>
 * <td>Antijoining Hash Join</td>
 * <td>HASH JOIN</td>
 * <td>ANTI</td>
 * </tr>
 * <tr>
 * <td>Semijoining Hash Join</td>
 * <td>HASH JOIN</td>
 * <td>SEMI</td>
 * </tr>
 * <tr>
 * <td>Merge Join</td>
 * <td>MERGE JOIN</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Left Merge Join</td>
 * <td>MERGE JOIN</td>
 * <td>OUTER</td>
 * </tr>
 * <tr>
 * <td>Antijoining Merge Join</td>
 * <td>MERGE JOIN</td>
 * <td>ANTI</td>
 * </tr>
 * <tr>
 * <td>Semijoining Merge Join</td>
 * <td>MERGE JOIN</td>
 * <td>SEMI</td>
 * </tr>
 * <tr>
 * <td>Cartesian Merge Join</td>
 * <td>MERGE JOIN</td>
 * <td>CARTESIAN</td>
 * </tr>
 * <tr>
 * <td>Bitmap Nested Iteration</td>
 * <td>BITMAP KEY ITERATION</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Bitmap Left Nested Iteration</td>
 * <td>BITMAP KEY ITERATION</td>
 * <td>OUTER</td>
 * </tr>
 * <tr>
 * <td>Antijoining Bitmap Nested Iteration</td>
 * <td>BITMAP KEY ITERATION</td>
 * <td>ANTI</td>
 * </tr>
 * <tr>
 * <td>Semijoining Bitmap Nested Iteration</td>
 * <td>BITMAP KEY ITERATION</td>
 * <td>SEMI</td>
 * </tr>
 * </table>
 */
public class BinaryJoinData extends RetrievalStrategyData {

	/**
	 * Seventeen keys: each join operation with no option plus OUTER, ANTI and SEMI, and MERGE JOIN
	 * also with CARTESIAN. The array size must match the number of entries, or assignment runs
	 * past the end.
	 */
	public static String[] getKeys() {

		String[] keys = new String[17];

		// Operations with no option are keyed with a null options argument, matching the empty
		// Options cells in the class table.
		keys[0] = XPlanDataStore.constructStepKey("HASH JOIN", null);
		keys[1] = XPlanDataStore.constructStepKey("HASH JOIN", "OUTER");
		keys[2] = XPlanDataStore.constructStepKey("HASH JOIN", "ANTI");
		keys[3] = XPlanDataStore.constructStepKey("HASH JOIN", "SEMI");
		keys[4] = XPlanDataStore.constructStepKey("MERGE JOIN", null);
		keys[5] = XPlanDataStore.constructStepKey("MERGE JOIN", "OUTER");
		keys[6] = XPlanDataStore.constructStepKey("MERGE JOIN", "ANTI");
		keys[7] = XPlanDataStore.constructStepKey("MERGE JOIN", "SEMI");
		keys[8] = XPlanDataStore.constructStepKey("MERGE JOIN", "CARTESIAN");
		// NESTED LOOPS follows the same four-key pattern as HASH JOIN. Keep the indices
		// contiguous, since a skipped slot leaves a null key in the returned array.
		keys[9] = XPlanDataStore.constructStepKey("NESTED LOOPS", null);
		keys[10] = XPlanDataStore.constructStepKey("NESTED LOOPS", "OUTER");
		keys[11] = XPlanDataStore.constructStepKey("NESTED LOOPS", "ANTI");
		keys[12] = XPlanDataStore.constructStepKey("NESTED LOOPS", "SEMI");
		// BITMAP KEY ITERATION has no CARTESIAN key, so that combination is not registered here.
		keys[13] = XPlanDataStore.constructStepKey("BITMAP KEY ITERATION", null);
		keys[14] = XPlanDataStore.constructStepKey("BITMAP KEY ITERATION",
				"OUTER");
		keys[15] = XPlanDataStore
				.constructStepKey("BITMAP KEY ITERATION", "ANTI");
		keys[16] = XPlanDataStore
				.constructStepKey("BITMAP KEY ITERATION", "SEMI");

		return keys;
	}

	public BinaryJoinData(RowSourceData parent) {
		super(parent);
	}
}
