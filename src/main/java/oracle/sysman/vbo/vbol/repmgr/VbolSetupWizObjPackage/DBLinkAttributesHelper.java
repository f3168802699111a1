/*
 * Marshals DBLinkAttributes to and from CORBA streams and Any values, and builds its eight-member
 * struct type code on first use. The nested scheduling struct is handled by
 * LinkSchedDefaultsHelper in all three places: as a member type, and inline in read and write at
 * the fourth position. The type code, read and write share one order: three wide strings, the
 * scheduling struct, a long, then three booleans. Changing any one of the three without the others
 * breaks decoding.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;


abstract public class DBLinkAttributesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/DBLinkAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only while this thread is building the type code, so that a call back into type() from
   * inside the build gets a recursive placeholder rather than recursing.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The class-level lock from synchronized is already held. The shared TypeCode.class lock,
      // also taken by the other struct helpers here, serializes builds across them, and the second
      // null check avoids rebuilding.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Only a re-entrant call on the same thread can get here. The placeholder names _id
            // and is not stored in __typeCode.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "serviceName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "usingClause",
            _tcOf_members0,
            null);
          // This may build the LinkSchedDefaults type code while both locks are held. That helper
          // also locks TypeCode.class, which the same thread can take again because Java monitors
          // are reentrant.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "scheduling",
            _tcOf_members0,
            null);
          // tk_long is the 32-bit CORBA long that carries the Java int customizedFlag. The three
          // boolean members that follow use tk_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "customizedFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "bPublicLinkExists",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "bPublicLinkGood",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "bTestValid",
            _tcOf_members0,
            null);
          // The struct is cached before __active is reset, so later calls return from the first
          // null check.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (DBLinkAttributesHelper.id (), "DBLinkAttributes", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes ();
    value.name = istream.read_wstring ();
    value.serviceName = istream.read_wstring ();
    value.usingClause = istream.read_wstring ();
    // The nested struct is read inline, right after usingClause and before customizedFlag, and
    // nothing on the wire marks its start or end. Its seven fields must be consumed exactly in
    // LinkSchedDefaultsHelper's order.
    value.scheduling = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.read (istream);
    value.customizedFlag = istream.read_long ();
    value.bPublicLinkExists = istream.read_boolean ();
    value.bPublicLinkGood = istream.read_boolean ();
    value.bTestValid = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.serviceName);
    ostream.write_wstring (value.usingClause);
    // scheduling must be non-null at this point, because LinkSchedDefaultsHelper.write reads its
    // fields directly. The no-argument DBLinkAttributes constructor leaves it null, while the
    // name, serviceName and usingClause strings start as empty strings.
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.write (ostream, value.scheduling);
    ostream.write_long (value.customizedFlag);
    ostream.write_boolean (value.bPublicLinkExists);
    ostream.write_boolean (value.bPublicLinkGood);
    ostream.write_boolean (value.bTestValid);
  }

}
