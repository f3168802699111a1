/*
 * Standard CORBA helper for the VbosPartitionedStorage interface. It puts references into and
 * takes them out of an Any, builds the interface TypeCode once and reads or writes object
 * references on portable streams. narrow turns a generic CORBA object into the interface type. The
 * read path goes through narrow, so a plain reference from a stream comes back either as an object
 * that already implements the interface or as a _VbosPartitionedStorageStub.
 */
package oracle.sysman.vbo.vbos;

/**
 * Helper class for : VbosPartitionedStorage
 *  
 */
public abstract class VbosPartitionedStorageHelper
{
	/**
	 * Repository ID that id() returns and narrow checks with _is_a.
	 */
	private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0";

	public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStorage that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Loads the freshly written stream back into the Any, together with the interface
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.vbos.VbosPartitionedStorage extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	/**
	 * Synchronized so that concurrent first callers create and cache only one TypeCode.
	 */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode =
					org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper
							.id(), "VbosPartitionedStorage");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosPartitionedStorage read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stub class tells the stream which proxy type to build before narrow checks it.
		return narrow(istream.read_Object(_VbosPartitionedStorageStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			oracle.sysman.vbo.vbos.VbosPartitionedStorage value)
	{
		ostream.write_Object(value);
	}

	public static oracle.sysman.vbo.vbos.VbosPartitionedStorage narrow(org.omg.CORBA.Object obj)
	{
		// Null is returned as null, and an object that already implements the interface is only
		// cast.
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof oracle.sysman.vbo.vbos.VbosPartitionedStorage)
		{
			return (oracle.sysman.vbo.vbos.VbosPartitionedStorage) obj;
		}
		else if (!obj._is_a(id()))
		{
			// An object whose _is_a check fails for this repository ID is rejected with BAD_PARAM.
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			// Otherwise a new stub shares the object's delegate, so calls on the stub reach the
			// same remote object.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
			_VbosPartitionedStorageStub stub = new _VbosPartitionedStorageStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
