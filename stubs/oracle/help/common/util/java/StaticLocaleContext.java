// Stand-in for the help system's locale setting shared by its windows.
package oracle.help.common.util.java;

import java.util.Locale;

public class StaticLocaleContext
{
  private static Locale s_locale;

  /**
   * The locale set last, or the default locale.
   */
  public static Locale getLocale()
  {
    return (s_locale != null) ? s_locale : Locale.getDefault();
  }

  public static void setLocale(Locale locale)
  {
    s_locale = locale;
  }
}
