/*
 * Marshals VbosSdoTileSize values. write sends areaExtentType as a short, then the length of
 * numberOfTiles and each entry as a CORBA long, and read fills a new instance in that same order.
 * type() lazily builds the struct TypeCode for those two members, which insert sets on an Any
 * before copying the marshalled bytes into it. extract just reads the Any's stream.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;


abstract public class VbosSdoTileSizeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel/VbosSdoTileSize:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() is building the TypeCode. A re-entrant call in that window gets a recursive
   * TypeCode for _id instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The method lock already serializes this helper. The other struct helpers here also take
      // the lock on TypeCode.class, so only one of them builds its TypeCode at a time.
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "areaExtentType",
            _tcOf_members0,
            null);
          // numberOfTiles is described as an unbounded sequence of tk_long, the 32-bit CORBA
          // integer that maps to Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[1] = new org.omg.CORBA.StructMember (
            "numberOfTiles",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosSdoTileSizeHelper.id (), "VbosSdoTileSize", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize value = new oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize ();
    value.areaExtentType = istream.read_short ();
    int _len1 = istream.read_long ();
    value.numberOfTiles = new int[_len1];
    for (int _i2 = 0; _i2 < value.numberOfTiles.length; ++_i2)
    {
      value.numberOfTiles[_i2] = istream.read_long ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize value)
  {
    ostream.write_short (value.areaExtentType);
    // numberOfTiles must be non-null here, and an empty array writes just the count 0.
    ostream.write_long (value.numberOfTiles.length);
    for (int _i3 = 0; _i3 < value.numberOfTiles.length; ++_i3)
    {
      ostream.write_long (value.numberOfTiles[_i3]);
    }
  }

}
