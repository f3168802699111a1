/*
 * Marshals Java boolean arrays as the IDL type Booleanseq, an alias of an unbounded boolean
 * sequence. write sends a length prefix and then the elements, and read reverses that. insert and
 * extract use the same pair to move values into and out of a CORBA Any tagged with the TypeCode
 * cached by type().
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class BooleanseqHelper
{
    private static String  _id = "IDL:oracle/sysman/vd/ac/lb/Booleanseq:1.0";

    public static void insert (Any a, boolean[] that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The written data is read back into the Any so that it holds the value itself, not just
        // the type tag.
        a.read_value (out.create_input_stream (), type ());
    }

    public static boolean[] extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
            // Bound 0 makes the sequence unbounded.
            __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = ORB.init ().create_alias_tc (oracle.sysman.vd.ac.lb.BooleanseqHelper.id (), "Booleanseq", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static boolean[] read (InputStream istream)
    {
        boolean value[] = null;
        // The count comes from the stream; a negative value would make the array allocation throw.
        int _len0 = istream.read_long ();
        value = new boolean[_len0];
        istream.read_boolean_array (value, 0, _len0);
        return value;
    }

    public static void write (OutputStream ostream, boolean[] value)
    {
        ostream.write_long (value.length);
        ostream.write_boolean_array (value, 0, value.length);
    }

}
