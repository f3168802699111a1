/*
 * Mutable box around one AggrInfo array for use as a Streamable out or inout argument. _read
 * replaces value with a new array, and _write and _type go through dimAggrListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class dimAggrListHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.AggrInfo[] value = null;

    public dimAggrListHolder() {
    }

    public dimAggrListHolder(oracle.sysman.vbo.olap.CubePackage.AggrInfo[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = dimAggrListHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        dimAggrListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return dimAggrListHelper.type();
    }
}
