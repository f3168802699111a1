/*
 * Declares the two reads that BackendConfigImpl answers from its loaded fields, a group count and
 * a list of site names, each able to throw both declared exceptions.
 */
package oracle.sysman.vbo.dbCache;

public interface BackendConfigOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  int getNumberGroups () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.CacheMethodFailedException;
  String[] getCachedOn () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.CacheMethodFailedException;
} // interface BackendConfigOperations
