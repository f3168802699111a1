/*
 * Marshals arrays of VbosClusterColumn as an unbounded IDL sequence: a 32-bit count, then each
 * column in VbosClusterColumnHelper's field order. type() wraps the column struct TypeCode in a
 * sequence TypeCode, then in an alias carrying this helper's repository id, and caches the result.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class clstrColumnSeqHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosCluster/clstrColumnSeq:1.0";

  public static void insert(Any a, VbosClusterColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosClusterColumn[] extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = VbosClusterColumnHelper.type();
      // A bound of 0 makes the sequence unbounded.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(clstrColumnSeqHelper.id(), "clstrColumnSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosClusterColumn[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VbosClusterColumn value[] = null;
    // The element count precedes the columns: a count of 2 reads two columns, 0 yields an empty
    // array, and a negative count makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new VbosClusterColumn[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = VbosClusterColumnHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosClusterColumn[] value)
  {
    // The length goes out first so that read can size its array before reading the columns.
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VbosClusterColumnHelper.write(ostream,value[_i0]);
  }

}
