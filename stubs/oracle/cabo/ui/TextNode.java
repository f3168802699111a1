// Stand-in for the web UI library's node of plain text.
package oracle.cabo.ui;

import java.io.IOException;

public class TextNode implements UINode
{
  private String m_text;

  public TextNode(String text)
  {
    m_text = text;
  }

  public void render(RenderingContext context) throws IOException
  {
    context.getOutputMethod().writeText(m_text);
  }
}
