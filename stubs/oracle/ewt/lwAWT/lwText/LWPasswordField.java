// Stands in for the outside oracle.ewt toolkit: a text field showing its characters as '*'.
package oracle.ewt.lwAWT.lwText;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    this("", 0);
  }

  public LWPasswordField(int columns)
  {
    this("", columns);
  }

  public LWPasswordField(String text)
  {
    this(text, 0);
  }

  public LWPasswordField(String text, int columns)
  {
    super(text, columns);
    setDisplayStringFilter(new CharEchoFilter('*'));
  }
}
