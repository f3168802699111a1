/*
 * Mutable box for a stringArray value that the ORB streams through Streamable. Each method
 * delegates to stringArrayHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.TypeCode;

public final class stringArrayHolder
        implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public stringArrayHolder ()
  {
  }

  public stringArrayHolder (String[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded array.
    value = stringArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    stringArrayHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return stringArrayHelper.type ();
  }

}
