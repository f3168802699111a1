/*
 * Converts VbosQSchedule to and from CORBA streams and Any values. write and read move the eleven
 * fields in one fixed order, five wide strings, four booleans, then two wide strings, and that
 * order must match the member order built in type(); moving a field on one side misaligns every
 * field after it. type() builds the struct TypeCode once and caches it for insert and for any
 * other caller.
 */
package oracle.sysman.vbo.vbos;

/** 
 * CORBA helper for reading and writing VbosQSchedule structs.
 */
public abstract class VbosQScheduleHelper
{
  /**
   * Repository id that serves as the struct TypeCode id and as the key for a recursive TypeCode.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQSchedule:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosQSchedule that)
  {
    // insert writes the struct into a fresh output stream and then reads it back into the Any
    // under this TypeCode, so the Any's value comes from the encoded bytes rather than from the
    // Java object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosQSchedule extract (org.omg.CORBA.Any a)
  {
    // Reads straight from the Any's input stream with read; the Any's TypeCode is not compared
    // first.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built; a nested call to type() in that window gets a
   * recursive TypeCode by id instead of starting a second build.
   */
  private static boolean __active = false;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    // Checked before and again after locking TypeCode.class, so only the first caller builds the
    // TypeCode; the method itself is also synchronized on the helper class.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init ().create_recursive_tc ( _id );
          }
          __active = true;
          // Eleven members, one for each field of VbosQSchedule and in the same order as read and
          // write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A wstring TypeCode with bound 0 stands for an unbounded wide string.
          _members0[0] = new org.omg.CORBA.StructMember (
            "destinationName",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
          _members0[1] = new org.omg.CORBA.StructMember (
            "startTime",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
          _members0[2] = new org.omg.CORBA.StructMember (
            "nextTime",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
          _members0[3] = new org.omg.CORBA.StructMember (
            "latency",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
          _members0[4] = new org.omg.CORBA.StructMember (
            "duration",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
          _members0[5] = new org.omg.CORBA.StructMember (
            "bScheduled",
            org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members0[6] = new org.omg.CORBA.StructMember (
            "isNew",
            org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members0[7] = new org.omg.CORBA.StructMember ( 
            "bToClone",
            org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members0[8] = new org.omg.CORBA.StructMember ( 
            "enabled",
            org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members0[9] = new org.omg.CORBA.StructMember (
            "queueName",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
          _members0[10] = new org.omg.CORBA.StructMember (
            "schema",
            org.omg.CORBA.ORB.init().create_wstring_tc(0),
            null);
            
          // Caches the finished TypeCode and resets __active, so later calls skip the build and
          // return the cached value.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "VbosQSchedule", _members0);          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbosQSchedule read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them.
    VbosQSchedule value = new VbosQSchedule ();
    value.destinationName = istream.read_wstring ();
    value.startTime = istream.read_wstring ();
    value.nextTime = istream.read_wstring ();
    value.latency = istream.read_wstring ();
    value.duration = istream.read_wstring ();
    value.bScheduled = istream.read_boolean ();
    value.isNew = istream.read_boolean ();
    value.bToClone = istream.read_boolean ();
    value.enabled = istream.read_boolean ();
    value.queueName = istream.read_wstring ();
    value.schema = istream.read_wstring ();    
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosQSchedule value)
  {
    ostream.write_wstring (value.destinationName);
    ostream.write_wstring (value.startTime);
    ostream.write_wstring (value.nextTime);
    ostream.write_wstring (value.latency);
    ostream.write_wstring (value.duration);
    ostream.write_boolean (value.bScheduled);
    ostream.write_boolean (value.isNew);
    ostream.write_boolean (value.bToClone);
    ostream.write_boolean (value.enabled);
    ostream.write_wstring (value.queueName);
    ostream.write_wstring (value.schema);    
  }
  
}
