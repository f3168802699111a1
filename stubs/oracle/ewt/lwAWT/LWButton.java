// Stands in for the outside oracle.ewt toolkit: the push button of the lightweight widgets.
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
  public LWButton()
  {
  }

  public LWButton(String label)
  {
    super(label);
  }
}
