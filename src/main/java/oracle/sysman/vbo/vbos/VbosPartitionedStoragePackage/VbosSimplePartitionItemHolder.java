/*
 * Wraps one partition item in a mutable box that the ORB can stream through the Streamable
 * interface, so a call can hand back a new item in value. _read, _write and _type each delegate to
 * VbosSimplePartitionItemHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.TypeCode;

public final class VbosSimplePartitionItemHolder
        implements org.omg.CORBA.portable.Streamable
{
  public VbosSimplePartitionItem value = null;

  public VbosSimplePartitionItemHolder ()
  {
  }

  public VbosSimplePartitionItemHolder (VbosSimplePartitionItem initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded object instead of updating the old one in place.
    value = VbosSimplePartitionItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosSimplePartitionItemHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbosSimplePartitionItemHelper.type ();
  }

}
