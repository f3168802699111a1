/*
 * CORBA object reference type that carries the explain client callback operations.
 */
package oracle.sysman.vd.sqlExplain;

public interface SqlExplainClientCb extends SqlExplainClientCbOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
