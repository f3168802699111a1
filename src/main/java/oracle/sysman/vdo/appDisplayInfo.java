/*
 * Holds one console entry: its internal name, its already-resolved display label and its icon
 * resource path, all set by the constructor and read through accessors.
 */
package oracle.sysman.vdo;

class appDisplayInfo
{
  private String strInternalName;
  private String strDisplayNameKey;
  private String strDisplayIconKey;

  appDisplayInfo(String internalName, String displayNameKey, String displayIconKey)
  {
    strInternalName = internalName;
    strDisplayNameKey = displayNameKey;
    strDisplayIconKey = displayIconKey;
  }

  String internalName()
  {
    return strInternalName;
  }

  /**
   * Returns the label text itself, not a message key.
   */
  String displayName()
  {
    return strDisplayNameKey;
  }

  String displayIcon()
  {
    return strDisplayIconKey;
  }
}
