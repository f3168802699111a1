/*
 * Converts VbosSummaryManager object references to and from CORBA Any values and marshalling
 * streams, and turns generic CORBA references into typed stubs. insert and extract go through
 * write and read, and read loads the stub class on first use before narrowing. The interface
 * TypeCode is created once and shared by all callers.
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
 *      The helper for VbosSummaryManager.
 */

public abstract class VbosSummaryManagerHelper {
    /**
     * Repository id that type() embeds in the TypeCode and that narrow checks remote objects
     * against.
     */
    private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager:1.0";
    /**
     * Built on the first type() call and reused afterwards; the synchronized getter keeps two
     * threads from both creating it.
     */
    private static TypeCode __typeCode = null;

    public VbosSummaryManagerHelper() {
    }

    /**
     * Writes the reference to a fresh output stream, then reads it back into the Any under the
     * interface TypeCode, so the Any ends up holding both the type and the marshalled value.
     */
    public static void insert(Any insertedAny, VbosSummaryManager fromVal) {
        OutputStream out = insertedAny.create_output_stream();
        insertedAny.type(type());
        write(out, fromVal);
        insertedAny.read_value(out.create_input_stream(), type());
    }

    public static VbosSummaryManager extract(Any fromAny) {
        return read(fromAny.create_input_stream());
    }

    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            __typeCode = ORB.init().create_interface_tc(id(), "VbosSummaryManager");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    /**
     * The stub class is looked up on the first read and kept in stubClass; the reference read with
     * it is then passed through narrow.
     */
    public static VbosSummaryManager read(InputStream in) {
        return narrow(in.read_Object(
                stubClass == null ? (stubClass = loadClass("oracle.sysman.vbo.vbos._VbosSummaryManagerStub"))
                        : stubClass));
    }

    public static void write(OutputStream out,
            VbosSummaryManager value) {
        out.write_Object(value);
    }

    /**
     * A null node gives null, and a node that already implements the interface is cast as it is.
     * Any other node must answer _is_a for this id, or BAD_PARAM is thrown. If it does, a new stub
     * takes over the node's delegate, so calls on the stub use the same ORB binding.
     */
    public static VbosSummaryManager narrow(org.omg.CORBA.Object node) {
        if (node == null)
            return null;
        if (node instanceof VbosSummaryManager) {
            return (VbosSummaryManager) node;
        }
        if (!node._is_a(id())) {
            throw new BAD_PARAM();
        }
        Delegate delegate = ((ObjectImpl) node)._get_delegate();
        _VbosSummaryManagerStub stub = new _VbosSummaryManagerStub();
        ((ObjectImpl) stub)._set_delegate(delegate);
        return stub;
    }

    static Class stubClass;

    /**
     * A missing stub class becomes NoClassDefFoundError, an unchecked error, so read can call this
     * inside an expression.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
