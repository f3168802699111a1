/*
 * Read-only access to the cost, row, byte and temp-space figures that a plan step carries.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

public interface QuantifiedRowSource
{

	public long getCost();

	public long getCPUCost();

	public long getIOCost();

	public long getCardinality();

	public long getBytes();

	public long getTempSpace();

	public int getSearchColumns();

}
