/*
 * Marshals a single MigrateWIPMessage in a fixed order: message_type and state as shorts, then
 * message as a wide string. read and write must keep that order, because the bytes carry no field
 * names. type() builds the matching struct type code once, in the same member order.
 * ArrayOfMigrateWIPMessageHelper reuses type, read and write for each array element. insert and
 * extract move one value through a CORBA Any.
 */
package oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage;

abstract public class MigrateWIPMessageHelper
{
    private static String  _id = "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator/MigrateWIPMessage:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building the struct code; a call that re-enters during that window
     * gets a recursive placeholder code instead of starting the build again.
     */
    private static boolean __active = false;
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null) {
            // The null check is repeated after taking this lock, so a caller that waited here sees
            // the finished code and does not build it a second time.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // The three members are listed in the same order that read and write use on
                    // the stream.
                    org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [3];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
                    _members0[0] = new org.omg.CORBA.StructMember (
                            "message_type",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
                    _members0[1] = new org.omg.CORBA.StructMember (
                            "state",
                            _tcOf_members0,
                            null);
                    // A bound of 0 means an unbounded wide string, which matches the read_wstring
                    // and write_wstring calls below.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[2] = new org.omg.CORBA.StructMember (
                            "message",
                            _tcOf_members0,
                            null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessageHelper.id (),"MigrateWIPMessage",_members0);
                    // Clearing the flag after the code is stored means later calls take the cached
                    // code rather than the recursive placeholder.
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

    public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage value = new oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage ();
        // Both shorts are bare values on the stream, so swapping these two reads would silently
        // exchange message_type and state.
        value.message_type = istream.read_short ();
        value.state = istream.read_short ();
        value.message = istream.read_wstring ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage value)
    {
        ostream.write_short (value.message_type);
        ostream.write_short (value.state);
        ostream.write_wstring (value.message);
    }

}
