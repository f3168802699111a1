package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class RepObject implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String schema = null;
  public String type = "";

  public RepObject ()
  {
  } // ctor

  public RepObject (String _name, String _schema, String _type)
  {
    name = _name;
    schema = _schema;
    type = _type;
  } // ctor

} // class RepObject
