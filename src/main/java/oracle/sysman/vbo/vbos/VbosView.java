package oracle.sysman.vbo.vbos;

/**
 *  This class serves as the skeleton class for the IDL generated java.  This
 *  class also contains other constants for sets of attributes which are used
 *  to perform get_all_attributes calls.
 *   View methods and Attributes are based on SQL99 Specs. An IDL  Interface View represents
 *   a SQL99 VIEW objects. If the underlying Data Base does not support SQL99 standards
 *   it is up to the implementor to use appropriate DDL/DML statments to complete this
 *   task
 * 
 *
@nomac
 */
public interface VbosView  extends VbosViewOperations, oracle.sysman.vbo.vbos.VbosSchemaObject, oracle.sysman.vbo.vbos.VbosBrowsableObject {
  /**
   *   Initialization level does basic initialization for a view object
   */
  public final static int GENERAL_INIT =  1;
  /**
   *   Initialization level does check constraint  initialization for a view object
   */
  public final static int CONSTRAINT_INIT =  2;
  /**
   *  Initialization level does Column  initialization     for a view object
   */
  public final static int COLUMNS_INIT =  4;
  /**
   *   Initialization level does XMLtype initialization for a view object
   *      
   */
  public final static int XMLTYPE_INIT =  8;
  /**
   *   Initialization level does Error Message initialization for a view object
   */
  public final static int ERROR_INIT  =  16;
}
