// Stands in for the outside oracle.ewt toolkit: wraps text at word breaks.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;

public class WordWrapper implements TextWrapper
{
  WordWrapper()
  {
  }

  public static WordWrapper getTextWrapper()
  {
    return s_wrapper;
  }

  public String[] wrapText(String text, FontMetrics metrics, int width)
  {
    ArrayList<String> lines = new ArrayList<String>();
    for (String para : text.split("\r\n|\r|\n", -1))
      wrapLine(para, metrics, width, lines);
    return lines.toArray(new String[lines.size()]);
  }

  void wrapLine(String para, FontMetrics fm, int width, ArrayList<String> lines)
  {
    if (para.length() == 0 || fm.stringWidth(para) <= width)
    {
      lines.add(para);
      return;
    }
    StringBuilder line = new StringBuilder();
    for (String word : para.split(" ", -1))
    {
      String next = (line.length() == 0) ? word : line + " " + word;
      if (line.length() > 0 && fm.stringWidth(next) > width)
      {
        lines.add(line.toString());
        line.setLength(0);
        line.append(word);
      }
      else
      {
        line.setLength(0);
        line.append(next);
      }
      // A word wider than the line is cut by characters.
      while (fm.stringWidth(line.toString()) > width && line.length() > 1)
      {
        int n = CharacterWrapper.fit(line.toString(), fm, width);
        lines.add(line.substring(0, n));
        line.delete(0, n);
      }
    }
    lines.add(line.toString());
  }

  private static final WordWrapper s_wrapper = new WordWrapper();
}
