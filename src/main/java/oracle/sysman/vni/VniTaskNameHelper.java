/*
 * Marshals VniTaskName as four wide strings in a fixed order: company, organization, product,
 * fileName. type() describes the same four members as a struct TypeCode, which VniTaskInfoHelper
 * embeds as the first member of a task's TypeCode. VniTaskInfoHelper's read and write call this
 * helper's read and write in turn.
 */
package oracle.sysman.vni;


abstract public class VniTaskNameHelper
{
  private static String  _id = "IDL:oracle/sysman/vni/VniTaskName:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vni.VniTaskName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vni.VniTaskName extract (org.omg.CORBA.Any a)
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
          // Guards against re-entry during the build: a call from the same thread in the meantime
          // returns a recursive TypeCode for this ID.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Members 0 to 3 must stay in the order that read and write use; reordering them here
          // alone makes the TypeCode disagree with the stream.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "company",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "organization",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "product",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "fileName",
            _tcOf_members0,
            null);
          // The cached struct TypeCode takes its repository ID from id(), the same ID that insert
          // uses to tag an Any.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VniTaskNameHelper.id (), "VniTaskName", _members0);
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

  public static oracle.sysman.vni.VniTaskName read (org.omg.CORBA.portable.InputStream istream)
  {
    // The no-arg constructor leaves every field null until the four reads below fill them.
    oracle.sysman.vni.VniTaskName value = new oracle.sysman.vni.VniTaskName ();
    value.company = istream.read_wstring ();
    value.organization = istream.read_wstring ();
    value.product = istream.read_wstring ();
    value.fileName = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vni.VniTaskName value)
  {
    // A null value throws NullPointerException at the first field access, so a taskName nested in
    // VniTaskInfo must be set before VniTaskInfoHelper writes it.
    ostream.write_wstring (value.company);
    ostream.write_wstring (value.organization);
    ostream.write_wstring (value.product);
    ostream.write_wstring (value.fileName);
  }

}
