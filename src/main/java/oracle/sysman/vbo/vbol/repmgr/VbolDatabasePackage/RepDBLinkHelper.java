/*
 * Converts a RepDBLink to and from its CORBA struct form: write emits the six fields in
 * declaration order, read fills a new instance in that same order, and type builds a matching
 * struct type code once and caches it. The propType field is handed to PropagationTypeHelper for
 * both its bytes and its type code. insert and extract wrap these calls to move a RepDBLink
 * through an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class RepDBLinkHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepDBLink:1.0";

    /**
     * Writes through a stream that the Any creates, then reloads the Any's value from those bytes
     * under the struct type code.
     */
    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building the struct code, so that a nested call during the build
     * can be detected.
     */
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Checks __typeCode again under a lock on the TypeCode class object, in addition to
            // this class's own lock.
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    // A re-entrant call during the build receives a recursive type code that
                    // refers to this struct by _id, rather than recursing without end.
                    if (__active)
                    {
                      return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // A bound of 0 makes the wide-string type code unbounded, which matches
                    // read_wstring and write_wstring.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[0] = new org.omg.CORBA.StructMember (
                        "sourceDB",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[1] = new org.omg.CORBA.StructMember (
                        "targetDB",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members0[2] = new org.omg.CORBA.StructMember (
                        "connected",
                        _tcOf_members0,
                        null);
                    // Nests the enum type code from PropagationTypeHelper, which may build and
                    // cache that code during this call.
                    _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.type ();
                    _members0[3] = new org.omg.CORBA.StructMember (
                        "propType",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members0[4] = new org.omg.CORBA.StructMember (
                        "numDeferredTrans",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members0[5] = new org.omg.CORBA.StructMember (
                        "numErrDefTrans",
                        _tcOf_members0,
                        null);
                    // The member order here must agree with read and write, so that the encoding
                    // this type code describes matches the bytes actually produced.
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.id (), "RepDBLink", _members0);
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

    /**
     * Reads the fields in the order write emits them: two wide strings, a boolean, the propagation
     * ordinal and two longs; a bad ordinal throws BAD_PARAM, and then no value is returned.
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink ();
        value.sourceDB = istream.read_wstring ();
        value.targetDB = istream.read_wstring ();
        value.connected = istream.read_boolean ();
        value.propType = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.read (istream);
        value.numDeferredTrans = istream.read_long ();
        value.numErrDefTrans = istream.read_long ();
        return value;
    }

    /**
     * A null propType throws NullPointerException at the ordinal step, after the first three
     * fields have already been written.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink value)
    {
        ostream.write_wstring (value.sourceDB);
        ostream.write_wstring (value.targetDB);
        ostream.write_boolean (value.connected);
        oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.write (ostream, value.propType);
        ostream.write_long (value.numDeferredTrans);
        ostream.write_long (value.numErrDefTrans);
    }

}
