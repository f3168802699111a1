// Stand-in for the web UI library's rendering context: the HTML writer and the data object that
// bound values are read from.
package oracle.cabo.ui;

import java.util.Stack;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;

public class RenderingContext
{
  private OutputMethod m_output;
  private Stack m_data = new Stack();

  public RenderingContext(OutputMethod output)
  {
    m_output = output;
  }

  public OutputMethod getOutputMethod()
  {
    return m_output;
  }

  /** The data object of the row being rendered, or null. */
  public DataObject getCurrentDataObject()
  {
    return m_data.isEmpty() ? null : (DataObject)m_data.peek();
  }

  public void pushDataObject(DataObject data)
  {
    m_data.push(data);
  }

  public void popDataObject()
  {
    m_data.pop();
  }
}
