package oracle.sysman.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.junit.jupiter.api.Test;

/**
 * The base bundles as the code reads them through MessageBundle, and the rule the lookups rest on:
 * every key of a translation is also in its family's base bundle.
 */
class BaseBundleTest
{
  /** Families with translations that no code reads; they have no base bundle. */
  private static final Set<String> UNREAD =
    Set.of("OMOMsg", "VboVerWkspcMsg", "VdktItwMsg", "VtcbMsg", "VtoeMsg");

  /** The key that marks a stub translation, not a message. */
  private static final String STUB_MARKER = "WPTG";

  @Test
  void messageBundleFindsKeysMissingFromTheTranslationInTheBase()
  {
    // CtxwThesPhraseDialog asks 6212, which the German translation lacks.
    MessageBundle ctxw = new MessageBundle("Ctxw", Locale.GERMAN);
    assertEquals("Translations and Synonyms", ctxw.getMessage("6212", false));

    // The server objects read family "Lbac" without setting the console's package.
    MessageBundle lbac = MessageBundle.getMessageBundle("Lbac");
    assertEquals("Validate error", lbac.getMessage("2140", false));
  }

  @Test
  void everyTranslationKeyIsInItsBase() throws Exception
  {
    Pattern translation = Pattern.compile("([A-Za-z]+)_[a-z]{2}(_[A-Z]{2})?\\.class");
    List<String> missing = new ArrayList<String>();
    int checked = 0;
    for (String pkg : new String[] { "oracle.sysman.resources", "oracle.sysman.vt.ac.resources",
                                     "oracle.sysman.prv.resources" })
    {
      for (URL url : Collections.list(getClass().getClassLoader()
                                                .getResources(pkg.replace('.', '/'))))
      for (String file : new File(url.toURI()).list())
      {
        Matcher m = translation.matcher(file);
        if (!m.matches() || UNREAD.contains(m.group(1)))
          continue;
        String name = file.substring(0, file.length() - ".class".length());
        ResourceBundle local = (ResourceBundle) Class.forName(pkg + "." + name)
                                                     .getDeclaredConstructor().newInstance();
        ResourceBundle base = (ResourceBundle) Class.forName(pkg + "." + m.group(1))
                                                    .getDeclaredConstructor().newInstance();
        for (String key : local.keySet())
          if (!key.equals(STUB_MARKER) && !base.containsKey(key))
            missing.add(name + ": " + key);
        checked++;
      }
    }
    assertTrue(checked > 100, "translations found: " + checked);
    assertEquals(List.of(), missing);
  }
}
