/*
 * Converts arrays of MigrateWIPMessage to and from CORBA streams and Any values as a
 * length-prefixed sequence, handing each element to MigrateWIPMessageHelper. The type code is
 * built once, on first use: the element struct code is wrapped as an unbounded sequence and then
 * aliased under this helper's repository id. insert marshals into a scratch stream and loads the
 * bytes back into the Any, while extract reads straight from the Any's stream.
 */
package oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage;

public abstract class ArrayOfMigrateWIPMessageHelper
{
    private static String  _id = "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator/ArrayOfMigrateWIPMessage:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Copying the written bytes back through read_value is what leaves the Any holding the
        // array under the alias type code set just above.
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] extract (
            org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null) {
            __typeCode = oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessageHelper.type ();
            // A bound of 0 makes the sequence unbounded, so arrays of any length match this type
            // code.
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.ArrayOfMigrateWIPMessageHelper.id (), "ArrayOfMigrateWIPMessage", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage value[] = null;
        // The leading long is the element count that write puts first; a negative count makes the
        // array allocation throw NegativeArraySizeException.
        int _len0 = istream.read_long ();
        value = new oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessageHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] value)
    {
        // For example, two messages go out as the long 2 followed by two struct encodings, which
        // read consumes in the same order.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessageHelper.write (ostream, value[_i0]);
    }

}
