// Stands in for the outside oracle.ewt toolkit: hears the columns or rows scrolled of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableScrollListener extends EventListener
{
  void columnScrolling(TableEvent e);

  void columnScrolled(TableEvent e);

  void rowScrolling(TableEvent e);

  void rowScrolled(TableEvent e);
}
