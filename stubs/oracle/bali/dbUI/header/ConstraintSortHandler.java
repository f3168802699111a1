// Stand-in for the database UI library's input handler of a table's column header: a click on
// an item sorts the rows by that column (again: the other way); a click on its constraint button
// asks for a condition on the column and sets it on the constrainable.
package oracle.bali.dbUI.header;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JOptionPane;

import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DCLogical;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;

public class ConstraintSortHandler extends NullInputHandler
{
  private Header m_header;
  private Constrainable m_target;
  private ConstraintCompFactory m_factory;
  private DataDescriptorProvider m_provider;
  private TwoDDataSource m_data;
  private int m_sortColumn = -1;
  private boolean m_ascending;

  /**
   * @param target what the conditions are set on, or null for sorting alone
   * @param factory the maker of condition components, or null for the default
   * @param provider the descriptor of each column, or null
   * @param data the rows, sorted when they are Sortable
   */
  public ConstraintSortHandler(Header header, Constrainable target, ConstraintCompFactory factory,
                               DataDescriptorProvider provider, TwoDDataSource data)
  {
    m_header = header;
    m_target = target;
    m_factory = factory;
    m_provider = provider;
    m_data = data;
  }

  public void setComponentFactory(ConstraintCompFactory factory)
  {
    m_factory = factory;
  }

  /**
   * A click on the item's constraint button asks for a condition; anywhere else on the item it
   * sorts. The event's point is in the item's coordinates.
   */
  public void mouseClicked(MouseEvent e, Header header, int item)
  {
    if (item < 0)
      return;
    if (m_target != null && m_provider != null
        && e.getX() >= header.getItemSize(item) - CBHeaderItemPainter.BUTTON_WIDTH)
      askConstraint(item);
    else
      sort(item);
  }

  /** Sorts by the column, ascending first and the other way on each next click. */
  public void sort(int column)
  {
    if (!(m_data instanceof Sortable))
      return;
    m_ascending = (column == m_sortColumn) ? !m_ascending : true;
    m_sortColumn = column;
    ((Sortable)m_data).sort(column, m_ascending);
  }

  /** Asks for a condition on the column and ANDs it with the target's. */
  private void askConstraint(int column)
  {
    if (column >= m_provider.getDescriptorCount())
      return;
    DataDescriptor d = m_provider.getDescriptor(column);
    ConstraintCompFactory f = (m_factory != null) ? m_factory
                                                  : ConstraintCompFactory.getConstraintCompFactory();
    ConstraintComponent c = f.createConstraintComponent(m_provider, d, null);
    int answer = JOptionPane.showConfirmDialog((Component)m_header, c,
                                               d.getDisplayName(Locale.getDefault()),
                                               JOptionPane.OK_CANCEL_OPTION);
    DataConstraint added = c.getDataConstraint();
    if (answer != JOptionPane.OK_OPTION || added == null)
      return;
    DataConstraint old = m_target.getDataConstraint();
    m_target.setDataConstraint((old == null) ? added
                               : new DCLogical(DCLogical.AND, new DataConstraint[] { old, added }));
  }
}
