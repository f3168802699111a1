/*
 * Mutable box around a two-level AggrInfo array for use as a Streamable out or inout argument.
 * _read replaces the whole array, and marshalling and the TypeCode come from aggrListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class aggrListHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] value = null;

    public aggrListHolder() {
    }

    public aggrListHolder(oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = aggrListHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        aggrListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return aggrListHelper.type();
    }
}
