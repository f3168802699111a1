/*
 * Mutable box holding a highValues array so the ORB can stream it through Streamable. _read,
 * _write and _type each delegate to highValuesHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.TypeCode;

public final class highValuesHolder
        implements org.omg.CORBA.portable.Streamable
{
  public VbosPartitionColumnHighValue[] value = null;

  public highValuesHolder ()
  {
  }

  public highValuesHolder (VbosPartitionColumnHighValue[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Swaps in a newly decoded array; the previous array object is not modified.
    value = highValuesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    highValuesHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return highValuesHelper.type ();
  }

}
