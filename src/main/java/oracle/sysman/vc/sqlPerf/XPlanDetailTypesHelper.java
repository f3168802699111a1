package oracle.sysman.vc.sqlPerf;

/**
*	The generated helper class for the typedef alias
*	"oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0" (a sequence).
*	It provides helper methods for inserting and extracting the
*	typedef, as well as reading and writing it from streams.
*/
public abstract class XPlanDetailTypesHelper
{
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0";


    /**
    *	Inserts a "XPlanDetailTypes", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0" into an Any.
    *	@param any     The Any instance into which "t" is inserted.
    *	@param t       The value to insert into "any"
    */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanDetailType[] t)
    {
        // The value is marshalled into a fresh stream and then read back into the Any, so the Any
        // holds its own encoded copy and later changes to t do not reach it.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, t);
        any.read_value(out.create_input_stream(), type());
    }


    /**
    *	Extracts a "XPlanDetailTypes", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0", from an Any.
    *	@param any     The Any instance from which the extraction
    *	is made.
    *	@return        The extracted  "XPlanDetailTypes",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0"
    */
    public static oracle.sysman.vc.sqlPerf.XPlanDetailType[] extract(org.omg.CORBA.Any any)
    {
        // Each call decodes a new array from the Any's contents.
        return read(any.create_input_stream());
    }


    private static org.omg.CORBA.TypeCode  __typeCode = null;
    /**
    *	Returns the TypeCode associated with
    *	"XPlanDetailTypes", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0".
    *	@return        The type code associated with "XPlanDetailTypes",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0"
    */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and then cached. The method is synchronized, so concurrent first
        // calls cannot build two type codes.
        if (__typeCode == null)
        {
            __typeCode = oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.type();
            // Bound 0 makes the sequence unbounded. The alias then gives it the repository id and
            // the name XPlanDetailTypes.
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "XPlanDetailTypes", __typeCode);
        }
        return __typeCode;
    }


    /**
    *	Returns the repository ID of
    *	oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0.
    *	@return        The repository ID of "XPlanDetailTypes",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0"
    */
    public static String id()
    {
        return _id;
    }


    /**
    *	Reads "XPlanDetailTypes", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0", from the stream "in".
    *	@param in      The InputStream instance from which "XPlanDetailTypes",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0", will be read.
    *	@return        The XPlanDetailTypes instance read.
    */
    public static oracle.sysman.vc.sqlPerf.XPlanDetailType[] read(org.omg.CORBA.portable.InputStream in)
    {
        oracle.sysman.vc.sqlPerf.XPlanDetailType[] result = null;
        // The element count comes first as a 32-bit signed value. A count of 0 yields an empty
        // array, and a negative count makes the allocation throw NegativeArraySizeException.
        int size0 = in.read_long();

        result = new oracle.sysman.vc.sqlPerf.XPlanDetailType[size0];
        for (int i0=0; i0 < size0; i0++)
        {
            result[i0] = oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.read(in);
        }

        return result;
    }


    /**
    *	Writes "XPlanDetailTypes" , also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0" to the stream "out".
    *	@param out     The OutputStream instance into which "value" will be written.
    *	@param value         The XPlanDetailTypes instance which will be
    *	written out to "out".
    */
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanDetailType[] value)
    {
        // Writes the length prefix, then each element in index order, mirroring read. A null array
        // throws NullPointerException here.
        out.write_long(value.length);
        for (int i0=0; i0<value.length; i0++)
        {
            oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.write(out, value[i0]);
        }

    }

}
