package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * An <code>ObjectAccessData</code> object extends the retrieval strategy
 * information with the accessed object's owner, name, instance and type, as
 * well as the optimizer information for the execution plan step. It covers
 * the following plan step types:
 * <table>
 * <tr>
 * <td>Step</td>
 * <td>Operation</td>
 * <td>Options</td>
 * </tr>
 * <tr>
 * <td>Table Access</td>
 * <td>TABLE ACCESS</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Table Scan</td>
 * <td>TABLE ACCESS</td>
 * <td>FULL</td>
 * </tr>
 * <tr>
 * <td>Table Scan w Cluster Access</td>
 * <td>TABLE ACCESS</td>
 * <td>CLUSTER</td>
 * </tr>
 * <tr>
 * <td>Table Scan w Hash Access</td>
 * <td>TABLE ACCESS</td>
 * <td>HASH</td>
 * </tr>
 * <tr>
 * <td>Table Access By Primary Key</td>
 * <td>TABLE ACCESS</td>
 * <td>BY ROWID</td>
 * </tr>
 * <tr>
 * <td>Table Access by Primary Key Interval</td>
 * <td>TABLE ACCESS</td>
 * <td>BY ROWID RANGE</td>
 * </tr>
 * <tr>
 * <td>Table Access By Known Primary Key</td>
 * <td>TABLE ACCESS</td>
 * <td>BY USER ROWID</td>
 * </tr>
 * <tr>
 * <td>Table Access By Secondary Key</td>
 * <td>TABLE ACCESS</td>
 * <td>BY INDEX ROWID</td>
 * </tr>
 * <tr>
 * <td>Table Access by Global Index Lookup</td>
 * <td>TABLE ACCESS</td>
 * <td>BY GLOBAL INDEX ROWID</td>
 * </tr>
 * <tr>
 * <td>Table Access by Local Index Lookup</td>
 * <td>TABLE ACCESS</td>
 * <td>BY LOCAL INDEX ROWID</td>
 * </tr>
 * <tr>
 * <td>Table Sample Scan</td>
 * <td>TABLE ACCESS</td>
 * <td>SAMPLE</td>
 * </tr>
 * <tr>
 * <td>Table Sample Scan by Primary Key Interval</td>
 * <td>TABLE ACCESS</td>
 * <td>SAMPLE BY ROWID RANGE</td>
 * </tr>
 * <tr>
 * <td>External Table Access</td>
 * <td>EXTERNAL TABLE ACCESS</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>External Table Full Scan</td>
 * <td>EXTERNAL TABLE ACCESS</td>
 * <td>FULL</td>
 * </tr>
 * <tr>
 * <td>View Reference</td>
 * <td>VIEW</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>View Reference w Pushed Predicate</td>
 * <td>VIEW PUSHED PREDICATE</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Index Access</td>
 * <td>INDEX</td>
 * <td>UNIQUE SCAN</td>
 * </tr>
 * <tr>
 * <td>Index Key Interval Access</td>
 * <td>INDEX</td>
 * <td>RANGE SCAN</td>
 * </tr>
 * <tr>
 * <td>Index Key Interval Backward Access</td>
 * <td>INDEX</td>
 * <td>RANGE SCAN DESCENDING</td>
 * </tr>
 * <tr>
 * <td>Index Key Interval MIN/MAX Access</td>
 * <td>INDEX</td>
 * <td>RANGE SCAN (MIN/MAX)</td>
 * </tr>
 * <tr>
 * <td>Full Index Key Interval Access</td>
 * <td>INDEX</td>
 * <td>FULL SCAN</td>
 * </tr>
 * <tr>
 * <td>Full Index Key Interval Backward Access</td>
 * <td>INDEX</td>
 * <td>FULL SCAN DESCENDING</td>
 * </tr>
 * <tr>
 * <td>Full Index Key Interval MIN/MAX Access</td>
 * <td>INDEX</td>
 * <td>FULL SCAN (MIN/MAX)</td>
 * </tr>
 * <tr>
 * <td>Index Fast Full Scan</td>
 * <td>INDEX</td>
 * <td>FAST FULL SCAN</td>
 * </tr>
 * <tr>
 * <td>Index Sample Fast Full Scan</td>
 * <td>INDEX</td>
 * <td>SAMPLE FAST FULL SCAN</td>
 * </tr>
 * <tr>
 * <td>Index Skip Scan</td>
 * <td>INDEX</td>
 * <td>SKIP SCAN</td>
 * </tr>
 * <tr>
 * <td>Index Skip Backward Scan</td>
 * <td>INDEX</td>
 * <td>SKIP SCAN DESCENDING</td>
 * </tr>
 * <tr>
 * <td>Sequence Generation</td>
 * <td>SEQUENCE</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Remote Sequence Generation</td>
 * <td>SEQUENCE</td>
 * <td>REMOTE</td>
 * </tr>
 * <tr>
 * <td>Domain Index Operation</td>
 * <td>DOMAIN INDEX</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Domain Index Operation with custom option</td>
 * <td>DOMAIN INDEX</td>
 * <td>CUSTOM OPTION</td>
 * </tr>
 * <tr>
 * <td>Bitmap Index Single Value Scan</td>
 * <td>BITMAP INDEX</td>
 * <td>SINGLE VALUE</td>
 * </tr>
 * <tr>
 * <td>Bitmap Index Key Interval Scan</td>
 * <td>BITMAP INDEX</td>
 * <td>RANGE SCAN</td>
 * </tr>
 * <tr>
 * <td>Bitmap Index Full Scan</td>
 * <td>BITMAP INDEX</td>
 * <td>FULL SCAN</td>
 * </tr>
 * <tr>
 * <td>Bitmap Index Fast Full Scan</td>
 * <td>BITMAP INDEX</td>
 * <td>FAST FULL SCAN</td>
 * </tr>
 * <tr>
 * <td>Bitmap Index Sample Fast Full Scan</td>
 * <td>BITMAP INDEX</td>
 * <td>SAMPLE FAST FULL SCAN</td>
 * </tr>
 * <tr>
 * <td>Fixed Table Index Scan</td>
 * <td>FIXED TABLE</td>
 * <td>FIXED INDEX</td>
 * </tr>
 * <tr>
 * <td>Fixed Table Full Scan</td>
 * <td>FIXED TABLE</td>
 * <td>FULL</td>
 * </tr>
 * <tr>
 * <td>Index Maintenance</td>
 * <td>INDEX MAINTENANCE</td>
 * <td></td>
 * </tr>
 * <tr>
 * <td>Unique Index Build</td>
 * <td>INDEX BUILD</td>
 * <td>UNIQUE</td>
 * </tr>
 * <tr>
 * <td>Partition-local Unique Index Build</td>
 * <td>INDEX BUILD</td>
 * <td>UNIQUE (LOCAL)</td>
 * </tr>
 * <tr>
 * <td>Non-Unique Index Build</td>
 * <td>INDEX BUILD</td>
 * <td>NON UNIQUE</td>
 * </tr>
 * <tr>
 * <td>Partition-local Non-Unique Index Build</td>
 * <td>INDEX BUILD</td>
 * <td>NON UNIQUE (LOCAL)</td>
 * </tr>
 * <tr>
 * <td>Load Operation</td>
 * <td>LOAD AS SELECT</td>
 * <td></td>
 * </tr>
 * </table>
 */
