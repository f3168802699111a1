package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA object type of a server object factory.
 */
public interface Factory extends FactoryOperations, org.omg.CORBA.Object, IDLEntity
{
}
