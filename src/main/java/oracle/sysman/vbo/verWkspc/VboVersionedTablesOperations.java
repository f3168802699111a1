package oracle.sysman.vbo.verWkspc;

public interface VboVersionedTablesOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
} // interface VboVersionedTablesOperations
