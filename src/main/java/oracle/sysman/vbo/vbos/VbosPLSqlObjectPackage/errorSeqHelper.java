/*
 * Converts arrays of VbosError to and from a CORBA sequence: a 32-bit element count comes first,
 * followed by each element encoded by VbosErrorHelper, and read decodes in the same order. insert
 * stores that encoding in an Any tagged with the cached errorSeq typecode. extract decodes the
 * Any's stream without checking its typecode.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public abstract class errorSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject/errorSeq:1.0";

  public static void insert(org.omg.CORBA.Any a, VbosError[] that)
  {
    // Encodes into a scratch output stream, then reloads its input view into the Any, so the Any
    // holds the bytes together with the sequence typecode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VbosError[] extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Computed once and reused: the element typecode is wrapped first as an unbounded sequence
   * (bound 0), then as an alias named errorSeq with this repository id.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = VbosErrorHelper.type();
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0,__typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"errorSeq",__typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosError[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VbosError value[] = null;
    // The count read here sizes the array exactly; zero gives an empty array and a negative value
    // makes the allocation fail.
    int _len0 = istream.read_long();
    value = new VbosError[_len0];
    for (int _o1=0;_o1 < value.length; ++_o1)
      value[_o1] = VbosErrorHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosError[] value)
  {
    // A null array is not accepted; for three errors, the long 3 is written first and then each
    // error in index order.
    ostream.write_long(value.length);
    for (int _i0=0;_i0 < value.length; ++_i0)
      VbosErrorHelper.write(ostream,value[_i0]);
  }

}
