/*
 * Holder that passes one SdobGeometry as a CORBA out or inout parameter, with _read, _write and
 * _type all delegating to SdobGeometryHelper. value stays null until it is set or read.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * geometry
 */
public final class SdobGeometryHolder implements org.omg.CORBA.portable.Streamable
{
  public SdobGeometry value = null;

  public SdobGeometryHolder ()
  {
  }

  public SdobGeometryHolder (SdobGeometry initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = SdobGeometryHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SdobGeometryHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SdobGeometryHelper.type ();
  }

}
