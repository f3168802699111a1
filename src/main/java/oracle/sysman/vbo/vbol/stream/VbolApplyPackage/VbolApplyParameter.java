/*
 * Public data holder for one parameter: a name string, a value string and an isDynamic flag,
 * defaulting to null, null and false.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Java mapping for VbolApplyParameter
 */
public final class VbolApplyParameter implements org.omg.CORBA.portable.IDLEntity
{
    public String name = null;
    public String value = null;
    public boolean isDynamic = false;

    public VbolApplyParameter()
    {
    }
    public VbolApplyParameter(String name, String value, boolean isDynamic)
    {
    this.name = name;
    this.value = value;
    this.isDynamic = isDynamic;
    }

}
