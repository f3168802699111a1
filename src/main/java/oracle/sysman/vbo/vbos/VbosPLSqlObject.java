/*
 * CORBA interface type for PL/SQL schema objects, adding two initialization constants.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosPLSqlObject extends VbosPLSqlObjectOperations, VbosSchemaObject, IDLEntity
{
	final public static int GENERAL_INIT = 1;
	final public static int METHOD_INIT  = 2;
} // interface VbosPLSqlObject
