/*
 * Marshals CtxwsPrefAttr arrays as a length-prefixed sequence: write emits the count as a long,
 * then each element through CtxwsPrefAttrHelper, read reverses that, and insert and extract move
 * the same encoding into and out of an Any.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class prefAttrSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/conText/prefAttrSeq:1.0";
  public static void insert(Any a, CtxwsPrefAttr[] that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static CtxwsPrefAttr[] extract( Any a)
  {
    return read (a.create_input_stream ());
  }
  private static TypeCode __typeCode = null;
  /**
   * Builds the TypeCode once under the class lock: an unbounded sequence, bound 0, of
   * CtxwsPrefAttr, aliased under id() with the name prefAttrSeq.
   */
  public static synchronized TypeCode type()
  {
    if (__typeCode == null) {
    
        __typeCode = CtxwsPrefAttrHelper.type ();
        __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
        __typeCode = ORB.init ().create_alias_tc (prefAttrSeqHelper.id (), "prefAttrSeq", __typeCode);

    }
    return __typeCode;
  }
  public static String id() {
    return _id;
  }
  /**
   * A count of 2 allocates two slots and reads two elements in order; a count of 0 gives an empty
   * array.
   */
  public static CtxwsPrefAttr[] read(InputStream istream)
  {
    CtxwsPrefAttr value[] = null;
    int _len0 = istream.read_long ();
    value = new CtxwsPrefAttr[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = CtxwsPrefAttrHelper.read (istream);
    return value;
  }
  public static void write(OutputStream ostream, CtxwsPrefAttr[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      CtxwsPrefAttrHelper.write (ostream, value[_i0]);
  }

}
