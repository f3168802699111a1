/*
 * Wraps an array of VbosAnalyzeElement in a mutable CORBA Streamable. Reading replaces the whole
 * array and writing sends it, both through analyzeElementSeqHelper, whose alias TypeCode _type
 * also returns.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class analyzeElementSeqHolder implements Streamable
{
  public VbosAnalyzeElement value[] = null;

  public analyzeElementSeqHolder()
  {
  }

  public analyzeElementSeqHolder(VbosAnalyzeElement[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = analyzeElementSeqHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    analyzeElementSeqHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return analyzeElementSeqHelper.type();
  }
}
