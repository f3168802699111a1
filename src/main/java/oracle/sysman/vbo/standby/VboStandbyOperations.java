/*
 * Declares the operations of a standby database object on top of the general database object ones:
 * context and name setup, property lookup, dependency and parent-role queries, verification,
 * instance shutdown, startup and bounce, temporary pfile handling, enable, disable and state
 * changes, status and warning queries, and request cancellation. Query methods declare
 * VboInsufficientInitException and/or VboInitFailureException. The methods that change the
 * database or write a file declare VboDataSourceUpdateException, while createTempFile and
 * deleteTempFile declare VboInitFailureException.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

public interface VboStandbyOperations extends VboDBObjectOperations {

	/**
	 * Sets the context the object works in; this can fail with VboInitFailureException.
	 */
	void setObjectContext(VboStandbyContext context) throws VboInitFailureException;

	// Get Property Methods
	public String getProperty( String property)throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Like getProperty, but also takes a database ID.
	 */
	public String getPropertyUsingID( String property, String databaseID)
		throws VboInsufficientInitException, VboInitFailureException;

	public boolean setObjectName(String objname) throws VboInsufficientInitException;
	
	/**
	 * Dependency information is read and written under a caller-chosen tag string.
	 */
	public VboDependencyInfo getDependencyInfo( String tag)
		throws VboInitFailureException;
	
	public void setDependencyInfo( String tag, VboDependencyInfo depInfo)
		throws VboDataSourceUpdateException;
	
	public VboChildInfo[] getParentsInRole(String role)
		throws VboInsufficientInitException, VboInitFailureException;

	public void verifyObject() throws VboInsufficientInitException, VboInitFailureException;

	void shutdown() throws VboDataSourceUpdateException;
	void shutdownAbort() throws VboDataSourceUpdateException;
	void startup( String initParams,  String arg) throws VboDataSourceUpdateException;

	/**
	 * Together with deleteTempFile and writeToFile, lets a caller create a temp file, write bytes
	 * to it and remove it by name.
	 */
	public String createTempFile() throws VboInitFailureException ;

	public void deleteTempFile( String filename) throws VboInitFailureException ;

	/**
	 * Len gives how many bytes of buff are written.
	 */
	public void writeToFile( String filename, byte[] buff, int Len) throws VboDataSourceUpdateException;

	/**
	 * enable and setState return table information, while disable returns nothing.
	 */
	public VboTableInfo enable() throws VboDataSourceUpdateException;

	public void disable() throws VboDataSourceUpdateException;

	public VboTableInfo setState( String state) throws VboDataSourceUpdateException;

	/**
	 * Takes a startup option string, a restrict flag and a flag for using a pfile.
	 */
	public void bounceDB( String arg, boolean restrict, boolean usePFile) throws VboDataSourceUpdateException;

	public String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException;

	public boolean isPermDisabled( String propertyName ) throws VboInitFailureException;

	public String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * Unlike getStatusInfo, takes a status type.
	 */
	public String[] getStatusInfoID(String statType ) throws VboInsufficientInitException, VboInitFailureException;

	public void cancelRequest( String pkIndex) throws VboDataSourceUpdateException;
}
