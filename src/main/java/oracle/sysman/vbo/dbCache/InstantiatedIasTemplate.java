package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: InstantiatedIasTemplate.
 * 
 * @generate_id_constant true
 */
public interface InstantiatedIasTemplate extends InstantiatedIasTemplateOperations,
		GenericIasTemplate, IDLEntity
{
	/**
	 * Refresh interval turned off.
	 */	
	public static final int REFRESH_OFF     = 0;
	/**
	 * Refresh interval set in seconds.
	 */	
	public static final int REFRESH_SECONDS = 1; // Refresh interval set in seconds
	/**
	 * Refresh interval set in minutes.
	 */	
	public static final int REFRESH_MINUTES = 2; // Refresh interval set in minutes
	/**
	 * Refresh interval set in hours.
	 */	
	public static final int REFRESH_HOURS   = 3; // Refresh interval set in hours
	/**
	 * Refresh interval set in days.
	 */	
	public static final int REFRESH_DAYS    = 4; // Refresh interval set in days

	/**
	 * Refresh interval set in weeks.
	 */	
	public static final int REFRESH_WEEKS    = 5; // Refresh interval set in weeks
}
