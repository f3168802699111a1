package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Factory;

import org.omg.CORBA.portable.IDLEntity;

/**
 * FgacObjectFactory defines an interface for a server object factory responsible for all of the Fine-Grained Access Control (FGAC) objects.
 *
 * @see FgacObjectFactoryOperations
 * @see FgacObjectFactoryImpl
 */

public interface FgacObjectFactory extends FgacObjectFactoryOperations, Factory, IDLEntity
{
}
