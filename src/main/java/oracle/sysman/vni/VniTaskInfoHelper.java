/*
 * Marshals VniTaskInfo in four steps: the task name through VniTaskNameHelper, the system
 * parameter list as a count and wide strings, the parameter bytes as a count and octets, and the
 * task id as a 32-bit long. type() builds a struct TypeCode whose members mirror those four steps,
 * reusing VniTaskNameHelper.type() for the first one. VniTaskInfoListHelper calls read, write and
 * type() for each element, so any change in layout here also changes the list's wire form.
 */
package oracle.sysman.vni;


abstract public class VniTaskInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vni/VniTaskInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vni.VniTaskInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vni.VniTaskInfo extract (org.omg.CORBA.Any a)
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Building this TypeCode first builds and caches the task name's TypeCode.
          _tcOf_members0 = oracle.sysman.vni.VniTaskNameHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "taskName",
            _tcOf_members0,
            null);
          // An unbounded sequence of unbounded wide strings, matching the count-then-strings loop
          // in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[1] = new org.omg.CORBA.StructMember (
            "systemParameterList",
            _tcOf_members0,
            null);
          // The same octet sequence that VniOctetListHelper describes, written out here directly
          // rather than through its alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet));
          _members0[2] = new org.omg.CORBA.StructMember (
            "parameter",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "taskId",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VniTaskInfoHelper.id (), "VniTaskInfo", _members0);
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

  public static oracle.sysman.vni.VniTaskInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vni.VniTaskInfo value = new oracle.sysman.vni.VniTaskInfo ();
    value.taskName = oracle.sysman.vni.VniTaskNameHelper.read (istream);
    // For example, a task with two system parameters and five parameter bytes reads as the four
    // name strings, then 2 and two wide strings, then 5 and five octets, then the id.
    int _len1 = istream.read_long ();
    value.systemParameterList = new java.lang.String[_len1];
    for (int _i2 = 0; _i2 < value.systemParameterList.length; ++_i2)
    {
      value.systemParameterList[_i2] = istream.read_wstring ();
    }
    int _len3 = istream.read_long ();
    value.parameter = new byte[_len3];
    for (int _i4 = 0; _i4 < value.parameter.length; ++_i4)
    {
      value.parameter[_i4] = istream.read_octet ();
    }
    // taskId is a 32-bit CORBA long, so it maps to the Java int field.
    value.taskId = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vni.VniTaskInfo value)
  {
    // Every array field must be non-null: a null list throws NullPointerException at its length
    // after the earlier fields have already been written.
    oracle.sysman.vni.VniTaskNameHelper.write (ostream, value.taskName);
    ostream.write_long (value.systemParameterList.length);
    for (int _i5 = 0; _i5 < value.systemParameterList.length; ++_i5)
    {
      ostream.write_wstring (value.systemParameterList[_i5]);
    }
    ostream.write_long (value.parameter.length);
    for (int _i6 = 0; _i6 < value.parameter.length; ++_i6)
    {
      ostream.write_octet (value.parameter[_i6]);
    }
    ostream.write_long (value.taskId);
  }

}
