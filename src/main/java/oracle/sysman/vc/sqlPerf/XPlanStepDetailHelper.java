package oracle.sysman.vc.sqlPerf;

/**
*	The generated helper class for the struct "oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0".
*	It provides helper methods for inserting and extracting the
*	"oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0" struct in an Any.
*/
public abstract class XPlanStepDetailHelper
{
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building the struct type code. A true value marks a nested call
     * made during that build.
     */
    private static boolean __active = false;


    /**
    *	Inserts a value of type XPlanStepDetail into an Any.
    *	@param any The Any instance into which the value is inserted.
    *	@param value The value to insert into the Any instance.
    */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanStepDetail value)
    {
        // Marshals into a fresh stream and reads the result back, so the Any keeps an encoded copy
        // independent of value.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }


    /**
    *	Extracts a value of type XPlanStepDetail from an Any.
    *	@param any The Any instance from which the extraction is made.
    *	@return The extracted value.
    */
    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }


    /**
    *	Returns the TypeCode associated with XPlanStepDetail.
    *	@return The type code of the "oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0" struct.
    */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // This lock is the same TypeCode class object that XPlanRowDataHelper locks. The
            // second null test stops a waiting thread from rebuilding the type code.
            synchronized(classForName("org.omg.CORBA.TypeCode"))
            {
                if (__typeCode == null)
                {
                    // Re-entry while the type code is being built yields a recursive type code
                    if (__active)
                    {
                        // Monitors are reentrant, so a nested call on the same thread gets here
                        // rather than blocking. The placeholder stops endless recursion.
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }

                    __active = true;

                    // There are 3 slots, one per XPlanStepDetail field, in the order read and
                    // write use.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
                    org.omg.CORBA.TypeCode     _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[0] = new org.omg.CORBA.StructMember(
                                       "m_stepId",
                                       _tcOf_members0,
                                       null);
                    // Built inline as the same alias that XPlanDetailTypesHelper.type() creates:
                    // an unbounded sequence of XPlanDetailType under the XPlanDetailTypes id.
                    _tcOf_members0 = oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.type();
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vc.sqlPerf.XPlanDetailTypesHelper.id(), "XPlanDetailTypes", _tcOf_members0);
                    _members0[1] = new org.omg.CORBA.StructMember(
                                       "m_detailTypes",
                                       _tcOf_members0,
                                       null);
                    // An alias named VxxStringSeq over unbounded wide strings, reusing
                    // VxxStringSeqHelper's id so it names the type that helper encodes.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vxx.VxxStringSeqHelper.id(), "VxxStringSeq", _tcOf_members0);
                    _members0[2] = new org.omg.CORBA.StructMember(
                                       "m_detailValues",
                                       _tcOf_members0,
                                       null);
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(), "XPlanStepDetail", _members0);
                    // Cleared only after the type code is stored, so re-entry at any point in the
                    // build gets the placeholder.
                    __active = false;
                }
            }
        }
        return __typeCode;
    }


    /**
    *	Returns the RepositoryID of XPlanStepDetail.
    *	@return The RepositoryID for the "oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0" struct.
    */
    public static String id()
    {
        return _id;
    }


    /**
    *	Reads an instance of XPlanStepDetail from the stream "in".
    *	@param in The InputStream instance from which an instance of XPlanStepDetail will be read.
    *	@return The XPlanStepDetail instance read from the stream "in".
    */
    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail read(org.omg.CORBA.portable.InputStream in)
    {
        oracle.sysman.vc.sqlPerf.XPlanStepDetail value = new oracle.sysman.vc.sqlPerf.XPlanStepDetail();
        // Reads the step id, then the detail type sequence, then the value sequence, and write
        // must emit them in this order. Each sequence carries its own independent length prefix.
        value.m_stepId = in.read_long();
        value.m_detailTypes = oracle.sysman.vc.sqlPerf.XPlanDetailTypesHelper.read(in);
        value.m_detailValues = oracle.sysman.vxx.VxxStringSeqHelper.read(in);

        return value;
    }


    /**
    *	Writes "value" to the stream "out".
    *	@param out The OutputStream instance into which "value" is written.
    *	@param value The XPlanStepDetail instance to write to the stream "out".
    */
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanStepDetail value)
    {
        // The order mirrors read. Null arrays are passed straight to the sequence helpers.
        out.write_long(value.m_stepId);
        oracle.sysman.vc.sqlPerf.XPlanDetailTypesHelper.write(out, value.m_detailTypes);
        oracle.sysman.vxx.VxxStringSeqHelper.write(out, value.m_detailValues);

    }

    static Class typeCodeClass;
    /**
     * Returns the class object that type() uses as a lock. Only the TypeCode class is cached.
     */
    static Class classForName(String s)
    {
        Class c;
        if (s.equals("org.omg.CORBA.TypeCode"))
        {
            c = typeCodeClass;
        }
        else
        {
            c = null;
        }
        if (c != null)
        {
            return c;
        }
        else
        {
            try
            {
                c = Class.forName(s);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                // Turns the checked exception into an unchecked error, so type() needs no throws
                // clause.
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            if (s.equals("org.omg.CORBA.TypeCode"))
            {
                typeCodeClass = c;
            }
            return c;
        }
    }

}
