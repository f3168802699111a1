/*
 * Converts arrays of VbolError to and from the CORBA sequence form VbolErrorSeq. write puts a
 * 32-bit count and then each element through VbolErrorHelper, and read reverses it. insert and
 * extract use these methods and the cached type code to move an array in and out of an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class VbolErrorSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolErrorSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded. The element type code comes from
      // VbolErrorHelper.type, so that helper's code is built first.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorHelper.type ());
      // Wraps the sequence in an alias that carries this sequence's repository ID and name. The
      // result is cached, so later calls skip both steps.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolErrorSeqHelper.id (), "VbolErrorSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] value = null;
    int _len142 = istream.read_long ();
    // A negative count makes this allocation throw NegativeArraySizeException.
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[_len142];
    for (int _i143 = 0; _i143 < value.length; ++_i143)
    {
      value[_i143] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] value)
  {
    ostream.write_long (value.length);
    for (int _i144 = 0; _i144 < value.length; ++_i144)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorHelper.write (ostream, value[_i144]);
    }
  }

}
