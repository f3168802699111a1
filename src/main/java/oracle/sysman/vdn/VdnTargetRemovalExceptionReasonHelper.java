/*
 * Encodes one removal reason as a VdnTarget, then a VdnAgentStatus, then a wide-string reason.
 * read and write handle the three parts in that order, passing the target and the agent status to
 * their own helpers. type() nests those helpers' TypeCodes inside a struct TypeCode that it builds
 * once and caches. VdnTargetRemovalExceptionReasonSeqHelper calls read and write for each element
 * of the list that the exception carries.
 */
package oracle.sysman.vdn;

abstract public class VdnTargetRemovalExceptionReasonHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnTargetRemovalExceptionReason:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnTargetRemovalExceptionReason that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnTargetRemovalExceptionReason extract (org.omg.CORBA.Any a)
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
          // This calls other helpers' type(). If one of them reentered this method while the build
          // was running, __active would make that call get a recursive TypeCode for this ID.
          _tcOf_members0 = oracle.sysman.vdn.VdnTargetHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember ("target", _tcOf_members0, null);
          _tcOf_members0 = oracle.sysman.vdn.VdnAgentStatusHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember ("agentStatus", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember ("reason", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdnTargetRemovalExceptionReasonHelper.id (), "VdnTargetRemovalExceptionReason", _members0);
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

  public static oracle.sysman.vdn.VdnTargetRemovalExceptionReason read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnTargetRemovalExceptionReason value = new oracle.sysman.vdn.VdnTargetRemovalExceptionReason ();
    // Nested structs carry no prefix of their own, so the target's two strings are followed
    // directly by the agent status encoding and then by the reason.
    value.target = oracle.sysman.vdn.VdnTargetHelper.read (istream);
    value.agentStatus = oracle.sysman.vdn.VdnAgentStatusHelper.read (istream);
    value.reason = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnTargetRemovalExceptionReason value)
  {
    // target and agentStatus start null in the no-argument constructor. VdnTargetHelper.write
    // reads the target's fields, so target must be set before writing.
    oracle.sysman.vdn.VdnTargetHelper.write (ostream, value.target);
    oracle.sysman.vdn.VdnAgentStatusHelper.write (ostream, value.agentStatus);
    ostream.write_wstring (value.reason);
  }

}
