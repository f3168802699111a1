package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.accessibility.AccessibleContext;

import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * TabbableTextLabel - a label that takes the focus when tabbed to, so that a screen reader
 * reads its text.
 */
public class TabbableTextLabel extends MultiLineLabel
{
  public TabbableTextLabel(String text)
  {
    super(text);
    setFocusable(true);
    addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        forceJAWSRead();
      }
    });
  }

  /**
   * Has the screen reader read the text now.
   */
  public void forceJAWSRead()
  {
    AccessibleContext context = getAccessibleContext();
    if (context != null)
      context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY, null, getText());
  }
}
