/*
 * Marshals arrays of VborChannelItem for CORBA: write puts the element count as an IDL long and
 * then each element through VborChannelItemHelper, and read takes the count back and fills a new
 * array of that length element by element. insert and extract carry the same encoding inside an
 * Any. type() wraps a sequence of the element's TypeCode in an alias under this file's repository
 * id, builds it once and caches it.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;


abstract public class ArrayOfVborChannelItemHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborBackupConfig/ArrayOfVborChannelItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded; the alias built on the next line gives it the name
      // and repository id that id() returns.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfVborChannelItemHelper.id (), "ArrayOfVborChannelItem", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] value = null;
    // The count comes first on the wire; a count of zero yields an empty array, and a negative
    // count makes the array allocation throw NegativeArraySizeException.
    int _len211 = istream.read_long ();
    value = new oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[_len211];
    for (int _i212 = 0; _i212 < value.length; ++_i212)
    {
      value[_i212] = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] value)
  {
    // value.length is read before anything is written, so a null array throws NullPointerException
    // and puts nothing on the stream.
    ostream.write_long (value.length);
    for (int _i213 = 0; _i213 < value.length; ++_i213)
    {
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write (ostream, value[_i213]);
    }
  }

}
