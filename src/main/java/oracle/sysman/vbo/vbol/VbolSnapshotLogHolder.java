/*
 * Carries a single VbolSnapshotLog for out and inout parameters, and hands stream reads, writes
 * and the type code to VbolSnapshotLogHelper.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.TypeCode;

public final class VbolSnapshotLogHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolSnapshotLog value = null;

  public VbolSnapshotLogHolder()
  {
  }

  public VbolSnapshotLogHolder(VbolSnapshotLog initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSnapshotLogHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VbolSnapshotLogHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return VbolSnapshotLogHelper.type();
  }

}
