/*
 * Converts VbosView references to and from CORBA streams and Any values, using the repository id
 * and the interface TypeCode. narrow is the single point where an untyped reference becomes a
 * VbosView, and read relies on it.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosViewHelper {
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosView:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosView that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// type() is set on the Any before read_value copies the written reference back in, so the
		// Any holds both the value and its TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosView extract
		(org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is created once under the class lock from ORB.init() and then reused on
		// every later call.
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.vbos.VbosViewHelper.id (), "VbosView");
			}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosView read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object(oracle.sysman.vbo.vbos._VbosViewStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosView value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	public static oracle.sysman.vbo.vbos.VbosView narrow (org.omg.CORBA.Object obj)
	{
		// A null reference stays null, and a local VbosView is returned as is. A foreign reference
		// that fails _is_a(id()) raises BAD_PARAM instead of becoming a stub.
		if (obj == null)
			return(oracle.sysman.vbo.vbos.VbosView)null;
		else
			if (obj instanceof oracle.sysman.vbo.vbos.VbosView)
				return(oracle.sysman.vbo.vbos.VbosView)obj;
			else
				if (!obj._is_a (id ()))
					throw new org.omg.CORBA.BAD_PARAM ();

		// The delegate is moved into a fresh _VbosViewStub, so the typed stub talks to the same
		// remote object as obj.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate (); 
		oracle.sysman.vbo.vbos._VbosViewStub stub = new oracle.sysman.vbo.vbos._VbosViewStub(); 
		stub._set_delegate(delegate); 
		return stub; 
	}
}
