/*
 * Marshals arrays of VbosAnalyzeElement as an unbounded IDL sequence: a 32-bit element count
 * followed by each element in VbosAnalyzeElementHelper's field order. type() wraps the element
 * struct TypeCode first in a sequence TypeCode, then in an alias carrying this helper's repository
 * id, and caches the result.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class analyzeElementSeqHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosAnalyze/analyzeElementSeq:1.0";

  public static void insert(Any a, VbosAnalyzeElement[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosAnalyzeElement[] extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = VbosAnalyzeElementHelper.type();
      // A bound of 0 makes the sequence unbounded.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(analyzeElementSeqHelper.id(), "analyzeElementSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosAnalyzeElement[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VbosAnalyzeElement value[] = null;
    // The count comes first; a count of 3 reads three structs in turn, and a count of 0 yields an
    // empty array. A negative count makes the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new VbosAnalyzeElement[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = VbosAnalyzeElementHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosAnalyzeElement[] value)
  {
    // The length goes out before the elements so that read knows how many structs follow.
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VbosAnalyzeElementHelper.write(ostream,value[_i0]);
  }

}
