/*
 * Encodes VbosQPropError records onto CORBA streams and into Any values, and builds their struct
 * type code once, caching it in a static field. The member list in type(), read and write all
 * follow one field order: destination, failures, lastErrorDateNTime, lastErrorMsg, queueName,
 * schema. A change to one of them must be made to all three, or values will be decoded into the
 * wrong fields.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;


abstract public class VbosQPropErrorHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosQPropError:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Sets the Any from the freshly written bytes, using the same cached type code that was
    // attached just before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the struct code is being assembled; a nested call during that time returns a
   * recursive type code naming _id.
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
          // Six members, one per field of VbosQPropError.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "destination",
            _tcOf_members0,
            null);
          // failures is the only numeric member; it maps to a CORBA long, which is 32 bits like
          // the Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "failures",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "lastErrorDateNTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "lastErrorMsg",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "queueName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosQPropErrorHelper.id (), "VbosQPropError", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError value = new oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError ();
    value.destination = istream.read_wstring ();
    // Read as a 32-bit long between the first and third wide strings; for a record with failures
    // 3, the stream holds destination, then 3, then the four remaining strings.
    value.failures = istream.read_long ();
    value.lastErrorDateNTime = istream.read_wstring ();
    value.lastErrorMsg = istream.read_wstring ();
    value.queueName = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError value)
  {
    ostream.write_wstring (value.destination);
    ostream.write_long (value.failures);
    ostream.write_wstring (value.lastErrorDateNTime);
    ostream.write_wstring (value.lastErrorMsg);
    ostream.write_wstring (value.queueName);
    ostream.write_wstring (value.schema);
  }

}
