package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * A <code>DMLStatementData</code> object encapsulates information relevant to
 * the following execution plan steps:
 * <table>
 *   <tr><td>Step</td>                      <td>Operation</td><td>Options</td></tr>
 *   <tr><td>Select statement</td>          <td>SELECT STATEMENT</td>   <td></td></tr>
 *   <tr><td>Remote Select statement</td>   <td>SELECT STATEMENT</td>   <td>REMOTE</td></tr>
 *   <tr><td>Insert statement</td>          <td>INSERT STATEMENT</td>   <td></td></tr>
 *   <tr><td>Remote Insert statement</td>   <td>INSERT STATEMENT</td>   <td>REMOTE</td></tr>
 *   <tr><td>Update statement</td>          <td>UPDATE STATEMENT</td>   <td></td></tr>
 *   <tr><td>Remote Update statement</td>   <td>UPDATE STATEMENT</td>   <td>REMOTE</td></tr>
 *   <tr><td>Delete statement</td>          <td>DELETE STATEMENT</td>   <td></td></tr>
 *   <tr><td>Remote Delete statement</td>   <td>DELETE STATEMENT</td>   <td>REMOTE</td></tr>
 *   <tr><td>Merge statement</td>           <td>MERGE STATEMENT</td>    <td></td></tr>
 *   <tr><td>Remote Merge statement</td>    <td>MERGE STATEMENT</td>    <td>REMOTE</td></tr>
 *   <tr><td>Create index statement</td>    <td>CREATE INDEX STATEMENT</td>   <td></td></tr>
 *   <tr><td>Create table statement</td>    <td>CREATE TABLE STATEMENT</td>   <td></td></tr>
 *   <tr><td>Alter index statement</td>     <td>ALTER INDEX STATEMENT</td>   <td></td></tr>
 * </table>
 */
public class DMLStatementData
	extends UnaryData
	implements QuantifiedRowSource, DistributableRowSource {

	/**
	 * Thirteen keys: each DML statement with null options and with REMOTE, and the three DDL
	 * statements with null options only.
	 */
	public static String[] getKeys() {
		String[] keys = new String[13];

		keys[0] = XPlanDataStore.constructStepKey("SELECT STATEMENT", null);
		keys[1] = XPlanDataStore.constructStepKey("SELECT STATEMENT", "REMOTE");
		keys[2] = XPlanDataStore.constructStepKey("INSERT STATEMENT", null);
		keys[3] = XPlanDataStore.constructStepKey("INSERT STATEMENT", "REMOTE");
		keys[4] = XPlanDataStore.constructStepKey("UPDATE STATEMENT", null);
		keys[5] = XPlanDataStore.constructStepKey("UPDATE STATEMENT", "REMOTE");
		keys[6] = XPlanDataStore.constructStepKey("DELETE STATEMENT", null);
		keys[7] = XPlanDataStore.constructStepKey("DELETE STATEMENT", "REMOTE");
		keys[8] = XPlanDataStore.constructStepKey("MERGE STATEMENT", null);
		keys[9] = XPlanDataStore.constructStepKey("MERGE STATEMENT", "REMOTE");
		keys[10] = XPlanDataStore
				.constructStepKey("CREATE INDEX STATEMENT", null);
		keys[11] = XPlanDataStore
				.constructStepKey("CREATE TABLE STATEMENT", null);
		keys[12] = XPlanDataStore
				.constructStepKey("ALTER INDEX STATEMENT", null);

		return keys;
	}

	private long m_cost = 0;
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	/**
	 * Empty until initialize copies the optimizer from the plan row.
	 */
	private String m_optimizer = "";

	public long getCost() {
		return m_cost;
	}

	public long getCPUCost() {
		return m_cpuCost;
	}

	public long getIOCost() {
		return m_ioCost;
	}

	public long getCardinality() {
		return m_cardinality;
	}

	public long getBytes() {
		return m_bytes;
	}

	public long getTempSpace() {
		return m_tempSpace;
	}

	/**
	 * Statement steps report no search columns. This returns -1 whatever the plan row held.
	 */
	public int getSearchColumns() {
		return -1;
	}

	public String getOptimizer() {
		return m_optimizer;
	}

	/**
	 * Compares only the operation, so a remote SELECT STATEMENT also counts as a query.
	 */
	public boolean isQuery() {
		return this.getOperation().equals("SELECT STATEMENT");
	}

	/**
	 * Only the three DDL operations registered in getKeys count. MERGE and the other DML
	 * statements do not.
	 */
	public boolean isDDL() {
		String op = this.getOperation();
		return op.equals("CREATE TABLE STATEMENT")
				|| op.equals("CREATE INDEX STATEMENT")
				|| op.equals("ALTER INDEX STATEMENT");
	}

	/**
	 * Exact match on the options. REMOTE is the only option these keys register.
	 */
	public boolean isRemote() {
		return this.getOptions().equals("REMOTE");
	}

	/**
	 * Statement steps carry no remote substatement of their own.
	 * 
	 * @return always <code>null</code>
	 */
	public String getRemoteSubstatement() {
		return null;
	}

	public DMLStatementData(RowSourceData parent) {
		super(parent);
	}

	/**
	 * The row's search columns are not copied, since getSearchColumns ignores them.
	 */
	void initialize(XPlanRowData rd, Hashtable stackRef)
		throws InvalidPlanDataContentException {
		super.initialize(rd, stackRef);

		m_cost = rd.m_cost;
		m_cpuCost = rd.m_cpuCost;
		m_ioCost = rd.m_ioCost;
		m_cardinality = rd.m_cardinality;
		m_bytes = rd.m_bytes;
		m_tempSpace = rd.m_tempSpace;
		m_optimizer = rd.m_optimizer;
	}

	public XPlanRowData extractRowData() {
		XPlanRowData rd = super.extractRowData();

		rd.m_cost = m_cost;
		rd.m_cpuCost = m_cpuCost;
		rd.m_ioCost = m_ioCost;
		rd.m_cardinality = m_cardinality;
		rd.m_bytes = m_bytes;
		rd.m_tempSpace = m_tempSpace;
		// Written as -1 rather than copied. A row read through initialize therefore loses its
		// search column value on extraction.
		rd.m_searchColumns = -1;
		rd.m_optimizer = m_optimizer;

		return rd;
	}
}
