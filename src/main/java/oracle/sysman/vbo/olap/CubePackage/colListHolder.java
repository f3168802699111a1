/*
 * Mutable box around a String array for use as a Streamable out or inout argument, with reading,
 * writing and the TypeCode delegated to colListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class colListHolder   implements org.omg.CORBA.portable.Streamable {
    public String[] value = null;

    public colListHolder() {
    }

    public colListHolder(String[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = colListHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        colListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return colListHelper.type();
    }
}
