/*
 * Streamable holder for one VbolRMObject, used where CORBA passes the reference as an out or inout
 * value; reading, writing and the TypeCode all go through VbolRMObjectHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolRMObjectHolder
  implements Streamable
{
  /**
   * Null until it is set or read from a stream.
   */
  public VbolRMObject value = null;
  
  public VbolRMObjectHolder() {}
  
  public VbolRMObjectHolder(VbolRMObject value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    this.value = VbolRMObjectHelper.read(stream);
  }
  
  public void _write(OutputStream stream)
  {
    VbolRMObjectHelper.write(stream, this.value);
  }
  
  public TypeCode _type()
  {
    return VbolRMObjectHelper.type();
  }
}
