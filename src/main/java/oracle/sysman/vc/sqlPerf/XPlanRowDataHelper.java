/*
 * Converts XPlanRowData to and from the CORBA stream form and wraps it in an Any. type() lazily
 * builds a struct type code of 29 members whose order matches both read() and write(), so all
 * three must change together whenever a field is added or moved. insert() goes through type() and
 * write(), and extract() goes through read(). XPlanRowsHelper reuses type(), read() and write()
 * for each array element. The only state the methods share is the cached type code, a re-entry
 * flag and a cached Class object for TypeCode.
 */
package oracle.sysman.vc.sqlPerf;

/**
*	The generated helper class for the struct "oracle/sysman/vc/sqlPerf/XPlanRowData:1.0".
*	It provides helper methods for inserting and extracting the
*	"oracle/sysman/vc/sqlPerf/XPlanRowData:1.0" struct in an Any.
*/
public abstract class XPlanRowDataHelper
{
    /**
     * Repository ID used both in the finished struct type code and in the recursive placeholder
     * returned on re-entry.
     */
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/XPlanRowData:1.0";
    /**
     * Built once by type() and then returned to every later caller; null means it has not been
     * built yet.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is filling in the members, so a call that comes back into type()
     * during that work gets a recursive type code instead of starting the build again.
     */
    private static boolean __active = false;


