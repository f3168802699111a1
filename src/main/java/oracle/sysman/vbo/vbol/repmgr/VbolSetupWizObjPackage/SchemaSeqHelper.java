/*
 * Marshals arrays of Schema as a length-prefixed sequence and hands each element to SchemaHelper.
 * The sequence TypeCode is wrapped in an alias named SchemaSeq.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class SchemaSeqHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/SchemaSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, Schema[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static Schema[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Built on the first call in three steps: the element struct TypeCode, an unbounded sequence
     * of it (bound 0), then an alias that carries this helper's repository id. Later calls return
     * the cached result.
     */
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.type ();
            __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.id (), "SchemaSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static Schema[] read (org.omg.CORBA.portable.InputStream istream) {
        Schema value[] = null;
        // The count is a CORBA long. A negative count raises MARSHAL, while 0 yields an empty
        // array rather than null. For example, a count of 2 followed by two name/password pairs
        // gives a two-element array.
        int _len0 = istream.read_long ();
        if (_len0 < 0)
            throw new org.omg.CORBA.MARSHAL ();
        java.util.ArrayList _list0 = new java.util.ArrayList ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
            _list0.add (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.read (istream));
        value = (Schema[]) _list0.toArray (new Schema[_list0.size ()]);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, Schema[] value) {
        // value must be a non-null array, possibly empty, because its length is written first as
        // the count.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.write (ostream, value[_i0]);
    }

}
