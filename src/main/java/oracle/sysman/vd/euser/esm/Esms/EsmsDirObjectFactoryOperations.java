package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;

/**
 * The operations of the factory of directory server objects: those of every server object
 * factory.
 */
public interface EsmsDirObjectFactoryOperations extends FactoryOperations
{
}
