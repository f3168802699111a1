/*
 * Declares the operations for a template script, extending VbolRMObjectOperations with state a
 * caller fills in, such as template name, instantiation type, selected users, parameter values,
 * connection settings, schemas, start date and interval, and with methods that use that state
 * against the database. Setters for connection and scheduling values declare no checked exception,
 * the user and parameter accessors declare VboInsufficientInitException, and database-facing
 * methods declare VdbSQLException and VdbLostConnectionException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;

/**
 * This interface encapsulates the object operations for the template-script
 */
public interface VbolTemplateScriptOperations extends VbolRMObjectOperations
{
	/**
	 * Declares only VboInitFailureException, the init exception of getAllTemplates as well.
	 */
	void forceTheInitialization() throws oracle.sysman.vbo.VboInitFailureException;

	java.lang.String[] getAllTemplates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException;

	boolean getIsPublic() throws oracle.sysman.vbo.VboInsufficientInitException;

	VbolInstantiatedUsers[] getAllUsers() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Returns the selected subset, which addToTheSelectedUsers, removeFromTheSelectedUsers and
	 * setAllSelectedUsers change.
	 */
	VbolInstantiatedUsers[] getAllSelectedUsers() throws oracle.sysman.vbo.VboInsufficientInitException;

	void addToTheSelectedUsers(VbolInstantiatedUsers selectedUser) throws oracle.sysman.vbo.VboInsufficientInitException;

	void removeFromTheSelectedUsers(VbolInstantiatedUsers selectedUser) throws oracle.sysman.vbo.VboInsufficientInitException;

	void setAllSelectedUsers(VbolInstantiatedUsers[] selectedUser) throws oracle.sysman.vbo.VboInsufficientInitException;

	void setAllParameters(VbolTemplateParam[] param) throws oracle.sysman.vbo.VboInsufficientInitException;

	VbolTemplateParam[] getAllParams() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Stores one value keyed by both parameter and user name.
	 */
	void setParamUserValue(java.lang.String param, java.lang.String user, java.lang.String value) throws oracle.sysman.vbo.VboInsufficientInitException;

	void setTemplateName(java.lang.String templateName) throws oracle.sysman.vbo.VboInsufficientInitException;

	void setInstantiationType(TemplateInstType templateinstType);

	TemplateInstType getInstantiationType();

	/**
	 * Returns an array of status entries and can also raise VboDataSourceUpdateException.
	 */
	VbolOffLineInstStatus[] doTheOffLineInstant() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException;

	/**
	 * The script type is a plain int, so its valid values are set by the implementation, not the
	 * signature.
	 */
	VbolFetchScriptResult getScriptFromDB(int scriptType, boolean executeNow) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void setSSL(boolean afSSL);

	boolean getSSL();

	void setURL(java.lang.String URL);

	java.lang.String getURL();

	void setCreateProxy(boolean createProxy);

	boolean getCreateProxy();

	/**
	 * Proxy, proxy password and system password have setters only, so they can be written but not
	 * read back through this interface.
	 */
	void setProxy(java.lang.String proxy);

	void setProxyPassword(java.lang.String proxyPassword);

	void setSystemPassword(java.lang.String systemPassword);

	/**
	 * Takes the URL and proxy as arguments instead of reading the values given to setURL and
	 * setProxy.
	 */
	boolean canConnect(java.lang.String URL, java.lang.String proxy) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	boolean doesSchemaExist(java.lang.String schema) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String[] loadSchemas() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void setSchemas(java.lang.String[] schemas);

	void setStartDate(java.lang.String startDate);

	void setInterval(java.lang.String interval);

	java.lang.String getNLSTimestampFormat();

	boolean hasSnapshot(java.lang.String snapshot);

	/**
	 * Sets one value per schema and option pair.
	 */
	void setPath(java.lang.String schema, java.lang.String option, java.lang.String value);

	java.lang.String getSummaryText();

	void setupMasterSite() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Declares no checked exception, unlike generateRefreshSnapshotScript.
	 */
	java.lang.String generateSnapshotSetupScript();

	java.lang.String getChangeRefreshGroupSQL();

	java.lang.String generateRefreshSnapshotScript() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

}
