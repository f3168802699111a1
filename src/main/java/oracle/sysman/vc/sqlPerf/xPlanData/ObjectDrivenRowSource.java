package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * <code>ObjectDrivenRowSource</code> is the interface to objects that
 * represent stored data sources.
 */
public interface ObjectDrivenRowSource {

	/**
	 * Returns the name of the object owner.
	 * 
	 * @return the owner name
	 */
	public String getObjectOwner();

	/**
	 * Returns the name of the object.
	 * 
	 * @return the object name
	 */
	public String getObjectName();
}
