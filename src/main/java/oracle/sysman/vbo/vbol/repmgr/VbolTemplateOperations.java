/*
 * Declares the operations for a template object, extending VbolRMObjectOperations with setters and
 * getters for its name, owner, refresh group, comment, visibility, audit fields, authorized users,
 * objects, sites and parameters, plus methods that build statement text or act on a database
 * connection. The plain accessors declare VboInsufficientInitException, while the statement and
 * lookup methods declare VdbSQLException and VdbLostConnectionException, and the bulk rebuild and
 * security methods declare VboInitFailureException. Many statement methods pair a String result
 * with a boolean argument whose effect each implementation defines.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;

/**
 * Implementations must also supply every method of VbolRMObjectOperations, and holders of this
 * type can call both sets.
 */
public interface VbolTemplateOperations extends VbolRMObjectOperations
{
	/**
	 * Unlike the other getters here it declares no checked exception, so callers need no handler.
	 */
	String getID();

	void setTemplateName(java.lang.String TemplateName) throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Takes a single user name, whereas setAuthorizedUsers replaces the list with a whole array.
	 */
	void addAuthorizedUserList(java.lang.String AuthUser) throws oracle.sysman.vbo.VboInsufficientInitException;

	void setOwner(java.lang.String Owner) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getOwner() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setRefreshGroup(java.lang.String RefreshGroup) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getRefreshGroup() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setComment(java.lang.String Comment) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getComment() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setIsPublic(boolean Ispublic) throws oracle.sysman.vbo.VboInsufficientInitException;

	boolean getIsPublic() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Timestamps travel as plain String, so their format is fixed by callers and the
	 * implementation, not by the type.
	 */
	void setLastModified(java.lang.String Timestamp) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getLastModified() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Unlike setLastModified, this setter and setCreatedBy declare no checked exception.
	 */
	void setCreationDate(java.lang.String Timestamp);

	java.lang.String getCreationDate() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setCreatedBy(java.lang.String Creator);

	java.lang.String getCreatedBy() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setModifiedBy(java.lang.String Modifier) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getModifiedBy() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setAuthorizedUsers(java.lang.String[] userList) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String[] getAuthorizedUsers() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Objects, sites and parameters are exchanged as whole arrays; setTemplateObjects and
	 * setTemplateSites replace the set rather than add to it.
	 */
	VbolTemplateObject[] getTemplateObjects() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setTemplateObjects(VbolTemplateObject[] objects) throws oracle.sysman.vbo.VboInsufficientInitException;

