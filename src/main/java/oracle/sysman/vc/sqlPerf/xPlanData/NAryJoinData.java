package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A <code>NAryJoinData</code> object encapsulates information relevant to
 * execution plan steps resulting in the joining of more than two intermediate
 * row sources. No step keys are registered for it.
 */
public class NAryJoinData extends BinaryJoinData {

	/**
	 * Returns null, not an empty array. Callers iterating the keys must check for null.
	 */
	public static String[] getKeys() {
		return null;
	}

	public NAryJoinData(RowSourceData parent) {
		super(parent);
	}
}
