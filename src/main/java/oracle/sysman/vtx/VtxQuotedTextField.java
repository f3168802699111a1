package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * VtxQuotedTextField - a text field holding the name of a database object:
 * a name in double quotes keeps its case, any other is the upper-case name
 * (getMixedCaseText).
 */
public class VtxQuotedTextField extends LWTextField
{
  public VtxQuotedTextField()
  {
    super();
  }

  public VtxQuotedTextField(String text)
  {
    super(text);
  }

  /**
   * Returns the name the text stands for.
   */
  public String getMixedCaseText()
  {
    return stripQuotesOrUpcase(getText());
  }

  /**
   * Returns the name inside double quotes as it is, or an unquoted name in
   * upper case (trimmed).
   */
  public static String stripQuotesOrUpcase(String text)
  {
    if (text == null)
      return null;
    String t = text.trim();
    if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\""))
      return t.substring(1, t.length() - 1);
    return t.toUpperCase();
  }

  /**
   * Puts a name in double quotes when it can't be written unquoted: when it
   * has lower-case letters or characters other than letters, digits, _, $
   * and #, or doesn't start with a letter.
   */
  public static String addQuotesIfNeeded(String name)
  {
    if (name == null || name.length() == 0)
      return name;
    boolean plain = Character.isLetter(name.charAt(0));
    for (int i = 0; plain && i < name.length(); i++)
    {
      char c = name.charAt(i);
      plain = (Character.isLetterOrDigit(c) && !Character.isLowerCase(c)) || c == '_' || c == '$' || c == '#';
    }
    return plain ? name : "\"" + name + "\"";
  }
}