    /**
    *	Inserts a value of type XPlanRowData into an Any.
    *	@param any The Any instance into which the value is inserted.
    *	@param value The value to insert into the Any instance.
    */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanRowData value)
    {
        // Marshals into a scratch stream obtained from the Any itself, then loads those bytes back
        // into the Any with type(), so the Any ends up holding this struct's encoded form together
        // with its type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }


    /**
    *	Extracts a value of type XPlanRowData from an Any.
    *	@param any The Any instance from which the extraction is made.
    *	@return The extracted value.
    */
    public static oracle.sysman.vc.sqlPerf.XPlanRowData extract(org.omg.CORBA.Any any)
    {
        // No comparison with type() is made before decoding; the bytes are read in this struct's
        // field order whatever the Any actually holds.
        return read(any.create_input_stream());
    }


    /**
    *	Returns the TypeCode associated with XPlanRowData.
    *	@return The type code of the "oracle/sysman/vc/sqlPerf/XPlanRowData:1.0" struct.
    */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Once the type code is built, it is returned without taking the inner lock. The method is
        // already synchronized on the helper class, and the inner block also locks the TypeCode
        // Class object, which XPlanStepDetailHelper locks in the same way, so building these type
        // codes is serialized across both helpers.
        if (__typeCode == null)
        {
            synchronized(classForName("org.omg.CORBA.TypeCode"))
            {
                if (__typeCode == null)
                {
                    // Re-entry while the type code is being built yields a recursive type code
                    if (__active)
                    {
                        // The placeholder is not cached, and __typeCode stays null until the
                        // outermost call finishes building the real code.
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }

                    // Set before any member type code is requested, so a call that reaches type()
                    // again on this thread during that work sees the flag.
                    __active = true;

                    // One StructMember for each field, in the same order that read() and write()
                    // use. The array size of 29 must equal the number of entries filled below, or
                    // create_struct_tc receives a null slot.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [29];
                    org.omg.CORBA.TypeCode     _tcOf_members0 = null;
                    // Every String field is an unbounded wide string (bound 0), matching the
                    // read_wstring and write_wstring calls below.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[0] = new org.omg.CORBA.StructMember(
                                       "m_statementId",
                                       _tcOf_members0,
                                       null);
                    // The timestamp member embeds whatever type code VxxTimeStampHelper builds.
                    _tcOf_members0 = oracle.sysman.vxx.VxxTimeStampHelper.type();
                    _members0[1] = new org.omg.CORBA.StructMember(
                                       "m_timestamp",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[2] = new org.omg.CORBA.StructMember(
                                       "m_remarks",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[3] = new org.omg.CORBA.StructMember(
                                       "m_operation",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[4] = new org.omg.CORBA.StructMember(
                                       "m_options",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[5] = new org.omg.CORBA.StructMember(
                                       "m_objectNode",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[6] = new org.omg.CORBA.StructMember(
                                       "m_objectOwner",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[7] = new org.omg.CORBA.StructMember(
                                       "m_objectName",
                                       _tcOf_members0,
                                       null);
                    // A Java int field is described as tk_long, the 32-bit IDL integer, matching
                    // read_long and write_long.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[8] = new org.omg.CORBA.StructMember(
                                       "m_objectInstance",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[9] = new org.omg.CORBA.StructMember(
                                       "m_objectType",
                                       _tcOf_members0,
                                       null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[10] = new org.omg.CORBA.StructMember(
                                        "m_optimizer",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[11] = new org.omg.CORBA.StructMember(
                                        "m_searchColumns",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[12] = new org.omg.CORBA.StructMember(
                                        "m_id",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[13] = new org.omg.CORBA.StructMember(
                                        "m_parentId",
                                        _tcOf_members0,
                                        null);
                    // A Java long field is described as tk_longlong, the 64-bit IDL integer,
                    // matching read_longlong and write_longlong.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[14] = new org.omg.CORBA.StructMember(
                                        "m_position",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[15] = new org.omg.CORBA.StructMember(
                                        "m_cost",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[16] = new org.omg.CORBA.StructMember(
                                        "m_cardinality",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[17] = new org.omg.CORBA.StructMember(
                                        "m_bytes",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[18] = new org.omg.CORBA.StructMember(
                                        "m_otherTag",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[19] = new org.omg.CORBA.StructMember(
                                        "m_partitionStart",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[20] = new org.omg.CORBA.StructMember(
                                        "m_partitionStop",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[21] = new org.omg.CORBA.StructMember(
                                        "m_partitionId",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[22] = new org.omg.CORBA.StructMember(
                                        "m_other",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members0[23] = new org.omg.CORBA.StructMember(
                                        "m_distribution",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[24] = new org.omg.CORBA.StructMember(
                                        "m_cpuCost",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[25] = new org.omg.CORBA.StructMember(
                                        "m_ioCost",
                                        _tcOf_members0,
                                        null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
                    _members0[26] = new org.omg.CORBA.StructMember(
                                        "m_tempSpace",
                                        _tcOf_members0,
                                        null);
                    // Each String array is described inline as an alias named VxxStringSeq over an
                    // unbounded sequence of wide strings. The alias borrows VxxStringSeqHelper's
                    // repository ID but does not call its type() method.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vxx.VxxStringSeqHelper.id(), "VxxStringSeq", _tcOf_members0);
                    _members0[27] = new org.omg.CORBA.StructMember(
                                        "m_extraNames",
                                        _tcOf_members0,
                                        null);
                    // The same alias is built a second time for m_extraValues, so each member gets
                    // its own TypeCode object with an equal description.
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vxx.VxxStringSeqHelper.id(), "VxxStringSeq", _tcOf_members0);
                    _members0[28] = new org.omg.CORBA.StructMember(
                                        "m_extraValues",
                                        _tcOf_members0,
                                        null);
                    // The struct code combines the repository ID from id(), the struct name and
                    // the member array in wire order.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(), "XPlanRowData", _members0);
                    // Cleared only after the finished code is stored, so any re-entry during the
                    // whole build gets the recursive form.
                    __active = false;
                }
            }
        }
        // A re-entrant call has already returned the recursive placeholder above, so what reaches
        // this line is the cached, complete struct code.
        return __typeCode;
    }


    /**
    *	Returns the RepositoryID of XPlanRowData.
    *	@return The RepositoryID for the "oracle/sysman/vc/sqlPerf/XPlanRowData:1.0" struct.
    */
    public static String id()
    {
        return _id;
    }


    /**
    *	Reads an instance of XPlanRowData from the stream "in".
    *	@param in The InputStream instance from which an instance of XPlanRowData will be read.
    *	@return The XPlanRowData instance read from the stream "in".
    */
    public static oracle.sysman.vc.sqlPerf.XPlanRowData read(org.omg.CORBA.portable.InputStream in)
    {
        // Starts from the no-argument constructor and overwrites each field in exactly the order
        // write() emits them. The stream carries no field names, so reading any field out of order
        // would shift every value that follows it.
        oracle.sysman.vc.sqlPerf.XPlanRowData value = new oracle.sysman.vc.sqlPerf.XPlanRowData();
        value.m_statementId = in.read_wstring();
        value.m_timestamp = oracle.sysman.vxx.VxxTimeStampHelper.read(in);
        value.m_remarks = in.read_wstring();
        value.m_operation = in.read_wstring();
        value.m_options = in.read_wstring();
        value.m_objectNode = in.read_wstring();
        value.m_objectOwner = in.read_wstring();
        value.m_objectName = in.read_wstring();
        value.m_objectInstance = in.read_long();
        value.m_objectType = in.read_wstring();
        value.m_optimizer = in.read_wstring();
        value.m_searchColumns = in.read_long();
        value.m_id = in.read_long();
        value.m_parentId = in.read_long();
        value.m_position = in.read_longlong();
        value.m_cost = in.read_longlong();
        value.m_cardinality = in.read_longlong();
        value.m_bytes = in.read_longlong();
        value.m_otherTag = in.read_wstring();
        value.m_partitionStart = in.read_wstring();
        value.m_partitionStop = in.read_wstring();
        value.m_partitionId = in.read_long();
        value.m_other = in.read_wstring();
        value.m_distribution = in.read_wstring();
        value.m_cpuCost = in.read_longlong();
        value.m_ioCost = in.read_longlong();
        value.m_tempSpace = in.read_longlong();
        // The two arrays are read one after the other, each by VxxStringSeqHelper, so the length
        // of one places no limit on the other.
        value.m_extraNames = oracle.sysman.vxx.VxxStringSeqHelper.read(in);
        value.m_extraValues = oracle.sysman.vxx.VxxStringSeqHelper.read(in);

        return value;
    }


    /**
    *	Writes "value" to the stream "out".
    *	@param out The OutputStream instance into which "value" is written.
    *	@param value The XPlanRowData instance to write to the stream "out".
    */
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanRowData value)
    {
        // Numeric fields go out as they are. String, timestamp and array fields are handed to the
        // stream and the helpers with no null check in this method.
        out.write_wstring(value.m_statementId);
        oracle.sysman.vxx.VxxTimeStampHelper.write(out, value.m_timestamp);
        out.write_wstring(value.m_remarks);
        out.write_wstring(value.m_operation);
        out.write_wstring(value.m_options);
        out.write_wstring(value.m_objectNode);
        out.write_wstring(value.m_objectOwner);
        out.write_wstring(value.m_objectName);
        out.write_long(value.m_objectInstance);
        out.write_wstring(value.m_objectType);
        out.write_wstring(value.m_optimizer);
        out.write_long(value.m_searchColumns);
        out.write_long(value.m_id);
        out.write_long(value.m_parentId);
        out.write_longlong(value.m_position);
        out.write_longlong(value.m_cost);
        out.write_longlong(value.m_cardinality);
        out.write_longlong(value.m_bytes);
        out.write_wstring(value.m_otherTag);
        out.write_wstring(value.m_partitionStart);
        out.write_wstring(value.m_partitionStop);
        out.write_long(value.m_partitionId);
        out.write_wstring(value.m_other);
        out.write_wstring(value.m_distribution);
        out.write_longlong(value.m_cpuCost);
        out.write_longlong(value.m_ioCost);
        out.write_longlong(value.m_tempSpace);
        // m_extraNames is written first and m_extraValues second, matching their member positions
        // 27 and 28 in type().
        oracle.sysman.vxx.VxxStringSeqHelper.write(out, value.m_extraNames);
        oracle.sysman.vxx.VxxStringSeqHelper.write(out, value.m_extraValues);

    }

    /**
     * Holds the Class object for org.omg.CORBA.TypeCode after the first lookup by classForName; no
     * other name is ever stored here.
     */
    static Class typeCodeClass;
    /**
     * Returns the Class for a name, loading it with Class.forName when the cache has no entry.
     * type() uses the result as the monitor for its inner lock.
     */
    static Class classForName(String s)
    {
        Class c;
        // Only this one name has a cache slot, so any other name always falls through to a fresh
        // lookup.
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
                // Class.forName with a single argument loads and initializes the class through the
                // caller's class loader.
                c = Class.forName(s);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                // A missing class is rethrown as an Error, so callers of type() face no checked
                // exception. The original message is kept, but the exception is not attached as
                // the cause.
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            if (s.equals("org.omg.CORBA.TypeCode"))
            {
                // The cache is filled only after a successful lookup, so a failed lookup is tried
                // again on the next call.
                typeCodeClass = c;
            }
            return c;
        }
    }

}
