// Stand-in for the database UI library's customizer of how a property table edits and paints
// each property: check boxes for booleans, number input for integers, no input for read-only ones.
package oracle.bali.dbUI.propertyTable;

import java.beans.PropertyDescriptor;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.painter.Painter;

public class PropertyTableCustomizer
{
  /** The input handler of the property's cells, or null for the grid's own. */
  public CellInputHandler getCellInputHandler(PropertyDescriptor property)
  {
    Class type = property.getPropertyType();
    if (property.getWriteMethod() == null)
      return NullInputHandler.getCellInputHandler();
    if (type == Boolean.TYPE || type == Boolean.class)
      return BooleanInputHandler.getCellInputHandler();
    if (type == Integer.TYPE || type == Integer.class)
      return NumberInputHandler.getCellInputHandler();
    return null;
  }

  /** The painter of the property's cells, or null for the grid's own. */
  public Painter getPainter(PropertyDescriptor property)
  {
    Class type = property.getPropertyType();
    if (type == Boolean.TYPE || type == Boolean.class)
      return CheckPainter.getPainter();
    return null;
  }
}
