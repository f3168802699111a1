/*
 * Converts VbosSynonym object references to and from CORBA Any values and marshalling streams, and
 * narrows generic references to typed stubs. insert and extract go through write and read, and
 * read loads the stub class the first time it is needed. The interface TypeCode is built once
 * under the class lock.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 *	The helper for VbosSynonyms.<br />
 */


public abstract class VbosSynonymHelper
{
	/**
	 * Repository id used both in the TypeCode and for the _is_a check in narrow.
	 */
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSynonym:1.0";
	private static TypeCode __typeCode = null;

	/**
	 * Marshals the reference into a scratch stream and reads it back into the Any under the
	 * synonym TypeCode.
	 */
	public static void insert( Any insertedAny, VbosSynonym fromVal )
	{
		OutputStream out = insertedAny.create_output_stream();
		insertedAny.type( type() );
		write( out, fromVal );
		insertedAny.read_value( out.create_input_stream(), type() );
	}

	public static VbosSynonym extract( Any fromAny )
	{
		return read( fromAny.create_input_stream() );
	}

	public static synchronized TypeCode type()
	{
		if ( __typeCode == null )
			__typeCode = ORB.init().create_interface_tc( id(), "VbosSynonym" );
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static VbosSynonym read( InputStream in )
	{
		// synonymStubClass is filled on the first call and reused after that.
		return VbosSynonymHelper.narrow( in.read_Object( synonymStubClass == null? (synonymStubClass = loadClass( "oracle.sysman.vbo.vbos._VbosSynonymStub" )): synonymStubClass ) );
	}

	public static void write( OutputStream out, VbosSynonym value )
	{
		out.write_Object(value);
	}

	/**
	 * Returns null for null and casts nodes that already implement VbosSynonym. Otherwise it
	 * requires _is_a to match id(), or throws BAD_PARAM, and wraps the node's delegate in a new
	 * stub.
	 */
	public static VbosSynonym narrow(org.omg.CORBA.Object node)
	{
		VbosSynonym local;

		if (node == null) return null;
		if (node instanceof VbosSynonym) {
			local = (VbosSynonym)node;
			return local;
		}

		if (! node._is_a(id())) throw new BAD_PARAM();
		Delegate delegate = ((ObjectImpl)node)._get_delegate();
		_VbosSynonymStub stub = new _VbosSynonymStub();
		((ObjectImpl)stub)._set_delegate(delegate);
		return stub;
	}

	static Class synonymStubClass;

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError so it can be used inline in
	 * read.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
