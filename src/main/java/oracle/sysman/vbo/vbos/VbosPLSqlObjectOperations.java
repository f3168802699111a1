package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;

public interface VbosPLSqlObjectOperations extends VbosSchemaObjectOperations
{
	/**
	* Returns an VbosPlSqlObjectType indicating which type of PL/SQL object this is.
	* @return       An VbosPlSqlObjectType indicating the type of object the VbosPlSqlObject represents.
	*/
	int getPLSqlObjectType ();

	/**
	* Indicates whether this object is marked as a replacement for an existing object with the same name. 
	* @return       true if this object is marked as a replacement for an existing object with the same name.  
	*/
	boolean isReplaced () throws VboInsufficientInitException;

	/**
	* Specifies whether this object should replace an existing object with the same name.
	* @param        re_replace Whether this object is a replacement for the old object or not - truw means it is a replacement
	*/
	void setReplace (boolean re_replace) throws VboInsufficientInitException;

	/**
	* Return the current status of this object.
	* @return	The VbosPlsqlObjectStatus value
	*/
	String getStatus () throws VboInsufficientInitException;

	/**
	* Get the source of this object
	* @return       buffer of source code
	*/
	String getSource () throws VboInsufficientInitException;

	/**
	* Set the source for this object
	* @param        in_source the  source code
	*/
	void setSource (String in_source) throws VboInsufficientInitException;

	/**
	* Return an indication of whether the Object is wrapped.
	* @return	an boolean value indicating whether it is wrapped
	*/
	boolean isWrapped ();

	/**
	* Checks to see if  the PLSQL Object exists in the Database
	* @return	TRUE if the object with the given name exists in the Database
	*/
	boolean objectExists (int st);

	/**
	* Compile the object
	*/
	void compile () throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

	/**
	* Return any errors associated with the PLSQL Object
	* @return	Array of VbosError
	*/
	VbosError[] getErrors () throws VboInsufficientInitException;

	/**
	* Return information about the methods in the object
	* @return 	Array of VbosMethod
	*/
	VbosMethod[] getMethods () throws VboInsufficientInitException;

} // interface VbosPLSqlObjectOperations
