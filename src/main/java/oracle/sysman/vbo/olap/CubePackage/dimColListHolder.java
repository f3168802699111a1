/*
 * Mutable box around a DimCol array for use as a Streamable out or inout argument. _read replaces
 * value with a newly read array, and _write and _type delegate to dimColListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class dimColListHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.DimCol[] value = null;

    public dimColListHolder() {
    }

    public dimColListHolder(oracle.sysman.vbo.olap.CubePackage.DimCol[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = dimColListHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        dimColListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return dimColListHelper.type();
    }
}
