/*
 * Merges the generated operations interface with the server-object and IDLEntity contracts into
 * one CORBA object type.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

public interface EsmsDirObject extends
    EsmsDirObjectOperations, ServerObject, IDLEntity
{
}
