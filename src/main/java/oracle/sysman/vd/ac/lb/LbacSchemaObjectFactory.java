/*
 * Combines the schema factory operations with the base factory and CORBA IDLEntity types.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacSchemaObjectFactory extends LbacSchemaObjectFactoryOperations,
	LbacObjectFactory, IDLEntity
{
}
