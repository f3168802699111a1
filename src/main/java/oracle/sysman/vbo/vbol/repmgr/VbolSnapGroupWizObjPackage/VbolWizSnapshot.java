package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class VbolWizSnapshot implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String schema = null;
  public String settings = null;

  public VbolWizSnapshot ()
  {
  } // ctor

  public VbolWizSnapshot (String _name, String _schema, String _settings)
  {
    name = _name;
    schema = _schema;
    settings = _settings;
  } // ctor

} // class VbolWizSnapshot
