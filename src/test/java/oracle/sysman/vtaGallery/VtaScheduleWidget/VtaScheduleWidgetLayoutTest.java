package oracle.sysman.vtaGallery.VtaScheduleWidget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;

import org.junit.jupiter.api.Test;

/**
 * The schedule widget's Custom card places its caption and its schedule string field with the
 * insets given (bottom 5 under the caption, top 5 over the field), the field right under the
 * caption however tall the card.
 */
class VtaScheduleWidgetLayoutTest
{
  @Test
  void customCardKeepsItsInsets()
  {
    LWTextField field = find(new VtaScheduleWidget());
    assertNotNull(field);
    Container card = field.getParent();
    card.setSize(card.getPreferredSize().width, 400);
    card.doLayout();
    Component caption = card.getComponent(0);
    assertEquals(10, field.getY() - caption.getY() - caption.getHeight());
  }

  private static LWTextField find(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof LWTextField && ((LWTextComponent)child).getText().startsWith("/SD="))
        return (LWTextField)child;
      if (child instanceof Container)
      {
        LWTextField f = find((Container)child);
        if (f != null)
          return f;
      }
    }
    return null;
  }
}
