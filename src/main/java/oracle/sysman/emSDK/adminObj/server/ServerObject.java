package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA object type of an administered server object.
 */
public interface ServerObject extends ServerObjectOperations, org.omg.CORBA.Object, IDLEntity
{
}
