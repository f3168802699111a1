/*
 * Marshals arrays of VbosSdoDimInfo as a CORBA sequence and wraps them in Any values. write sends
 * the element count as a long and then each element through VbosSdoDimInfoHelper; read reverses
 * that, so both sides rely on this layout. The type code is built once, lazily, as an alias over a
 * sequence of the element type.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbosSdoDimInfoArrayHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoDimInfoArray:1.0";

    public static void insert(Any any, VbosSdoDimInfo[] myVbosSdoDimInfoArray)
    { 
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, myVbosSdoDimInfoArray);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbosSdoDimInfo[] extract(Any any)
    { 
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    public static synchronized TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = VbosSdoDimInfoHelper.type();
            // Bound 0 makes the sequence unbounded, and the alias gives it this helper's
            // repository id.
            __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = ORB.init().create_alias_tc(VbosSdoDimInfoArrayHelper.id(), "VbosSdoDimInfoArray", __typeCode);
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VbosSdoDimInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        VbosSdoDimInfo _myVbosSdoDimInfoArray[] = null;
        // The count read first sizes the array; a count of zero yields an empty array.
        int _len0 = in.read_long();
        _myVbosSdoDimInfoArray = new VbosSdoDimInfo[_len0];
        for (int _o1 = 0; _o1 < _myVbosSdoDimInfoArray.length; ++_o1)
            _myVbosSdoDimInfoArray[_o1] = VbosSdoDimInfoHelper.read(in);
        return _myVbosSdoDimInfoArray;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbosSdoDimInfo[] myVbosSdoDimInfoArray)
    {
        // A null array throws NullPointerException here, before anything is written.
        out.write_long(myVbosSdoDimInfoArray.length);
        for (int _i0 = 0; _i0 < myVbosSdoDimInfoArray.length; ++_i0)
            VbosSdoDimInfoHelper.write(out, myVbosSdoDimInfoArray[_i0]);
    }

}
