/*
 * Marshals the string-table form of a query result as a counted sequence of rows, with each row
 * handled by VdbParamListHelper. It also supplies the alias TypeCode and the Any conversions built
 * on read and write.
 */
package oracle.sysman.vdb;

/**
 * Helper of the IDL type VdbStringResultSet: a sequence of rows, each a
 * VdbParamList of wide strings.
 */
abstract public class VdbStringResultSetHelper
{
  private static String  _id = "IDL:oracle/sysman/vdb/VdbStringResultSet:1.0";

  public static void insert (org.omg.CORBA.Any a, java.lang.String[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static java.lang.String[][] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = VdbParamListHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      // The sequence is wrapped in an alias so that it carries this repository ID and the name
      // VdbStringResultSet rather than an anonymous sequence type.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VdbStringResultSetHelper.id (), "VdbStringResultSet", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static java.lang.String[][] read (org.omg.CORBA.portable.InputStream istream)
  {
    java.lang.String value[][] = null;
    // A leading count of 0 yields an empty outer array. Rows are not padded, so each one keeps the
    // length that VdbParamListHelper.read gives it.
    int _len0 = istream.read_long ();
    value = new java.lang.String[_len0][];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VdbParamListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, java.lang.String[][] value)
  {
    // Writes the row count and then each row in order, matching read. The outer array must not be
    // null, because its length is read here.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VdbParamListHelper.write (ostream, value[_i0]);
  }

}
