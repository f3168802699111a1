/*
 * Plain mutable struct holding a function name and an integer argType, defaulting to null and 0.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class Function implements org.omg.CORBA.portable.IDLEntity {
    public String funcName = null;
    public int argType = 0;

    public Function() {
    }

    public Function(String funcName, int argType) {
        this.funcName = funcName;
        this.argType = argType;
    }
}
