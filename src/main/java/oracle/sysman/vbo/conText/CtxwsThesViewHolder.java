/*
 * Wraps one thesaurus view reference so it can be read from and written to CORBA streams. Reading,
 * writing and type lookup are all handed to the helper class.
 */
package oracle.sysman.vbo.conText;

public final class CtxwsThesViewHolder implements org.omg.CORBA.portable.Streamable
{
  public CtxwsThesView value = null;

  public CtxwsThesViewHolder ()
  {
  }

  public CtxwsThesViewHolder (CtxwsThesView initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CtxwsThesViewHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CtxwsThesViewHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CtxwsThesViewHelper.type ();
  }

} // class CtxwsThesViewHolder
