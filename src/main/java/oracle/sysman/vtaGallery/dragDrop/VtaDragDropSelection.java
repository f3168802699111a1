package oracle.sysman.vtaGallery.dragDrop;

import java.awt.Point;
import java.io.Serializable;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * What is dragged or dropped on: a selection (type and ID of an object), its label and where it
 * was dropped.
 */
public class VtaDragDropSelection implements Serializable
{
  private Selection m_selection;
  private String m_label;
  private Point m_position;

  public VtaDragDropSelection(Selection selection, String label)
  {
    m_selection = selection;
    m_label = label;
  }

  public Selection getSelection()
  {
    return m_selection;
  }

  public String getType()
  {
    return (m_selection != null) ? m_selection.getType() : null;
  }

  public String getID()
  {
    return (m_selection != null) ? m_selection.getID() : null;
  }

  public String getLabel()
  {
    return m_label;
  }

  public Point getPosition()
  {
    return m_position;
  }

  public void setPosition(Point position)
  {
    m_position = position;
  }
}
