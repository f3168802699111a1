/*
 * Cluster remote interface that combines the cluster operations with storage for CORBA use.
 */
package oracle.sysman.vbo.vbos;

public interface VbosCluster extends oracle.sysman.vbo.vbos.VbosClusterOperations, oracle.sysman.vbo.vbos.VbosStorage, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosCluster
