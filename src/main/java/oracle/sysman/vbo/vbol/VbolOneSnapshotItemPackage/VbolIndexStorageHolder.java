/*
 * Keeps one VbolIndexStorage in a public, mutable value field and streams it through
 * VbolIndexStorageHelper, so ORB streaming code can fill it or send it through the Streamable
 * interface.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolIndexStorageHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage value = null;

  public VbolIndexStorageHolder ()
  {
  }

  public VbolIndexStorageHolder (oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a newly read record instead of updating the old one.
    value = oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorageHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorageHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorageHelper.type ();
  }

}
