/*
 * Wraps one FactTable in a public mutable value field so it can be passed where a Streamable is
 * expected, such as an out or inout argument. _read, _write and _type all delegate to
 * FactTableHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class FactTableHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.FactTable value = null;

    public FactTableHolder() {
    }

    public FactTableHolder(oracle.sysman.vbo.olap.CubePackage.FactTable value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = FactTableHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        FactTableHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FactTableHelper.type();
    }
}
