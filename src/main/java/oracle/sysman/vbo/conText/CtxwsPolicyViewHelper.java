/*
 * Marshals CtxwsPolicyView object references for CORBA: insert and extract carry one through an
 * Any, read and write carry it through portable streams. Every read ends in narrow, which returns
 * null, the object itself if it already implements the interface, or a new stub holding its
 * delegate.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CtxwsPolicyView
 */
abstract public class  CtxwsPolicyViewHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/conText/CtxwsPolicyView:1.0";

	public static void insert(Any a, CtxwsPolicyView that)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static CtxwsPolicyView extract(Any a)
	{
		InputStream in = a.create_input_stream();
		return read(in);
	}

	private static TypeCode __typeCode = null;
	/**
	 * The interface TypeCode is built once from id() and then cached; the method is synchronized
	 * so two concurrent first calls cannot both build it.
	 */
	synchronized public static TypeCode type()
	{
		if (__typeCode == null) {
			ORB orb = ORB.init();
			__typeCode = orb.create_interface_tc(id(),"CtxwsPolicyView");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static CtxwsPolicyView read(InputStream istream)
	{
		return narrow(istream.read_Object(_CtxwsPolicyViewStub.class));
	}

	public static void write(OutputStream ostream, CtxwsPolicyView value)
	{
		ostream.write_Object(value);
	}

	public static CtxwsPolicyView narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;

		if(obj instanceof CtxwsPolicyView)
			return (CtxwsPolicyView) obj;

		if(!obj._is_a(id()))
			throw new BAD_PARAM();

		// Past the _is_a check the object is known to be of this type, so a fresh typed stub is
		// handed its delegate.
		Delegate delegate =
										((ObjectImpl)obj)._get_delegate();

		_CtxwsPolicyViewStub stub =
												 new _CtxwsPolicyViewStub();
		stub._set_delegate(delegate);

		return stub;
	}

}
