/*
 * Holder for a VbolSGrpObj passed as an out or inout CORBA argument; it streams its value with
 * VbolSGrpObjHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

final public class VbolSGrpObjHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public VbolSGrpObj value = null;

  public VbolSGrpObjHolder ()
  {
  }

  public VbolSGrpObjHolder (VbolSGrpObj initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpObjHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpObjHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpObjHelper.type ();
  }

}
