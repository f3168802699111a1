// Stand-in for the web UI library's node of the text under a key of the current data object.
package oracle.cabo.ui.data;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class DataTextNode implements UINode
{
  private DataBoundValue m_value;

  public DataTextNode(Object key)
  {
    m_value = new DataBoundValue(key);
  }

  public void render(RenderingContext context) throws IOException
  {
    Object v = m_value.getValue(context);
    if (v != null)
      context.getOutputMethod().writeText(v.toString());
  }
}