	VbolTemplateSite[] getTemplateSites() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setTemplateSites(VbolTemplateSite[] sites) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getTemplateObjectDDL(VbolTemplateObject templateObject) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Returns a String and takes a boolean; the flag's effect on whether the statement is also run
	 * is left to the implementation.
	 */
	java.lang.String createRefreshTemplate(boolean flag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String createAuthorizedUser(java.lang.String User, boolean flag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Takes an object that is already defined, alongside createTemplateObject, which takes the
	 * same type with a flag named differently.
	 */
	java.lang.String createExistingTemplateObject(VbolTemplateObject object, boolean status) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String createTemplateObject(VbolTemplateObject templateObject, boolean flag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void dropTemplateObject(VbolTemplateObject templateObject) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String createParameter(VbolTemplateParam TemplateParam, boolean flag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Looks up a parameter by name and may reach the database, so it declares SQL and
	 * lost-connection exceptions rather than the init exception.
	 */
	boolean isParameterExist(java.lang.String parmdName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String alterParameter(VbolTemplateParam TemplateParam, boolean flag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void dropTemplateParameter(java.lang.String parameter) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Takes both the old and the new descriptor, so the implementation can compare them when
	 * building the change.
	 */
	void alterTemplateObject(VbolTemplateObject oldObject, VbolTemplateObject newObject) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Looks up a single object by name from data held locally, declaring only the init exception.
	 */
	VbolTemplateObject getTemplateObject(java.lang.String objectName) throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * The only remove method that can also raise VboInitFailureException.
	 */
	void removeAllTemplates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException;

	void removeAllObjects() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void removeAllparameters() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Declares only VboInitFailureException, matching updateParameterDataStructure and
	 * initializeSecurity.
	 */
	void updateTheTemplateObjectsDataStructure() throws oracle.sysman.vbo.VboInitFailureException;

	void alterTemplate(java.lang.String field) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void removeAllAuthorizedUsers() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void updateTheTemplateObject(VbolTemplateObject templateObject, boolean status) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Takes the same arguments as validateDDL but returns nothing, so any failure can only surface
	 * as one of the declared exceptions.
	 */
	void checkDDLText(java.lang.String DDLText, java.lang.String Owner, java.lang.String Name) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	boolean validateDDL(java.lang.String DDLText, java.lang.String Owner, java.lang.String Name) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Both arguments are arrays, letting one call cover several sites and templates at once.
	 */
	java.lang.String[] getMasterGroups(java.lang.String[] sites, java.lang.String[] templates) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Sets users, objects and parameters in one call instead of through their three separate
	 * setters.
	 */
	void setNewAttributes(java.lang.String[] userList, VbolTemplateObject[] objects, VbolTemplateParam[] params) throws oracle.sysman.vbo.VboInsufficientInitException;

	VbolTemplateParam getParamDescriptor(java.lang.String paramName) throws oracle.sysman.vbo.VboInsufficientInitException;

	VbolTemplateParam[] getTemplateParams() throws oracle.sysman.vbo.VboInsufficientInitException;

	void setTemplateParams(VbolTemplateParam[] parms) throws oracle.sysman.vbo.VboInsufficientInitException;

	java.lang.String getTemplateParamDefaultValue(String parameterName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Takes status, name and a value as three Strings plus a boolean named returnvalue, and yields
	 * a String.
	 */
	java.lang.String createUserParameter(java.lang.String status, java.lang.String name, java.lang.String str, boolean returnvalue) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void addNewParameter(VbolTemplateParam templateParam) throws oracle.sysman.vbo.VboInsufficientInitException;

	void updateParameterDataStructure() throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * The parameter is chosen by an int position rather than a name, and no exception is declared
	 * for an index that is out of range.
	 */
	void setParamStatus(int ord, TemplateStatusType status);

	/**
	 * Takes a single boolean named execute and returns a String.
	 */
	java.lang.String doTheFlavorThing(boolean execute) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void addToTheMasterGroupBucket(java.lang.String site, VbolTemplateObject templateObject);

	void removeFromMasterGroupBucket(java.lang.String TemplateName, VbolTemplateObject templateObject);

	void initializeSecurity() throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Input and output of copyTemplates: it takes no arguments, so what it copies can only come
	 * from state the implementation holds.
	 */
	void setTemplatesToBeCopied(VbolCopyTemplateNode[] item);

	void setCopiedLinks(java.lang.String[] links);

	VbolCopyTemplateNode[] getTemplatesToBeCopied();

	java.lang.String[] getCopiedLinks();

	/**
	 * Besides the SQL exceptions it can raise VboDataSourceUpdateException, as compareTemplates
	 * can.
	 */
	void copyTemplates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException;

	java.lang.String compareTemplates(java.lang.String src, java.lang.String trgt) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException;

	VbolCopyTemplateNode[] getAllTheTemplates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Declares no checked exception.
	 */
	boolean isInstantiated();

	/**
	 * The object type is passed as a free String, so accepted values are defined by the
	 * implementation.
	 */
	java.lang.String generateDDL(java.lang.String schemaName, java.lang.String objectName, java.lang.String objectType) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String generateSnapshotDDL(java.lang.String schemaName, java.lang.String snapshotName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String[] getTableColumns(java.lang.String schemaName, java.lang.String tableName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	boolean isTemplateExist(java.lang.String templateName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String[] getTableConstraints(java.lang.String schemaName, String tableName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String[] getPrimaryKeyColumns(java.lang.String schemaName, String tableName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * The flavor methods below share a schema name argument, and those that return a String take
	 * an executeImmediately flag.
	 */
	java.lang.String getFlavorID(java.lang.String flavorName, java.lang.String schemaName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String alterTemplateObjectWithFlavorID(VbolTemplateObject templateObject, boolean executeImmediately) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	void setSendCompareValues(java.lang.String schemaName, java.lang.String objectName, java.lang.String[] compareValues) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String beginFlavorDefinition(java.lang.String schemaName, java.lang.String flavorName, boolean executeImmediately) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Pairs one template object with an array of String values under the given schema.
	 */
	java.lang.String addObjectToTheFlavor(VbolTemplateObject templateObject, java.lang.String schemaName, java.lang.String[] values, boolean executeImmediately) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	java.lang.String publishFlavor(java.lang.String schemaName, java.lang.String flavorName, boolean executeImmediately) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Unlike loadAllUsers, this can also raise VboInsufficientInitException.
	 */
	String[] loadUsers() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;
	String[] loadAllUsers() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	String getLoginUser() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	java.lang.String generateTemplateSnapshotDDL(VbolTemplateObject templateObject) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

}
