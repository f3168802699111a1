// Stands in for the outside oracle.ewt toolkit: a tool bar button showing an image.
package oracle.ewt.toolBar;

import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import oracle.ewt.graphics.ImageSet;

public class ToolBarButton extends ToolBarItem
{
  public ToolBarButton()
  {
    this(0, null);
  }

  public ToolBarButton(int id, ImageSet images)
  {
    super(id);
    m_button = new JButton();
    m_button.setMargin(new Insets(2, 2, 2, 2));
    m_button.setFocusable(false);
    m_button.addActionListener(e -> fireAction());
    setInnerComponent(m_button);
    setImageSet(images);
  }

  public void setImageSet(ImageSet images)
  {
    m_button.setIcon((images == null || images.getImage(0) == null) ? null : new ImageIcon(images.getImage(0)));
    m_button.setDisabledIcon((images == null || images.getImage(1) == null) ? null
                             : new ImageIcon(images.getImage(1)));
  }

  public void setIcon(Image image)
  {
    m_button.setIcon((image == null) ? null : new ImageIcon(image));
  }

  /** The button's label: its help text. */
  public String getLabel()
  {
    return getHelpText();
  }

  private final JButton m_button;
}
