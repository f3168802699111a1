package oracle.sysman.vda.vdae;

/**
 * VdaeEventHandler - the event handler of the management server; its adapters use its text
 * substitution for the values of their templates.
 */
class VdaeEventHandler
{
  private VdaeEventHandler()
  {
  }

  /**
   * The text with every occurrence of the token replaced by the value (the text as it is when the
   * value is null).
   */
  static String substString(String text, String token, String value)
  {
    if (text == null || token == null || token.length() == 0 || value == null)
    {
      return text;
    }
    StringBuffer sb = new StringBuffer();
    int from = 0;
    int at;
    while ((at = text.indexOf(token, from)) >= 0)
    {
      sb.append(text, from, at).append(value);
      from = at + token.length();
    }
    return sb.append(text.substring(from)).toString();
  }
}
