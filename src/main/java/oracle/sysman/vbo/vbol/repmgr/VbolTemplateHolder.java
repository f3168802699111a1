/*
 * Streamable holder that carries one VbolTemplate reference for out and inout parameters,
 * delegating reading, writing and the TypeCode to VbolTemplateHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

final public class VbolTemplateHolder implements org.omg.CORBA.portable.Streamable {
public VbolTemplate value = null;

public VbolTemplateHolder() {
}

public VbolTemplateHolder(VbolTemplate initial) {
    value = initial;
}

public void _read(org.omg.CORBA.portable.InputStream i) {
    value = VbolTemplateHelper.read(i);
}

public void _write(org.omg.CORBA.portable.OutputStream o) {
    VbolTemplateHelper.write(o, value);
}

public org.omg.CORBA.TypeCode _type() {
    return VbolTemplateHelper.type();
}
}
