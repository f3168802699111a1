/*
 * Joins the table factory's operations with LbacObjectFactory and CORBA IDLEntity, and adds no
 * members.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacTableObjectFactory extends LbacTableObjectFactoryOperations, LbacObjectFactory, IDLEntity
{ }
