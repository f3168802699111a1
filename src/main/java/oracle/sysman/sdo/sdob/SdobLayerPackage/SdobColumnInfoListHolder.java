/*
 * Holder for a SdobColumnInfo array in CORBA out and inout parameters. value defaults to null, and
 * _write with a null value fails when the helper takes the array length.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Sequence data types
 */
public final class SdobColumnInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public SdobColumnInfo value[] = null;

  public SdobColumnInfoListHolder ()
  {
  }

  public SdobColumnInfoListHolder (SdobColumnInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = SdobColumnInfoListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SdobColumnInfoListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SdobColumnInfoListHelper.type ();
  }

}
