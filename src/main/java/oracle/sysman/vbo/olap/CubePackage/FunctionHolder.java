package oracle.sysman.vbo.olap.CubePackage;

/**
 * Carries a Function as an in/out parameter. value starts null and must be set before _write,
 * which dereferences it.
 */
final public class FunctionHolder   implements org.omg.CORBA.portable.Streamable {
    public oracle.sysman.vbo.olap.CubePackage.Function value = null;

    public FunctionHolder() {
    }

    public FunctionHolder(oracle.sysman.vbo.olap.CubePackage.Function value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = FunctionHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        FunctionHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FunctionHelper.type();
    }
}
