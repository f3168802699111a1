package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CtxwsSqeView
 * 
 * It holds a public instance of type CtxwsSqeView
 * @see oracle.sysman.vbo.conText.CtxwsSqeView
 */
public final class CtxwsSqeViewHolder implements Streamable
{
  // instance variable
  public CtxwsSqeView value = null;

  /**
   * Leaves value null, for use as an out parameter that _read fills.
   */
  public CtxwsSqeViewHolder ()
  {
  }

  public CtxwsSqeViewHolder (CtxwsSqeView value)
  {
    this.value = value;
  }

  /**
   * Replaces value with the reference read from the stream.
   */
  public void _read (InputStream i)
  {
    value = CtxwsSqeViewHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CtxwsSqeViewHelper.write (o,value);
  }

  public TypeCode _type ()
  {
    return CtxwsSqeViewHelper.type ();
  }
}
