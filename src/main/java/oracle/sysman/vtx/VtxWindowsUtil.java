package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * VtxWindowsUtil - finding the windows of components and setting their
 * cursors.
 */
public class VtxWindowsUtil
{
  private VtxWindowsUtil()
  {
  }

  /**
   * Returns the frame holding a component: the frame it is in, or the owner
   * of the dialog it is in; null when there is none.
   */
  public static BufferedFrame getFrame(Component c)
  {
    Component w = c;
    while (w != null && !(w instanceof Window))
      w = w.getParent();
    while (w instanceof Window && !(w instanceof Frame))
      w = ((Window)w).getOwner();
    return (w instanceof BufferedFrame) ? (BufferedFrame)w : null;
  }

  /**
   * Returns the application a component belongs to: its nearest applet
   * container, else its outermost container below the window.
   */
  public static Container getApplet(Component c)
  {
    Container top = null;
    for (Component p = c; p != null && !(p instanceof Window); p = p.getParent())
    {
      if (p instanceof java.applet.Applet)
        return (Container)p;
      if (p instanceof Container)
        top = (Container)p;
    }
    return top;
  }

  /**
   * Sets the cursor (a java.awt.Cursor type) of the window holding the
   * component and of the component.
   */
  public static Cursor setCursor(int type, Component c)
  {
    return setCursor(Cursor.getPredefinedCursor(type), c);
  }

  /**
   * Sets the cursor of the component and of its window; returns the cursor
   * it had, to be set again when the work is done.
   */
  public static Cursor setCursor(Cursor cursor, Component c)
  {
    if (c == null)
      return null;
    Cursor old = c.getCursor();
    c.setCursor(cursor);
    Component w = c;
    while (w != null && !(w instanceof Window))
      w = w.getParent();
    if (w != null && w != c)
      w.setCursor(cursor);
    return old;
  }

  /**
   * Returns the image with the overlay drawn over its bottom left corner.
   */
  public static Image overlayImages(Component c, Image base, Image overlay)
  {
    if (base == null)
      return overlay;
    if (overlay == null)
      return base;
    int w = base.getWidth(c);
    int h = base.getHeight(c);
    if (w <= 0 || h <= 0)
      return base;
    BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics g = result.getGraphics();
    g.drawImage(base, 0, 0, c);
    int oh = overlay.getHeight(c);
    g.drawImage(overlay, 0, Math.max(0, h - Math.max(0, oh)), c);
    g.dispose();
    return result;
  }
}
