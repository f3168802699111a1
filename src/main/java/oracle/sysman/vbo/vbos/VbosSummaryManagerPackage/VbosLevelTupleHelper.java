/*
 * Converts VbosLevelTuple values to and from CORBA streams and Any values, and supplies their
 * struct TypeCode. write and read go field by field in one fixed order: id, the level count and
 * each level through VbosLevelObjectHelper, then pctOfTotal, rowCount and selected. The two
 * methods must keep that same order. insert writes a tuple to an output stream and loads the Any
 * from it, and extract reads one back. The TypeCode is built once and cached in a static field.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;


abstract public class VbosLevelTupleHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosLevelTuple:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double-checked under the class monitor and the TypeCode class lock. __active marks a build in
   * progress, so a nested request for this type during the build gets a recursive TypeCode by id
   * instead of recursing without end.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A CORBA long is 32 bits and matches the Java int fields; the selected flag maps to
          // tk_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          // An unbounded sequence (bound 0) whose elements use the level object TypeCode.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "levels",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "pctOfTotal",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "rowCount",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "selected",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosLevelTupleHelper.id (), "VbosLevelTuple", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple value = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple ();
    value.id = istream.read_long ();
    // The level count is read first and sizes the array. A negative count from the stream makes
    // the allocation throw NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value.levels = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[_len1];
    for (int _i2 = 0; _i2 < value.levels.length; ++_i2)
    {
      value.levels[_i2] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.read (istream);
    }
    value.pctOfTotal = istream.read_long ();
    value.rowCount = istream.read_long ();
    value.selected = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple value)
  {
    ostream.write_long (value.id);
    // levels must not be null. Its length goes out before the elements, which is the order read
    // expects.
    ostream.write_long (value.levels.length);
    for (int _i3 = 0; _i3 < value.levels.length; ++_i3)
    {
      oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.write (ostream, value.levels[_i3]);
    }
    ostream.write_long (value.pctOfTotal);
    ostream.write_long (value.rowCount);
    ostream.write_boolean (value.selected);
  }

}
