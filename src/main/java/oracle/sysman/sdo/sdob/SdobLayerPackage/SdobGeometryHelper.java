/*
 * Marshals SdobGeometry structs and supplies their TypeCode. A geometry goes on the wire as three
 * consecutive sequences, points, lines and arcs, each written by its own sequence helper, and read
 * must consume them in that same order. type() builds the struct TypeCode once under two locks,
 * describes each member as an alias of an unbounded sequence, and caches the result.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * geometry
 */
abstract public class SdobGeometryHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobGeometry:1.0";

  public static void insert (org.omg.CORBA.Any any, SdobGeometry that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static SdobGeometry extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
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
          // True only while this thread is inside its own build, so a nested call for this id
          // returns a recursive placeholder TypeCode.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          org.omg.CORBA.TypeCode _cont1_tcOf_members0;
          // Each member TypeCode is assembled inline: the element TypeCode is wrapped in an
          // unbounded sequence and then aliased with the sequence helper's id and name. For arcs
          // this gives the same shape as SdobArcsHelper.type().
          _cont1_tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ();
		  _cont1_tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _cont1_tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosSdoPointsHelper.id (), "VbosSdoPoints", _cont1_tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "points",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _cont2_tcOf_members0;
          _cont2_tcOf_members0 = SdobLineHelper.type ();
		  _cont2_tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _cont2_tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (SdobLinesHelper.id (), "SdobLines", _cont2_tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "lines",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _cont3_tcOf_members0;
          _cont3_tcOf_members0 = SdobArcHelper.type ();
		  _cont3_tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _cont3_tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (SdobArcsHelper.id (), "SdobArcs", _cont3_tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "arcs",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SdobGeometryHelper.id (), "SdobGeometry", _members0);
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

  public static SdobGeometry read (org.omg.CORBA.portable.InputStream istream)
  {
    SdobGeometry value = new SdobGeometry ();
    // The three reads run in the same order as the writes below and as the members in type().
    value.points = oracle.sysman.vbo.vbos.VbosSdoPointsHelper.read (istream);
    value.lines = SdobLinesHelper.read (istream);
    value.arcs = SdobArcsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SdobGeometry value)
  {
    // A reader decodes points, lines and arcs back to back, so swapping two of these calls would
    // shift every later field. The arcs part for a single arc is the count 1 followed by one arc
    // record.
    oracle.sysman.vbo.vbos.VbosSdoPointsHelper.write (ostream, value.points);
    SdobLinesHelper.write (ostream, value.lines);
    SdobArcsHelper.write (ostream, value.arcs);
  }

}
