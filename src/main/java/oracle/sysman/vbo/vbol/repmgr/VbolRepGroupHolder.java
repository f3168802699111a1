/*
 * Streamable holder carrying one VbolRepGroup for CORBA out and inout parameters; every operation
 * delegates to VbolRepGroupHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolRepGroupHolder
  implements Streamable
{
  /**
   * Null until it is set by the constructor or filled by _read.
   */
  public VbolRepGroup value = null;
  
  public VbolRepGroupHolder() {}
  
  public VbolRepGroupHolder(VbolRepGroup value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    this.value = VbolRepGroupHelper.read(stream);
  }
  
  public void _write(OutputStream stream)
  {
    VbolRepGroupHelper.write(stream, this.value);
  }
  
  public TypeCode _type()
  {
    return VbolRepGroupHelper.type();
  }
}
