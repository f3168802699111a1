/*
 * Carries a replaceable OperationType reference for CORBA out and inout parameters, delegating
 * stream reads, writes and the TypeCode to OperationTypeHelper.
 */
package oracle.sysman.vbo.vboe.VboeDomainPackage;

/**
 * Holder class for : OperationType
 * 
 */
public final class OperationTypeHolder implements org.omg.CORBA.portable.Streamable {
  public OperationType value = null;

  public OperationTypeHolder() {
  }

  public OperationTypeHolder(OperationType initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = OperationTypeHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    // If value is still null, as after the no-argument constructor, this throws
    // NullPointerException inside the helper.
    OperationTypeHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return OperationTypeHelper.type();
  }
}
