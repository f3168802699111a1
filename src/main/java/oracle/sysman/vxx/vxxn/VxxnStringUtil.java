package oracle.sysman.vxx.vxxn;

/**
 * VxxnStringUtil - checks of names.
 */
public class VxxnStringUtil
{
  private VxxnStringUtil()
  {
  }

  /**
   * Whether the text is a database identifier that needs no quotes: a letter
   * then letters, digits, _, $ and #, at most 30 characters.
   */
  public static boolean isValidOracleID(String id)
  {
    if (id == null || id.length() == 0 || id.length() > 30 || !Character.isLetter(id.charAt(0)))
      return false;
    for (int i = 1; i < id.length(); i++)
    {
      char c = id.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
        return false;
    }
    return true;
  }
}
