/*
 * Holder that carries a synonym reference as an out or inout CORBA argument, with all stream work
 * going through the synonym helper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterRepSynonymHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read.
   */
  public VbolMasterRepSynonym value = null;

  public VbolMasterRepSynonymHolder ()
  {
  }

  public VbolMasterRepSynonymHolder (VbolMasterRepSynonym initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolMasterRepSynonymHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolMasterRepSynonymHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolMasterRepSynonymHelper.type ();
  }

}
