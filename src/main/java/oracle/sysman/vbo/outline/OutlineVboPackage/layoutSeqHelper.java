/*
 * Encodes and decodes OutlineLayoutObject arrays as the CORBA sequence layoutSeq, and moves such
 * arrays in and out of an Any. On the wire the sequence is a 32-bit count followed by each element
 * in the form OutlineLayoutObjectHelper writes. insert encodes into a fresh output stream of the
 * Any and then loads those bytes back into the Any under type(), while extract only decodes.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;


abstract public class layoutSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlineVbo/layoutSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode comes from OutlineLayoutObjectHelper.type(), so that one is built
      // first; a bound of 0 means the sequence has no length limit.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (layoutSeqHelper.id (), "layoutSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] value = null;
    // An empty array travels as a count of 0 with no elements after it; a negative count throws
    // NegativeArraySizeException at the allocation.
    int _len76 = istream.read_long ();
    value = new oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[_len76];
    for (int _i77 = 0; _i77 < value.length; ++_i77)
    {
      value[_i77] = oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_long (value.length);
    for (int _i78 = 0; _i78 < value.length; ++_i78)
    {
      oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.write (ostream, value[_i78]);
    }
  }

}
