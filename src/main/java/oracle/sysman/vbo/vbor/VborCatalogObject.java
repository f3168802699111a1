package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This class represents an instantiation of the Catalog command
 *
 */
public interface VborCatalogObject extends VborCatalogObjectOperations, VborCreateJobObject, IDLEntity
{
  /**
   * GENERAL_INIT is an interface constant and so is implicitly public static final.
   */
  static final int GENERAL_INIT = 1;
}
