/*
 * Marshals RepSite arrays as a CORBA sequence: a 32-bit count followed by each struct, read and
 * written through RepSiteHelper. The type code is an alias named RepSiteSeq over an unbounded
 * sequence of the struct code.
 */
package oracle.sysman.vbo.vbos;

public abstract class RepSiteSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/RepSiteSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, RepSite[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static RepSite[] extract (org.omg.CORBA.Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Fetching the element code first means RepSiteHelper, and with it SiteTypeHelper, has built
      // its code before the sequence wraps it.
      __typeCode = RepSiteHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (RepSiteSeqHelper.id (), "RepSiteSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static RepSite[] read (org.omg.CORBA.portable.InputStream istream)
  {
    RepSite value[] = null;
    // The count sizes the array, so a count of 3 reads three structs in a row; 0 gives an empty
    // array; a negative count throws NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new RepSite[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = RepSiteHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RepSite[] value)
  {
    // The count must precede the elements because read sizes its array from it; a null array
    // throws NullPointerException.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      RepSiteHelper.write (ostream, value[_i0]);
  }

} // class RepSiteSeqHelper
