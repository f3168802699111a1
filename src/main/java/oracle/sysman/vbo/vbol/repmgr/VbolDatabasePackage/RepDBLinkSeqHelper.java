/*
 * Marshals RepDBLink arrays as an unbounded CORBA sequence: a long count followed by each element
 * through RepDBLinkHelper. The type code wraps the element's struct code in a sequence, and then
 * in an alias named by this sequence's repository id.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class RepDBLinkSeqHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepDBLinkSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Built once, in three steps: the element struct code, then a sequence with bound 0, meaning
     * unbounded, then the alias; the element code comes from RepDBLinkHelper's cache.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
          __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.type ();
          __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
          __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkSeqHelper.id (), "RepDBLinkSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    /**
     * For two links the stream holds 2 and then two struct encodings; the count sizes the array
     * before any element is read, so a negative count throws NegativeArraySizeException.
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink value[] = null;
        int _len0 = istream.read_long ();
        value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.read (istream);
        return value;
    }

    /**
     * A null array or a null element fails with NullPointerException.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.write (ostream, value[_i0]);
    }

}
