/*
 * Combines the queue-admin operations with the schema-object and queue-topology interfaces into
 * one CORBA object type.
 */
package oracle.sysman.vbo.vbos;

public interface VbosQueueAdmin extends oracle.sysman.vbo.vbos.VbosQueueAdminOperations, oracle.sysman.vbo.vbos.VbosSchemaObject, oracle.sysman.vbo.vbos.VbosQueueTopologyInterface, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosQueueAdmin
