/*
 * Converts VbolTransaction to and from CORBA streams and Any values. write emits tranID,
 * destination and startTime as wide strings, then numCalls as a long, then the calls array through
 * VbolCallSeqHelper. read takes them back in exactly that order. type describes the same five
 * members in the same order, so a field change must be made in read, write and type together.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

//
// Helper class for VbolTransaction
//
public abstract class VbolTransactionHelper
{
    //
    // Repository and Id of the VbolTransaction
    //
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolTransaction:1.0";

    public static void insert (org.omg.CORBA.Any a, VbolTransaction that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbolTransaction extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;

    /**
     * Builds the struct TypeCode once, under the method lock and a lock on TypeCode.class.
     * __active returns a recursive placeholder if the same thread re-enters during the build. The
     * calls member is built inline here: an unbounded sequence of VbolCallHelper's TypeCode,
     * aliased with VbolCallSeqHelper's ID as VbolCallSeq.
     */
    public static synchronized org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // A bound of 0 makes each wide string unbounded; the same holds for the two
                    // string members that follow.
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[0] = new org.omg.CORBA.StructMember ("tranID", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[1] = new org.omg.CORBA.StructMember ("destination", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[2] = new org.omg.CORBA.StructMember ("startTime", _tcOf_members, null);
                    // The IDL long is 32-bit and signed, the same range as the Java int numCalls.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[3] = new org.omg.CORBA.StructMember ("numCalls", _tcOf_members, null);
                    org.omg.CORBA.TypeCode _seqTypeCode = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.type ();
                    _seqTypeCode =  org.omg.CORBA.ORB.init().create_sequence_tc(0, _seqTypeCode);
                    _seqTypeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper.id(),"VbolCallSeq",_seqTypeCode);
                    _tcOf_members = _seqTypeCode;
                    _members[4] = new org.omg.CORBA.StructMember ("calls", _tcOf_members, null);

                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionHelper.id (),"VbolTransaction", _members);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * Fields are filled in the order write emits them. If one step is dropped or swapped, every
     * later field is decoded from the wrong bytes.
     */
    public static VbolTransaction read (org.omg.CORBA.portable.InputStream _in) {
        VbolTransaction tran = new VbolTransaction ();
        tran.tranID = _in.read_wstring ();
        tran.destination = _in.read_wstring ();
        tran.startTime = _in.read_wstring ();
        tran.numCalls = _in.read_long ();
        tran.calls = VbolCallSeqHelper.read(_in);
        return tran;
    }

    /**
     * A null transaction throws NullPointerException on the first field access, before anything is
     * written.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, VbolTransaction that) {
        out.write_wstring (that.tranID);
        out.write_wstring (that.destination);
        out.write_wstring (that.startTime);
        out.write_long (that.numCalls);
        VbolCallSeqHelper.write(out, that.calls);
    }

}
