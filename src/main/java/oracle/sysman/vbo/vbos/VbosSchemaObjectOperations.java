/*
 * Declares access to a schema object's schema name and object name as separate values, on top of
 * the inherited database object operations.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;

/******************************************************************************
 * This interface represents a Schema Object.
 ******************************************************************************/
public interface VbosSchemaObjectOperations extends VboDBObjectOperations
{
  // Object Identification.
  String getSchemaName();

  /**
   * In VbosSchemaObjectImpl each setter also rebuilds the combined name as schema plus "." plus
   * object.
   */
  void setSchemaName(String p1);

  String getObjectName();

  void setObjectName(String p1);

}
