/*
 * Marshals the fixit job struct. write puts the id as a CORBA long and then the name and owner as
 * wide strings, and read takes them back in the same order into a new VdeFixitJob, so the two must
 * change together. insert and extract carry the value through an Any. type describes the same
 * three members in the same order.
 */
package oracle.sysman.vde;


abstract public class VdeFixitJobHelper
{
  private static String  _id = "IDL:oracle/sysman/vde/VdeFixitJob:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vde.VdeFixitJob that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the just-written bytes back into the Any stores the value together with the struct
    // TypeCode set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vde.VdeFixitJob extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built; a reentrant call to type during that time gets a
   * recursive TypeCode for the id instead of starting the build again.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          // A bound of zero makes the wide string unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdeFixitJobHelper.id (), "VdeFixitJob", _members0);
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

  public static oracle.sysman.vde.VdeFixitJob read (org.omg.CORBA.portable.InputStream istream)
  {
    // The fields are read in the order id, name, owner, the same order in which write emits them
    // and in which type lists the members.
    oracle.sysman.vde.VdeFixitJob value = new oracle.sysman.vde.VdeFixitJob ();
    value.id = istream.read_long ();
    value.name = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vde.VdeFixitJob value)
  {
    ostream.write_long (value.id);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.owner);
  }

}
