/*
 * Cache-specific calls layered on the database object operations: reading the cache's node and
 * port, and reading or setting its name. Each can fail with insufficient init or
 * VboMethodFailedException.
 */
package oracle.sysman.vbo.vboIcache;

public interface VboCacheOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  String getNode () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboIcache.VboMethodFailedException;
  int getPort () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboIcache.VboMethodFailedException;
  void setCacheName (String _a0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboIcache.VboMethodFailedException;
  String getCacheName () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboIcache.VboMethodFailedException;
} // interface VboCacheOperations
