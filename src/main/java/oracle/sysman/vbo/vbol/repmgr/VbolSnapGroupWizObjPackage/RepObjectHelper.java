/*
 * Carries RepObject across CORBA. write sends schema and name as wide strings, followed by the
 * type's int, and read takes them back in that same order into a new struct. type describes the
 * struct; insert writes the value to a scratch stream and reads it back into the Any, and extract
 * reads it out again.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;


abstract public class RepObjectHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj/RepObject:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built; a call that comes back in during the build gets a
   * recursive TypeCode by id instead of building again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Checks again under the TypeCode class lock, which other helpers take too, so only one
      // caller builds the code.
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
          // Bound 0 makes the wide string unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The type member reuses ObjectType's enum TypeCode.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RepObjectHelper.id (), "RepObject", _members0);
          // Cleared after the build so later calls just return the cached code.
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject value = new oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject ();
    // Fields are read in the order write puts them; changing one order without the other misreads
    // every later field.
    value.schema = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject value)
  {
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.name);
    oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectTypeHelper.write (ostream, value.type);
  }

}