public class ObjectAccessData extends RetrievalStrategyData implements
		ObjectDrivenRowSource, DistributableRowSource {

	/**
	 * Forty-four keys covering table, external table, view, index, sequence, domain and bitmap
	 * index, fixed table, index maintenance, index build and load steps. INDEX has no null-options
	 * key; every INDEX key carries a scan option. The array size must equal the number of entries.
	 */
	public static String[] getKeys() {
		String[] keys = new String[44];

		keys[0] = XPlanDataStore.constructStepKey("TABLE ACCESS", null);
		keys[1] = XPlanDataStore.constructStepKey("TABLE ACCESS", "FULL");
		keys[2] = XPlanDataStore.constructStepKey("TABLE ACCESS", "CLUSTER");
		keys[3] = XPlanDataStore.constructStepKey("TABLE ACCESS", "HASH");
		keys[4] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY ROWID");
		keys[5] = XPlanDataStore.constructStepKey("TABLE ACCESS",
				"BY ROWID RANGE");
		keys[6] = XPlanDataStore.constructStepKey("TABLE ACCESS",
				"BY USER ROWID");
		keys[7] = XPlanDataStore.constructStepKey("TABLE ACCESS",
				"BY INDEX ROWID");
		keys[8] = XPlanDataStore.constructStepKey("TABLE ACCESS",
				"BY GLOBAL INDEX ROWID");
		keys[9] = XPlanDataStore.constructStepKey("TABLE ACCESS",
				"BY LOCAL INDEX ROWID");
		keys[10] = XPlanDataStore.constructStepKey("TABLE ACCESS", "SAMPLE");
		keys[11] = XPlanDataStore.constructStepKey("TABLE ACCESS",
				"SAMPLE BY ROWID RANGE");
		keys[12] = XPlanDataStore.constructStepKey("EXTERNAL TABLE ACCESS",
				null);
		keys[13] = XPlanDataStore.constructStepKey("EXTERNAL TABLE ACCESS",
				"FULL");
		keys[14] = XPlanDataStore.constructStepKey("VIEW", null);
		keys[15] = XPlanDataStore
				.constructStepKey("VIEW PUSHED PREDICATE", null);
		keys[16] = XPlanDataStore.constructStepKey("INDEX", "UNIQUE SCAN");
		keys[17] = XPlanDataStore.constructStepKey("INDEX", "RANGE SCAN");
		keys[18] = XPlanDataStore.constructStepKey("INDEX",
				"RANGE SCAN DESCENDING");
		keys[19] = XPlanDataStore
				.constructStepKey("INDEX", "RANGE SCAN (MIN/MAX)");
		keys[20] = XPlanDataStore.constructStepKey("INDEX", "FULL SCAN");
		keys[21] = XPlanDataStore.constructStepKey("INDEX",
				"FULL SCAN DESCENDING");
		keys[22] = XPlanDataStore.constructStepKey("INDEX",
				"FULL SCAN (MIN/MAX)");
		keys[23] = XPlanDataStore.constructStepKey("INDEX", "FAST FULL SCAN");
		keys[24] = XPlanDataStore.constructStepKey("INDEX",
				"SAMPLE FAST FULL SCAN");
		keys[25] = XPlanDataStore.constructStepKey("INDEX", "SKIP SCAN");
		keys[26] = XPlanDataStore.constructStepKey("INDEX",
				"SKIP SCAN DESCENDING");
		keys[27] = XPlanDataStore.constructStepKey("SEQUENCE", null);
		keys[28] = XPlanDataStore.constructStepKey("SEQUENCE", "REMOTE");
		keys[29] = XPlanDataStore.constructStepKey("DOMAIN INDEX", null);
		keys[30] = XPlanDataStore
				.constructStepKey("DOMAIN INDEX", "CUSTOM OPTION");
		keys[31] = XPlanDataStore.constructStepKey("BITMAP INDEX",
				"SINGLE VALUE");
		keys[32] = XPlanDataStore.constructStepKey("BITMAP INDEX", "RANGE SCAN");
		keys[33] = XPlanDataStore.constructStepKey("BITMAP INDEX", "FULL SCAN");
		keys[34] = XPlanDataStore.constructStepKey("BITMAP INDEX",
				"FAST FULL SCAN");
		keys[35] = XPlanDataStore.constructStepKey("BITMAP INDEX",
				"SAMPLE FAST FULL SCAN");
		keys[36] = XPlanDataStore
				.constructStepKey("FIXED TABLE", "FIXED INDEX");
		keys[37] = XPlanDataStore.constructStepKey("FIXED TABLE", "FULL");
		keys[38] = XPlanDataStore.constructStepKey("INDEX MAINTENANCE",
				null);
		keys[39] = XPlanDataStore.constructStepKey("INDEX BUILD", "UNIQUE");
		keys[40] = XPlanDataStore.constructStepKey("INDEX BUILD",
				"UNIQUE (LOCAL)");
		keys[41] = XPlanDataStore.constructStepKey("INDEX BUILD", "NON UNIQUE");
		keys[42] = XPlanDataStore.constructStepKey("INDEX BUILD",
				"NON UNIQUE (LOCAL)");
		keys[43] = XPlanDataStore.constructStepKey("LOAD AS SELECT", null);

		return keys;
	}

	/**
	 * Strings default to empty and the instance to -1 until initialize runs. The predicates below
	 * call length() on the name and owner, so values copied from a row must be non-null.
	 */
	private String m_objectOwner = "";
	private String m_objectName = "";
	private int m_objectInstance = -1;
	private String m_objectType = "";
	private String m_optimizer = "";

	public String getObjectOwner() {
		return m_objectOwner;
	}

	public String getObjectName() {
		return m_objectName;
	}

	public int getObjectInstance() {
		return m_objectInstance;
	}

	public String getObjectType() {
		return m_objectType;
	}

	public String getOptimizer() {
		return m_optimizer;
	}

	/**
	 * True for VIEW or VIEW PUSHED PREDICATE steps with no object name, since startsWith also
	 * matches the longer operation. The owner is not checked.
	 */
	public boolean isInlineView() {
		return this.getOperation().startsWith("VIEW")
				&& m_objectName.length() == 0;
	}

	/**
	 * SEQUENCE with REMOTE is the only registered key carrying REMOTE options. However, a step of
	 * any type counts as remote if its other tag is SERIAL_FROM_REMOTE.
	 */
	public boolean isRemote() {
		// Remote if the other tag says serial-from-remote or the options say
		// REMOTE
		return this.getOtherTag().equals("SERIAL_FROM_REMOTE")
				|| this.getOptions().equals("REMOTE");
	}

	/**
	 * Returns the remotely executing substatement, taken from the
	 * <code>Other</code> column of a remote plan step.
	 * 
	 * @return the remote substatement text, or an empty string if the step is
	 *         not remote or its node is a parallel query server
	 */
	public String getRemoteSubstatement() {
		// Nodes starting with ":Q" denote parallel query servers, not remote
		// sites
		String node = this.getObjectNode();
		return this.isRemote() && !node.startsWith(":Q") ? this.getOther() : "";
	}

	/**
	 * Predicate to determine whether or not the data represent a table access
	 * 
	 * @return <code>true</code> if and only if this object represents table
	 *         access that corresponds directly to an object
	 */
	public boolean isTableAccess() {
		// Owner and name must both be non-empty. A TABLE ACCESS step missing either is not treated
		// as table access.
		return this.getOperation().equals("TABLE ACCESS")
				&& this.getObjectName().length() != 0
				&& this.getObjectOwner().length() != 0;
	}

	/**
	 * Predicate to determine whether or not the data represent index access that
	 * corresponds directly to an object
	 * 
	 * @return <code>true</code> if and only if this object represents index
	 *         access
	 */
	public boolean isIndexLookup() {
		// startsWith matches INDEX, INDEX MAINTENANCE and INDEX BUILD, and endsWith matches DOMAIN
		// INDEX and BITMAP INDEX. FIXED TABLE with FIXED INDEX options does not match, since only
		// the operation is tested.
		return (this.getOperation().startsWith("INDEX") || this.getOperation()
				.endsWith("INDEX"))
				&& this.getObjectName().length() != 0
				&& this.getObjectOwner().length() != 0;
	}

	/**
	 * Predicate to determine whether or not the data represent a reference to an
	 * existing view
	 * 
	 * @return <code>true</code> if and only if this object represents a view
	 *         reference
	 */
	public boolean isViewReference() {
		// Requires a VIEW step with both a name and an owner. It excludes only views that are
		// owned by SYS and also named with the VW_ prefix. A SYS view with another name, or a VW_
		// view of another owner, still counts.
		return this.getOperation().startsWith("VIEW")
				&& this.getObjectName().length() != 0
				&& this.getObjectOwner().length() != 0
				&& (!this.getObjectOwner().equals("SYS") || !this
						.getObjectName().startsWith("VW_"));
	}

	public ObjectAccessData(RowSourceData parent) {
		super(parent);
	}

	/**
	 * Superclass fields come first. If that call throws, the object fields keep their defaults.
	 */
	void initialize(XPlanRowData rd, Hashtable stackRef)
		throws InvalidPlanDataContentException {

		super.initialize(rd, stackRef);

		m_objectOwner = rd.m_objectOwner;
		m_objectName = rd.m_objectName;
		m_objectInstance = rd.m_objectInstance;
		m_objectType = rd.m_objectType;
		m_optimizer = rd.m_optimizer;
	}

	/**
	 * Mirrors initialize: each object field copied in must be written back here, or a round trip
	 * loses it.
	 */
	public XPlanRowData extractRowData() {
		XPlanRowData rd = super.extractRowData();

		rd.m_objectOwner = m_objectOwner;
		rd.m_objectName = m_objectName;
		rd.m_objectInstance = m_objectInstance;
		rd.m_objectType = m_objectType;
		rd.m_optimizer = m_optimizer;

		return rd;
	}

	public String getStringRepresentation() {
		StringBuffer buffer = new StringBuffer(m_objectOwner);

		buffer.append('.');
		buffer.append(m_objectName);

		String node = this.getObjectNode();
		// As in getRemoteSubstatement, nodes starting with ":Q" are parallel query servers and are
		// not shown as remote sites. An empty node adds nothing.
		if (node.length() > 0 && !node.startsWith(":Q")) {
			buffer.append('@');
			buffer.append(node);
		}

		buffer.append(' ');
		buffer.append(super.getStringRepresentation());

		return buffer.toString();
	}
}
