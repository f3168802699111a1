/*
 * Wraps a VbosClusterColumn array in a mutable CORBA Streamable. Reading replaces the whole array
 * and writing sends it through clstrColumnSeqHelper, which also supplies the TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class clstrColumnSeqHolder implements Streamable
{
  public VbosClusterColumn value[] = null;

  public clstrColumnSeqHolder()
  {
  }

  public clstrColumnSeqHolder(VbosClusterColumn[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = clstrColumnSeqHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    clstrColumnSeqHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return clstrColumnSeqHelper.type();
  }
}
