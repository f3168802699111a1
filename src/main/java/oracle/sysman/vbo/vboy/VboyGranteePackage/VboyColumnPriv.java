/*
 * Carries one column privilege as a CORBA IDL struct: privilege name, schema, object and column,
 * plus whether it may be granted onward.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyColumnPriv implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Unlike the other grantee structs, the string fields here start as null rather than empty.
   */
  public String columnName = null;
  public boolean isGrantable = false;
  public String objectName = null;
  public String privilege = null;
  public String schemaName = null;

  public VboyColumnPriv ()
  {
  } // ctor

  public VboyColumnPriv (String _columnName, boolean _isGrantable, String _objectName, String _privilege, String _schemaName)
  {
    columnName = _columnName;
    isGrantable = _isGrantable;
    objectName = _objectName;
    privilege = _privilege;
    schemaName = _schemaName;
  } // ctor

} // class VboyColumnPriv
