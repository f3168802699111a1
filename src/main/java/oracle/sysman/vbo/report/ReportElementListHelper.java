/*
 * Marshals arrays of ReportElement as the IDL ReportElementList, an alias for an unbounded
 * sequence of ReportElement structs. Each element is read and written by ReportElementHelper. The
 * list type code wraps that helper's struct type code and is cached after the first call.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public abstract class ReportElementListHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/report/ReportElementList:1.0";

    public ReportElementListHelper()
    {
    }

    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.report.ReportElement[] s) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.report.ReportElement[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    public synchronized static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null) {
            // The struct code is wrapped first in an unbounded sequence (bound 0) and then in a
            // named alias, so the cached value is the alias.
            __typeCode = oracle.sysman.vbo.report.ReportElementHelper.type();
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.report.ReportElementListHelper.id(), "ReportElementList", __typeCode);
         }
         return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static oracle.sysman.vbo.report.ReportElement[] read(org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.report.ReportElement value[] = null;
        // The count prefix read here sizes the array, so a count of 0 yields an empty array rather
        // than null.
        int _len0 = istream.read_long();
        value = new oracle.sysman.vbo.report.ReportElement[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.report.ReportElementHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.report.ReportElement[] value)
    {
        // Writes the element count as a long, then each element in index order, mirroring read;
        // for example, two elements give the count 2 followed by two encoded structs.
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.report.ReportElementHelper.write(ostream, value[_i0]);
    }

}
