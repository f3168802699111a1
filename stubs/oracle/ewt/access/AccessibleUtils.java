// Stands in for the outside oracle.ewt toolkit: accessibility helpers.
package oracle.ewt.access;

import java.awt.Component;

import javax.accessibility.AccessibleContext;

public class AccessibleUtils
{
  /**
   * Records that label names component: the label's text becomes the component's accessible name
   * where the component has an accessible context.
   */
  public static void setLabeledBy(Component component, Component label)
  {
    AccessibleContext context = component.getAccessibleContext();
    if (context == null || label == null)
      return;
    String name = null;
    if (label instanceof oracle.ewt.lwAWT.LWLabel)
      name = ((oracle.ewt.lwAWT.LWLabel)label).getText();
    else if (label instanceof oracle.ewt.multiLineLabel.MultiLineLabel)
      name = ((oracle.ewt.multiLineLabel.MultiLineLabel)label).getText();
    if (name != null)
      context.setAccessibleName(oracle.ewt.util.StringUtils.stripMnemonic(name));
  }
}
