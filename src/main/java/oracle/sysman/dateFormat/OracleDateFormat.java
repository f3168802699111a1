package oracle.sysman.dateFormat;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * OracleDateFormat - a date format built from a database date format mask, such as
 * DD-MON-YYYY HH24:MI:SS or the session's NLS_DATE_FORMAT, that formats dates as the database
 * shows them and parses the strings the database returns.
 *
 * Month and day names follow the case of the mask element (MON gives JAN, Mon gives Jan, mon
 * gives jan); FM drops the leading zeros of the numbers that follow it; quoted text and
 * punctuation are kept as they are. Parsing ignores the case of names.
 */
public class OracleDateFormat extends SimpleDateFormat
{
  private static final int CASE_AS_IS = 0;
  private static final int CASE_UPPER = 1;
  private static final int CASE_LOWER = 2;

  // mask elements, longest first where one is the start of another
  private static final String[][] ELEMENTS =
  {
    {"SYYYY", "yyyy"}, {"YYYY", "yyyy"}, {"RRRR", "yyyy"}, {"Y,YYY", "y,yyy"}, {"YYY", "yyy"},
    {"YY", "yy"}, {"RR", "yy"}, {"Y", "y"},
    {"MONTH", "MMMM"}, {"MON", "MMM"}, {"MM", "MM"}, {"MI", "mm"},
    {"DAY", "EEEE"}, {"DDD", "DDD"}, {"DD", "dd"}, {"DY", "EEE"}, {"D", "u"},
    {"HH24", "HH"}, {"HH12", "hh"}, {"HH", "hh"},
    {"SS", "ss"}, {"FF", "SSS"},
    {"A.M.", "a"}, {"P.M.", "a"}, {"AM", "a"}, {"PM", "a"},
    {"A.D.", "G"}, {"B.C.", "G"}, {"AD", "G"}, {"BC", "G"},
    {"IW", "ww"}, {"WW", "ww"}, {"W", "W"},
    {"TZH:TZM", "XXX"}, {"TZR", "zzzz"}, {"TZD", "z"}
  };

  private String m_mask;

  // the elements of the mask in order: a SimpleDateFormat pattern and the case of its text,
  // or a literal String
  private Vector m_parts = new Vector();

  /**
   * @param mask a database date format mask
   * @throws BadOracleDateFormatException when the mask holds an unknown element
   */
  public OracleDateFormat(String mask) throws BadOracleDateFormatException
  {
    super();
    if (mask == null)
      throw new BadOracleDateFormatException("null");
    m_mask = mask;
    applyPattern(translate(mask));
  }

  /**
   * Returns the database mask this format was built from.
   */
  public String getOracleFormat()
  {
    return m_mask;
  }

  private String translate(String mask) throws BadOracleDateFormatException
  {
    StringBuffer pattern = new StringBuffer();
    boolean fillMode = false;
    int i = 0;
    while (i < mask.length())
    {
      char c = mask.charAt(i);
      if (c == '"')
      {
        int end = mask.indexOf('"', i + 1);
        if (end < 0)
          throw new BadOracleDateFormatException(mask);
        addLiteral(pattern, mask.substring(i + 1, end));
        i = end + 1;
        continue;
      }
      if (!Character.isLetter(c))
      {
        addLiteral(pattern, String.valueOf(c));
        i++;
        continue;
      }
      String rest = mask.substring(i).toUpperCase();
      if (rest.startsWith("FM"))
      {
        fillMode = !fillMode;
        i += 2;
        continue;
      }
      if (rest.startsWith("FX"))
      {
        i += 2;
        continue;
      }
      String[] element = null;
      for (int e = 0; e < ELEMENTS.length && element == null; e++)
        if (rest.startsWith(ELEMENTS[e][0]))
          element = ELEMENTS[e];
      if (element == null)
        throw new BadOracleDateFormatException(mask);

      String sub = element[1];
      if (element[0].equals("FF"))
      {
        // FF may carry its precision (FF1..FF9); milliseconds are what a Date holds
        int len = 2;
        if (rest.length() > 2 && Character.isDigit(rest.charAt(2)))
          len = 3;
        i += len;
      }
      else
        i += element[0].length();
      if (fillMode && sub.length() == 2 && sub.charAt(0) == sub.charAt(1)
          && "MdHhms".indexOf(sub.charAt(0)) >= 0)
        sub = sub.substring(1);

      int textCase = CASE_AS_IS;
      if ("MMMM".equals(sub) || "MMM".equals(sub) || sub.startsWith("E") || "a".equals(sub)
          || "G".equals(sub))
      {
        String written = mask.substring(i - element[0].length(), i);
        if (Character.isLowerCase(written.charAt(0)))
          textCase = CASE_LOWER;
        else if (written.length() == 1 || !Character.isLowerCase(written.charAt(1)))
          textCase = CASE_UPPER;
      }
      pattern.append(sub);
      m_parts.addElement(new Object[] {sub, Integer.valueOf(textCase)});
    }
    return pattern.toString();
  }

  private void addLiteral(StringBuffer pattern, String text)
  {
    if (text.length() == 0)
      return;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\'')
        pattern.append("''");
      else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
        pattern.append('\'').append(c).append('\'');
      else
        pattern.append(c);
    }
    m_parts.addElement(text);
  }

  /**
   * Formats the date element by element, so that each name takes the case of its element.
   */
  public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos)
  {
    for (int i = 0; i < m_parts.size(); i++)
    {
      Object part = m_parts.elementAt(i);
      if (part instanceof String)
      {
        toAppendTo.append((String)part);
        continue;
      }
      Object[] element = (Object[])part;
      String pattern = (String)element[0];
      boolean shortYear = pattern.equals("y,yyy") || pattern.equals("yyy") || pattern.equals("y");
      SimpleDateFormat sub = new SimpleDateFormat(shortYear ? "yyyy" : pattern, getDateFormatSymbols());
      sub.setTimeZone(getTimeZone());
      String text = sub.format(date);
      if (pattern.equals("y,yyy"))
        text = text.substring(0, text.length() - 3) + "," + text.substring(text.length() - 3);
      else if (shortYear)
        text = text.substring(text.length() - pattern.length());
      switch (((Integer)element[1]).intValue())
      {
        case CASE_UPPER:
          text = text.toUpperCase();
          break;
        case CASE_LOWER:
          text = text.toLowerCase();
          break;
        default:
          break;
      }
      toAppendTo.append(text);
    }
    return toAppendTo;
  }
}
