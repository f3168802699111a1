/*
 * Converts VerWkspcWithSavepoints between its object form and CORBA streams or Any values. On the
 * wire, the savepoint sequence comes first as a count followed by each name, then wkspcName.
 * type() builds a struct TypeCode once with the same two members in that order. insert and extract
 * go through write and read.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;


abstract public class VerWkspcWithSavepointsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcWithSavepoints:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // An unbounded sequence (bound 0) of unbounded wide strings, the same layout read and
          // write use for savepoints.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[0] = new org.omg.CORBA.StructMember (
            "savepoints",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "wkspcName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VerWkspcWithSavepointsHelper.id (), "VerWkspcWithSavepoints", _members0);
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

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints value = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints ();
    // The sequence starts with a 32-bit count that sizes the array before the names are read; for
    // example, a count of 2 is followed by two names and then the workspace name.
    int _len7 = istream.read_long ();
    value.savepoints = new java.lang.String[_len7];
    for (int _i8 = 0; _i8 < value.savepoints.length; ++_i8)
    {
      value.savepoints[_i8] = istream.read_wstring ();
    }
    value.wkspcName = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints value)
  {
    // Length prefix first, then each element, then the name; for example, {"sp1","sp2"} with "WS"
    // goes out as 2, "sp1", "sp2", "WS".
    ostream.write_long (value.savepoints.length);
    for (int _i9 = 0; _i9 < value.savepoints.length; ++_i9)
    {
      ostream.write_wstring (value.savepoints[_i9]);
    }
    ostream.write_wstring (value.wkspcName);
  }

}
