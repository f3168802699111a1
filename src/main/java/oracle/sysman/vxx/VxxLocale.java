package oracle.sysman.vxx;

import java.util.Locale;

/**
 * VxxLocale - locales from their names.
 */
public class VxxLocale
{
  private VxxLocale()
  {
  }

  /**
   * Returns the locale of a name such as "en_US" (language, country,
   * variant joined by _); the default locale for an empty name.
   */
  public static Locale getLocale(String name)
  {
    if (name == null || name.trim().length() == 0)
      return Locale.getDefault();
    String[] parts = name.trim().split("_", 3);
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
  }
}
