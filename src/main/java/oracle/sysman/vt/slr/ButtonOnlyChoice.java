/*
 * A choice control whose preferred size is just its drop-down button, with the drop-down always
 * allowed.
 */
package oracle.sysman.vt.slr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWChoice;

class ButtonOnlyChoice extends LWChoice
{

    
      public ButtonOnlyChoice()
  {
    // The no-argument form behaves like passing true, so reading direction 2 is set.
    this(true);
  }

  public ButtonOnlyChoice(boolean bLeadingToLeft)
  {
    super();

    if ( bLeadingToLeft )
      this.setReadingDirection(2);
  }

  public Dimension getPreferredSize()
  {
    // Simply ask for the button's preferred size
    Dimension dimButton = this.getButton().getPreferredSize();
    // The button's height and width, in that order, become the control's outer size.
    return (convertInnerToOuterSize(dimButton.height, dimButton.width));
  }

  protected boolean allowDropDown()
  {
    return true;
  }

}
