/*
 * Marshals arrays of SiteAttributes as a count followed by each element, written through
 * SiteAttributesHelper. The arrays are described by an alias TypeCode named SiteAttributesSeq over
 * an unbounded sequence of the struct.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class SiteAttributesSeqHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/SiteAttributesSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, SiteAttributes[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static SiteAttributes[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * The TypeCode is cached after the first call. Building it calls SiteAttributesHelper.type(),
     * which asks each nested helper for its TypeCode.
     */
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            __typeCode = SiteAttributesHelper.type ();
            __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = ORB.init ().create_alias_tc (SiteAttributesSeqHelper.id (), "SiteAttributesSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static SiteAttributes[] read (org.omg.CORBA.portable.InputStream istream) {
        SiteAttributes value[] = null;
        // A negative count raises MARSHAL before anything is allocated. A count of 0 gives an
        // empty array, and a count of 3 reads three full SiteAttributes records back to back.
        int _len0 = istream.read_long ();
        if (_len0 < 0)
            throw new org.omg.CORBA.MARSHAL ();
        java.util.ArrayList _list0 = new java.util.ArrayList ();
        for (int _o1 = 0;_o1 < _len0; ++_o1)
            _list0.add (SiteAttributesHelper.read (istream));
        value = (SiteAttributes[]) _list0.toArray (new SiteAttributes[_list0.size ()]);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SiteAttributes[] value) {
        // value must be non-null, because its length is written first as the count.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            SiteAttributesHelper.write (ostream, value[_i0]);
    }

}
