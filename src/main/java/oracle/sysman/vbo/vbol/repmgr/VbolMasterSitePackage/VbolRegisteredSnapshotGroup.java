package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public final class VbolRegisteredSnapshotGroup implements org.omg.CORBA.portable.IDLEntity
{
  public String location = null;
  public String name = null;

  public VbolRegisteredSnapshotGroup ()
  {
  } // ctor

  public VbolRegisteredSnapshotGroup (String _location, String _name)
  {
    location = _location;
    name = _name;
  } // ctor

} // class VbolRegisteredSnapshotGroup
