package oracle.sysman.vbo.vbos;

/**
 *  This class serves as the skeleton class for the IDL generated java.  This
 *  class also contains other constants for sets of attributes which are used
 *  to perform get_all_attributes calls.
 * 
 *
@nomac
 */
public interface VbosXDBResource  extends VbosXDBResourceOperations, oracle.sysman.vbo.vbos.VbosSchemaObject, org.omg.CORBA.portable.IDLEntity {
  /**
   * Initialization level does basic initialization for a Resource Object
   */
  public final static int GENERAL_INIT = 1;
  /**
   * Initialization level does Security Initialization for a Resource  Object
   */
  public final static int SECURITY_INIT = 2;
}
