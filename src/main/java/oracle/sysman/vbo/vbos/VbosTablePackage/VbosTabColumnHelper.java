/*
 * Marshals VbosTabColumn to and from CORBA streams and Any containers and builds its struct type
 * code once. read, write and the member list in type() cover twenty-one fields in one shared
 * order: three shorts, five booleans and thirteen wide strings. Adding or moving a field therefore
 * means editing all three together. insert and extract go through read and write, and
 * VbosTabColumn.toString uses insert to render a column through an Any.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Helper class for VbosTabColumn. */
public abstract class VbosTabColumnHelper {

    /**
     * Repository id naming this struct; it is passed to create_struct_tc and to
     * create_recursive_tc, so it is the identity peers see for the type.
     */
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabColumn:1.0";

    public static void insert (org.omg.CORBA.Any a, VbosTabColumn that)
    {
        // The column is written to a scratch stream, then read_value copies those bytes into the
        // Any under this struct's type code; VbosTabColumn.toString relies on this to produce its
        // text.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbosTabColumn extract (org.omg.CORBA.Any a)
    {
        // The Any's type code is not checked; its stream is decoded as the twenty-one fields in
        // write order.
        return read (a.create_input_stream ());
    }

    /**
     * Filled by the first completed call to type() and returned unchanged afterwards.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Marks the span while members are being built, so a re-entrant call gets a recursive
     * placeholder rather than starting construction again.
     */
    private static boolean __active = false;
    /**
     * The synchronized method locks the helper class, and the inner block also locks
     * TypeCode.class, the lock the other helpers here share. Construction in all of these helpers
     * is therefore serialized.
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
                        // Only the thread already inside construction can get here, because the
                        // method lock holds other threads back; the placeholder refers to this
                        // struct by repository id.
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Twenty-one slots; index n must describe the field that read and write handle
                    // in position n.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[21];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // IDL short is 16 bits, matching the Java short fields ordinal, length and
                    // precision.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
                    _members[0] = new org.omg.CORBA.StructMember (
                        "ordinal",
                        _tcOf_members0,
                        null);
                    // A bound of 0 means an unbounded wide string. The shared _tcOf_members0
                    // variable is reassigned for each member, while every StructMember keeps the
                    // type code it was constructed with.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[1] = new org.omg.CORBA.StructMember (
                        "name",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[2] = new org.omg.CORBA.StructMember (
                        "datatype",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
                    _members[3] = new org.omg.CORBA.StructMember (
                        "length",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
                    _members[4] = new org.omg.CORBA.StructMember (
                        "precision",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members[5] = new org.omg.CORBA.StructMember (
                        "allowNull",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members[6] = new org.omg.CORBA.StructMember (
                        "unique",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[7] = new org.omg.CORBA.StructMember (
                        "defaultValue",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[8] = new org.omg.CORBA.StructMember (
                        "checkCondition",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members[9] = new org.omg.CORBA.StructMember (
                        "isNew",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[10] = new org.omg.CORBA.StructMember (
                        "comment",
                        _tcOf_members0,
                        null);
                    // Members 11 to 20 carry the type-owner, REF scope, length-unit and XML schema
                    // fields, in the same order that read and write use.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[11] = new org.omg.CORBA.StructMember (
                        "datatypeSchema",
                        _tcOf_members0, 
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[12] = new org.omg.CORBA.StructMember (
                        "datatypeRef",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[13] = new org.omg.CORBA.StructMember (
                        "scopeSchema",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
                    _members[14] = new org.omg.CORBA.StructMember (
                        "scopeTable",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
                    _members[15] = new org.omg.CORBA.StructMember (
                        "lengthUnit",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members[16] = new org.omg.CORBA.StructMember (
                        "bXMLSchemaBased",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
                    _members[17] = new org.omg.CORBA.StructMember (
                        "xmlSchemaOwner",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
                    _members[18] = new org.omg.CORBA.StructMember (
                        "xmlSchemaURL",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
                    _members[19] = new org.omg.CORBA.StructMember (
                        "xmlSchemaElement",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members[20] = new org.omg.CORBA.StructMember (
                        "bXMLStoredAsCLOB",
                        _tcOf_members0,
                        null);
                    // Stored so that later calls return this one object without rebuilding it.
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosTabColumnHelper.id (), "VbosTabColumn", _members);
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

    public static VbosTabColumn read (org.omg.CORBA.portable.InputStream istream)
    {
        VbosTabColumn value = new VbosTabColumn ();
        // Fields are consumed strictly in sequence, so a single position that differs from write
        // shifts every later field. For example, reading a boolean where write put a wide string
        // would take the first byte of that string's four-byte CDR length prefix as the flag.
        value.ordinal = istream.read_short ();
        value.name = istream.read_wstring ();
        value.datatype = istream.read_wstring ();
        value.length = istream.read_short ();
        value.precision = istream.read_short ();
        value.allowNull = istream.read_boolean ();
        value.unique = istream.read_boolean ();
        value.defaultValue = istream.read_wstring ();
        value.checkCondition = istream.read_wstring ();
        value.isNew = istream.read_boolean ();
        // Strings read here come straight from the stream; the null-to-empty replacement in
        // VbosTabColumn.readObject applies only to Java serialization, not to this path.
        value.comment = istream.read_wstring ();
        value.datatypeSchema = istream.read_wstring ();
        value.datatypeRef = istream.read_wstring();
        value.scopeSchema = istream.read_wstring();
        value.scopeTable = istream.read_wstring();
        value.lengthUnit = istream.read_wstring(); 
        value.bXMLSchemaBased = istream.read_boolean ();
        value.xmlSchemaOwner = istream.read_wstring();
        value.xmlSchemaURL = istream.read_wstring();
        value.xmlSchemaElement = istream.read_wstring();  
        value.bXMLStoredAsCLOB = istream.read_boolean ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosTabColumn value)
    {
        // Each field is taken directly from value, so value must be non-null. Strings are passed
        // as they are. VbosTabColumn.readObject's empty-string defaults cover only nine of the
        // thirteen string fields, leaving out name, datatype, defaultValue and checkCondition.
        ostream.write_short (value.ordinal);
        ostream.write_wstring (value.name);
        ostream.write_wstring (value.datatype);
        ostream.write_short (value.length);
        ostream.write_short (value.precision);
        ostream.write_boolean (value.allowNull);
        ostream.write_boolean (value.unique);
        ostream.write_wstring (value.defaultValue);
        ostream.write_wstring (value.checkCondition);
        ostream.write_boolean (value.isNew);
        ostream.write_wstring (value.comment);
        ostream.write_wstring (value.datatypeSchema);
        ostream.write_wstring (value.datatypeRef); 
        ostream.write_wstring (value.scopeSchema); 
        ostream.write_wstring (value.scopeTable);  
        ostream.write_wstring (value.lengthUnit);
        // bXMLSchemaBased sits between lengthUnit and the three XML schema strings, and
        // bXMLStoredAsCLOB comes last; read expects both in these same positions.
        ostream.write_boolean (value.bXMLSchemaBased);  
        ostream.write_wstring (value.xmlSchemaOwner); 
        ostream.write_wstring (value.xmlSchemaURL); 
        ostream.write_wstring (value.xmlSchemaElement); 
        ostream.write_boolean (value.bXMLStoredAsCLOB);
    }

}
