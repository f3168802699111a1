/*
 * Wraps one VbosClusterColumn in a mutable CORBA Streamable. _read and _write delegate to
 * VbosClusterColumnHelper and replace or send the held value, and _type returns the same struct
 * TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class VbosClusterColumnHolder implements Streamable
{
  public VbosClusterColumn value = null;

  public VbosClusterColumnHolder()
  {
  }

  public VbosClusterColumnHolder(VbosClusterColumn initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VbosClusterColumnHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VbosClusterColumnHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return VbosClusterColumnHelper.type();
  }
}
