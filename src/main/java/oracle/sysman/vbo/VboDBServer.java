/*
 * The CORBA reference type of the database object server, joining its operations with IDL
 * marshalling.
 */
package oracle.sysman.vbo;

public interface VboDBServer extends oracle.sysman.vbo.VboDBServerOperations, oracle.sysman.vbo.VboServer, org.omg.CORBA.portable.IDLEntity
{
} // interface VboDBServer
