/*
 * Joins the policy factory operations with factory and IDL entity typing.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacPolicyObjectFactory extends LbacPolicyObjectFactoryOperations,
  LbacObjectFactory,IDLEntity{}
