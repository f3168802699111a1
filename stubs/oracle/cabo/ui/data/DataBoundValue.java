// Stand-in for the web UI library's value read under a key from the current data object.
package oracle.cabo.ui.data;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.RenderingContext;

public class DataBoundValue
{
  private Object m_key;

  public DataBoundValue(Object key)
  {
    m_key = key;
  }

  public Object getValue(RenderingContext context)
  {
    DataObject data = context.getCurrentDataObject();
    return (data == null) ? null : data.selectValue(context, m_key);
  }
}
