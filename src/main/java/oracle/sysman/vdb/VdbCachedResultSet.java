package oracle.sysman.vdb;

/**
 * The rows of a query kept by the server until released; clients read them in ranges.
 */
public interface VdbCachedResultSet extends oracle.sysman.vdb.VdbCachedResultSetOperations, 
                                           org.omg.CORBA.Object,
                                           org.omg.CORBA.portable.IDLEntity
{
} // interface VdbCachedResultSet
