/*
 * Joins user factory operations with the base factory type as a CORBA IDL entity.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacUserObjectFactory
  extends LbacUserObjectFactoryOperations,
          LbacObjectFactory,
          IDLEntity
{ 
}
