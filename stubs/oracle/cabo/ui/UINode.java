// Stand-in for the web UI library's node: a part of a page that renders itself as HTML.
package oracle.cabo.ui;

import java.io.IOException;

public interface UINode
{
  void render(RenderingContext context) throws IOException;
}
