/*
 * Wraps a short array in a mutable CORBA Streamable. Its stream reads and writes and its TypeCode
 * all come from shortSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class shortSeqHolder implements Streamable
{
  public short[] value = null;

  public shortSeqHolder()
  {
  }

  public shortSeqHolder(short[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = shortSeqHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    shortSeqHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return shortSeqHelper.type();
  }
}
