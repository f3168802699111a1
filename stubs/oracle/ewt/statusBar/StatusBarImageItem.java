// Stands in for the outside oracle.ewt toolkit: a status bar item showing an image.
package oracle.ewt.statusBar;

import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;

public class StatusBarImageItem extends StatusBarItem
{
  public StatusBarImageItem(Image image)
  {
    this(new ImageCanvas(image));
  }

  private StatusBarImageItem(ImageCanvas canvas)
  {
    super(canvas, 0, false);
    m_canvas = canvas;
  }

  public void setImage(Image image)
  {
    m_canvas.setImage(image);
  }

  private final ImageCanvas m_canvas;
}
