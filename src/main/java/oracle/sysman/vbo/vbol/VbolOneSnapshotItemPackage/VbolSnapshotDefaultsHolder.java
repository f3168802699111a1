/*
 * Keeps one VbolSnapshotDefaults in a public, mutable value field and streams it through
 * VbolSnapshotDefaultsHelper, so ORB streaming code can read into it or write from it through the
 * Streamable interface.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolSnapshotDefaultsHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults value = null;

  public VbolSnapshotDefaultsHolder ()
  {
  }

  public VbolSnapshotDefaultsHolder (oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a newly read instance instead of changing the old one.
    value = oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper.type ();
  }

}
