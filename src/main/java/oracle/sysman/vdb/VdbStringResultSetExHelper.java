/*
 * Converts VdbStringResultSetEx values to and from their CORBA wire form and to and from CORBA Any
 * values, and builds the struct TypeCode that describes them. write and read walk the three fields
 * in one fixed order: rows, then column labels, then column types. The two string parts are handed
 * to VdbStringResultSetHelper and VdbParamListHelper. insert and extract go through those same
 * methods using the Any's own streams.
 */
package oracle.sysman.vdb;

abstract public class VdbStringResultSetExHelper
{
  private static String  _id = "IDL:oracle/sysman/vdb/VdbStringResultSetEx:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdb.VdbStringResultSetEx that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // insert writes the value into a scratch stream that comes from the Any, then has the Any read
    // that stream back as its value under the struct TypeCode.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdb.VdbStringResultSetEx extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and cached afterwards; the method is synchronized, so concurrent first
   * calls still build only one TypeCode. The member order here must match the order that read and
   * write use.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("rows", VdbStringResultSetHelper.type (), null);
      _members0[1] = new org.omg.CORBA.StructMember ("columnLabels", VdbParamListHelper.type (), null);
      org.omg.CORBA.TypeCode _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      // A bound of 0 makes columnTypes an unbounded sequence of IDL long, the 32-bit type that
      // Java int maps to.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
      _members0[2] = new org.omg.CORBA.StructMember ("columnTypes", _tcOf_members0, null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdbStringResultSetExHelper.id (), "VdbStringResultSetEx", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdb.VdbStringResultSetEx read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdb.VdbStringResultSetEx value = new oracle.sysman.vdb.VdbStringResultSetEx ();
    value.rows = VdbStringResultSetHelper.read (istream);
    value.columnLabels = VdbParamListHelper.read (istream);
    // columnTypes travels as a count followed by that many longs. For 3 columns the stream holds 3
    // and then three ints, so the array is sized before it is filled.
    int _len0 = istream.read_long ();
    value.columnTypes = new int[_len0];
    istream.read_long_array (value.columnTypes, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdb.VdbStringResultSetEx value)
  {
    VdbStringResultSetHelper.write (ostream, value.rows);
    VdbParamListHelper.write (ostream, value.columnLabels);
    // columnTypes is dereferenced for its length, so it must be set before writing; the
    // no-argument constructor leaves every field null.
    ostream.write_long (value.columnTypes.length);
    ostream.write_long_array (value.columnTypes, 0, value.columnTypes.length);
  }

}
