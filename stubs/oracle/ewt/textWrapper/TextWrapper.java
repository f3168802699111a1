// Stands in for the outside oracle.ewt toolkit: breaks a text into lines of a width.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper
{
  /** The lines of the text no wider than width; line breaks in the text are kept. */
  String[] wrapText(String text, FontMetrics metrics, int width);
}
