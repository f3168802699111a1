/*
 * Marshals VerWkspcGeneralInfo for CORBA. write sends the nine wide strings and the boolean in
 * declaration order, then usernames as a count followed by each name, and read consumes exactly
 * that sequence into a new instance. The member list built in type() uses the same order, so
 * adding or moving a field means changing all three methods together. insert and extract reuse
 * write and read for Any values, and type() caches its result after the first build.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;


abstract public class VerWkspcGeneralInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcGeneralInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo that)
  {
    // The value is written to a fresh stream, then read back into the Any with the struct TypeCode
    // already set as its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo extract (org.omg.CORBA.Any a)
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
          // __active is set only while the member list is being built; a reentrant call from the
          // same thread then gets a recursive TypeCode by ID instead of building again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "desc",
            _tcOf_members0,
            null);
          // limitAccess is the only non-string scalar member, an IDL boolean to match read_boolean
          // and write_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "limitAccess",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "limitMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "oneWriter",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "parentSp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "parentWkspc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "timeCreated",
            _tcOf_members0,
            null);
          // usernames is an unbounded sequence of wide strings, matching the count-then-elements
          // form used by read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[9] = new org.omg.CORBA.StructMember (
            "usernames",
            _tcOf_members0,
            null);
          // This is stored only after all ten members are filled, and __active is reset so later
          // calls return the cached TypeCode.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VerWkspcGeneralInfoHelper.id (), "VerWkspcGeneralInfo", _members0);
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

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo value = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo ();
    value.desc = istream.read_wstring ();
    value.limitAccess = istream.read_boolean ();
    value.limitMode = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.oneWriter = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    value.parentSp = istream.read_wstring ();
    value.parentWkspc = istream.read_wstring ();
    value.timeCreated = istream.read_wstring ();
    // The count read here sizes the array, so a count of 0 yields an empty array rather than null,
    // unlike the default constructor.
    int _len10 = istream.read_long ();
    value.usernames = new java.lang.String[_len10];
    for (int _i11 = 0; _i11 < value.usernames.length; ++_i11)
    {
      value.usernames[_i11] = istream.read_wstring ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo value)
  {
    ostream.write_wstring (value.desc);
    ostream.write_boolean (value.limitAccess);
    ostream.write_wstring (value.limitMode);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.oneWriter);
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.parentSp);
    ostream.write_wstring (value.parentWkspc);
    ostream.write_wstring (value.timeCreated);
    // usernames must be non-null here, since its length goes out first; for example, {"u1", "u2"}
    // is written as 2, "u1", "u2" right after timeCreated.
    ostream.write_long (value.usernames.length);
    for (int _i12 = 0; _i12 < value.usernames.length; ++_i12)
    {
      ostream.write_wstring (value.usernames[_i12]);
    }
  }

}
