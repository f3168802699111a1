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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VectorHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "levels",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "pctOfTotal",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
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
    value.levels = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VectorHelper.read (istream);
    value.pctOfTotal = istream.read_boolean ();
    value.rowCount = istream.read_boolean ();
    value.selected = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple value)
  {
    ostream.write_long (value.id);
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VectorHelper.write (ostream, value.levels);
    ostream.write_boolean (value.pctOfTotal);
    ostream.write_boolean (value.rowCount);
    ostream.write_boolean (value.selected);
  }

}
