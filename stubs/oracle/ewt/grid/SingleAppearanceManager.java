// Stands in for the outside oracle.ewt toolkit: one appearance for every cell.
package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;

public class SingleAppearanceManager implements AppearanceManager
{
  public SingleAppearanceManager()
  {
    this(new Appearance());
  }

  public SingleAppearanceManager(Appearance appearance)
  {
    m_appearance = appearance;
  }

  public Appearance getAppearance()
  {
    return (Appearance)m_appearance.clone();
  }

  public void setAppearance(Appearance appearance)
  {
    m_appearance = appearance;
  }

  public Appearance getCellPaintingAppearance(int column, int row)
  {
    return m_appearance;
  }

  /** The grid the manager is set on. */
  public Grid getParent()
  {
    return m_parent;
  }

  private Appearance m_appearance;
  Grid m_parent;
}
