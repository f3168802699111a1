/*
 * Mutable box around a Dependent array for use as a Streamable out or inout argument. _read
 * replaces value with a newly read array, and _write and _type delegate to dependentListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class dependentListHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.Dependent[] value = null;

    public dependentListHolder() {
    }

    public dependentListHolder(oracle.sysman.vbo.olap.CubePackage.Dependent[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = dependentListHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        dependentListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return dependentListHelper.type();
    }
}
