/*
 * Extends the schema object operations with one getter for the element text.
 */
package oracle.sysman.vbo.vbos;

public interface VbosXMLTopElementOperations extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations
{
  String getElementText () throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbosXMLTopElementOperations
