/*
 * Converts the EsmsUserCorbaRec struct between its Java object and the CORBA wire form, and builds
 * its TypeCode once on demand. write and read handle the six fields in one fixed order, five
 * strings and then a boolean, which must match the member order declared in type(). insert
 * marshals a value into a fresh stream of the Any and reloads it under type(), while extract reads
 * straight from the Any's input stream.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

public abstract class EsmsUserCorbaRecHelper  {
    private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsUserCorbaRec:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        // The Any is tagged with the struct TypeCode before the value is written, and read_value
        // then replaces its contents with the marshalled bytes under that same TypeCode.
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }
    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    /**
     * Builds the TypeCode on first call and caches it in __typeCode. __active is set while
     * building, so a nested call on the same thread during construction gets a recursive TypeCode
     * that refers to the struct by _id instead of starting the build again.
     */
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Six members, in the same order that read and write use; a string TypeCode
                    // with bound 0 is an unbounded string.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[0] = new org.omg.CORBA.StructMember ("dn", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[1] = new org.omg.CORBA.StructMember ("commonName", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[2] = new org.omg.CORBA.StructMember ("telephone", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[3] = new org.omg.CORBA.StructMember ("email", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
                    _members0[4] = new org.omg.CORBA.StructMember ("password", _tcOf_members0, null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members0[5] = new org.omg.CORBA.StructMember ("walletStatus", _tcOf_members0, null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (EsmsUserCorbaRecHelper.id (), "EsmsUserCorbaRec", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }
    public static String id () {
        return _id;
    }
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec read (org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec ();
        // Fields are read in declaration order, and each read must line up with the matching write
        // below or every later field is misread.
        value.dn = istream.read_string ();
        value.commonName = istream.read_string ();
        value.telephone = istream.read_string ();
        value.email = istream.read_string ();
        value.password = istream.read_string ();
        value.walletStatus = istream.read_boolean ();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec value) {
        ostream.write_string (value.dn);
        ostream.write_string (value.commonName);
        ostream.write_string (value.telephone);
        ostream.write_string (value.email);
        ostream.write_string (value.password);
        ostream.write_boolean (value.walletStatus);
    }
}
