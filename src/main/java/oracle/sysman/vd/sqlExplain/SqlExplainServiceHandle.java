/*
 * CORBA reference type for a session handle returned by registerClient.
 */
package oracle.sysman.vd.sqlExplain;

public interface SqlExplainServiceHandle
	extends SqlExplainServiceHandleOperations,
	org.omg.CORBA.Object,
	org.omg.CORBA.portable.IDLEntity
{
} // interface SqlExplainServiceHandle
