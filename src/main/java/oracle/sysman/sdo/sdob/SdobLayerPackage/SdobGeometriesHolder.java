/*
 * Wraps an SdobGeometry array for CORBA out and inout parameters. _read replaces value with a
 * freshly decoded array, and _write and _type hand off to SdobGeometriesHelper.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Sequence data types
 */
public final class SdobGeometriesHolder implements org.omg.CORBA.portable.Streamable
{
  public SdobGeometry value[] = null;

  public SdobGeometriesHolder ()
  {
  }

  public SdobGeometriesHolder (SdobGeometry[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = SdobGeometriesHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SdobGeometriesHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SdobGeometriesHelper.type ();
  }

}
