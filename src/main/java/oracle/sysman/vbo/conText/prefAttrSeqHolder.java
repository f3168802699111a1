/*
 * Carries a CtxwsPrefAttr[] in the public value field for use as an out or inout argument; _read,
 * _write and _type all delegate to prefAttrSeqHelper.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class prefAttrSeqHolder
    implements Streamable
{
  public CtxwsPrefAttr[] value = null;
  public prefAttrSeqHolder()
  {
  }
  public prefAttrSeqHolder(CtxwsPrefAttr[] initialValue)
  {
    value = initialValue;
  }
  public void _read(InputStream i)
  {
    value = prefAttrSeqHelper.read (i);
  }
  public void _write(OutputStream o)
  {
    prefAttrSeqHelper.write (o, value);
  }
  public TypeCode _type()
  {
    return prefAttrSeqHelper.type ();
  }
}
