/*
 * Carries arrays of VbosTrigError across CORBA as the sequence errorSeq. write sends the element
 * count, then each error through VbosTrigErrorHelper. read allocates that many slots and fills
 * them in stream order. insert and extract do the same through an Any, and type() returns the
 * alias TypeCode, built once.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;


abstract public class errorSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTrigger/errorSeq:1.0";

  /**
   * Encodes into a stream from the Any and reads it back into the Any with the sequence TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode is VbosTrigErrorHelper.type(), so that helper's struct TypeCode is
      // built first; bound 0 leaves the sequence unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigErrorHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (errorSeqHelper.id (), "errorSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] value = null;
    // The count read here sizes the array; 0 gives an empty array with no element reads.
    int _len4 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[_len4];
    for (int _i5 = 0; _i5 < value.length; ++_i5)
    {
      value[_i5] = oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigErrorHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] value)
  {
    // Needs a non-null array, since its length is written first.
    ostream.write_long (value.length);
    for (int _i6 = 0; _i6 < value.length; ++_i6)
    {
      oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigErrorHelper.write (ostream, value[_i6]);
    }
  }

}
