package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * Interface that must be implemented by all wizard pages in an <code>SMUIWizard</code>.
 *
 * @see oracle.sysman.vto.vtos.SMUIWizard
 *
 */
public interface SMUIWizardPage
{
  /**
   * Gets the page's title.
   * @return The title.
   */
  public String getTitle();
  
  /**
   * Updates the page locale so that any display string can be set.
   * @param locale Locale to use.
   * @param oldLocale Previous locale.
   */
  public void updateLocale(Locale locale, Locale oldLocale);
}
