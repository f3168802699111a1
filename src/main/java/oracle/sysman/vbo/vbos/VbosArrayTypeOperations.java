/*
 * Operations of an array type: its size, plus the element type's schema, name, length, precision
 * and ref, each passed as a string. VbosArrayTypeImpl defines the size pair itself and inherits
 * the element-type pairs from its superclass.
 */
package oracle.sysman.vbo.vbos;

public interface VbosArrayTypeOperations extends oracle.sysman.vbo.vbos.VbosObjectBaseOperations
{
  /**
   * The size is a string, and setSize stores it as given without checking that it is a number.
   */
  String getSize () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setSize (String size) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTypeSchema () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTypeSchema (String typeSchemaName) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTypeName () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTypeName (String typeName) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTypeLength () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTypeLength (String typeLength) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTypePrecision () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTypePrecision (String typePrecision) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTypeRef () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTypeRef (String typeRef) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbosArrayTypeOperations
