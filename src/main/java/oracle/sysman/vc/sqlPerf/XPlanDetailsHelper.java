package oracle.sysman.vc.sqlPerf;

/**
*	The generated helper class for the typedef alias
*	"oracle/sysman/vc/sqlPerf/XPlanDetails:1.0" (a sequence).
*	It provides helper methods for inserting and extracting the
*	typedef, as well as reading and writing it from streams.
*/
public abstract class XPlanDetailsHelper
{
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/XPlanDetails:1.0";


    /**
    *	Inserts a "XPlanDetails", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetails:1.0" into an Any.
    *	@param any     The Any instance into which "t" is inserted.
    *	@param t       The value to insert into "any"
    */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanStepDetail[] t)
    {
        // The value is marshalled into a fresh stream and then read back into the Any, so the Any
        // keeps its own encoded copy and later changes to t are not seen.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, t);
        any.read_value(out.create_input_stream(), type());
    }


    /**
    *	Extracts a "XPlanDetails", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetails:1.0", from an Any.
    *	@param any     The Any instance from which the extraction
    *	is made.
    *	@return        The extracted  "XPlanDetails",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetails:1.0"
    */
    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail[] extract(org.omg.CORBA.Any any)
    {
        // Each call decodes a new array from the Any's contents.
        return read(any.create_input_stream());
    }


    private static org.omg.CORBA.TypeCode  __typeCode = null;
    /**
    *	Returns the TypeCode associated with
    *	"XPlanDetails", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetails:1.0".
    *	@return        The type code associated with "XPlanDetails",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetails:1.0"
    */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and then cached. The method is synchronized, so concurrent first
        // calls share one type code.
        if (__typeCode == null)
        {
            __typeCode = oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.type();
            // Bound 0 makes the sequence unbounded. The alias adds the repository id and the name
            // XPlanDetails.
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "XPlanDetails", __typeCode);
        }
        return __typeCode;
    }


    /**
    *	Returns the repository ID of
    *	oracle/sysman/vc/sqlPerf/XPlanDetails:1.0.
    *	@return        The repository ID of "XPlanDetails",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetails:1.0"
    */
    public static String id()
    {
        return _id;
    }


    /**
    *	Reads "XPlanDetails", also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetails:1.0", from the stream "in".
    *	@param in      The InputStream instance from which "XPlanDetails",
    *	also known as "oracle/sysman/vc/sqlPerf/XPlanDetails:1.0", will be read.
    *	@return        The XPlanDetails instance read.
    */
    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail[] read(org.omg.CORBA.portable.InputStream in)
    {
        oracle.sysman.vc.sqlPerf.XPlanStepDetail[] result = null;
        // The element count is a 32-bit signed prefix. A count of 0 gives an empty array, and a
        // negative count throws NegativeArraySizeException at the allocation.
        int size0 = in.read_long();

        result = new oracle.sysman.vc.sqlPerf.XPlanStepDetail[size0];
        for (int i0=0; i0 < size0; i0++)
        {
            result[i0] = oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.read(in);
        }

        return result;
    }


    /**
    *	Writes "XPlanDetails" , also known as
    *	"oracle/sysman/vc/sqlPerf/XPlanDetails:1.0" to the stream "out".
    *	@param out     The OutputStream instance into which "value" will be written.
    *	@param value         The XPlanDetails instance which will be
    *	written out to "out".
    */
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanStepDetail[] value)
    {
        // Writes the length prefix, then the elements in index order, matching read. A null array
        // throws NullPointerException.
        out.write_long(value.length);
        for (int i0=0; i0<value.length; i0++)
        {
            oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.write(out, value[i0]);
        }

    }

}
