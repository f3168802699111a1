/*
 * Holder that carries a procedure reference as an out or inout CORBA argument, with reading,
 * writing and the type all delegated to the procedure helper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterRepProcedureHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor or _read sets it.
   */
  public VbolMasterRepProcedure value = null;

  public VbolMasterRepProcedureHolder ()
  {
  }

  public VbolMasterRepProcedureHolder (VbolMasterRepProcedure initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolMasterRepProcedureHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolMasterRepProcedureHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolMasterRepProcedureHelper.type ();
  }

}
