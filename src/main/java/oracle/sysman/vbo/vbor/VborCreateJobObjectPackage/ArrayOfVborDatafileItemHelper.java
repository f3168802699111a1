/*
 * Marshals arrays of VborDatafileItem for CORBA. write puts the element count as an IDL long and
 * then hands each element to VborDatafileItemHelper, and read takes the count back and fills a new
 * array of that length in the same order. insert and extract carry the same encoding inside an
 * Any. type() aliases an unbounded sequence of the element's TypeCode under this file's repository
 * id and caches it.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;


abstract public class ArrayOfVborDatafileItemHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/ArrayOfVborDatafileItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode comes from VborDatafileItemHelper.type(), so the element's layout is
      // defined there and not here.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItemHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfVborDatafileItemHelper.id (), "ArrayOfVborDatafileItem", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] value = null;
    // A count of zero gives an empty array, and a negative count throws NegativeArraySizeException
    // before any element is read.
    int _len217 = istream.read_long ();
    value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[_len217];
    for (int _i218 = 0; _i218 < value.length; ++_i218)
    {
      // Each element consumes its own fields from the stream, so the elements must be read in the
      // same index order write used.
      value[_i218] = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] value)
  {
    // A null array throws NullPointerException here, and a null element fails inside
    // VborDatafileItemHelper.write.
    ostream.write_long (value.length);
    for (int _i219 = 0; _i219 < value.length; ++_i219)
    {
      oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItemHelper.write (ostream, value[_i219]);
    }
  }

}
