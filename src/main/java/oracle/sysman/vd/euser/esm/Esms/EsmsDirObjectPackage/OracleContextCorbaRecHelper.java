/*
 * Converts the OracleContextCorbaRec struct between its Java object and the CORBA wire form, and
 * builds its TypeCode once on demand. read and write handle four strings and then the
 * userSearchBases array, in the order declared in type(), and they hand the array to
 * ArrayOfDNHelper. insert marshals a value into a fresh stream of the Any and reloads it under
 * type(), and extract reads it back from the Any's input stream.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

public abstract class OracleContextCorbaRecHelper  {
    private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/OracleContextCorbaRec:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }
    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    /**
     * Lazily builds and caches the struct TypeCode under both the class lock and a lock on
     * TypeCode.class. While __active is set, a re-entrant call on the same thread returns a
     * recursive TypeCode naming _id rather than rebuilding.
     */
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Five members, in the same order that read and write process the fields.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[0] = new org.omg.CORBA.StructMember ("version", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[1] = new org.omg.CORBA.StructMember ("nicknameAttribute", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[2] = new org.omg.CORBA.StructMember ("appGUIDAttribute", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[3] = new org.omg.CORBA.StructMember ("passwordPolicy", _tcOf_members0, null);
                    // userSearchBases is typed as the ArrayOfDN alias over an unbounded string
                    // sequence, reusing ArrayOfDNHelper's repository id.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.id (), "ArrayOfDN", _tcOf_members0);
                    _members0[4] = new org.omg.CORBA.StructMember ("userSearchBases", _tcOf_members0, null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (OracleContextCorbaRecHelper.id (), "OracleContextCorbaRec", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }
    public static String id () {
        return _id;
    }
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec read (org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec ();
        value.version = istream.read_string ();
        value.nicknameAttribute = istream.read_string ();
        value.appGUIDAttribute = istream.read_string ();
        value.passwordPolicy = istream.read_string ();
        // The array comes last on the wire, so it is read only after the four strings.
        value.userSearchBases = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.read (istream);
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec value) {
        ostream.write_string (value.version);
        ostream.write_string (value.nicknameAttribute);
        ostream.write_string (value.appGUIDAttribute);
        ostream.write_string (value.passwordPolicy);
        // Written last, mirroring read; reordering either side would misalign every field that
        // follows.
        oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper.write (ostream, value.userSearchBases);
    }
}
