/*
 * Mutable box for a longArray value that the ORB streams through Streamable. Each method delegates
 * to longArrayHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.TypeCode;

public final class longArrayHolder
        implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public longArrayHolder ()
  {
  }

  public longArrayHolder (int[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new array sized by the incoming count.
    value = longArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    longArrayHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return longArrayHelper.type ();
  }

}
