/*
 * Converts between CORBA object references and the VborBackupConfig interface: it writes
 * references to streams and Anys, reads them back as stubs, and narrows generic references after
 * checking the repository id.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
*
* This class can be used to insert and extract VborBackupConfig objects into Anys.
* Also provides helper methods for writing VborBackupConfig objects directly
* to IIOP streams.
*/
abstract public class VborBackupConfigHelper {
    private static String _id = "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0";

    public static void insert (Any any, VborBackupConfig obj) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write (out, obj);
        any.read_value(out.create_input_stream(), type());
    }

    public static VborBackupConfig extract (Any any) {
        return read (any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            // Created once under the class lock as an interface type code carrying this class's
            // repository id.
            __typeCode = ORB.init().create_interface_tc(VborBackupConfigHelper.id(),"VborBackupConfig");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static VborBackupConfig read(InputStream in) {
        // The stub class is passed so the ORB builds a _VborBackupConfigStub; narrow then returns
        // it as is, because it is already a VborBackupConfig.
        return VborBackupConfigHelper.narrow(
            in.read_Object(_VborBackupConfigStub.class));
    }

    public static void write (OutputStream out, VborBackupConfig obj) {
        out.write_Object(obj);
    }

    public static VborBackupConfig narrow (org.omg.CORBA.Object obj) {
        // null maps to null and a local VborBackupConfig is cast directly; any other reference is
        // asked through _is_a whether it supports the id, and BAD_PARAM is thrown if it does not.
        if (obj == null)
            return null;
        else if (obj instanceof VborBackupConfig)
            return (VborBackupConfig)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else {
            // The new stub shares the original's delegate, so calls on it go through the same
            // underlying delegate.
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            _VborBackupConfigStub stub = new _VborBackupConfigStub();
            ((ObjectImpl)stub)._set_delegate(delegate);
            return stub;
        }
    }

}
