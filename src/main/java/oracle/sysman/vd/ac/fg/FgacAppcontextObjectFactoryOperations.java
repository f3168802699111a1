package oracle.sysman.vd.ac.fg;

/**
 * FgacAppcontextObjectFactoryOperations defines an interface for a server object factory responsible for all of the Fine-Grained Access Control (FGAC) application context objects.
 *
 * @see FgacAppcontextObjectFactory
 * @see FgacAppcontextObjectFactoryImpl
 */

public interface FgacAppcontextObjectFactoryOperations extends FgacObjectFactoryOperations
{
/**
 * getAppcontextList returns a sequence list of Fine-Grained Access Control (FGAC) application context names.
 *
 * @return		A sequence list of string values containing all of the namespaces defined in the database.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getAppcontextList()
		throws	FgacException;

/**
 * getAppcontextAttrList returns a sequence list of attribute names for the specified Fine-Grained Access Control (FGAC) application context.
 *
 * @param		namespace	The name of the application context for which to return the attributes.
 * @return		A sequence list of strings containing all of the attribute names defined in the database for the specified namespace.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getAppcontextAttrList(String namespace)
		throws	FgacException;

/**
 * getSchemaList returns a sequence list of the schemas which have data objects with polices associated to them for a particular Fine-Grained Access Control (FGAC) application context attribute.
 *
 * @param		namespace	The name of the namespace.
 * @param		attribute	The name of the attribute for which the corresponding schemas need to be returned.
 * @return		A sequence list of strings containing all of the object owner names defined in the database for the specified application context attribute.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getSchemaList(String namespace, String attribute)
		throws	FgacException;

/**
 * getObjectList returns a sequence list of the data objects owned by a particular schema that have policies associated to them for a particular Fine-Grained Access Control (FGAC) application context attribute.
 *
 * @param		namespace	The name of the namespace.
 * @param		attribute	The name of the attribute for which the corresponding objects need to be returned.
 * @param		objectOwner	The object owner who owns the objects for which this list needs to be returned.
 * @return		A sequence list of strings containing all of the object names defined in the database for the specified object owner, namespace, and attribute.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getObjectList(String namespace, String attribute, String objectOwner)
		throws	FgacException;

/**
 * setConnection identifies the database connection to be used by this factory.
 *
 * @param		connection	The name of the connection.
 */

	public void setConnection(String connection);

/**
 * getConnection returns the database connection used by this factory.
 *
 * @return		The name of the connection.
 */

	public String getConnection();
}
