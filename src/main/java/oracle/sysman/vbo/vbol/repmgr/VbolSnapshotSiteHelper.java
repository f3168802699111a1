/*
 * Converts VbolSnapshotSite references to and from CORBA Any values and streams. insert writes the
 * reference to a fresh output stream, then loads that data into the Any under this type's
 * TypeCode. read narrows the object it gets back from a stream. narrow returns null for null and
 * returns the object itself if it already implements the interface. It throws BAD_PARAM when _is_a
 * rejects the repository id, and otherwise wraps the remote delegate in a new
 * _VbolSnapshotSiteStub.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSnapshotSiteHelper {
public static void insert(org.omg.CORBA.Any a, VbolSnapshotSite that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
}

public static VbolSnapshotSite extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
}

private static org.omg.CORBA.TypeCode __typeCode = null;

/**
 * Builds the TypeCode once and caches it; synchronization keeps concurrent first calls from
 * racing.
 */
synchronized public static org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
        __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "VbolSnapshotSite");
    }
    return __typeCode;
}

public static String id() {
    return _id;
}

private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotSite:1.0";

public static VbolSnapshotSite read(org.omg.CORBA.portable.InputStream istream) {
    return narrow(istream.read_Object(_VbolSnapshotSiteStub.class));
}

public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolSnapshotSite value) {
    ostream.write_Object(value);
}

public static VbolSnapshotSite narrow(org.omg.CORBA.Object obj) {

    if (obj == null) {
        return null;
    } else if (obj instanceof VbolSnapshotSite) {
        return (VbolSnapshotSite)obj;
    } else if (!obj._is_a(id())) {
        throw new org.omg.CORBA.BAD_PARAM();
    } else {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _VbolSnapshotSiteStub stub = new _VbolSnapshotSiteStub();
        stub._set_delegate(delegate);
        return stub;
    }
}
}
