/*
 * Marshals VduMgrOwnedObject, a struct whose single member is a sequence of VduOwnedObject, to and
 * from CORBA streams and Any values. read and write hand that whole member to
 * VduOwnedObjectSeqHelper. type builds the struct TypeCode from that helper's TypeCode, so the
 * member name, its order and the sequence format must agree across the two helpers.
 */
package oracle.sysman.vdu;

abstract public class VduMgrOwnedObjectHelper
{
  private static String  _id = "IDL:oracle/sysman/vdu/VduMgrOwnedObject:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduMgrOwnedObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdu.VduMgrOwnedObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode once and caches it. __active marks a build in progress, so a nested call
   * for the same id gets a recursive TypeCode instead of looping.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = oracle.sysman.vdu.VduOwnedObjectSeqHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember ("arrayObjects", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VduMgrOwnedObjectHelper.id (), "VduMgrOwnedObject", _members0);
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

  public static oracle.sysman.vdu.VduMgrOwnedObject read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdu.VduMgrOwnedObject value = new oracle.sysman.vdu.VduMgrOwnedObject ();
    value.arrayObjects = oracle.sysman.vdu.VduOwnedObjectSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdu.VduMgrOwnedObject value)
  {
    // Throws NullPointerException if arrayObjects is null, which it is after the no-argument
    // constructor, because the sequence writer reads its length.
    oracle.sysman.vdu.VduOwnedObjectSeqHelper.write (ostream, value.arrayObjects);
  }

}
