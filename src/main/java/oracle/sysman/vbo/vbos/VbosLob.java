/*
 * Combines LOB operations with schema-object behavior as a CORBA IDL entity type.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosLob extends VbosLobOperations, VbosSchemaObject, IDLEntity
{
}
