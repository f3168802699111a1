/*
 * Lets a snapshot group reference be passed as a CORBA out or inout parameter, delegating reads,
 * writes and type code to the helper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolSnapshotGroupHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolSnapshotGroup value = null;

  public VbolSnapshotGroupHolder()
  {
  }

  public VbolSnapshotGroupHolder(VbolSnapshotGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    // Replaces any value held before with the reference read from the stream.
    value = VbolSnapshotGroupHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    VbolSnapshotGroupHelper.write (output,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSnapshotGroupHelper.type ();
  }
}
