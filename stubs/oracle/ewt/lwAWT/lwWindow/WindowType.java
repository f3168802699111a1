// Stands in for the outside oracle.ewt toolkit: the kinds of lightweight window.
package oracle.ewt.lwAWT.lwWindow;

public final class WindowType
{
  public static final WindowType FRAME = new WindowType("frame");
  public static final WindowType DIALOG = new WindowType("dialog");

  private WindowType(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }

  private final String m_name;
}
