// Stands in for the outside oracle.ewt toolkit: a tool bar button that stays in or out.
package oracle.ewt.toolBar;

import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.ewt.graphics.ImageSet;

public class ToolBarCheck extends ToolBarItem
{
  public ToolBarCheck()
  {
    this(0, (Image)null);
  }

  public ToolBarCheck(int id, Image image)
  {
    super(id);
    m_button = new JToggleButton((image == null) ? null : new ImageIcon(image));
    m_button.setMargin(new Insets(2, 2, 2, 2));
    m_button.setFocusable(false);
    m_button.addActionListener(e -> pushed());
    setInnerComponent(m_button);
  }

  public ToolBarCheck(int id, ImageSet images)
  {
    this(id, (images == null) ? null : images.getImage(0));
  }

  public void setIcon(Image image)
  {
    m_button.setIcon((image == null) ? null : new ImageIcon(image));
  }

  public boolean getState()
  {
    return m_button.isSelected();
  }

  /** Sets the state without telling the listeners. */
  public void setState(boolean state)
  {
    m_button.setSelected(state);
  }

  void pushed()
  {
    fireAction();
  }

  final JToggleButton m_button;
}
