package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;

/******************************************************************************
 * This interface represents a Schema object.
 ******************************************************************************/

public interface VbosSchemaObject extends VbosSchemaObjectOperations, VboDBObject, org.omg.CORBA.portable.IDLEntity
{
}
