/*
 * Converts IasTemplateInfo to and from CORBA streams and Any values, and builds its struct
 * TypeCode once on demand. write emits comment and owner as wide strings, then the site list as a
 * long count followed by each site as a wide string. read consumes exactly that order, so the two
 * methods and the three members in type() must change together. No repository ID is written.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;


abstract public class IasTemplateInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/IasTemplate/IasTemplateInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "comment",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          // siteList is an unbounded sequence of unbounded wide strings, with both bounds 0,
          // matching the count-then-elements loops in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[2] = new org.omg.CORBA.StructMember (
            "siteList",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (IasTemplateInfoHelper.id (), "IasTemplateInfo", _members0);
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

  public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo value = new oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo ();
    value.comment = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    int _len1 = istream.read_long ();
    // The array is sized from the count just read. For a count of 3 the loop then reads three wide
    // strings, and for 0 siteList becomes an empty array rather than null.
    value.siteList = new java.lang.String[_len1];
    for (int _i2 = 0; _i2 < value.siteList.length; ++_i2)
    {
      value.siteList[_i2] = istream.read_wstring ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo value)
  {
    ostream.write_wstring (value.comment);
    ostream.write_wstring (value.owner);
    // siteList must be non-null here, because its length is read to write the count. A record made
    // by the no-argument constructor needs its list set first.
    ostream.write_long (value.siteList.length);
    for (int _i3 = 0; _i3 < value.siteList.length; ++_i3)
    {
      ostream.write_wstring (value.siteList[_i3]);
    }
  }

}
