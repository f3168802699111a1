/*
 * Converts InstantiatedIasTemplateInfo to and from CORBA streams and Any values, and builds its
 * struct TypeCode once on demand. The wire form has no repository ID: five wide strings (comment,
 * owner, refreshGroup, backendDatabase, nextRefreshDate) followed by two longs
 * (refreshIntervalQuantity, refreshIntervalUnits). read and write walk the fields in that one
 * order, and type() lists its seven members in the same order. A field that is added or moved must
 * therefore change in all three places. insert and extract work through write and read.
 */
package oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage;


abstract public class InstantiatedIasTemplateInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate/InstantiatedIasTemplateInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The method lock and the shared TypeCode class lock are both taken before the second null
   * check. Only one build runs, and later calls return the cached code.
   */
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
          // Seven members: indexes 0 to 4 are unbounded wide strings and indexes 5 and 6 are
          // tk_long, the same split as the five read_wstring and two read_long calls in read.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "refreshGroup",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "backendDatabase",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "nextRefreshDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "refreshIntervalQuantity",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "refreshIntervalUnits",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (InstantiatedIasTemplateInfoHelper.id (), "InstantiatedIasTemplateInfo", _members0);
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

  /**
   * Nothing on the wire names the fields, so only position tells them apart. The first wide string
   * is comment, the fifth is nextRefreshDate, and the first long is the interval quantity.
   */
  public static oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo value = new oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo ();
    value.comment = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    value.refreshGroup = istream.read_wstring ();
    value.backendDatabase = istream.read_wstring ();
    value.nextRefreshDate = istream.read_wstring ();
    value.refreshIntervalQuantity = istream.read_long ();
    value.refreshIntervalUnits = istream.read_long ();
    return value;
  }

  /**
   * This must stay the mirror of read. The two longs go last, after all five strings, so a reader
   * expecting them earlier would take string data as numbers.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo value)
  {
    ostream.write_wstring (value.comment);
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.refreshGroup);
    ostream.write_wstring (value.backendDatabase);
    ostream.write_wstring (value.nextRefreshDate);
    ostream.write_long (value.refreshIntervalQuantity);
    ostream.write_long (value.refreshIntervalUnits);
  }

}
