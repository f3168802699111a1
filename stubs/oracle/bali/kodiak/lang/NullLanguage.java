// Stand-in for the code editor library's language of plain text: nothing is styled.
package oracle.bali.kodiak.lang;

public class NullLanguage extends Language
{
  private static final NullLanguage s_instance = new NullLanguage();

  public static Language getLanguage()
  {
    return s_instance;
  }
}
