/*
 * Marshals arrays of RepPushSchedule as an unbounded IDL sequence, and hands each element to
 * RepPushScheduleHelper. It wraps the sequence in an alias TypeCode that carries its own
 * repository id, and builds that TypeCode once and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class RepPushScheduleSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepPushScheduleSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded. The alias built next replaces it as the cached
      // value, so callers only ever see the named alias.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (RepPushScheduleSeqHelper.id (), "RepPushScheduleSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] value = null;
    // The leading count sets the array size. A count of 0 gives an empty array, and a negative
    // count makes the allocation throw NegativeArraySizeException.
    int _len127 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[_len127];
    for (int _i128 = 0; _i128 < value.length; ++_i128)
    {
      value[_i128] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] value)
  {
    // Writes the length first, then each element: a two-element array becomes the count 2 followed
    // by two encoded structs. value must not be null, since its length is read directly.
    ostream.write_long (value.length);
    for (int _i129 = 0; _i129 < value.length; ++_i129)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.write (ostream, value[_i129]);
    }
  }

}
