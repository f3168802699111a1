/*
 * Marshals VbosTrigger object references for CORBA. write and read move a reference through
 * portable streams, insert and extract route it through an Any, and narrow turns a plain CORBA
 * reference into the typed interface. read passes its result through narrow, so a value taken from
 * a stream or an Any gets the same type check.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosTriggerHelper {
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTrigger:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTrigger that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// Writing to the stream and then reading it back into the Any stores the marshalled
		// reference together with the interface TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosTrigger extract
		(org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is built on the first call and cached, and synchronized makes concurrent
		// first calls create only one instance.
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.vbos.VbosTriggerHelper.id (), "VbosTrigger");
			}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosTrigger read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object(oracle.sysman.vbo.vbos._VbosTriggerStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTrigger value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	public static oracle.sysman.vbo.vbos.VbosTrigger narrow (org.omg.CORBA.Object obj)
	{
		// Null maps to null and an existing VbosTrigger is returned unchanged. Any other reference
		// must pass the remote _is_a check against id(), or BAD_PARAM is thrown.
		if (obj == null)
			return(oracle.sysman.vbo.vbos.VbosTrigger)null;
		else
			if (obj instanceof oracle.sysman.vbo.vbos.VbosTrigger)
				return(oracle.sysman.vbo.vbos.VbosTrigger)obj;
			else
				if (!obj._is_a (id ()))
					throw new org.omg.CORBA.BAD_PARAM ();

		// The new stub reuses the original delegate, so calls made through it reach the same
		// remote object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate (); 
		oracle.sysman.vbo.vbos._VbosTriggerStub stub = new oracle.sysman.vbo.vbos._VbosTriggerStub(); 
		stub._set_delegate(delegate); 
		return stub; 
	}
}
