/*
 * Combines the thesaurus view operations with the schema object and CORBA IDL entity types.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

public interface CtxwsThesView extends CtxwsThesViewOperations, VbosSchemaObject, IDLEntity
{
} // interface CtxwsThesView
