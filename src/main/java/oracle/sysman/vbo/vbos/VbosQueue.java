/*
 * Combines the queue operations, schema-object and queue-topology interfaces into one CORBA object
 * type.
 */
package oracle.sysman.vbo.vbos;

public interface VbosQueue extends oracle.sysman.vbo.vbos.VbosQueueOperations, oracle.sysman.vbo.vbos.VbosSchemaObject, oracle.sysman.vbo.vbos.VbosQueueTopologyInterface, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosQueue
