/*
 * Marshals VborBackupOverrideProperties for CORBA in the member order keepLogs, keepUntilDate,
 * useForce, useKeep, useNoExclude. write and read move the four booleans directly and hand the
 * date to VborDateHelper at its place in that order, and insert and extract wrap the encoding in
 * an Any. type() builds the struct TypeCode once under two locks, embeds VborDateHelper's
 * TypeCode, and caches it.
 */
package oracle.sysman.vbo.vbor.VborBackupObjectPackage;


abstract public class VborBackupOverridePropertiesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborBackupObject/VborBackupOverrideProperties:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties that)
  {
    // The Any's type is set first, and read_value then loads the written bytes into the Any under
    // that same TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the member list is being built; a nested request for this id then returns a
   * recursive TypeCode instead of starting another build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The shared TypeCode.class lock puts this build in sequence with the other struct helpers',
      // and the repeated null check skips a build that is already finished.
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "keepLogs",
            _tcOf_members0,
            null);
          // VborDateHelper.type() runs while __active is true and both locks are held, so a call
          // from it back into this method on the same thread would receive the recursive TypeCode.
          _tcOf_members0 = oracle.sysman.vbo.vbor.VborDateHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "keepUntilDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "useForce",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "useKeep",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "useNoExclude",
            _tcOf_members0,
            null);
          // The five members here must match the order used by read and write below.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VborBackupOverridePropertiesHelper.id (), "VborBackupOverrideProperties", _members0);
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

  public static oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties value = new oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties ();
    value.keepLogs = istream.read_boolean ();
    // The date's fields sit in the stream between keepLogs and useForce, so VborDateHelper.read
    // must consume exactly what VborDateHelper.write produced.
    value.keepUntilDate = oracle.sysman.vbo.vbor.VborDateHelper.read (istream);
    value.useForce = istream.read_boolean ();
    value.useKeep = istream.read_boolean ();
    value.useNoExclude = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties value)
  {
    ostream.write_boolean (value.keepLogs);
    // The date is written at the same position read expects it: after keepLogs and before the
    // three remaining flags.
    oracle.sysman.vbo.vbor.VborDateHelper.write (ostream, value.keepUntilDate);
    ostream.write_boolean (value.useForce);
    ostream.write_boolean (value.useKeep);
    ostream.write_boolean (value.useNoExclude);
  }

}
