/*
 * Holder for a VbolSGrpFunction used as an out or inout CORBA argument; its value is read and
 * written through VbolSGrpFunctionHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

final public class VbolSGrpFunctionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set by the constructor or by _read.
   */
  public VbolSGrpFunction value = null;

  public VbolSGrpFunctionHolder ()
  {
  }

  public VbolSGrpFunctionHolder (VbolSGrpFunction initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpFunctionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpFunctionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpFunctionHelper.type ();
  }

}
