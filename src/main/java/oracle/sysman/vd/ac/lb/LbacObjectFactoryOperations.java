package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;

/**
 *  The operations of the label security object factories: those of every server object
 *  factory.
 */
public interface LbacObjectFactoryOperations extends FactoryOperations
{
}
