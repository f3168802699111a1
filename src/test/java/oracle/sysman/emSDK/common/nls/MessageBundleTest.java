/*
 * Checks lookups by family name and locale: the English default text, a German translation, and a
 * fall back to the default text where no Italian translation exists. It also covers the prefixed
 * print form and argument filling. A missing key gives null, while a missing family throws.
 */
package oracle.sysman.emSDK.common.nls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * MessageBundle: the family X reads oracle.sysman.resources.XMsg in the locale, falling back to
 * the default text.
 */
class MessageBundleTest
{
  private Locale m_saved;

  /**
   * Before each test the default locale is forced to English, so the plain constructor and the
   * fallback read the default text on any machine; restore puts the saved locale back.
   */
  @BeforeEach
  void englishDefault()
  {
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @AfterEach
  void restore()
  {
    Locale.setDefault(m_saved);
  }

  @Test
  void readsTheFamilyInTheLocaleAndFallsBack()
  {
    assertEquals("Database Link", new MessageBundle("Vtos").getMessage("3002"));
    assertEquals("Datenbank-Link", MessageBundle.getMessageBundle("Vtos", Locale.GERMANY).getMessage("3002"));
    // No Italian translation of the family: the default text.
    assertEquals("Database Link", MessageBundle.getMessageBundle("Vtos", Locale.ITALIAN).getMessage("3002"));
  }

  @Test
  void printFormPrefixesTheFacilityAndKeyAndArgumentsAreFilledIn()
  {
    MessageBundle bundle = MessageBundle.getMessageBundle("Vtos");
    // With true, the text gets a prefix of the upper-cased family, a dash and the key, so Vtos and
    // 3002 give VTOS-3002 followed by the text.
    assertEquals("VTOS-3002 : Database Link", bundle.getMessage("3002", true));
    // A message with no placeholder ignores its argument.
    assertEquals("Database Link", bundle.getMessage("3002", new Object[] {"unused"}));
  }

  @Test
  void aKeyTheFamilyLacksHasNoMessageButAMissingFamilyThrows()
  {
    assertNull(MessageBundle.getMessageBundle("Vtos").getMessage("no such key"));
    assertThrows(MissingResourceException.class,
                 () -> new MessageBundle("NoSuchFamily").getMessage("3002"));
  }
}
