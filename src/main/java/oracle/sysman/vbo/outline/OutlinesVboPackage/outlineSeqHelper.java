/*
 * Encodes and decodes OutlineObject arrays as the CORBA sequence outlineSeq, and carries such
 * arrays in an Any. The wire form is a 32-bit element count followed by each struct as
 * OutlineObjectHelper writes it. type() builds an alias over an unbounded sequence once, lazily,
 * while holding the class lock.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;


abstract public class outlineSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlinesVbo/outlineSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (outlineSeqHelper.id (), "outlineSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[] value = null;
    // For example, a count of 2 is followed by two structs of six wide strings and two booleans
    // each; a negative count throws NegativeArraySizeException at the allocation.
    int _len79 = istream.read_long ();
    value = new oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[_len79];
    for (int _i80 = 0; _i80 < value.length; ++_i80)
    {
      value[_i80] = oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[] value)
  {
    // A null array throws NullPointerException; a null element throws NullPointerException when
    // OutlineObjectHelper.write reads its first field.
    ostream.write_long (value.length);
    for (int _i81 = 0; _i81 < value.length; ++_i81)
    {
      oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.write (ostream, value[_i81]);
    }
  }

}
