/*
 * Converts a one-segment HTML help to plain text and checks that the tags and the heading are
 * dropped, the body sentence is kept, and a bare less-than sign in it survives as text.
 */
package oracle.sysman.vtd.guiUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import oracle.sysman.vtd.VtdExtendedHelp;

import org.junit.jupiter.api.Test;

/**
 * A cartridge's HTML help, shown as plain text in the diagnostics tools' tool tips.
 */
class VtdHelpManagerTest
{
  @Test
  void htmlHelpWithALessThanSignIsStripped()
  {
    VtdExtendedHelp eh = new VtdExtendedHelp(VtdExtendedHelp.HELP_FORMAT_HTML);
    eh.addSegment("<HTML><BODY><H1>Free space</H1>Alerts when free space is < 10 percent.</BODY></HTML>");
    // The conversion runs on another thread and the test fails after ten seconds, so a conversion
    // that never returns on the unmatched "<" fails the test instead of hanging it.
    String text = assertTimeoutPreemptively(Duration.ofSeconds(10),
                                            () -> VtdHelpManager.getHelpText(eh, true));
    // Trimming lets whitespace left around the body be ignored.
    assertEquals("Alerts when free space is < 10 percent.", text.trim());
  }
}
