/*
 * Moves VbosTableType object references through CORBA. write and read marshal a reference on a
 * stream, insert and extract wrap those calls around an Any, type lazily creates the interface
 * TypeCode, and narrow converts a generic CORBA object into a VbosTableType.
 */
package oracle.sysman.vbo.vbos;

abstract public class VbosTableTypeHelper
{
	private static String _id ="IDL:oracle/sysman/vbo/vbos/VbosTableType:1.0";

	public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTableType that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		// The Any takes its value by reading back what write just produced, typed with the
		// TypeCode set first.
		a.read_value(out.create_input_stream(),type());
	}

	public static oracle.sysman.vbo.vbos.VbosTableType extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// Created on the first call only; synchronized so concurrent callers get one shared
			// TypeCode.
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(),"VbosTableType");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosTableType read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(oracle.sysman.vbo.vbos._VbosTableTypeStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,oracle.sysman.vbo.vbos.VbosTableType value)
	{
		ostream.write_Object(value);
	}

	public static oracle.sysman.vbo.vbos.VbosTableType narrow(org.omg.CORBA.Object that)
	{
		// Null passes through as null, an existing VbosTableType is cast, an object whose remote
		// type check fails raises BAD_PARAM, and otherwise a fresh stub is given the same
		// delegate.
		if (that == null)
		  return null;
		else if (that instanceof oracle.sysman.vbo.vbos.VbosTableType)
		  return(oracle.sysman.vbo.vbos.VbosTableType)that;
		else if (!that._is_a(id()))
		  throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
			oracle.sysman.vbo.vbos.VbosTableType result = new _VbosTableTypeStub();
			((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(delegate);
			return result;
		}
	}
}
