package oracle.sysman.emSDK.common.notification;

import java.util.Vector;

/**
 * NotificationFormat - the format of a notification message that the management server sends
 * to an administrator: text with tokens that the server replaces by the values of the job or
 * event notified, such as %N (its name) or %TS{dd-MMM-yyyy HH:mm} (its time, in the given form).
 * A token is '%' and capital letters, optionally followed by its tag in braces. The tokens
 * allowed depend on the part of the message the format is for (its mode).
 */
abstract class NotificationFormat
{
  /** The tokens of a job or event notification. */
  static final String[] NOTIFICATION_TOKENS =
    { "%NT", "%N", "%O", "%TT", "%TN", "%NN", "%ST", "%TS" };
  /** The tokens of a service test notification. */
  static final String[] TEST_TOKENS = { "%ETN", "%ETR", "%ETST", "%ETTS" };
  /** Hides the message's title. */
  static final String TITLE = "%TITLE";
  /** Adds the job's output to the message. */
  static final String JOB_OUTPUT = "%JOUT";
  /** The tokens of the body of a job or event notification. */
  static final String[] BODY_TOKENS = join(NOTIFICATION_TOKENS, new String[] { TITLE, JOB_OUTPUT });
  /** The tokens of the body of a service test notification. */
  static final String[] TEST_BODY_TOKENS = join(TEST_TOKENS, new String[] { TITLE });

  private int m_mode = 1;
  /** The parts of the format: a String of text, or a String[] {token, tag} of a token. */
  private Vector m_parts = new Vector();

  /**
   * Returns the tokens the format may hold in the mode, or null for a mode the format does not
   * have.
   */
  abstract String[] getTokens(int mode);

  /**
   * Sets the part of the message the format is for.
   *
   * @exception EnhancedNotificationFmtException the format has no such mode
   */
  public void setFormatMode(int mode)
    throws EnhancedNotificationFmtException
  {
    if (getTokens(mode) == null)
      throw new EnhancedNotificationFmtException("no format mode " + mode);
    m_mode = mode;
  }

  /**
   * Sets the format.
   *
   * @exception EnhancedNotificationFmtException the format holds a token that the mode does not
   *            allow, or a tag without its closing brace
   */
  public void setFmtStr(String format)
    throws EnhancedNotificationFmtException
  {
    Vector parts = new Vector();
    int length = format.length();
    int start = 0;
    int i = 0;
    while (i < length)
    {
      if (format.charAt(i) != '%')
      {
        i++;
        continue;
      }
      int end = i + 1;
      while (end < length && Character.isUpperCase(format.charAt(end)))
        end++;
      if (end == i + 1)
      {
        i++;
        continue;
      }
      if (start < i)
        parts.addElement(format.substring(start, i));
      String token = format.substring(i, end);
      checkToken(token);
      String tag = null;
      if (end < length && format.charAt(end) == '{')
      {
        int close = format.indexOf('}', end);
        if (close < 0)
          throw new EnhancedNotificationFmtException(format.substring(i));
        tag = format.substring(end + 1, close);
        end = close + 1;
      }
      parts.addElement(new String[] { token, tag });
      start = i = end;
    }
    if (start < length)
      parts.addElement(format.substring(start));
    m_parts = parts;
  }

  /**
   * Returns the format.
   */
  public String getFmtStr()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_parts.size(); i++)
    {
      Object part = m_parts.elementAt(i);
      if (part instanceof String)
        sb.append((String)part);
      else
      {
        String[] token = (String[])part;
        sb.append(token[0]);
        if (token[1] != null)
          sb.append('{').append(token[1]).append('}');
      }
    }
    return sb.toString();
  }

  /**
   * Returns the tokens the format may hold in its mode.
   */
  public String[] getValidFormatTokens()
  {
    String[] tokens = getTokens(m_mode);
    String[] copy = new String[tokens.length];
    System.arraycopy(tokens, 0, copy, 0, tokens.length);
    return copy;
  }

  /**
   * Returns the tokens of the format in their order.
   */
  public String[] getTokenOrder()
  {
    Vector tokens = new Vector();
    for (int i = 0; i < m_parts.size(); i++)
    {
      Object part = m_parts.elementAt(i);
      if (part instanceof String[])
        tokens.addElement(((String[])part)[0]);
    }
    String[] order = new String[tokens.size()];
    tokens.copyInto(order);
    return order;
  }

  /**
   * Returns the tag of the token's first place in the format, or null when it has none or the
   * format does not hold the token.
   */
  public String getTokenTag(String token)
  {
    for (int i = 0; i < m_parts.size(); i++)
    {
      Object part = m_parts.elementAt(i);
      if (part instanceof String[] && ((String[])part)[0].equals(token))
        return ((String[])part)[1];
    }
    return null;
  }

  /**
   * Adds the token at the end of the format, after a space.
   *
   * @exception EnhancedNotificationFmtException the mode does not allow the token
   */
  public void addToken(String token)
    throws EnhancedNotificationFmtException
  {
    checkToken(token);
    if (m_parts.size() > 0)
      m_parts.addElement(" ");
    m_parts.addElement(new String[] { token, null });
  }

  /**
   * Removes the token from every place of the format, with the space before it (the one that
   * addToken puts there), or else the space after it.
   *
   * @return whether the format held the token
   */
  public boolean deleteToken(String token)
  {
    boolean found = false;
    for (int i = m_parts.size() - 1; i >= 0; i--)
    {
      if (i >= m_parts.size())
        continue;
      Object part = m_parts.elementAt(i);
      if (part instanceof String[] && ((String[])part)[0].equals(token))
      {
        found = true;
        m_parts.removeElementAt(i);
        if (!removeSpace(i - 1, false))
          removeSpace(i, true);
      }
    }
    return found;
  }

  /**
   * Removes a space from the end (or the start) of the text part at the index.
   *
   * @return whether there was one
   */
  private boolean removeSpace(int index, boolean atStart)
  {
    if (index < 0 || index >= m_parts.size() || !(m_parts.elementAt(index) instanceof String))
      return false;
    String text = (String)m_parts.elementAt(index);
    if (!(atStart ? text.startsWith(" ") : text.endsWith(" ")))
      return false;
    text = atStart ? text.substring(1) : text.substring(0, text.length() - 1);
    if (text.length() == 0)
      m_parts.removeElementAt(index);
    else
      m_parts.setElementAt(text, index);
    return true;
  }

  private void checkToken(String token)
    throws EnhancedNotificationFmtException
  {
    String[] tokens = getTokens(m_mode);
    for (int i = 0; i < tokens.length; i++)
      if (tokens[i].equals(token))
        return;
    throw new EnhancedNotificationFmtException(token);
  }

  /**
   * Returns the tokens of both lists.
   */
  static String[] join(String[] first, String[] second)
  {
    String[] all = new String[first.length + second.length];
    System.arraycopy(first, 0, all, 0, first.length);
    System.arraycopy(second, 0, all, first.length, second.length);
    return all;
  }
}
