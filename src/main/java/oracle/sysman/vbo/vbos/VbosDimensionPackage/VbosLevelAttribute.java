/*
 * Holds one level attribute as a plain struct value: three strings and a column.
 * VbosLevelAttributeHelper reads and writes these fields in the order they are declared.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosLevelAttribute implements org.omg.CORBA.portable.IDLEntity
{
  public String attributeName = null;
  public String displayName = null;
  public String description = null;
  /**
   * All four fields start null, and the no-argument constructor leaves them that way;
   * VbosLevelAttributeHelper.read assigns each field from the stream.
   */
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn attrColumn = null;

  public VbosLevelAttribute ()
  {
  } // ctor

  public VbosLevelAttribute (String _attributeName, String _displayName, String _description, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn _attrColumn)
  {
    attributeName = _attributeName;
    displayName = _displayName;
    description = _description;
    attrColumn = _attrColumn;
  } // ctor

} // class VbosLevelAttribute
