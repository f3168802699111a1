/*
 * Carries a single Invalidity in a public mutable value field so it can stand in for out and inout
 * arguments. _read replaces value with a freshly read struct, and _write and _type delegate to
 * InvalidityHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class InvalidityHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.Invalidity value = null;

    public InvalidityHolder() {
    }

    public InvalidityHolder(oracle.sysman.vbo.olap.CubePackage.Invalidity value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = InvalidityHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        InvalidityHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidityHelper.type();
    }
}
