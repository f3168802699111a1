// Stand-in for the web UI library's bean: a node with attributes and child nodes. Of its own, a
// "stackLayout" bean renders its children one below the other; the subclasses render their kinds.
package oracle.cabo.ui.beans;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class MarlinBean implements UINode
{
  private String m_localName;
  private Hashtable m_attributes = new Hashtable();
  private Vector m_children = new Vector();

  public MarlinBean(String localName)
  {
    m_localName = localName;
  }

  public String getLocalName()
  {
    return m_localName;
  }

  /**
   * @param value a value, or a DataBoundValue read when the bean renders
   */
  public void setAttributeValue(String name, Object value)
  {
    if (value == null)
      m_attributes.remove(name);
    else
      m_attributes.put(name, value);
  }

  /** The attribute's value, read from the current data object when bound. */
  public Object getAttributeValue(RenderingContext context, String name)
  {
    Object v = m_attributes.get(name);
    return (v instanceof DataBoundValue) ? ((DataBoundValue)v).getValue(context) : v;
  }

  protected String getString(RenderingContext context, String name)
  {
    Object v = getAttributeValue(context, name);
    return (v == null) ? null : v.toString();
  }

  public void setRendered(boolean rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.valueOf(rendered));
  }

  public void addIndexedChild(UINode child)
  {
    m_children.addElement(child);
  }

  /** Adds the text as a child. */
  public void addIndexedChild(String text)
  {
    addIndexedChild(new TextNode(text));
  }

  public int getIndexedChildCount()
  {
    return m_children.size();
  }

  public UINode getIndexedChild(int index)
  {
    return (UINode)m_children.elementAt(index);
  }

  public final void render(RenderingContext context) throws IOException
  {
    if (!Boolean.FALSE.equals(getAttributeValue(context, UIConstants.RENDERED_ATTR)))
      renderContent(context, context.getOutputMethod());
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    out.writeAttribute("class", m_localName);
    for (int i = 0; i < m_children.size(); i++)
    {
      out.startElement("div");
      getIndexedChild(i).render(context);
      out.endElement("div");
    }
    out.endElement("div");
  }

  protected void renderChildren(RenderingContext context) throws IOException
  {
    for (int i = 0; i < m_children.size(); i++)
      getIndexedChild(i).render(context);
  }

  /** Renders the node if there is one. */
  protected static void renderNode(RenderingContext context, UINode node) throws IOException
  {
    if (node != null)
      node.render(context);
  }
}
