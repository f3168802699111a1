/*
 * Marshals VdrInvalidAppRegistryException to and from CORBA streams and Any values in the usual
 * IDL helper shape. write puts the repository id and then the description as a wide string, and
 * read takes them back in that same order, so the two must change together. insert and extract
 * wrap these calls in an Any, tagging it with the exception TypeCode that type() builds once and
 * then caches.
 */
package oracle.sysman.vdrRegistry;

import org.omg.CORBA.ORB;

public abstract class
VdrInvalidAppRegistryExceptionHelper
{
    private static String _id = "IDL:oracle/sysman/vdrRegistry/VdrInvalidAppRegistryException:1.0";
    private static org.omg.CORBA.TypeCode typeCode = null;
    /**
     * Set while type() builds the TypeCode, so a re-entrant call gets a recursive TypeCode
     * reference instead of recursing again.
     */
    private static boolean active = false;

	public static void 
    insert( org.omg.CORBA.Any any, VdrInvalidAppRegistryException i_invalidappregex )
    {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type( type() );
		write( out, i_invalidappregex );
		any.read_value( out.create_input_stream(), type() );
	}

	public static VdrInvalidAppRegistryException 
    extract( org.omg.CORBA.Any any )
    {
		VdrInvalidAppRegistryException result;
		org.omg.CORBA.portable.InputStream in; 
		in = any.create_input_stream();
		result = read( in );
		return result;
	}

    static Class typeCodeClass;

	/**
	 * Lazy build guarded twice, by the static synchronized method and by a lock on the TypeCode
	 * class; the result is an exception TypeCode with one unbounded wide-string member named
	 * strDescription.
	 */
	public static synchronized org.omg.CORBA.TypeCode 
    type()
    {
        if( typeCode == null )
        {
            Class cls;
            if( typeCodeClass == null )
            {
                cls = loadClass( "org.omg.CORBA.TypeCode" );
                typeCodeClass = cls;
            } else
                cls = typeCodeClass;

            synchronized( cls )
            {
				if( typeCode == null )
				{
                    if( active ) 
                        return ORB.init().create_recursive_tc(_id);

                    active = true;
					org.omg.CORBA.StructMember smember[] = new org.omg.CORBA.StructMember[1];

					org.omg.CORBA.TypeCode atc0 = null;
					atc0 = ORB.init().create_wstring_tc( 0 );
					smember[0] = new org.omg.CORBA.StructMember( "strDescription", atc0, null );

					typeCode = ORB.init().create_exception_tc( VdrInvalidAppRegistryExceptionHelper.id(), "VdrInvalidAppRegistryException", smember );
                    active = false;
				}
            }
        }
		return typeCode;
	}

	public static String 
    id()
    {
		return _id;
	}

	public static VdrInvalidAppRegistryException
    read( org.omg.CORBA.portable.InputStream in )
    {
		VdrInvalidAppRegistryException new_one = new VdrInvalidAppRegistryException();
		// Consumes the repository id that write emits first; it is not compared with id().
		String _id = in.read_string();
		new_one.strDescription = in.read_wstring();
		return new_one;
	}

	public static void 
    write( org.omg.CORBA.portable.OutputStream out, VdrInvalidAppRegistryException i_invalidappregex )
    {
		out.write_string( id() );
		out.write_wstring( i_invalidappregex.strDescription );
	}

    static Class 
    loadClass(String i_s)
    {
		try
        {
			return Class.forName( i_s );
		} catch( ClassNotFoundException classnotfoundexception )
        {
			throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
		}
	}
}
