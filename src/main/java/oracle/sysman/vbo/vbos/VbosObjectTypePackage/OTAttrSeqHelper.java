/*
 * Marshals arrays of VbosOTAttr as an unbounded CORBA sequence aliased as OTAttrSeq. The stream
 * holds a 32-bit count followed by each element. VbosOTAttrHelper writes, reads and types each
 * element.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;


abstract public class OTAttrSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosObjectType/OTAttrSeq:1.0";

  /**
   * Writes the array into a stream from the Any, sets the alias TypeCode, then loads the written
   * data into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded; its element TypeCode comes from
      // VbosOTAttrHelper.type().
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (OTAttrSeqHelper.id (), "OTAttrSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] value = null;
    // The array is sized from this count before any element is read. A count of 0 yields an empty
    // array, and a negative one makes the allocation throw NegativeArraySizeException.
    int _len46 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[_len46];
    for (int _i47 = 0; _i47 < value.length; ++_i47)
    {
      value[_i47] = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] value)
  {
    // The count goes first, matching read, which needs it to allocate the array.
    ostream.write_long (value.length);
    for (int _i48 = 0; _i48 < value.length; ++_i48)
    {
      oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.write (ostream, value[_i48]);
    }
  }

}
