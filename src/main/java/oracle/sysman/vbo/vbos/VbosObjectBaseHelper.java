/*
 * Converts VbosObjectBase references to and from CORBA Any values and streams. The interface
 * TypeCode is built on first request and then reused. read loads the stub class once and caches
 * it, reads the object reference and narrows it. narrow returns local implementations as they are
 * and wraps remote references in a new stub that shares their delegate.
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

public abstract class VbosObjectBaseHelper {
    private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0";
    private static TypeCode __typeCode = null;
    
    /**
     * Writes the reference into a fresh output stream and reads it back into the Any under this
     * interface's TypeCode.
     */
    public static void insert(Any any, VbosObjectBase s) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        any.read_value(out.create_input_stream(), type());   	
    }
    
    public static VbosObjectBase extract(Any any) {
	return VbosObjectBaseHelper.read(any.create_input_stream());
    }
    
    /**
     * Synchronized so that concurrent first callers see the single cached TypeCode.
     */
    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            __typeCode = ORB.init().create_interface_tc(id(), "VbosObjectBase");
        }
	return __typeCode;
    }
    
    public static String id() {
	return _id;
    }
    
    static Class vbosObjectBaseStubClass;
    
    /**
     * The stub class is loaded by name on first use and kept in vbosObjectBaseStubClass.
     */
    public static VbosObjectBase read(InputStream in) {
	return VbosObjectBaseHelper.narrow(
                                         in.read_Object(vbosObjectBaseStubClass == null ?
                                          (vbosObjectBaseStubClass = VbosObjectBaseHelper.loadClass("oracle.sysman.vbo.vbos._VbosObjectBaseStub")) :
                                          vbosObjectBaseStubClass));
    }
    
    public static void write(OutputStream out, VbosObjectBase s) {
	out.write_Object(s);   
    }
    
    /**
     * Null gives null. An object that is already a VbosObjectBase is cast. An object whose
     * repository id differs from id() raises BAD_PARAM. Anything else gets a new stub that uses
     * its delegate.
     */
    public static VbosObjectBase narrow(org.omg.CORBA.Object obj) {
	if (obj == null)
            return null;
	else if (obj instanceof VbosObjectBase)
            return (VbosObjectBase) obj;
	else if (!obj._is_a(id()))
            throw new BAD_PARAM();
	else {
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            _VbosObjectBaseStub stub = new _VbosObjectBaseStub();
            stub._set_delegate(delegate);
            return stub;
	}   
    }
    /**
     * A class that cannot be found surfaces as NoClassDefFoundError with the same message.
     */
    static Class loadClass(String className) {
	try {
            return Class.forName(className);
	}
	catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
    }    
}
