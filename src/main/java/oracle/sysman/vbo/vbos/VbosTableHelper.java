/*
 * Moves VbosTable object references through CORBA. insert and extract pass a reference into and
 * out of an Any via write and read, type builds the interface TypeCode once and caches it, and
 * narrow turns a plain CORBA object into a VbosTable.
 */
package oracle.sysman.vbo.vbos;

abstract public class VbosTableHelper
{
	private static String _id ="IDL:oracle/sysman/vbo/vbos/VbosTable:1.0";

	public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTable that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		// Reading the written stream back stores the reference in the Any under the TypeCode set
		// just above.
		a.read_value(out.create_input_stream(),type());
	}

	public static oracle.sysman.vbo.vbos.VbosTable extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(),"VbosTable");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosTable read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(oracle.sysman.vbo.vbos._VbosTableStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,oracle.sysman.vbo.vbos.VbosTable value)
	{
		ostream.write_Object(value);
	}

	public static oracle.sysman.vbo.vbos.VbosTable narrow(org.omg.CORBA.Object that)
	{
		// Null gives null, a VbosTable comes back as it is, a failed remote type check raises
		// BAD_PARAM, and otherwise a new stub shares the object's delegate.
		if (that == null)
		  return null;
		else if (that instanceof oracle.sysman.vbo.vbos.VbosTable)
		  return(oracle.sysman.vbo.vbos.VbosTable)that;
		else if (!that._is_a(id()))
		  throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
			oracle.sysman.vbo.vbos.VbosTable result = new _VbosTableStub();
			((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(delegate);
			return result;
		}
	}
}
