/*
 * CORBA interface type joining the versioned-tables operations with the VboDBObject interface.
 */
package oracle.sysman.vbo.verWkspc;

public interface VboVersionedTables extends oracle.sysman.vbo.verWkspc.VboVersionedTablesOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboVersionedTables
