/*
 * Marshals a String[] as a CORBA sequence of wide strings. insert and extract move it into and out
 * of an Any, and both rely on read and write for the stream encoding.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class stringSeqHelper {
    private static String _id = "IDL:oracle/sysman/vbo/vbos/stringSeq:1.0";

    public static void insert(Any any, String[] val) {
        OutputStream out = any.create_output_stream();
        any.type(type());

        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any) {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    /**
     * Built once and cached under the class lock. A bound of 0 makes both the wstring and the
     * sequence unbounded, and the alias names the result with the repository id.
     */
    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            __typeCode = ORB.init().create_wstring_tc(0);
            __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = ORB.init().create_alias_tc(id(), "stringSeq",
                    __typeCode);
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    /**
     * Reads a length and then that many wide strings; a negative length makes the array allocation
     * throw.
     */
    public static String[] read(InputStream istream) {
        String[] value = (String[]) null;

        int _len0 = istream.read_long();

        value = new String[_len0];
        for (int _o1 = 0; _o1 < value.length; _o1++)
            value[_o1] = istream.read_wstring();

        return value;
    }

    /**
     * Writes the element count first, then each element; a null array throws NullPointerException.
     */
    public static void write(OutputStream ostream, String[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; _i0++)
            ostream.write_wstring(value[_i0]);
    }
}
