// Stand-in for the web UI library's data object: values selected by key.
package oracle.cabo.share.data;

public interface DataObject
{
  /**
   * The value of the key, or null.
   *
   * @param context the rendering context, or null
   */
  Object selectValue(Object context, Object key);
}
