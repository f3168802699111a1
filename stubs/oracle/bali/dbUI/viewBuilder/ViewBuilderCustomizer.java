// Stand-in for the database UI library's customizer of the parts a view builder makes for each
// table; this base one leaves them as they are.
package oracle.bali.dbUI.viewBuilder;

import java.util.Locale;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

public class ViewBuilderCustomizer
{
  public void customizeMenuBar(LWMenuBar menuBar, Table table, Locale locale)
  {
  }

  public void customizeTableComponent(TableComponent component, Table table)
  {
  }

  public void customizeViewBuilderComponent(TableViewBuilderComponent component, Table table)
  {
  }
}
