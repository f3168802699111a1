/*
 * Declares the two read-only remote operations for a mid-tier configuration, the backend database
 * name and the cache group count.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface MidTierConfigOperations extends VboDBObjectOperations
{
  public int getNumberGroups()
  throws VboInsufficientInitException, CacheMethodFailedException;
  
  public java.lang.String getBackendDatabase()
  throws VboInsufficientInitException, CacheMethodFailedException;
}
