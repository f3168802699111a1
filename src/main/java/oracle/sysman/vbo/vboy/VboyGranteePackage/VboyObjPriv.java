/*
 * Carries one object privilege as a CORBA IDL struct: privilege name, owning schema and object
 * name, plus whether it may be granted onward.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyObjPriv implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * String fields start empty, not null.
   */
  public String privilege = "";
  public String schemaName = "";
  public String objectName = "";
  public boolean isGrantable = false;

  public VboyObjPriv ()
  {
  } // ctor

  public VboyObjPriv (String _privilege, String _schemaName, String _objectName, boolean _isGrantable)
  {
    privilege = _privilege;
    schemaName = _schemaName;
    objectName = _objectName;
    isGrantable = _isGrantable;
  } // ctor

} // class VboyObjPriv
