/*
 * Combines the EuserServer operations with the service contract as a CORBA IDL entity type.
 */
package oracle.sysman.vd.euser.service;

import oracle.sysman.emSDK.oms.service.Service;

import org.omg.CORBA.portable.IDLEntity;

public interface EuserServer extends EuserServerOperations, Service, IDLEntity
{ 
} // interface EuserServer
