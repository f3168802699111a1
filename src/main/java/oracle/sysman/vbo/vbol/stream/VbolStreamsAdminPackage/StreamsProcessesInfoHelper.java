/*
 * Marshals StreamsProcessesInfo to and from CORBA streams and Any values as a struct of five
 * members, counts as IDL long and flags as boolean. write and read move the fields in the order
 * apply count, apply-error flag, propagation count, propagation-error flag, capture count. type
 * builds the matching struct code once under a lock and caches it, and insert and extract pass an
 * Any through write and read.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;


abstract public class StreamsProcessesInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/StreamsProcessesInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo that)
  {
    // Marshals the value into a fresh output stream, then has the Any read it back along with the
    // struct type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a type code build in progress so that a nested call to type on the same thread returns a
   * recursive code for this id instead of recursing.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Once the code is cached, the method returns it without taking the inner lock on
    // TypeCode.class.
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
          // Five members in the same order as the fields; tk_long is a 32-bit integer, which
          // matches the Java int counts.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "numApplyProcess",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "bHasApplyErrors",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "numPropagates",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "bHasPropagateErrors",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "numCaptureProcess",
            _tcOf_members0,
            null);
          // The struct code takes the helper's repository id and the name StreamsProcessesInfo,
          // and it is stored before the build flag is cleared.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (StreamsProcessesInfoHelper.id (), "StreamsProcessesInfo", _members0);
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

  /**
   * Reads long, boolean, long, boolean, long; for example a stream holding 2, true, 0, false, 1
   * gives two apply processes with errors, no propagations and one capture process.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo value = new oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo ();
    value.numApplyProcess = istream.read_long ();
    value.bHasApplyErrors = istream.read_boolean ();
    value.numPropagates = istream.read_long ();
    value.bHasPropagateErrors = istream.read_boolean ();
    value.numCaptureProcess = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo value)
  {
    // The value must not be null; each count is written as a 32-bit long.
    ostream.write_long (value.numApplyProcess);
    ostream.write_boolean (value.bHasApplyErrors);
    ostream.write_long (value.numPropagates);
    ostream.write_boolean (value.bHasPropagateErrors);
    ostream.write_long (value.numCaptureProcess);
  }

}
