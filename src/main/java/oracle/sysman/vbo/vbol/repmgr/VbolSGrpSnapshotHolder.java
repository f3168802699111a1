/*
 * Carries one VbolSGrpSnapshot reference through CORBA out and inout parameters, delegating all
 * stream and type work to VbolSGrpSnapshotHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;


// A Snapshot

public final class VbolSGrpSnapshotHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor, by _read or directly by the caller.
   */
  public VbolSGrpSnapshot value = null;

  public VbolSGrpSnapshotHolder ()
  {
  }

  public VbolSGrpSnapshotHolder (VbolSGrpSnapshot initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpSnapshotHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpSnapshotHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpSnapshotHelper.type ();
  }

}
