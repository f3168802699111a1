/*
 * Joins the schema object and operations interfaces into one IDL entity type.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosObjectBase
	extends VbosSchemaObject, VbosObjectBaseOperations, IDLEntity {
}
