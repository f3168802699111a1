/*
 * A plain data holder with three public fields, schema, name and settings. VbolWizSnapshotHelper
 * writes and reads them in that order, and the no-argument constructor leaves all three null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class VbolWizSnapshot implements org.omg.CORBA.portable.IDLEntity
{
  public String schema = null;
  public String name = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings settings = null;

  public VbolWizSnapshot ()
  {
  } // ctor

  public VbolWizSnapshot (String _schema, String _name, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings _settings)
  {
    schema = _schema;
    name = _name;
    settings = _settings;
  } // ctor

} // class VbolWizSnapshot
