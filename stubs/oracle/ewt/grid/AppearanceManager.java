// Stands in for the outside oracle.ewt toolkit: gives the appearance a grid cell is painted with.
package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;

public interface AppearanceManager
{
  Appearance getCellPaintingAppearance(int column, int row);
}
