// Stand-in for the HTML viewer's DOM link element (<a href>).
package ice.pilots.html4;

import javax.swing.text.AttributeSet;

public class DAnchorElement extends DElement
{
  DAnchorElement(AttributeSet attributes, int start, int end)
  {
    super(attributes, start, end);
  }

  /** The link's href as written in the page. */
  public String getHref()
  {
    return getAttribute("href");
  }
}
