/*
 * Converts SqlExplainServiceHandle object references to and from CORBA Any values and portable
 * streams. insert writes the reference to a scratch output stream and reloads it into the Any
 * under the interface TypeCode. extract and read turn a stream back into a reference through
 * narrow.
 */
package oracle.sysman.vd.sqlExplain;

abstract public class SqlExplainServiceHandleHelper
{
	private static String  _id = "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so that concurrent first callers build the TypeCode only once; later calls
	 * reuse the cached value.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.id (), "SqlExplainServiceHandle");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_SqlExplainServiceHandleStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}
	
	/**
	 * Null returns null, and an object already implementing the interface is returned unchanged.
	 * An object failing the repository id check raises BAD_PARAM; any other object gets a new
	 * stub.
	 */
	public static oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null) {
			return null;
		}
		else if (obj instanceof oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle) {
			return (oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle) obj;
		}
		else if (!obj._is_a (id ())) {
			throw new org.omg.CORBA.BAD_PARAM ();
		}
		else {
			// The cast assumes the object extends ObjectImpl. Moving its delegate onto the stub
			// makes calls reach the same remote object.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
			oracle.sysman.vd.sqlExplain._SqlExplainServiceHandleStub stub = new oracle.sysman.vd.sqlExplain._SqlExplainServiceHandleStub ();
			stub._set_delegate (delegate);
			return stub;
		}
	}

}
