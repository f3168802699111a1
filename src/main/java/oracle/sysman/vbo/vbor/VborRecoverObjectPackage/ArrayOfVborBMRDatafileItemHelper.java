/*
 * Marshals arrays of VborBMRDatafileItem as an unbounded IDL sequence, aliased under this helper's
 * repository id. read and write put a 32-bit element count first, then each element through
 * VborBMRDatafileItemHelper, which owns the per-item layout. insert and extract wrap the same read
 * and write around an Any.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;


abstract public class ArrayOfVborBMRDatafileItemHelper
{
  /**
   * Repository id given to the alias TypeCode built in type().
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/ArrayOfVborBMRDatafileItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 means unbounded. The element TypeCode comes from the item helper, which
      // builds and caches its own.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItemHelper.type ());
      // Wraps the sequence in an alias TypeCode carrying this helper's id, and replaces the plain
      // sequence in the cached field.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfVborBMRDatafileItemHelper.id (), "ArrayOfVborBMRDatafileItem", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] value = null;
    // A count of 0 yields an empty array. A negative count makes the allocation throw
    // NegativeArraySizeException before any element is read.
    int _len220 = istream.read_long ();
    value = new oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[_len220];
    for (int _i221 = 0; _i221 < value.length; ++_i221)
    {
      // Elements are decoded one after another, so the array order matches the order they were
      // written.
      value[_i221] = oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] value)
  {
    // A null array fails on value.length before anything is written. An empty array writes only
    // the count 0.
    ostream.write_long (value.length);
    for (int _i222 = 0; _i222 < value.length; ++_i222)
    {
      oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItemHelper.write (ostream, value[_i222]);
    }
  }

}
