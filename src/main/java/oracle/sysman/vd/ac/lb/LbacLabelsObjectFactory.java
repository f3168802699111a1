package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  The interface for the Lbac Labels Object Factory.
 *
 *  <p/>
 *  @see LbacLabelsObjectFactoryOperations
 *
 */ 
public interface LbacLabelsObjectFactory extends LbacLabelsObjectFactoryOperations,
                                                 LbacObjectFactory,
                                                 IDLEntity
{
}
