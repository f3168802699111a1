/*
 * Combines the Vbo operations and the ServerObject contract into one CORBA interface.
 */
package oracle.sysman.vbo;

public interface VboObject extends oracle.sysman.vbo.VboObjectOperations, oracle.sysman.emSDK.adminObj.server.ServerObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboObject
