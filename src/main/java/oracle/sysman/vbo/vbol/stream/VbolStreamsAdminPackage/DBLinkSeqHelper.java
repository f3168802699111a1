/*
 * Carries arrays of DBLink over CORBA as the alias DBLinkSeq, an unbounded sequence of
 * DBLinkHelper's struct type. A sequence is encoded as a long element count followed by each
 * link's seven fields, written and read through DBLinkHelper. insert and extract use the same
 * write and read, and type caches the alias code after its first call.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;


abstract public class DBLinkSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/DBLinkSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] that)
  {
    // Builds the Any's content in a separate output stream and copies it into the Any under the
    // alias type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Building this code also calls DBLinkHelper.type, so the element struct code is created first
   * if it does not yet exist.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (DBLinkSeqHelper.id (), "DBLinkSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] value = null;
    // With a count of 2, the loop runs DBLinkHelper.read twice, each time consuming seven fields
    // from the stream.
    int _len10 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[_len10];
    for (int _i11 = 0; _i11 < value.length; ++_i11)
    {
      value[_i11] = oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] value)
  {
    // A null array throws at value.length before anything is written; an empty array writes only
    // 0.
    ostream.write_long (value.length);
    for (int _i12 = 0; _i12 < value.length; ++_i12)
    {
      oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.write (ostream, value[_i12]);
    }
  }

}
