/*
 * Converts arrays of VbosArgument to and from the CORBA sequence encoding. write emits the element
 * count as a 32-bit long and then each element through VbosArgumentHelper, and read consumes them
 * in the same order. insert and extract move that same encoding into and out of an Any. type()
 * builds the typecode that names this sequence once and caches it, and insert uses it to tag the
 * Any.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public abstract class argSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject/argSeq:1.0";

  public static void insert(org.omg.CORBA.Any a, VbosArgument[] that)
  {
    // The Any is filled by encoding into a scratch stream and then loading that stream back with
    // read_value under this sequence's typecode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VbosArgument[] extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily built under the class lock: an unbounded sequence (bound 0) of the argument typecode,
   * wrapped in an alias that carries the repository id and the name argSeq.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = VbosArgumentHelper.type();
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0,__typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(),"argSeq",__typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosArgument[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VbosArgument value[] = null;
    // A count of 0 yields an empty array, not null; a negative count makes the allocation throw.
    int _len0 = istream.read_long();
    value = new VbosArgument[_len0];
    for (int _o1=0;_o1 < value.length; ++_o1)
      value[_o1] = VbosArgumentHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosArgument[] value)
  {
    // value must be non-null; two arguments, for example, encode as the long 2 followed by the two
    // argument encodings.
    ostream.write_long(value.length);
    for (int _i0=0;_i0 < value.length; ++_i0)
      VbosArgumentHelper.write(ostream,value[_i0]);
  }

}
