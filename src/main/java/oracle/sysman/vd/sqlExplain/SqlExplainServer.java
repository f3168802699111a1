/*
 * CORBA reference type for the service that SqlExplainServerOperations declares.
 */
package oracle.sysman.vd.sqlExplain;

public interface SqlExplainServer
	extends oracle.sysman.vd.sqlExplain.SqlExplainServerOperations,
	org.omg.CORBA.Object,
	org.omg.CORBA.portable.IDLEntity
{
} // interface SqlExplainServer
