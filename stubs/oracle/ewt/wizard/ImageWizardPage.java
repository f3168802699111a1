// Stands in for the outside oracle.ewt toolkit: a wizard page with a picture beside its interactive area.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;

public class ImageWizardPage extends WizardPage
{
  public ImageWizardPage()
  {
    this(null, null, null);
  }

  public ImageWizardPage(Component interactiveArea, Image image, String title)
  {
    super(null, title);
    m_panel = new LWContainer(new BorderLayout(8, 0));
    m_image = new ImageCanvas(image);
    m_panel.add(m_image, BorderLayout.WEST);
    setInteractiveArea(interactiveArea);
    setContent(m_panel);
  }

  public void setImage(Image image)
  {
    m_image.setImage(image);
    m_panel.invalidate();
  }

  public Component getInteractiveArea()
  {
    return m_area;
  }

  public void setInteractiveArea(Component area)
  {
    if (m_area != null)
      m_panel.remove(m_area);
    m_area = area;
    if (area != null)
      m_panel.add(area, BorderLayout.CENTER);
    m_panel.invalidate();
  }

  private final LWContainer m_panel;
  private final ImageCanvas m_image;
  private Component m_area;
}
