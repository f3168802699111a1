/*
 * Groups static helpers for building text output: whitespace trimming, repeating a pattern to a
 * count or to an exact length, DecimalFormat-based number formatting, Java-style escaping of
 * control and non-ASCII characters, and parsing of numeric strings. The parse helpers turn a
 * NumberFormatException into a VdkException carrying message VDK-0026 with the offending text, so
 * callers handle one exception type.
 */
package oracle.sysman.vdk;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;

// Static string utilities.

public class VdkString
{
  public static String trimTrailing(String s)
  {
    char[] array = s.toCharArray();

    int length    = s.length();
    int newlength = length;

    // Walks back from the end while characters are whitespace: "ab" followed by a space and a tab
    // gives "ab", and an all-whitespace string gives "".
    for (int i=length-1; (i>=0) && Character.isWhitespace(array[i]); i--)
      newlength--;

    return new String(array, 0, newlength);
  }

  public static String trimLeading(String s)
  {
    char[] array = s.toCharArray();

    int length    = s.length();
    int offset    = 0;

    // Counts whitespace from the front and copies the rest, so "  ab " gives "ab " with its
    // trailing space kept.
    for(int i=0; i<length && Character.isWhitespace(array[i]); i++)
      offset++;

    return new String(array, offset, length - offset);
  }

  public static String fill(String pattern, int length)
  {
    if (pattern.length() == 0)
      return("");

    StringBuffer s = new StringBuffer();
    int pattern_len = pattern.length();

    // Appends whole copies until at least length characters exist, then setLength truncates:
    // fill("ab", 5) builds "ababab" and cuts it to "ababa".
    for (int i=0; i<length; i+=pattern_len)
      s.append(pattern);

    s.setLength(length);

    return s.toString();
  }

  public static String repeat(String pattern, int i)
  {
    if (pattern.length() == 0)
      return("");

    StringBuffer s = new StringBuffer();

    // Appends the pattern i times, so repeat("ab", 3) gives "ababab"; a zero or negative count
    // gives an empty string.
    while (i-- > 0)
      s.append(pattern);

    return s.toString();
  }

  public static String formatNumber(final String pattern, int number)
  {
    // Builds a new DecimalFormat from the pattern using the default locale's symbols; the
    // FieldPosition only receives the fraction field's position and is then discarded. For example
    // "#,##0.00" with 1234 gives "1,234.00" in an English locale.
    DecimalFormat df = new DecimalFormat(pattern);
    StringBuffer s = new StringBuffer();

    df.format((long)number, s, new FieldPosition(NumberFormat.FRACTION_FIELD));

    return s.toString();
  }

  public static String formatNumber(final String pattern, long number)
  {
    DecimalFormat df = new DecimalFormat(pattern);
    StringBuffer s = new StringBuffer();

    df.format(number, s, new FieldPosition(NumberFormat.FRACTION_FIELD));

    return s.toString();
  }

  public static String formatNumber(final String pattern, float number)
  {
    DecimalFormat df = new DecimalFormat(pattern);
    StringBuffer s = new StringBuffer();

    // The float is widened to double before formatting, so 0.1f can show extra digits such as
    // 0.1000000015 when the pattern allows ten decimals.
    df.format(number, s, new FieldPosition(NumberFormat.FRACTION_FIELD));

    return s.toString();
  }

  public static String formatNumber(final String pattern, double number)
  {
    DecimalFormat df = new DecimalFormat(pattern);
    StringBuffer s = new StringBuffer();

    df.format(number, s, new FieldPosition(NumberFormat.FRACTION_FIELD));

    return s.toString();
  }

  // Escapes control characters and non-printable characters such as
  // CR, LF and non-break space; nulls are dropped.
  //
  public static String fixEscapes(String s)
  {
    StringBuffer new_s = new StringBuffer();
    String hex;
    int hex_len;
    char c;

    for (int i=0; i<s.length(); i++)
    {
      switch(s.charAt(i))
      {
      case  0 : break;
      case 10 : new_s.append("\\n");  break;
      case 13 : new_s.append("\\r");  break;
      case 12 : new_s.append("\\f");  break;
      case  9 : new_s.append("\\t");  break;
      // A backslash is doubled so it stays distinct from the escapes this method adds.
      case 92 : new_s.append("\\\\"); break;
      case  8 : new_s.append("\\b");  break;

      default :
        if ((c = s.charAt(i)) < 32 || c > 126)
        {
          hex     = "0000" + Integer.toString(c, 16);
          hex_len = hex.length();
          new_s.append("\\u" + hex.substring(hex_len-4, hex_len));
        }
        else
        {
          new_s.append(c);
        }
      }
    }

    return new_s.toString();
  }

  static byte parseByte(String value)
    throws VdkException
  {
    try
    {
      // Byte.parseByte also rejects values outside -128..127, so "200" is reported with the same
      // VDK-0026 message as text that is not a number.
      return Byte.parseByte(value);
    }
    catch(NumberFormatException ne)
    {
      VdkMessage msg = new VdkMessage("VDK-0026");
      msg.addArg(value);
      throw new VdkException(msg);
    }
  }

  static short parseShort(String value)
    throws VdkException
  {
    try
    {
      return Short.parseShort(value);
    }
    catch(NumberFormatException ne)
    {
      VdkMessage msg = new VdkMessage("VDK-0026");
      msg.addArg(value);
      throw new VdkException(msg);
    }
  }

  static int parseInt(String value)
    throws VdkException
  {
    try
    {
      return Integer.parseInt(value);
    }
    catch(NumberFormatException ne)
    {
      VdkMessage msg = new VdkMessage("VDK-0026");
      msg.addArg(value);
      throw new VdkException(msg);
    }
  }

  static long parseLong(String value)
    throws VdkException
  {
    try
    {
      return Long.parseLong(value);
    }
    catch(NumberFormatException ne)
    {
      VdkMessage msg = new VdkMessage("VDK-0026");
      msg.addArg(value);
      throw new VdkException(msg);
    }
  }

  static float parseFloat(String value)
    throws VdkException
  {
    try
    {
      // Float.valueOf trims surrounding whitespace and accepts forms such as "NaN" and "1e3", so "
      // 1.5 " parses here while parseInt(" 15") fails.
      return Float.valueOf(value).floatValue();
    }
    catch(NumberFormatException ne)
    {
      VdkMessage msg = new VdkMessage("VDK-0026");
      msg.addArg(value);
      throw new VdkException(msg);
    }
  }

  static double parseDouble(String value)
    throws VdkException
  {
    try
    {
      return Double.valueOf(value).doubleValue();
    }
    catch(NumberFormatException ne)
    {
      VdkMessage msg = new VdkMessage("VDK-0026");
      msg.addArg(value);
      throw new VdkException(msg);
    }
  }
}
