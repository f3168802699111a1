// Stands in for the outside oracle.ewt toolkit: a button with an image that opens its content
// (such as a tool bar) in a popup beside it, below it when vertical.
package oracle.ewt.drawer;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ewt.lwAWT.LWContainer;

public class Drawer extends LWContainer
{
  public Drawer(Component content)
  {
    m_content = content;
    m_button = new JButton();
    m_button.setFocusable(false);
    // A press on the button closes an open popup before the button acts: it then stays closed.
    m_button.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        m_closedByPress = (e.getWhen() == m_closedAt);
      }
    });
    m_button.addActionListener(e ->
    {
      if (m_closedByPress)
        m_closedByPress = false;
      else if (m_popup == null)
        openPopup();
      else
        closePopup();
    });
    setInnerComponent(m_button);
  }

  public void setImage(Image image)
  {
    m_button.setIcon((image == null) ? null : new ImageIcon(image));
    invalidate();
  }

  /** 0 opens the content to the right, 1 below. */
  public void setOrientation(int orientation)
  {
    m_orientation = orientation;
  }

  public int getOrientation()
  {
    return m_orientation;
  }

  public void openPopup()
  {
    m_popup = new JPopupMenu();
    m_popup.add(m_content);
    m_popup.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        // The popup is hiding already: only forget it.
        if (m_popup == e.getSource())
        {
          m_closedAt = EventQueue.getMostRecentEventTime();
          m_popup = null;
        }
      }

      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
    if (m_orientation == 1)
      m_popup.show(this, 0, getHeight());
    else
      m_popup.show(this, getWidth(), 0);
  }

  public void closePopup()
  {
    JPopupMenu popup = m_popup;
    m_popup = null;
    if (popup != null)
    {
      popup.setVisible(false);
      popup.remove(m_content);
    }
  }

  private final Component m_content;
  private final JButton m_button;
  private JPopupMenu m_popup;
  private int m_orientation;
  private long m_closedAt;
  private boolean m_closedByPress;
}
