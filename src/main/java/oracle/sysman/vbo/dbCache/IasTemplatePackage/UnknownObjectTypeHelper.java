/*
 * Converts UnknownObjectType to and from CORBA streams and Any values, and builds its exception
 * TypeCode once on demand. Unlike the other exception helpers here, its one member is an integer.
 * write emits the repository ID as a plain string and then objectType as a long, and read consumes
 * the same two items, dropping the ID.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;


abstract public class UnknownObjectTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/IasTemplate/UnknownObjectType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The member's code is a tk_long, which pairs with read_long and write_long below, so
          // changing objectType's width means changing all three.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "objectType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (UnknownObjectTypeHelper.id (), "UnknownObjectType", _members0);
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

  public static oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and discard the repository ID
    istream.read_string ();
    int _objectType;
    _objectType = istream.read_long ();
    // The decoded exception comes from the one-argument constructor. Its message is therefore the
    // repository ID, and objectType holds the value read, such as 7 if the stream carried 7.
    oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType value = new oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType (_objectType);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_long (value.objectType);
  }

}
