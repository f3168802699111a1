/*
 * Marshals arrays of VbolTemplateObject as an unbounded CORBA sequence aliased under its own id.
 * Each array is sent as a 32-bit count followed by every element encoded by
 * VbolTemplateObjectHelper, and read rebuilds an array of exactly that length.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

abstract public class VbolTemplateObjectSeqHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateObjectSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // Starts from the element's struct type code, wraps it in an unbounded sequence, then
            // in an alias named VbolTemplateObjectSeq. Calling the element helper first ensures
            // its type code is built and cached.
            __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper.id (), "VbolTemplateObjectSeq", __typeCode);
        }
        return __typeCode;
    }
    public static String id () {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] read (org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] value = null;
        // The count decides the array size: for a count of 3, three objects are decoded one after
        // another, each consuming all thirteen fields before the next starts.
        int _len0 = istream.read_long ();
        value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] value) {
        // Writing the length first is what lets read allocate the array before decoding elements.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write (ostream, value[_i0]);
    }

}
