package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * <code>DistributableRowSource</code> is the interface to plan steps that
 * may be executed on another node.
 */
public interface DistributableRowSource {

	/**
	 * Returns the name of the executing node of this plan step.
	 * 
	 * @return the name of the executing node
	 */
	public String getObjectNode();

	/**
	 * Returns the "other" execution plan item of this step.
	 * 
	 * @return the "other" text
	 */
	public String getOther();

	/**
	 * Returns whether the step executes remotely,
	 * cf. <code>getRemoteSubstatement()</code>.
	 * 
	 * @return <code>true</code> if the step is a remote operation
	 */
	public boolean isRemote();

	/**
	 * Returns the remotely executing substatement of a REMOTE plan step.
	 * 
	 * @return the remote substatement text, for REMOTE plan steps
	 */
	public String getRemoteSubstatement();
}
