/*
 * Wraps one VbosAnalyzeElement in a mutable CORBA Streamable. _read replaces the held value from a
 * stream and _write sends it, both through VbosAnalyzeElementHelper, and _type returns that
 * helper's struct TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class VbosAnalyzeElementHolder implements Streamable
{
  public VbosAnalyzeElement value = null;

  public VbosAnalyzeElementHolder()
  {
  }

  public VbosAnalyzeElementHolder(VbosAnalyzeElement initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VbosAnalyzeElementHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VbosAnalyzeElementHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return VbosAnalyzeElementHelper.type();
  }
}
