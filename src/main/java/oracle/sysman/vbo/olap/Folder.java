/*
 * CORBA-visible folder type joining FolderOperations, schema-object behaviour and IDL marshalling,
 * plus its general init flag.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

public interface Folder extends FolderOperations, VbosSchemaObject, IDLEntity
{
    // Constants for initialize
    public static final int GENERAL_INIT      = 1;
}
