package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
 * FgacAppcontextObjectOperations defines the interface for a server object representing a single attribute for an application context from the data source.
 *
 * @see FgacAppcontextObject
 * @see FgacAppcontextObjectImpl
 */

public interface FgacAppcontextObjectOperations extends ServerObjectOperations
{
/**
 * getPackageSchema returns the the schema owner associated with the trusted objects for this namespace.
 *
 * @return		The schema owner.
 */

	public String getPackageSchema();

/**
 * getPackageName returns the name of the trusted objects for this namespace.
 *
 * @return		The package name.
 */

	public String getPackageName();

/**
 * getContextType defines how a context can be accessed.  The "Type" parameter can be the one of the following. 
 * It can be
 * 1. ACCESSED GLOBALLY
 * 2. INITIALIZED EXTERNALLY - The user can manipulate the application context values through the SET_CONTEXT command 
 *    of OCI. Its application must have a security manager incorporate this data to the PL/SQL application context values. 
 * 3. INITIALIZED GLOBALLY - The PL/SQL application context values can be initailized from any user session through an 
 *    LDAP manager PL/SQL package.
 * 4. ACCESSED LOCALLY (By default, the application context values are treated as ACCESSED LOCALLY. This means that they are 
 *    set/retrieved by the respective session handler package for the current connected user.) 
 *
 * @return		The Type defined to access the application context.
 */

	public String getContextType();

/**
 * getNamespace returns the name of the namespace being represented by this server object.
 *
 * @return		The namespace.
 */

	public String getNamespace();

/**
 * getAttributeName returns the name of the attribute being represented by this server object.
 *
 * @return		The attribute name.
 */

	public String getAttributeName();

/**
 * getObjectName returns the name of the object associated with this attribute.
 *
 * @return		The object name value.
 */

	public String getObjectName();

/**
 * getObjectSchemaName returns the name of the object schema associated with this attribute.
 *
 * @return		The object schema value.
 */

	public String getObjectSchemaName();

/**
 * setPackageSchema defines the schema owner associated with the trusted objects for this namespace.
 *
 */

	public void setPackageSchema(String packageSchema);

/**
 * setPackageName defines the name of the trusted objects for this namespace.
 *
 */

	public void setPackageName(String packageName);

/**
 * setType defines how a context can be accessed.  The "Type" parameter can be the one of the following. 
 * It can be
 * 1. ACCESSED GLOBALLY
 * 2. INITIALIZED EXTERNALLY - The user can manipulate the application context values through the SET_CONTEXT command 
 *    of OCI. Its application must have a security manager incorporate this data to the PL/SQL application context values. 
 * 3. INITIALIZED GLOBALLY - The PL/SQL application context values can be initailized from any user session through an 
 *    LDAP manager PL/SQL package.
 * 4. ACCESSED LOCALLY (By default, the application context values are treated as ACCESSED LOCALLY. This means that they are 
 * set/retrieved by the respective session handler package for the current connected user.)
 *
 */

	public void setType(String type);

/**
 * setNamespace updates the namespace value for this server object.
 *
 * @param		namespace	The namespace value.
 */

	public void setNamespace(String namespace);

/**
 * setAttributeName updates the attribute name for this server object.
 *
 * @param		name	The attribute name.
 */

	public void setAttributeName(String name);

/**
 * setObjectName updates the object name value for this server object.
 *
 * @param		s	The object name value.
 */

	public void setObjectName(String s);

/**
 * setObjectSchemaName updates the object schema name value for this server object.
 *
 * @param		s	The object schema value.
 */

	public void setObjectSchemaName(String s);

/**
 * removeContext removes the context attribute from a table.
 *
 * @exception	FgacException	If any of the database calls fail.
 */

	public void removeContext()
		throws	FgacException;

/**
 * setConnection identifies the database connection to be used by this object.
 *
 * @param		connection	The name of the connection.
 */

	public void setConnection(String connection);
}
