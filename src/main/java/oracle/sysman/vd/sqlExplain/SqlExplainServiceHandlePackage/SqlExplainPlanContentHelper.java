/*
 * Marshals SqlExplainPlanContent to and from CORBA streams and Any values, and builds its struct
 * TypeCode. write and read handle the six fields in the same fixed order as the members of the
 * TypeCode, so the three must change together. insert and extract go through write and read, and
 * the TypeCode is built once and cached.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import oracle.sysman.vc.sqlPerf.XPlanRowDataHelper;
import oracle.sysman.vc.sqlPerf.XPlanRowsHelper;

public abstract class SqlExplainPlanContentHelper
{
	/**
	 * Repository id given to the struct TypeCode and returned by id().
	 */
	private static String  _id = "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle/SqlExplainPlanContent:1.0";

	/**
	 * Marshals the value into a scratch stream from the Any, then loads those bytes back into the
	 * Any with this type, so the Any holds the encoded fields tagged with this TypeCode.
	 */
	public static void insert (org.omg.CORBA.Any a, SqlExplainPlanContent that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	/**
	 * Decodes straight from the Any's stream; the Any's TypeCode is not compared with type()
	 * first.
	 */
	public static SqlExplainPlanContent extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Set while type() is building the TypeCode, so a re-entrant call from a member type can be
	 * answered with a recursive reference.
	 */
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    // a recursive reference while the type code is still being built
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;

                    _tcOf_members0 = XPlanRowDataHelper.type ();
                    // Bound 0 makes the XPlanRowData sequence unbounded; the alias then names it
                    // XPlanRows with that helper's repository id.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (XPlanRowsHelper.id (), "XPlanRows", _tcOf_members0);
                    _members0[0] = new org.omg.CORBA.StructMember (
                    "m_steps",
                    _tcOf_members0,
                    null);
                    // Bound 0 gives an unbounded wide string; the same kind is used for all four
                    // string members.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[1] = new org.omg.CORBA.StructMember (
                    "m_prettySqlText",
                    _tcOf_members0,
                    null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[2] = new org.omg.CORBA.StructMember (
                    "m_schema",
                    _tcOf_members0,
                    null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[3] = new org.omg.CORBA.StructMember (
                    "m_category",
                    _tcOf_members0,
                    null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[4] = new org.omg.CORBA.StructMember (
                    "m_databaseProduct",
                    _tcOf_members0,
                    null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members0[5] = new org.omg.CORBA.StructMember (
                    "m_cached",
                    _tcOf_members0,
                    null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.id (), "SqlExplainPlanContent", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static SqlExplainPlanContent read (org.omg.CORBA.portable.InputStream istream)
	{
        // Fields are read in the exact order write emits them; the stream carries no field names,
        // so a mismatch would misread every later field.
        SqlExplainPlanContent value = new SqlExplainPlanContent ();
        // read value m_steps from stream
        value.m_steps=oracle.sysman.vc.sqlPerf.XPlanRowsHelper.read(istream);
        value.m_prettySqlText=istream.read_wstring ();
		value.m_schema=istream.read_wstring ();
		value.m_category=istream.read_wstring ();
		value.m_databaseProduct=istream.read_wstring();
		value.m_cached=istream.read_boolean ();
		return value;
	}

	/**
	 * Writes the steps via XPlanRowsHelper, then four wide strings, then the boolean; value must
	 * be non-null, since its fields are read directly.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, SqlExplainPlanContent value)
	{
        // write value m_steps to stream
		oracle.sysman.vc.sqlPerf.XPlanRowsHelper.write(ostream,value.m_steps);
		ostream.write_wstring (value.m_prettySqlText);
		ostream.write_wstring (value.m_schema);
		ostream.write_wstring (value.m_category);
		ostream.write_wstring (value.m_databaseProduct);
		ostream.write_boolean (value.m_cached);
	}

} // class SqlExplainPlanContentHelper
