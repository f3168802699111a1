/*
 * A CORBA struct value holding three public strings, owner, name and location, each null until
 * assigned; its helper writes them in that order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public final class VbolRegisteredSnapshotGroup implements org.omg.CORBA.portable.IDLEntity
{
  public String owner = null;
  public String name = null;
  public String location = null;

  public VbolRegisteredSnapshotGroup ()
  {
  } // ctor

  public VbolRegisteredSnapshotGroup (String _owner, String _name, String _location)
  {
    owner = _owner;
    name = _name;
    location = _location;
  } // ctor

} // class VbolRegisteredSnapshotGroup
