/*
 * CORBA interface type joining stored query expression operations with schema-object behavior.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

public interface CtxwsSqeView extends  CtxwsSqeViewOperations, VbosSchemaObject, IDLEntity
{
}
