/*
 * Mutable box for a rangePartitions array that the ORB streams through Streamable. _read, _write
 * and _type each delegate to rangePartitionsHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.TypeCode;

public final class rangePartitionsHolder
        implements org.omg.CORBA.portable.Streamable
{
  public VbosOneRangePartition[] value = null;

  public rangePartitionsHolder ()
  {
  }

  public rangePartitionsHolder (VbosOneRangePartition[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded array instead of filling the old one.
    value = rangePartitionsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    rangePartitionsHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return rangePartitionsHelper.type ();
  }

}
