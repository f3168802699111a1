/*
 * Plain mutable struct holding an integer causeId with owner and name strings; the no-arg
 * constructor leaves them 0, null and null.
 */
package oracle.sysman.vbo.olap.CubePackage;

final public class Invalidity implements org.omg.CORBA.portable.IDLEntity {
    public int causeId = 0;
    public String owner = null;
    public String name = null;

    public Invalidity() {
    }

    public Invalidity(int causeId, String owner, String name) {
        this.causeId = causeId;
        this.owner = owner;
        this.name = name;
    }
}
