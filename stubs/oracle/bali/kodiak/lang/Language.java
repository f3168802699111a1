// Stand-in for the code editor library's language: what the editor shows in the keyword, quote
// and comment styles.
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;

public abstract class Language
{
  public boolean isCaseSensitive()
  {
    return true;
  }

  /** Whether the character can be part of a keyword. */
  public boolean isKeywordCharacter(char ch)
  {
    return Character.isLetterOrDigit(ch) || ch == '_';
  }

  /** The keyword sets, or null. */
  public KeywordSet[] getKeywordSets()
  {
    return null;
  }

  /** The markers that start a comment to the end of the line, or null. */
  public String[] getSingleLineComments()
  {
    return null;
  }

  /** Pairs of start and end markers of comments, or null. */
  public String[][] getMultiLineComments()
  {
    return null;
  }

  /** Pairs of start and end markers of quoted values, or null. */
  public String[][] getQuotes()
  {
    return null;
  }
}
