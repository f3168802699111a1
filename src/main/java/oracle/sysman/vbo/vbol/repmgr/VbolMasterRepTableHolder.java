/*
 * Holder that carries a table reference as an out or inout CORBA argument, with every stream and
 * type operation delegated to the table helper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterRepTableHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless the constructor or _read has set it.
   */
  public VbolMasterRepTable value = null;

  public VbolMasterRepTableHolder ()
  {
  }

  public VbolMasterRepTableHolder (VbolMasterRepTable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolMasterRepTableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolMasterRepTableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolMasterRepTableHelper.type ();
  }

}
