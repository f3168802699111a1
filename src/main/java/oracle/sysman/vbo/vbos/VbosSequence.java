/*
 * Declares the CORBA sequence type, combining its operations with schema-object behaviour.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSequence
  extends VbosSequenceOperations, oracle.sysman.vbo.vbos.VbosSchemaObject, org.omg.CORBA.portable.IDLEntity
{
  public static final int GENERAL_INIT = 1;
}
