/*
 * Marshals Java int arrays as the IDL type Integerseq, an alias of an unbounded sequence of IDL
 * long. Values travel as a length prefix followed by the elements. insert and extract wrap that
 * same read/write pair to place an array in a CORBA Any or take it out, using the TypeCode built
 * once by type().
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IntegerseqHelper
{
    private static String  _id = "IDL:oracle/sysman/vd/ac/lb/Integerseq:1.0";

    public static void insert (Any a, int[] that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static int[] extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            // IDL long is 32 bits, so tk_long matches Java int.
            __typeCode = ORB.init().get_primitive_tc (TCKind.tk_long);
            __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = ORB.init ().create_alias_tc (oracle.sysman.vd.ac.lb.IntegerseqHelper.id (), "Integerseq", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static int[] read (InputStream istream)
    {
        int value[] = null;
        int _len0 = istream.read_long ();
        value = new int[_len0];
        istream.read_long_array (value, 0, _len0);
        return value;
    }

    public static void write (OutputStream ostream, int[] value)
    {
        // value must be non-null, because its length is read before anything is written.
        ostream.write_long (value.length);
        ostream.write_long_array (value, 0, value.length);
    }

}
