/*
 * Names one replicated object by schema, name and ObjectType as a CORBA struct; the wizard
 * compares entries by schema and name.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class RepObject implements org.omg.CORBA.portable.IDLEntity
{
  public String schema = null;
  public String name = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType type = null;

  public RepObject ()
  {
  } // ctor

  public RepObject (String _schema, String _name, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType _type)
  {
    schema = _schema;
    name = _name;
    type = _type;
  } // ctor

} // class RepObject
