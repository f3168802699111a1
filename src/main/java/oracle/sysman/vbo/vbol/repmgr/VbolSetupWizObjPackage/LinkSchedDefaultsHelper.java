/*
 * Marshals LinkSchedDefaults to and from CORBA streams and Any values, and builds its seven-member
 * struct type code lazily. The type code, read and write all list the fields in one order:
 * nextDate, interval, delaySeconds, bStopOnError, parallelism, batchSize, bExecuteAsUser.
 * DBLinkAttributesHelper embeds this type code and calls read and write inline, so changing this
 * order also changes the DBLinkAttributes wire layout.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;


abstract public class LinkSchedDefaultsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/LinkSchedDefaults:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during this thread's build of the type code, so that a nested call back into type()
   * returns a recursive placeholder instead of recursing again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Together with the synchronized method, this shared lock lets only one struct type code
      // build run at a time among the helpers here. The inner null check skips a build that has
      // already finished.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // This is reached only on same-thread re-entry. The recursive type code refers to _id
            // and is not cached.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 makes each wide-string member unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nextDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "interval",
            _tcOf_members0,
            null);
          // CORBA long is 32 bits, matching the Java int fields delaySeconds, parallelism and
          // batchSize. The two booleans use tk_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "delaySeconds",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "bStopOnError",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "parallelism",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "batchSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "bExecuteAsUser",
            _tcOf_members0,
            null);
          // The struct is stored before __active is cleared, so every later call returns the
          // cached code at the first check.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (LinkSchedDefaultsHelper.id (), "LinkSchedDefaults", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults ();
    value.nextDate = istream.read_wstring ();
    value.interval = istream.read_wstring ();
    // Positions alone identify fields: after two wide strings come a long, a boolean, two longs
    // and a boolean. Swapping parallelism and batchSize here, but not in write, would exchange
    // their values without any error.
    value.delaySeconds = istream.read_long ();
    value.bStopOnError = istream.read_boolean ();
    value.parallelism = istream.read_long ();
    value.batchSize = istream.read_long ();
    value.bExecuteAsUser = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults value)
  {
    // The order mirrors read exactly. A null value throws NullPointerException, and that includes
    // a null scheduling passed from DBLinkAttributesHelper.write.
    ostream.write_wstring (value.nextDate);
    ostream.write_wstring (value.interval);
    ostream.write_long (value.delaySeconds);
    ostream.write_boolean (value.bStopOnError);
    ostream.write_long (value.parallelism);
    ostream.write_long (value.batchSize);
    ostream.write_boolean (value.bExecuteAsUser);
  }

}
