/*
 * Declares reading and writing the name of a replication object.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations;

public abstract interface VbolRMObjectOperations
  extends VbolRMBaseObjectOperations
{
  public abstract String getObjectName();
  
  public abstract void setObjectName(String objectName);
}
