/*
 * Wraps one SdobArc so it can be passed as a CORBA out or inout parameter. _read replaces value
 * with a freshly read arc, and _write and _type delegate to SdobArcHelper.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * arc
 */
public final class SdobArcHolder implements org.omg.CORBA.portable.Streamable
{
  public SdobArc value = null;

  public SdobArcHolder ()
  {
  }

  public SdobArcHolder (SdobArc initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = SdobArcHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SdobArcHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SdobArcHelper.type ();
  }

}
