// Stands in for the outside oracle.ewt toolkit: the text field a spin box shows its value in.
package oracle.ewt.spinBox;

public interface SpinBuddy
{
  String getText();

  void setText(String text);
}
