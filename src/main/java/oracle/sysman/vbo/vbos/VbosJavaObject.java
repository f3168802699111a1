package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA interface for the DBObj Java Objects
 * 
 */
public interface VbosJavaObject extends VbosJavaObjectOperations, VbosSchemaObject, IDLEntity
{
  // Initialization level constants =============================================

  /** Indicates the database state was initialized for this object */
  public static final int GENERAL_INIT  = 1;
  
  /** Indicates the resolvers were initialized for this object */
  public static final int RESOLVER_INIT = 2;

}
