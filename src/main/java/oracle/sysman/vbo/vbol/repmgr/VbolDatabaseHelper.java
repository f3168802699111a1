/*
 * Marshals VbolDatabase object references for CORBA streams and Any values, and turns generic
 * CORBA objects into typed references. read takes a reference as a _VbolDatabaseStub and passes it
 * to narrow, write sends the reference unchanged, and type caches an interface TypeCode built from
 * the repository id.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
*	Generated from IDL definition of interface "VbolDatabase"
*/


public abstract class VbolDatabaseHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase:1.0";

	public static void insert (Any a, VbolDatabase that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolDatabase extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init ().create_interface_tc (VbolDatabaseHelper.id (), "VbolDatabase");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolDatabase read (InputStream istream)
	{
		return narrow (istream.read_Object (_VbolDatabaseStub.class));
	}

	public static void write (OutputStream ostream, VbolDatabase value)
	{
		ostream.write_Object (value);
	}

	public static oracle.sysman.vbo.vbol.repmgr.VbolDatabase narrow (org.omg.CORBA.Object obj)
	{
		// Null is returned as null, and an object that already implements VbolDatabase is returned
		// as it is; otherwise the object must confirm this repository id, or BAD_PARAM is raised.
		if (obj == null)
			return null;
		else if (obj instanceof oracle.sysman.vbo.vbol.repmgr.VbolDatabase)
			return (oracle.sysman.vbo.vbol.repmgr.VbolDatabase)obj;
		else if (!obj._is_a (id ()))
			throw new BAD_PARAM ();

		// The new stub reuses the object's delegate, so calls on it go through the same delegate
		// as the original reference.
		Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
		_VbolDatabaseStub stub = new _VbolDatabaseStub ();
		stub._set_delegate(delegate);
		return (oracle.sysman.vbo.vbol.repmgr.VbolDatabase)stub;
	}

}
