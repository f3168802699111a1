/*
 * Carries VbolCall arrays as the sequence type VbolCallSeq. write sends a 32-bit count and then
 * each call through VbolCallHelper, and read mirrors that layout. type() aliases an unbounded
 * sequence of the VbolCall struct TypeCode under this id and keeps it for later calls.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class VbolCallSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolCallSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This calls VbolCallHelper.type(), which may build the VbolCall and VbolColumn struct
      // TypeCodes on first use while this method holds its own class lock.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolCallSeqHelper.id (), "VbolCallSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] value = null;
    // A count of zero gives an empty array, and a negative count throws NegativeArraySizeException
    // at allocation.
    int _len139 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[_len139];
    for (int _i140 = 0; _i140 < value.length; ++_i140)
    {
      value[_i140] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] value)
  {
    ostream.write_long (value.length);
    for (int _i141 = 0; _i141 < value.length; ++_i141)
    {
      // Each element is written whole before the next, so one call's columns sit between its
      // callID and its error text on the wire.
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.write (ostream, value[_i141]);
    }
  }

}
