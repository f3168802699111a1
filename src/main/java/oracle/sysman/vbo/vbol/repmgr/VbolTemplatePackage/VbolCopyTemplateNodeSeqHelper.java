/*
 * Marshals arrays of VbolCopyTemplateNode as an unbounded CORBA sequence. The wire form is a
 * 32-bit element count followed by each node encoded by VbolCopyTemplateNodeHelper. The type code
 * is that helper's struct type wrapped in a sequence and then in an alias carrying this sequence's
 * id.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

abstract public class VbolCopyTemplateNodeSeqHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolCopyTemplateNodeSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // Bound 0 in create_sequence_tc makes the sequence unbounded; the alias lets receivers
            // see the named sequence type rather than an anonymous one.
            __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper.id (), "VbolCopyTemplateNodeSeq", __typeCode);
        }
        return __typeCode;
    }
    public static String id () {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] read (org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] value = null;
        // The count read here sizes the array: a count of 0 yields an empty array and no element
        // reads, while a count of 2 decodes two nodes in order.
        int _len0 = istream.read_long ();
        value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] value) {
        // Writes value.length first so read knows how many nodes follow.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeHelper.write (ostream, value[_i0]);
    }

}
