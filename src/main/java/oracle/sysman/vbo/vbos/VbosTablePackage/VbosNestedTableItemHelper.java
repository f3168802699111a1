/*
 * Marshals VbosNestedTableItem as two wide strings, column name then table name, and builds its
 * cached struct type code. insert and extract reuse read and write, and type() lists the members
 * in the same order, so all three must stay in step.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Helper class for VbosNestedTableItem. */
public abstract class VbosNestedTableItemHelper {

    /**
     * Repository id used for the struct type code and for the recursive placeholder in type().
     */
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosNestedTableItem:1.0";

    public static void insert (org.omg.CORBA.Any a, VbosNestedTableItem that)
    {
        // The item is written to a scratch stream from the Any, then read_value loads those bytes
        // into the Any under this struct's type code.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbosNestedTableItem extract (org.omg.CORBA.Any a)
    {
        // The Any's type code is not checked; its stream is decoded as two wide strings.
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
                    // Entered only when the same thread calls type() again while the members are
                    // still being built; it returns a placeholder that refers back to this struct
                    // by repository id.
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // A bound of 0 makes the wide string unbounded, so the type code accepts a
                    // string of any length.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[0] = new org.omg.CORBA.StructMember (
                        "columnName",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[1] = new org.omg.CORBA.StructMember (
                        "tableName",
                        _tcOf_members0,
                        null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosNestedTableItemHelper.id (), "VbosNestedTableItem", _members);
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

    public static VbosNestedTableItem read (org.omg.CORBA.portable.InputStream istream)
    {
        VbosNestedTableItem value = new VbosNestedTableItem ();
        // Same order as write: columnName comes first on the wire, tableName second.
        value.columnName = istream.read_wstring ();
        value.tableName = istream.read_wstring ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosNestedTableItem value)
    {
        ostream.write_wstring (value.columnName);
        ostream.write_wstring (value.tableName);
    }

}
