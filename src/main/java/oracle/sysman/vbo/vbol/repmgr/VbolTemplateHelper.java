/*
 * Moves VbolTemplate references between CORBA Any values and streams. insert writes the reference,
 * sets the Any's TypeCode and reloads the Any from the written data; extract and read both end in
 * narrow.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolTemplateHelper {
public static void insert(org.omg.CORBA.Any a, VbolTemplate that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
}

public static VbolTemplate extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
}

private static org.omg.CORBA.TypeCode __typeCode = null;

/**
 * Creates the interface TypeCode on the first call and caches it in __typeCode; synchronization
 * puts the lazy check and the assignment under one lock.
 */
synchronized public static org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
        __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "VbolTemplate");
    }
    return __typeCode;
}

public static String id() {
    return _id;
}

private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate:1.0";

public static VbolTemplate read(org.omg.CORBA.portable.InputStream istream) {
    return narrow(istream.read_Object(_VbolTemplateStub.class));
}

public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolTemplate value) {
    ostream.write_Object(value);
}

/**
 * Null maps to null, and an existing VbolTemplate is returned as is. A foreign object that passes
 * _is_a is rewrapped in a new stub sharing its delegate; any other object raises BAD_PARAM.
 */
public static VbolTemplate narrow(org.omg.CORBA.Object obj) {

    if (obj == null) {
        return null;
    } else if (obj instanceof VbolTemplate) {
        return (VbolTemplate)obj;
    } else if (!obj._is_a(id())) {
        throw new org.omg.CORBA.BAD_PARAM();
    } else {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _VbolTemplateStub stub = new _VbolTemplateStub();
        stub._set_delegate(delegate);
        return stub;
    }
}
}
