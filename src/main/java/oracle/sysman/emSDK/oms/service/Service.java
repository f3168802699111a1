package oracle.sysman.emSDK.oms.service;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Service - the IDL base of the external services a management domain serves.
 */
public interface Service extends org.omg.CORBA.Object, IDLEntity
{
}
