/*
 * Encodes VdnTargetInfoWithACL as three unbounded sequences in turn: the targets, the node indexes
 * as 32-bit longs, and the administrator ACL entries. Each sequence goes on the wire as its count
 * followed by its elements, and read rebuilds the three arrays in the same order that write emits
 * them. Targets and ACL entries are encoded by VdnTargetHelper and VdnAdminACLHelper, and their
 * TypeCodes are nested inside the struct TypeCode that type() builds once and caches.
 */
package oracle.sysman.vdn;


abstract public class VdnTargetInfoWithACLHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnTargetInfoWithACL:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnTargetInfoWithACL that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnTargetInfoWithACL extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes the sequence unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.VdnTargetHelper.type ());
          _members0[0] = new org.omg.CORBA.StructMember (
            "targets",
            _tcOf_members0,
            null);
          // IDL long maps to Java int, so nodeIndex uses the 32-bit long primitive TypeCode.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[1] = new org.omg.CORBA.StructMember (
            "nodeIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.VdnAdminACLHelper.type ());
          _members0[2] = new org.omg.CORBA.StructMember (
            "adminsWithACL",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdnTargetInfoWithACLHelper.id (), "VdnTargetInfoWithACL", _members0);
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

  public static oracle.sysman.vdn.VdnTargetInfoWithACL read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnTargetInfoWithACL value = new oracle.sysman.vdn.VdnTargetInfoWithACL ();
    // Each count comes from the stream itself. For two targets the stream holds 2 followed by two
    // name/type pairs, and then the nodeIndex count. A negative count makes the array allocation
    // throw before any element is read.
    int _len4 = istream.read_long ();
    value.targets = new oracle.sysman.vdn.VdnTarget[_len4];
    for (int _i5 = 0; _i5 < value.targets.length; ++_i5)
    {
      value.targets[_i5] = oracle.sysman.vdn.VdnTargetHelper.read (istream);
    }
    // nodeIndex is read as a separate sequence; nothing here checks that its length matches
    // targets or that each index is in range.
    int _len6 = istream.read_long ();
    value.nodeIndex = new int[_len6];
    for (int _i7 = 0; _i7 < value.nodeIndex.length; ++_i7)
    {
      value.nodeIndex[_i7] = istream.read_long ();
    }
    int _len8 = istream.read_long ();
    value.adminsWithACL = new oracle.sysman.vdn.VdnAdminACL[_len8];
    for (int _i9 = 0; _i9 < value.adminsWithACL.length; ++_i9)
    {
      value.adminsWithACL[_i9] = oracle.sysman.vdn.VdnAdminACLHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnTargetInfoWithACL value)
  {
    // All three arrays must be non-null because their lengths are read here, and the no-argument
    // constructor leaves them null. For example, two targets with nodeIndex {0, 0} write 2, the
    // two targets, then 2, 0, 0, and then the ACL count.
    ostream.write_long (value.targets.length);
    for (int _i10 = 0; _i10 < value.targets.length; ++_i10)
    {
      oracle.sysman.vdn.VdnTargetHelper.write (ostream, value.targets[_i10]);
    }
    ostream.write_long (value.nodeIndex.length);
    for (int _i11 = 0; _i11 < value.nodeIndex.length; ++_i11)
    {
      ostream.write_long (value.nodeIndex[_i11]);
    }
    ostream.write_long (value.adminsWithACL.length);
    for (int _i12 = 0; _i12 < value.adminsWithACL.length; ++_i12)
    {
      oracle.sysman.vdn.VdnAdminACLHelper.write (ostream, value.adminsWithACL[_i12]);
    }
  }

}
