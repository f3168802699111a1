/*
 * Holder that carries a VbolSGrpIndex for out or inout CORBA arguments and streams it through
 * VbolSGrpIndexHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

final public class VbolSGrpIndexHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned by the constructor or by _read.
   */
  public VbolSGrpIndex value = null;

  public VbolSGrpIndexHolder ()
  {
  }

  public VbolSGrpIndexHolder (VbolSGrpIndex initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpIndexHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpIndexHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpIndexHelper.type ();
  }

}
