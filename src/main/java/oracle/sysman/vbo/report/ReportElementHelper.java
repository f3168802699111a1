/*
 * Converts ReportElement values to and from CORBA streams and Any containers, and builds the
 * struct type code that describes them. insert writes the value into a scratch output stream, then
 * loads those bytes back into the Any under type(). extract and read decode the fields in the same
 * order write emits them: descriptorClass as a wide string, then parameters through
 * ReportOctetListHelper. type() builds its type code once and caches it in a static field shared
 * by all callers.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public abstract class ReportElementHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/report/ReportElement:1.0";
    private static boolean __active = false;

    public ReportElementHelper()
    {
    }

    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.report.ReportElement s) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // Reading the freshly written bytes back fixes the Any's contents to this encoding, and
        // passing the type again makes them read as a ReportElement struct.
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.report.ReportElement extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    static Class typeCodeClass;

    public synchronized static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null) { 
            // typeCodeClass caches the Class object for org.omg.CORBA.TypeCode, so Class.forName
            // runs only on the first call that finds it unset.
            Class class1; Class class2 = typeCodeClass;
            if (class2 == null) {
                class1 = classForName("org.omg.CORBA.TypeCode");
                typeCodeClass = class1;
            } else {
                class1 = typeCodeClass;
            }
            synchronized(class1) {
                // The null test is repeated once the TypeCode class lock is held, so a code built
                // meanwhile is reused rather than rebuilt.
                if (__typeCode == null) { 
                    // A nested request while building returns a recursive type code
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    } else {
                        __active = true;
                        // Two members, in the same order that read and write handle the fields.
                        StructMember[] _members = new StructMember[2];
                        TypeCode _tcOf_members = null;
                        // A bound of 0 makes this an unbounded wide string.
                        _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                        _members[0] = new StructMember("descriptorClass", _tcOf_members, null);
                        _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
                        _tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc (0, _tcOf_members);
                        // parameters is typed as the ReportOctetList alias over an unbounded octet
                        // sequence, so its repository id comes from ReportOctetListHelper.
                        _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.report.ReportOctetListHelper.id(), "ReportOctetList", _tcOf_members);
                        _members[1] = new StructMember("parameters", _tcOf_members, null);
                        __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(), "ReportElement", _members);
                        __active = false;
                    }
                }
            }
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static oracle.sysman.vbo.report.ReportElement read(org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.report.ReportElement new_one = new oracle.sysman.vbo.report.ReportElement();

        // Field order must match write: the wide string first, then the octet list.
        new_one.descriptorClass = istream.read_wstring();
        new_one.parameters = oracle.sysman.vbo.report.ReportOctetListHelper.read(istream);

        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.report.ReportElement value)
    {
        // Nothing is written for the struct itself, so the encoding is just the two members back
        // to back with no tag or length.
        ostream.write_wstring(value.descriptorClass);
        oracle.sysman.vbo.report.ReportOctetListHelper.write(ostream, value.parameters);
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so callers need no checked
     * handling; only the message is carried over.
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        } catch ( ClassNotFoundException e ) {

            throw new NoClassDefFoundError(e.getMessage());

        }
    }

}
