package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Factory;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  The interface for the Lbac Object Factory.
 *
 *  <p/>
 *  @see LbacObjectFactoryImpl
 *
 */ 
public interface LbacObjectFactory extends LbacObjectFactoryOperations,
                                          Factory,
                                          IDLEntity
{
}
