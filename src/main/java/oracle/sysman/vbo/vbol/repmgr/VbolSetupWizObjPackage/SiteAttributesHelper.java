/*
 * Converts a SiteAttributes struct to and from CORBA streams and Any values by marshalling its
 * fifteen fields in declaration order. Nested values go to their own helpers: credentials to
 * VxxTargetCredentialsHelper, purge defaults to PurgeSchedDefaultsHelper, and the two arrays to
 * the DBLinkAttributesSeq and SchemaSeq helpers. type() builds and caches the struct TypeCode from
 * those helpers' TypeCodes, and SiteAttributesSeqHelper embeds it for arrays of sites. read, write
 * and the member list in type() must all keep the same field order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public abstract class SiteAttributesHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/SiteAttributes:1.0";

    public SiteAttributesHelper() {
    }

    public static void insert (Any a, SiteAttributes that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Reloads the Any from the bytes just marshalled, tagged with the struct TypeCode, so
        // extract can later read them back in write's order.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * No TypeCode check is made here, so the Any must already hold a SiteAttributes marshalled by
     * write.
     */
    public static SiteAttributes extract (Any a) {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    // Set while the type code is being built, so a recursive reference yields a recursive type code
    private static boolean __active = false;
    /**
     * The class lock on this method and the TypeCode.class block are both reentrant. If building a
     * member TypeCode called back into this method on the same thread, the call would find
     * __active set and get a recursive TypeCode for this repository id instead of looping. Once
     * built, the cached TypeCode is returned without rebuilding.
     */
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Fifteen slots, one per field. The index order is the wire order that read
                    // and write use.
                    StructMember [] _members0 = new StructMember [15]; 
                    TypeCode _tcOf_members0 = null; 
                    _tcOf_members0 = oracle.sysman.vxx.VxxTargetCredentialsHelper.type ();
                    _members0[0] = new StructMember ("credentials", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[1] = new StructMember ("repadmin", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[2] = new StructMember ("repadminPassword", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[3] = new StructMember ("propagator", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[4] = new StructMember ("propagatorPassword", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[5] = new StructMember ("receiver", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[6] = new StructMember ("receiverPassword", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[7] = new StructMember ("globalName", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
                    _members0[8] = new StructMember ("bRepAdminExists", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
                    _members0[9] = new StructMember ("bPropagatorExists", _tcOf_members0, null);
                    _tcOf_members0 = PurgeSchedDefaultsHelper.type ();
                    _members0[10] = new StructMember ("purgeScheduling", _tcOf_members0, null);
                    _tcOf_members0 = DBLinkAttributesHelper.type ();
                    // The dblinks member builds its sequence and alias TypeCode inline: an
                    // unbounded sequence (bound 0) of the element struct, aliased under the
                    // DBLinkAttributesSeq repository id.
                    _tcOf_members0 = ORB.init ().create_sequence_tc (0, _tcOf_members0);
                    _tcOf_members0 = ORB.init ().create_alias_tc (DBLinkAttributesSeqHelper.id (), "DBLinkAttributesSeq", _tcOf_members0);
                    _members0[11] = new StructMember ("dblinks", _tcOf_members0, null);
                    // The schemas member follows the same inline pattern and matches what
                    // SchemaSeqHelper.type() builds: SchemaHelper's struct, an unbounded sequence,
                    // then the SchemaSeq alias.
                    _tcOf_members0 = SchemaHelper.type ();
                    _tcOf_members0 = ORB.init ().create_sequence_tc (0, _tcOf_members0);
                    _tcOf_members0 = ORB.init ().create_alias_tc (SchemaSeqHelper.id (), "SchemaSeq", _tcOf_members0);
                    _members0[12] = new StructMember ("schemas", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[13] = new StructMember ("tnsDescriptor", _tcOf_members0, null);
                    // The int flag travels as a CORBA long, a 32-bit signed integer, so Java int
                    // values map one to one.
                    _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_long);
                    _members0[14] = new StructMember ("customizedFlag", _tcOf_members0, null);
                    __typeCode = ORB.init ().create_struct_tc (SiteAttributesHelper.id (), "SiteAttributes", _members0);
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
     * Starts from the no-arg constructor's defaults and overwrites every field in wire order. A
     * failure partway through, such as MARSHAL from a negative count in SchemaSeqHelper.read,
     * propagates, and no object is returned.
     */
    public static SiteAttributes read (org.omg.CORBA.portable.InputStream istream) {
        SiteAttributes new_one = new SiteAttributes ();
        new_one.credentials = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (istream);
        new_one.repadmin = istream.read_wstring ();
        new_one.repadminPassword = istream.read_wstring ();
        new_one.propagator = istream.read_wstring ();
        new_one.propagatorPassword = istream.read_wstring ();
        new_one.receiver = istream.read_wstring ();
        new_one.receiverPassword = istream.read_wstring ();
        new_one.globalName = istream.read_wstring ();
        new_one.bRepAdminExists = istream.read_boolean ();
        new_one.bPropagatorExists = istream.read_boolean ();
        new_one.purgeScheduling = PurgeSchedDefaultsHelper.read (istream);
        new_one.dblinks = DBLinkAttributesSeqHelper.read (istream);
        new_one.schemas = SchemaSeqHelper.read (istream);
        new_one.tnsDescriptor = istream.read_wstring ();
        new_one.customizedFlag = istream.read_long ();
        return new_one;
    }

    /**
     * Emits the fields in the exact order that read consumes them. schemas must be a non-null
     * array, possibly empty, because SchemaSeqHelper.write reads its length.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, SiteAttributes value) {
        oracle.sysman.vxx.VxxTargetCredentialsHelper.write (ostream, value.credentials);
        ostream.write_wstring (value.repadmin);
        ostream.write_wstring (value.repadminPassword);
        ostream.write_wstring (value.propagator);
        ostream.write_wstring (value.propagatorPassword);
        ostream.write_wstring (value.receiver);
        ostream.write_wstring (value.receiverPassword);
        ostream.write_wstring (value.globalName);
        ostream.write_boolean (value.bRepAdminExists);
        ostream.write_boolean (value.bPropagatorExists);
        PurgeSchedDefaultsHelper.write (ostream, value.purgeScheduling);
        DBLinkAttributesSeqHelper.write (ostream, value.dblinks);
        SchemaSeqHelper.write (ostream, value.schemas);
        ostream.write_wstring (value.tnsDescriptor);
        ostream.write_long (value.customizedFlag);
    }

}
