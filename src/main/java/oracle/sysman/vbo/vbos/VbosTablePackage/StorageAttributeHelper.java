/*
 * Converts StorageAttribute values to and from CORBA streams and Any containers, and builds the
 * struct's type code once. read and write handle the fourteen fields in one fixed order, and the
 * member list in type() uses the same order. insert and extract are built on read and write, so
 * these three methods must change together. The type code is cached in a static field shared by
 * every caller, and insert calls type() before marshalling.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Helper class for StorageAttribute. */
public abstract class StorageAttributeHelper {

    /**
     * Repository id that names this struct in its type code; type() passes it both to the finished
     * struct type code and to the recursive placeholder.
     */
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/StorageAttribute:1.0";

    public static void insert (org.omg.CORBA.Any a, StorageAttribute that)
    {
        // The value is first marshalled into a scratch stream created by the Any itself, and is
        // then loaded back into the Any.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // read_value replaces the Any's contents with the bytes just written, decoded under the
        // same type code that was set on the Any above.
        a.read_value (out.create_input_stream (), type ());
    }

    public static StorageAttribute extract (org.omg.CORBA.Any a)
    {
        // The Any's type code is not checked; its stream is decoded field by field as if it held
        // this struct, in the order write uses.
        return read (a.create_input_stream ());
    }

    /**
     * Built lazily on the first completed call to type() and returned unchanged afterwards.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is assembling the members, so a nested call for the same type during
     * that window gets a recursive placeholder instead of starting construction again.
     */
    private static boolean __active = false;
    /**
     * The method locks the helper class, and the inner block also locks TypeCode.class, the same
     * lock the other helpers here take, so type-code construction across these helpers runs one
     * thread at a time.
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
                        // Only the thread already building the members can reach this branch,
                        // because the method lock keeps other threads out; the placeholder refers
                        // back to this struct by its repository id.
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Fourteen slots, one per field; the member at index n must describe the field
                    // that read and write handle in position n.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[14];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // IDL long is a 32-bit integer, matching the Java int fields. The variable is
                    // reassigned for every member, but each StructMember keeps the reference it
                    // was constructed with, so later reassignment does not change earlier members.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[0] = new org.omg.CORBA.StructMember (
                        "iniExtent",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[1] = new org.omg.CORBA.StructMember (
                        "iniExtentUnit",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[2] = new org.omg.CORBA.StructMember (
                        "nextExtent",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[3] = new org.omg.CORBA.StructMember (
                        "nextExtentUnit",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[4] = new org.omg.CORBA.StructMember (
                        "pctIncrease",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[5] = new org.omg.CORBA.StructMember (
                        "minExtent",
                        _tcOf_members0,
                        null);
                    // The only boolean member, placed between minExtent and maxExtent, which is
                    // also its position on the wire.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members[6] = new org.omg.CORBA.StructMember (
                        "maxExtentUnlimited",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[7] = new org.omg.CORBA.StructMember (
                        "maxExtent",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[8] = new org.omg.CORBA.StructMember (
                        "pctFree",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[9] = new org.omg.CORBA.StructMember (
                        "pctUsed",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[10] = new org.omg.CORBA.StructMember (
                        "iniTrans",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[11] = new org.omg.CORBA.StructMember (
                        "maxTrans",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[12] = new org.omg.CORBA.StructMember (
                        "freeLists",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members[13] = new org.omg.CORBA.StructMember (
                        "freeListGroups",
                        _tcOf_members0,
                        null);
                    // Cached here so every later call skips construction and returns this same
                    // object.
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (StorageAttributeHelper.id (), "StorageAttribute", _members);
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

    public static StorageAttribute read (org.omg.CORBA.portable.InputStream istream)
    {
        StorageAttribute value = new StorageAttribute ();
        // Fields are read in exactly the order write emits them. Under CDR, with the struct
        // starting on a four-byte boundary, the first six longs fill offsets 0 to 23 and the
        // boolean takes offset 24. Three padding bytes then align maxExtent to offset 28, and the
        // last seven longs end at byte 56.
        value.iniExtent = istream.read_long ();
        value.iniExtentUnit = istream.read_long ();
        value.nextExtent = istream.read_long ();
        value.nextExtentUnit = istream.read_long ();
        value.pctIncrease = istream.read_long ();
        value.minExtent = istream.read_long ();
        value.maxExtentUnlimited = istream.read_boolean ();
        value.maxExtent = istream.read_long ();
        value.pctFree = istream.read_long ();
        value.pctUsed = istream.read_long ();
        value.iniTrans = istream.read_long ();
        value.maxTrans = istream.read_long ();
        value.freeLists = istream.read_long ();
        value.freeListGroups = istream.read_long ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, StorageAttribute value)
    {
        // value must be non-null because each field is read from it directly, and the order must
        // match read and the member list in type().
        ostream.write_long (value.iniExtent);
        ostream.write_long (value.iniExtentUnit);
        ostream.write_long (value.nextExtent);
        ostream.write_long (value.nextExtentUnit);
        ostream.write_long (value.pctIncrease);
        ostream.write_long (value.minExtent);
        ostream.write_boolean (value.maxExtentUnlimited);
        ostream.write_long (value.maxExtent);
        ostream.write_long (value.pctFree);
        ostream.write_long (value.pctUsed);
        ostream.write_long (value.iniTrans);
        ostream.write_long (value.maxTrans);
        ostream.write_long (value.freeLists);
        ostream.write_long (value.freeListGroups);
    }

}
