/*
 * Carries one SdobColumnInfo through CORBA out and inout parameters, delegating stream reads,
 * writes and the TypeCode to SdobColumnInfoHelper. _read discards any earlier value and stores the
 * newly decoded struct.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Information associated with the columns in the SDO_GEOMETRY
 * table.
 */
public final class SdobColumnInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public SdobColumnInfo value = null;

  public SdobColumnInfoHolder ()
  {
  }

  public SdobColumnInfoHolder (SdobColumnInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = SdobColumnInfoHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SdobColumnInfoHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SdobColumnInfoHelper.type ();
  }

}
