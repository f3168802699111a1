/*
 * Combines the schema object operations with the CORBA server object and IDL entity types, and
 * defines two initialization-level constants.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacSchemaObject extends LbacSchemaObjectOperations,
	ServerObject, IDLEntity
{
	int PROPERTY_INIT	= 1;
	int OPTIONS_INIT	= 2;
}
