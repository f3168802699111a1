/*
 * Encodes and decodes VbolMasterSite values on CORBA streams and in Any containers, and builds
 * their struct TypeCode. Four fields are written directly, and propagationMode is handed to
 * PropagationModeHelper at its position. That makes the wire layout boolean, wstring, boolean,
 * propagation mode, boolean. type() caches one TypeCode in a static field and pulls the
 * propagation mode's TypeCode from PropagationModeHelper while building it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;


abstract public class VbolMasterSiteHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/VbolMasterSite:1.0";

  /**
   * Sets the Any's type, writes the value to a stream taken from the Any, then fills the Any from
   * that stream's input side under the same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Locks the helper class and then TypeCode.class; the nested PropagationModeHelper.type() call
   * runs while both are held.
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
            // Reached only if type() is entered again while this helper's TypeCode is still being
            // built; returns a placeholder TypeCode that refers back to the ID.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "copyRows",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "dblink",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "isMasterDef",
            _tcOf_members0,
            null);
          // This member's TypeCode comes from PropagationModeHelper rather than from a primitive,
          // so that helper's type() runs inside this build.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.PropagationModeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "propagationMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "useExistingObjects",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolMasterSiteHelper.id (), "VbolMasterSite", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite ();
    value.copyRows = istream.read_boolean ();
    value.dblink = istream.read_wstring ();
    value.isMasterDef = istream.read_boolean ();
    // Decoding is delegated to PropagationModeHelper, which consumes its own bytes from the same
    // stream before useExistingObjects is read.
    value.propagationMode = oracle.sysman.vbo.vbol.repmgr.PropagationModeHelper.read (istream);
    value.useExistingObjects = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite value)
  {
    ostream.write_boolean (value.copyRows);
    ostream.write_wstring (value.dblink);
    ostream.write_boolean (value.isMasterDef);
    // Written between isMasterDef and useExistingObjects to match read() and the member order in
    // type().
    oracle.sysman.vbo.vbol.repmgr.PropagationModeHelper.write (ostream, value.propagationMode);
    ostream.write_boolean (value.useExistingObjects);
  }

}
