/*
 * Merges the generated factory operations with the Factory and IDLEntity contracts into one CORBA
 * factory type.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.Factory;

import org.omg.CORBA.portable.IDLEntity;

public interface EsmsDirObjectFactory extends
    EsmsDirObjectFactoryOperations, Factory, IDLEntity
{
}
