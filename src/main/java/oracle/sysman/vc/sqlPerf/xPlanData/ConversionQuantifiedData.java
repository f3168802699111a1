package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * A <code>ConversionQuantifiedData</code> object encapsulates information
 * relevant to the following execution plan steps:
 * <table>
 *   <tr><td>Step</td>                      <td>Operation</td><td>Options</td></tr>
 *   <tr><td>First Row operation</td>       <td>FIRST ROW</td>          <td></td></tr>
 *   <tr><td>Analytic function</td>         <td>WINDOW</td>      <td>NOSORT</td></tr>
 *   <tr><td>Analytic function</td>         <td>WINDOW</td>      <td>BUFFER</td></tr>
 *   <tr><td>Analytic function w PUSHED RANK</td>         <td>WINDOW</td>      <td>BUFFER PUSHED RANK</td></tr>
 *   <tr><td>Analytic function</td>         <td>WINDOW</td>      <td>CHILD</td></tr>
 *   <tr><td>Analytic function w PUSHED RANK</td>     <td>WINDOW</td>          <td>CHILD PUSHED RANK</td></tr>
 *   <tr><td>Analytic function</td>         <td>WINDOW</td>      <td>SORT</td></tr>
 *   <tr><td>Analytic function w PUSHED RANK</td>     <td>WINDOW</td>          <td>SORT PUSHED RANK</td></tr>
 * </table>
 */
public class ConversionQuantifiedData
	extends ConversionData
	implements QuantifiedRowSource {

	/**
	 * Hides ConversionData.getKeys(), so only these eight keys belong to this class. WINDOW is
	 * registered only with the listed options, never with null options.
	 */
	public static String[] getKeys() {
		String[] keys = new String[8];

		keys[0] = XPlanDataStore.constructStepKey("FIRST ROW", null);
		keys[1] = XPlanDataStore.constructStepKey("WINDOW", "NOSORT");
		keys[2] = XPlanDataStore.constructStepKey("WINDOW", "BUFFER");
		// The PUSHED RANK variants are separate option strings, each registered as its own key.
		keys[3] =
			XPlanDataStore.constructStepKey("WINDOW", "BUFFER PUSHED RANK");
		keys[4] = XPlanDataStore.constructStepKey("WINDOW", "CHILD");
		keys[5] = XPlanDataStore.constructStepKey("WINDOW", "CHILD PUSHED RANK");
		keys[6] = XPlanDataStore.constructStepKey("WINDOW", "SORT");
		keys[7] = XPlanDataStore.constructStepKey("WINDOW", "SORT PUSHED RANK");

		return keys;
	}

	/**
	 * Defaults hold until initialize runs: 0 for cost, cardinality and bytes, and -1 for CPU cost,
	 * I/O cost, temp space and search columns.
	 */
	private long m_cost = 0;
	private long m_cpuCost = -1;
	private long m_ioCost = -1;
	private long m_cardinality = 0;
	private long m_bytes = 0;
	private long m_tempSpace = -1;
	private int m_searchColumns = -1;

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

	public int getSearchColumns() {
		return m_searchColumns;
	}

	public ConversionQuantifiedData(RowSourceData parent) {
		super(parent);
	}

	/**
	 * Superclass state is set first. If that call throws InvalidPlanDataContentException, none of
	 * these fields change.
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
		m_searchColumns = rd.m_searchColumns;
	}

	/**
	 * Writes back every field initialize copied, on top of the row built by the superclass.
	 * Calling initialize and then extractRowData therefore reproduces these values.
	 */
	public XPlanRowData extractRowData() {
		XPlanRowData rd = super.extractRowData();

		rd.m_cost = m_cost;
		rd.m_cpuCost = m_cpuCost;
		rd.m_ioCost = m_ioCost;
		rd.m_cardinality = m_cardinality;
		rd.m_bytes = m_bytes;
		rd.m_tempSpace = m_tempSpace;
		rd.m_searchColumns = m_searchColumns;

		return rd;
	}
}
