// Stand-in for the database UI library's maker of the wrappers the column property editor shows.
package oracle.bali.dbUI.columnPropertyEditor;

import oracle.bali.dbUI.db.Column;

public class ColumnWrapperFactory
{
  private static final ColumnWrapperFactory s_default = new ColumnWrapperFactory();

  protected ColumnWrapperFactory()
  {
  }

  public static ColumnWrapperFactory getColumnWrapperFactory()
  {
    return s_default;
  }

  /** A VisualColumn unless a subclass makes another wrapper. */
  public ColumnWrapper createColumnWrapper(Column column)
  {
    return new VisualColumn(column);
  }
}
