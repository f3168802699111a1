// Stands in for the outside oracle.ewt toolkit: a push button with a text or an image, firing action events.
package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.StringUtils;

public class PushButton extends LWComponent
{
  public PushButton()
  {
    this((String)null);
  }

  public PushButton(Image image)
  {
    this((String)null);
    setImage(image);
  }

  public PushButton(ImageSet imageSet)
  {
    this((String)null);
    setImageSet(imageSet);
  }

  public PushButton(String label)
  {
    m_button = new JButton()
    {
      protected void processMouseEvent(MouseEvent e)
      {
        // The press reaches the button's own handling unless processMousePressed consumed it.
        if (e.getID() == MouseEvent.MOUSE_PRESSED)
          PushButton.this.processMousePressed(e, e.getX(), e.getY());
        if (!e.isConsumed())
          super.processMouseEvent(e);
      }
    };
    m_button.setMargin(new Insets(2, 10, 2, 10));
    // A click's action waits for the focus events its press asked for, as those of a slower release
    // do: the field the click takes the focus from has its focusLost first.
    m_button.addActionListener(e ->
    {
      AWTEvent current = EventQueue.getCurrentEvent();
      if (current instanceof MouseEvent && current.getSource() == m_button)
        EventQueue.invokeLater(() -> _fire(e.getModifiers()));
      else
        _fire(e.getModifiers());
    });
    setInnerComponent(m_button);
    setLabel(label);
    registerMnemonic();
  }

  public void setLabel(String label)
  {
    m_label = label;
    m_button.setText(StringUtils.stripMnemonic(label));
    m_button.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(label));
    invalidate();
  }

  public String getLabel()
  {
    return m_label;
  }

  /** Underlines the character of the label at the index; -1 for none. */
  public void setMnemonicIndex(int index)
  {
    m_button.setDisplayedMnemonicIndex(index);
  }

  public void setImage(Image image)
  {
    m_button.setIcon((image == null) ? null : new ImageIcon(image));
    m_button.setDisabledIcon(null);
  }

  /**
   * Shows the images of a set: the normal one, and the disabled one when disabled; an image the
   * set is missing is the blank placeholder.
   */
  public void setImageSet(ImageSet set)
  {
    m_button.setIcon((set == null) ? null : new ImageIcon(_image(set, 0)));
    m_button.setDisabledIcon((set == null) ? null : new ImageIcon(_image(set, 1)));
  }

  private static Image _image(ImageSet set, int state)
  {
    Image image = set.getImage(state);
    return (image == null) ? ImageUtils.getNotLoadedImage() : image;
  }

  public void setActionCommand(String command)
  {
    m_command = command;
  }

  public String getActionCommand()
  {
    return (m_command != null) ? m_command : StringUtils.stripMnemonic(m_label);
  }

  /** The default button of a dialog is pushed by Enter. */
  public void setDefault(boolean isDefault)
  {
    m_default = isDefault;
    m_button.setBorder(isDefault ? BorderFactory.createCompoundBorder(
        BorderFactory.createLineBorder(java.awt.Color.darkGray), m_button.getBorder())
                                 : javax.swing.UIManager.getBorder("Button.border"));
  }

  public boolean isDefault()
  {
    return m_default;
  }

  /** Marks the button as the first of a row of buttons. */
  public void setLeftmost(boolean leftmost)
  {
    m_leftmost = leftmost;
  }

  /** Marks the button as the last of a row of buttons. */
  public void setRightmost(boolean rightmost)
  {
    m_rightmost = rightmost;
  }

  /** Pushes the button as a click would. */
  public void simulatePush()
  {
    if (isEnabled())
      m_button.doClick();
  }

  public synchronized void addActionListener(ActionListener l)
  {
    m_listener = AWTEventMulticaster.add(m_listener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    m_listener = AWTEventMulticaster.remove(m_listener, l);
  }

  private void _fire(int modifiers)
  {
    ActionListener l = m_listener;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand(),
                                        modifiers));
  }

  private final JButton m_button;
  private String m_label;
  private String m_command;
  private boolean m_default;
  private boolean m_leftmost;
  private boolean m_rightmost;
  private ActionListener m_listener;
}
