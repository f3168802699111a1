/*
 * Wraps a VbolRefreshGroup reference so CORBA can pass it as an out or inout parameter. Streaming
 * and type lookup are left to VbolRefreshGroupHelper.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Internal
 *
 */


public final class VbolRefreshGroupHolder
  implements Streamable
{
  /**
   * Stays null after the no-argument constructor until set or read.
   */
  public VbolRefreshGroup value = null;

  public VbolRefreshGroupHolder()
  {
  }

  public VbolRefreshGroupHolder(VbolRefreshGroup initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    this.value = VbolRefreshGroupHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    VbolRefreshGroupHelper.write(o, this.value);
  }

  public TypeCode _type()
  {
    return VbolRefreshGroupHelper.type();
  }
}
