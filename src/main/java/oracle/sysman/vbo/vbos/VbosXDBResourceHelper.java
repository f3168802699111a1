/*
 * Carries VbosXDBResource references across CORBA boundaries. write and read handle the stream
 * form, insert and extract wrap that form in an Any tagged with the interface TypeCode, and narrow
 * checks and converts untyped references. Every read result goes through narrow.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosXDBResourceHelper {
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXDBResource:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosXDBResource that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The order matters here: the reference is written out first, then read back into the Any
		// under type(), which leaves the Any holding a typed value.
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosXDBResource extract
		(org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is created lazily from ORB.init() and cached in __typeCode; synchronized
		// prevents two threads from each building one on the first call.
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.vbos.VbosXDBResourceHelper.id (), "VbosXDBResource");
			}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosXDBResource read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object(oracle.sysman.vbo.vbos._VbosXDBResourceStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosXDBResource value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	public static oracle.sysman.vbo.vbos.VbosXDBResource narrow (org.omg.CORBA.Object obj)
	{
		// Null returns null, and an object that already implements VbosXDBResource is returned
		// without wrapping. Otherwise the remote _is_a(id()) check must succeed, or BAD_PARAM is
		// thrown.
		if (obj == null)
			return(oracle.sysman.vbo.vbos.VbosXDBResource)null;
		else
			if (obj instanceof oracle.sysman.vbo.vbos.VbosXDBResource)
				return(oracle.sysman.vbo.vbos.VbosXDBResource)obj;
			else
				if (!obj._is_a (id ()))
					throw new org.omg.CORBA.BAD_PARAM ();

		// The stub shares obj's delegate, so its calls reach the same remote resource.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate (); 
		oracle.sysman.vbo.vbos._VbosXDBResourceStub stub = new oracle.sysman.vbo.vbos._VbosXDBResourceStub(); 
		stub._set_delegate(delegate); 
		return stub; 
	}
}
