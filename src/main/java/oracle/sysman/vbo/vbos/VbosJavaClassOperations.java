/*
 * Adds an export of the Java class to a named file on top of the Java object operations.
 */
package oracle.sysman.vbo.vbos;

public interface VbosJavaClassOperations extends oracle.sysman.vbo.vbos.VbosJavaObjectOperations
{
  void exportJavaClass (String fileName) throws oracle.sysman.vbo.VboNotModifyableException;
} // interface VbosJavaClassOperations
