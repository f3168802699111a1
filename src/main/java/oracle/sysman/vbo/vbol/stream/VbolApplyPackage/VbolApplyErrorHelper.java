/*
 * Converts VbolApplyError values to and from CORBA streams and Any containers, and supplies the
 * struct's IDL TypeCode and repository ID. write and read walk the ten fields in one fixed order,
 * and the member list built in type() repeats that order. insert and extract wrap write and read
 * around an Any, and the TypeCode is built once and cached in static state.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class VbolApplyErrorHelper
{
  /**
   * Repository ID returned by id() and embedded in the TypeCode, so both ends identify the struct
   * by this exact string.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyError:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError that)
  {
    // The Any's TypeCode is set before the value is written, then read_value loads the written
    // bytes back into the Any under that same TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError extract (org.omg.CORBA.Any a)
  {
    // Decodes straight from the Any's input stream, so the Any must already hold a VbolApplyError
    // encoded in this field order.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while a TypeCode is under construction; since type() holds the class lock, only the same
   * thread re-entering type() can see it true, and it then gets a recursive TypeCode for _id
   * instead of looping.
   */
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 makes an unbounded wide string; ORB.init() with no arguments returns the
          // singleton ORB, used here only as a TypeCode factory.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "localTxnID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "msgNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "msgCount",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "sourceDatabase",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "sourceTxnID",
            _tcOf_members0,
            null);
          // sourceCommitSCN is declared as a 64-bit long long to match the Java long field; the
          // other numeric members are 32-bit longs.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "sourceCommitSCN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "receiverID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "receiverName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "errorNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "errorMsg",
            _tcOf_members0,
            null);
          // Members 0 to 9 follow the order of read() and write(), so reordering fields means
          // editing all three places.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolApplyErrorHelper.id (), "VbolApplyError", _members0);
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

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError ();
    // Each read call consumes the next value in the stream, so this sequence must mirror write()
    // exactly; swapping msgNumber and msgCount here, for instance, would silently exchange their
    // values.
    value.localTxnID = istream.read_wstring ();
    value.msgNumber = istream.read_long ();
    value.msgCount = istream.read_long ();
    value.sourceDatabase = istream.read_wstring ();
    value.sourceTxnID = istream.read_wstring ();
    value.sourceCommitSCN = istream.read_longlong ();
    value.receiverID = istream.read_long ();
    value.receiverName = istream.read_wstring ();
    value.errorNumber = istream.read_long ();
    value.errorMsg = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError value)
  {
    ostream.write_wstring (value.localTxnID);
    ostream.write_long (value.msgNumber);
    ostream.write_long (value.msgCount);
    ostream.write_wstring (value.sourceDatabase);
    ostream.write_wstring (value.sourceTxnID);
    ostream.write_longlong (value.sourceCommitSCN);
    ostream.write_long (value.receiverID);
    ostream.write_wstring (value.receiverName);
    ostream.write_long (value.errorNumber);
    ostream.write_wstring (value.errorMsg);
  }

}
