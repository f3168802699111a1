/*
 * Marshals RepDBLink arrays as a CORBA sequence: a 32-bit count followed by each struct in order,
 * written and read through RepDBLinkHelper. The type code wraps the struct code in an unbounded
 * sequence, then names it with an alias.
 */
package oracle.sysman.vbo.vbos;

public abstract class RepDBLinkSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/RepDBLinkSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, RepDBLink[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static RepDBLink[] extract (org.omg.CORBA.Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Each step builds on the previous result: the struct code, then an unbounded sequence of it
      // (bound 0), then an alias carrying this id.
      __typeCode = RepDBLinkHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (RepDBLinkSeqHelper.id (), "RepDBLinkSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static RepDBLink[] read (org.omg.CORBA.portable.InputStream istream)
  {
    RepDBLink value[] = null;
    // The count sizes the array, so a count of 2 reads two structs and a count of 0 yields an
    // empty array; a negative count makes Java throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new RepDBLink[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = RepDBLinkHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RepDBLink[] value)
  {
    // The count goes first so read can size its array before reading the elements; a null array
    // throws NullPointerException here.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      RepDBLinkHelper.write (ostream, value[_i0]);
  }

} // class RepDBLinkSeqHelper
