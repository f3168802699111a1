// Stand-in for the layout engine's item that shows an AWT component in its rectangle.
package oracle.bali.jle.item;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.ImmTransform;

public class ComponentItem extends BaseItem
{
  private Component m_component;

  public ComponentItem(Component component)
  {
    m_component = component;
  }

  public Component getComponent()
  {
    return m_component;
  }

  /** Puts the component on the item's device rectangle. */
  public void updateDeviceTransform(ImmTransform transform) throws TransformException
  {
    super.updateDeviceTransform(transform);
    m_component.setBounds(getDeviceRect(transform));
  }

  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    super.paintItemImpl(g, transform);
    JLECanvas canvas = getCanvas();
    Rectangle r = m_component.getBounds();
    if (canvas != null && r.width > 0 && r.height > 0)
      canvas.paintComponent(g, m_component, r);
  }
}
