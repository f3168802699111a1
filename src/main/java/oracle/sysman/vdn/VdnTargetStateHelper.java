/*
 * Converts VdnTargetState values to and from CORBA streams and Any containers, and builds the
 * struct TypeCode that describes them. insert and extract both go through write and read. These
 * marshal the target by delegating to VdnTargetHelper and then the state as an IDL long, so the
 * member order in type() must match the order read and write use.
 */
package oracle.sysman.vdn;


abstract public class VdnTargetStateHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnTargetState:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnTargetState that)
  {
    // The value is first marshalled into a scratch stream, then read_value loads those bytes into
    // the Any under this TypeCode, replacing whatever the Any held before.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnTargetState extract (org.omg.CORBA.Any a)
  {
    // Reads straight from the Any's stream without checking its TypeCode, so the Any must already
    // hold a VdnTargetState.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built, so that a nested call to type() made during that build
   * gets a recursive TypeCode for _id instead of starting the build again.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = oracle.sysman.vdn.VdnTargetHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "target",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdnTargetStateHelper.id (), "VdnTargetState", _members0);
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

  public static oracle.sysman.vdn.VdnTargetState read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnTargetState value = new oracle.sysman.vdn.VdnTargetState ();
    value.target = oracle.sysman.vdn.VdnTargetHelper.read (istream);
    value.state = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnTargetState value)
  {
    oracle.sysman.vdn.VdnTargetHelper.write (ostream, value.target);
    ostream.write_long (value.state);
  }

}
