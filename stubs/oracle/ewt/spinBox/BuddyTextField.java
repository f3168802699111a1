// Stands in for the outside oracle.ewt toolkit: a text field that can be a spin box's buddy.
package oracle.ewt.spinBox;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class BuddyTextField extends LWTextField implements SpinBuddy
{
  public BuddyTextField(String text)
  {
    super(text, 6);
  }
}
