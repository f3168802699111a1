/*
 * Moves VbosLevelAttribute values between Java objects and CORBA streams or Any containers. write
 * puts the three strings and then the column on the stream, and read takes them off in the same
 * order. Those two methods and the member list built in type() must therefore stay in step. insert
 * and extract wrap the stream calls around an Any, and type() builds the struct type code once
 * under the repository id and then caches it.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class VbosLevelAttributeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosLevelAttribute:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any gets its type before the value is written. The read_value call at the end then loads
    // the written bytes into the Any together with that same type code.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute extract (org.omg.CORBA.Any a)
  {
    // Decodes straight from the Any's stream; nothing compares the Any's type code with type()
    // first.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the struct type code below is being built.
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
          // A call that reaches type() again during the build gets a recursive type code naming
          // _id, instead of starting the build a second time.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 makes each string member an unbounded wide string, which matches the
          // read_wstring and write_wstring calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "attributeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "displayName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          // The fourth member borrows its type code from VbosDimColumnHelper, so that helper's
          // type is built first.
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "attrColumn",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosLevelAttributeHelper.id (), "VbosLevelAttribute", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute ();
    value.attributeName = istream.read_wstring ();
    value.displayName = istream.read_wstring ();
    value.description = istream.read_wstring ();
    // The column comes last and is decoded by VbosDimColumnHelper from the same stream, continuing
    // where the third string ended.
    value.attrColumn = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute value)
  {
    ostream.write_wstring (value.attributeName);
    ostream.write_wstring (value.displayName);
    ostream.write_wstring (value.description);
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.write (ostream, value.attrColumn);
  }

}
