/*
 * Marshals RowInfo for CORBA. write sends rowData as a length followed by each element, then
 * status_code and wkspcVersion, and read mirrors that order to rebuild a new RowInfo. type()
 * describes the same three members and is built on first use, then cached. insert and extract
 * apply write and read to Any values.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;


abstract public class RowInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/RowInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A reentrant call while the TypeCode is being built gets a recursive TypeCode for the
            // ID rather than recursing again.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // rowData is an unbounded sequence of unbounded wide strings; both bounds of 0 mean no
          // limit.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[0] = new org.omg.CORBA.StructMember (
            "rowData",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "status_code",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "wkspcVersion",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RowInfoHelper.id (), "RowInfo", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo value = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo ();
    // The count comes first on the wire and sizes the array, so a zero count gives an empty array
    // and the loop reads nothing.
    int _len4 = istream.read_long ();
    value.rowData = new java.lang.String[_len4];
    for (int _i5 = 0; _i5 < value.rowData.length; ++_i5)
    {
      value.rowData[_i5] = istream.read_wstring ();
    }
    value.status_code = istream.read_wstring ();
    value.wkspcVersion = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo value)
  {
    // Example: rowData {"a", "b"} with status "s" and version "v" goes out as 2, "a", "b", "s",
    // "v", the order read expects.
    ostream.write_long (value.rowData.length);
    for (int _i6 = 0; _i6 < value.rowData.length; ++_i6)
    {
      ostream.write_wstring (value.rowData[_i6]);
    }
    ostream.write_wstring (value.status_code);
    ostream.write_wstring (value.wkspcVersion);
  }

}
