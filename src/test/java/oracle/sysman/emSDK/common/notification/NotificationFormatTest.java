/*
 * Exercises EmailFormat and PageFormat in their format modes. A format string is parsed into
 * tokens with optional braced tags, tokens are deleted and added, and the text is round-tripped.
 * Tokens, unclosed tags and modes that a mode does not allow are rejected. A last test checks that
 * EnhancedNotificationFilter keeps each on or off state as a bit of a mask that can be copied to
 * another filter.
 */
package oracle.sysman.emSDK.common.notification;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The formats and filters of an administrator's notifications, as the console's notification
 * pages read and write them.
 */
class NotificationFormatTest
{
  @Test
  void aBodyFormatKeepsItsTokensTagsAndFlags()
    throws Exception
  {
    EmailFormat body = new EmailFormat();
    // Mode 2 accepts %TITLE and %JOUT in the text; mode 1 refuses %JOUT in the tests below.
    body.setFormatMode(2);
    body.setFmtStr("%N %ST{ABR} %TS{dd-MMM-yyyy HH:mm} %TITLE %JOUT ");
    // Token order follows the text. A braced tag after a token is kept apart, so %ST{ABR} gives
    // token %ST with tag ABR, and a token with no braces has a null tag.
    assertArrayEquals(new String[] {"%N", "%ST", "%TS", "%TITLE", "%JOUT"}, body.getTokenOrder());
    assertEquals("ABR", body.getTokenTag("%ST"));
    assertEquals("dd-MMM-yyyy HH:mm", body.getTokenTag("%TS"));
    assertNull(body.getTokenTag("%N"));

    // the page strips the title and job output flags when it reads a body
    assertTrue(body.deleteToken("%TITLE"));
    assertTrue(body.deleteToken("%JOUT"));
    // Deleting returns false once the token is already gone.
    assertFalse(body.deleteToken("%JOUT"));
    // Each deleted token takes the space after it, which leaves the text's trailing space in
    // place.
    assertEquals("%N %ST{ABR} %TS{dd-MMM-yyyy HH:mm} ", body.getFmtStr());
  }

  @Test
  void theFlagsAPageWritesAreReadBackWithTheSameText()
    throws Exception
  {
    // For each text, adding the two flags and then deleting them from a re-read copy must give the
    // text back exactly, spacing included.
    String[] texts = { "%N on %TN", "%N %ST{ABR} ", "" };
    for (int i = 0; i < texts.length; i++)
    {
      EmailFormat written = new EmailFormat();
      written.setFormatMode(2);
      written.setFmtStr(texts[i]);
      written.addToken("%TITLE");
      written.addToken("%JOUT");

      EmailFormat read = new EmailFormat();
      read.setFormatMode(2);
      read.setFmtStr(written.getFmtStr());
      assertTrue(read.deleteToken("%TITLE"));
      assertTrue(read.deleteToken("%JOUT"));
      assertEquals(texts[i], read.getFmtStr());
    }
  }

  @Test
  void tokensAModeDoesNotAllow()
    throws Exception
  {
    EmailFormat subject = new EmailFormat();
    subject.setFormatMode(1);
    // Mode 1 rejects %JOUT in a string, %ETR added as a token, an unclosed braced tag, and a
    // switch to mode 4.
    assertThrows(EnhancedNotificationFmtException.class, () -> subject.setFmtStr("%N %JOUT"));
    assertThrows(EnhancedNotificationFmtException.class, () -> subject.addToken("%ETR"));
    assertThrows(EnhancedNotificationFmtException.class, () -> subject.setFmtStr("%TS{HH:mm"));
    assertThrows(EnhancedNotificationFmtException.class, () -> subject.setFormatMode(4));

    PageFormat test = new PageFormat();
    test.setFormatMode(2);
    // In mode 2 a page format takes the %ET tokens and keeps the text unchanged, and it reports
    // five valid tokens.
    test.setFmtStr("Result: %ETR at %ETTS{HH:mm}");
    assertArrayEquals(new String[] {"%ETR", "%ETTS"}, test.getTokenOrder());
    assertEquals("Result: %ETR at %ETTS{HH:mm}", test.getFmtStr());
    assertEquals(5, test.getValidFormatTokens().length);
  }

  @Test
  void aFilterHoldsOneBitAState()
  {
    EnhancedNotificationFilter filter = new EnhancedNotificationFilter();
    filter.setFilter(2, 25, Boolean.TRUE);
    filter.setFilter(1, 14, Boolean.TRUE);
    // A null state leaves bit 20 of group 2 off.
    filter.setFilter(2, 20, null);
    filter.setFilter(3, 1, Boolean.TRUE);
    assertTrue(filter.isFilterOn(2, 25));
    assertTrue(filter.isFilterOn(1, 14));
    assertFalse(filter.isFilterOn(2, 20));
    assertFalse(filter.isFilterOn(3, 1));

    EnhancedNotificationFilter copy = new EnhancedNotificationFilter();
    // The mask carries the states over, and the copy then changes one bit without touching the
    // others.
    copy.setMask(filter.getMask());
    assertTrue(copy.isFilterOn(1, 14));
    copy.setFilter(1, 14, Boolean.FALSE);
    assertFalse(copy.isFilterOn(1, 14));
    assertTrue(copy.isFilterOn(2, 25));
  }
}
