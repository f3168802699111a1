/*
 * Holder for an SdobArc array used as a CORBA out or inout parameter. value starts null and must
 * be set before _write, since the helper reads its length.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Sequence data types
 */
public final class SdobArcsHolder implements org.omg.CORBA.portable.Streamable
{
  public SdobArc value[] = null;

  public SdobArcsHolder ()
  {
  }

  public SdobArcsHolder (SdobArc[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = SdobArcsHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SdobArcsHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SdobArcsHelper.type ();
  }

}
