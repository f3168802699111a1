/*
 * Declares the accessors for the schema part and the object part of a schema object's name.
 */
package oracle.sysman.vbo.vbol;

public interface VbolSchemaObjectOperations extends VbolRMBaseObjectOperations
{
  public java.lang.String getSchemaName();
  public void setSchemaName(java.lang.String schemaName);
  public java.lang.String getObjectName();
  public void setObjectName(java.lang.String objectName);
}
