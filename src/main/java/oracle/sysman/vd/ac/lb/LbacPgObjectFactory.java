package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  The interface for the Lbac PG Object Factory.
 *
 *  <p/>
 *  @see LbacPgObjectFactoryOperations
 *
 */ 
public interface LbacPgObjectFactory extends LbacPgObjectFactoryOperations,
                                          LbacObjectFactory,
                                          IDLEntity
{
}
