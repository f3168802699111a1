package oracle.sysman.emSDK.common.registry;

/**
 * Entry - one key and its value in a registry. The key of an entry returned by a subtree
 * lookup is relative to the subtree ("pack/type" under "/target").
 */
public class Entry
{
  /** The key. */
  public String key;

  /** The value. */
  public String val;

  /**
   * Makes an entry with a null key and value.
   */
  public Entry()
  {
  }

  /**
   * Makes an entry of the key and the value.
   */
  public Entry(String key, String val)
  {
    this.key = key;
    this.val = val;
  }

  public String toString()
  {
    return key + "=" + val;
  }
}
