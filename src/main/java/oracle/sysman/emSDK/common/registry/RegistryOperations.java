package oracle.sysman.emSDK.common.registry;

/**
 * RegistryOperations - a tree of string values under keys of '/'-separated names
 * ("/com/oracle/sysman/em/commandexecutor/exectimeout").
 */
public interface RegistryOperations
{
  /**
   * Returns the value of the key.
   */
  public String get(String key)
    throws NotFoundException, InvalidKeyException, RegistryException;

  /**
   * Sets the value of the key (replacing the one there).
   */
  public void put(String key, String val)
    throws InvalidKeyException, RegistryException;

  /**
   * Removes the key.
   */
  public void removeKey(String key)
    throws NotFoundException, InvalidKeyException, RegistryException;

  /**
   * Returns every key under the key (at any depth) with its value; each entry's key is relative
   * to the given key. An empty array when there is none.
   */
  public Entry[] getSubtree(String key)
    throws InvalidKeyException, RegistryException;

  /**
   * Returns the keys of getSubtree(key), in the same order.
   */
  public String[] getSubtreeKeys(String key)
    throws InvalidKeyException, RegistryException;

  /**
   * Puts each entry under the key (the entry's key relative to it).
   */
  public void putSubtree(String key, Entry[] entries)
    throws InvalidKeyException, RegistryException;

  /**
   * Removes every key under the key (and the key).
   */
  public void removeSubtree(String key)
    throws InvalidKeyException, RegistryException;

  /**
   * Writes the registry to where it is kept.
   */
  public void saveRegistry()
    throws RegistryException;
}
