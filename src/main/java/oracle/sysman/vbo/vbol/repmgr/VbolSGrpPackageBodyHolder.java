/*
 * Holds one VbolSGrpPackageBody reference so it can be passed as a CORBA out or inout argument;
 * reading, writing and the type code are all handed to VbolSGrpPackageBodyHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;


// A Package Body

public final class VbolSGrpPackageBodyHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolSGrpPackageBody value = null;

  public VbolSGrpPackageBodyHolder ()
  {
  }

  public VbolSGrpPackageBodyHolder (VbolSGrpPackageBody initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpPackageBodyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpPackageBodyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpPackageBodyHelper.type ();
  }

}
