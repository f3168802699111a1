// Stand-in for the database UI library's constraint builder: conditions (constraint components)
// combined by AND, OR and NOT into one constraint. Each condition has a check box that selects
// it; the selected ones can be grouped, negated or deleted. It fires "dataConstraint" when the
// constraint changes and "selectionCount" when the selection does. A right click on a condition
// opens its menu.
package oracle.bali.dbUI.constraintBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.bali.dbUI.constraint.DCColumn;
import oracle.bali.dbUI.constraint.DCComparison;
import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.bali.dbUI.constraint.DCLogical;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.FreeFormComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

public class ConstraintBuilder extends LWContainer
{
  /** A node of the condition tree: a condition, or AND, OR or NOT of nodes. */
  private static class Node
  {
    String op;
    Vector children = new Vector();
    ConstraintComponent leaf;
    JCheckBox check;

    Node(String op)
    {
      this.op = op;
    }

    Node(ConstraintComponent leaf)
    {
      this.leaf = leaf;
    }
  }

  private Node m_root = new Node(DCLogical.AND);
  private ConstraintCompFactory m_factory = ConstraintCompFactory.getConstraintCompFactory();
  private DataDescriptorProvider m_provider;
  private int m_selectionCount;
  private PropertyChangeListener m_relay = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        if ("dataConstraint".equals(e.getPropertyName()))
          constraintChanged();
      }
    };

  public ConstraintBuilder()
  {
    setLayout(new GridBagLayout());
  }

  public void setConstraintCompFactory(ConstraintCompFactory factory)
  {
    m_factory = (factory == null) ? ConstraintCompFactory.getConstraintCompFactory() : factory;
  }

  public void setDataDescriptorProvider(DataDescriptorProvider provider)
  {
    m_provider = provider;
  }

  public ConstraintCompFactory getConstraintCompFactory()
  {
    return m_factory;
  }

  public DataDescriptorProvider getDataDescriptorProvider()
  {
    return m_provider;
  }

  /** Adds the condition, ANDed with those there. */
  public void addConstraintComponent(ConstraintComponent component)
  {
    m_root.children.addElement(leaf(component));
    rebuild();
    constraintChanged();
  }

  private Node leaf(final ConstraintComponent component)
  {
    Node n = new Node(component);
    component.addPropertyChangeListener(m_relay);
    n.check = new JCheckBox();
    n.check.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          selectionChanged();
        }
      });
    MouseListener popup = new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          showMenu(e);
        }

        public void mouseReleased(MouseEvent e)
        {
          showMenu(e);
        }

        private void showMenu(MouseEvent e)
        {
          if (!e.isPopupTrigger() || !isEnabled())
            return;
          LWPopupMenu menu = getMenuForSingleComponent(component, true);
          if (menu != null)
            menu.popup(e.getComponent(), e.getX(), e.getY());
        }
      };
    n.check.addMouseListener(popup);
    listenDeep(component, popup);
    return n;
  }

  private static void listenDeep(Component c, MouseListener l)
  {
    c.addMouseListener(l);
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        listenDeep(child, l);
  }

  private Node find(ConstraintComponent component)
  {
    Vector all = leaves(m_root, new Vector());
    for (int i = 0; i < all.size(); i++)
      if (((Node)all.elementAt(i)).leaf == component)
        return (Node)all.elementAt(i);
    return null;
  }

  /**
   * The menu of one condition: with selectmenu it first makes that condition the selection, and
   * its items negate or delete the selected conditions.
   */
  protected LWPopupMenu getMenuForSingleComponent(ConstraintComponent component, boolean selectmenu)
  {
    Node n = find(component);
    if (n == null)
      return null;
    if (selectmenu && !n.check.isSelected())
    {
      Vector all = leaves(m_root, new Vector());
      for (int i = 0; i < all.size(); i++)
        ((Node)all.elementAt(i)).check.setSelected(all.elementAt(i) == n);
    }
    LWPopupMenu menu = new LWPopupMenu();
    LWMenuItem not = new LWMenuItem(DCLogical.NOT);
    not.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          createNotOnSelection();
        }
      });
    menu.add(not);
    LWMenuItem delete = new LWMenuItem("Delete");
    delete.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          deleteSelectedComponents();
        }
      });
    menu.add(delete);
    return menu;
  }

  /** Puts the component in the place of the first selected condition. */
  public void replaceSelectedComponent(ConstraintComponent component)
  {
    Vector sel = selected();
    if (sel.size() == 0)
      return;
    Node n = (Node)sel.elementAt(0);
    n.leaf.removePropertyChangeListener(m_relay);
    Node p = parentOf(n, m_root);
    p.children.setElementAt(leaf(component), p.children.indexOf(n));
    component.setEnabled(isEnabled());
    rebuild();
    constraintChanged();
    selectionChanged();
  }

  public int getLeafCount()
  {
    return leaves(m_root, new Vector()).size();
  }

  private Vector leaves(Node n, Vector out)
  {
    if (n.leaf != null)
      out.addElement(n);
    for (int i = 0; i < n.children.size(); i++)
      leaves((Node)n.children.elementAt(i), out);
    return out;
  }

  private Vector selected()
  {
    Vector all = leaves(m_root, new Vector());
    Vector sel = new Vector();
    for (int i = 0; i < all.size(); i++)
      if (((Node)all.elementAt(i)).check.isSelected())
        sel.addElement(all.elementAt(i));
    return sel;
  }

  public int getSelectionCount()
  {
    return selected().size();
  }

  private Node parentOf(Node n, Node in)
  {
    if (in.children.contains(n))
      return in;
    for (int i = 0; i < in.children.size(); i++)
    {
      Node p = parentOf(n, (Node)in.children.elementAt(i));
      if (p != null)
        return p;
    }
    return null;
  }

  /** Puts the selected conditions in a new AND (true) or OR (false) group. */
  public void createAndOrOnSelection(boolean and)
  {
    Vector sel = selected();
    if (sel.size() < 2)
      return;
    Node first = (Node)sel.elementAt(0);
    Node parent = parentOf(first, m_root);
    int index = parent.children.indexOf(first);
    Node group = new Node(and ? DCLogical.AND : DCLogical.OR);
    for (int i = 0; i < sel.size(); i++)
    {
      Node n = (Node)sel.elementAt(i);
      Node p = parentOf(n, m_root);
      if (p == parent && p.children.indexOf(n) < index)
        index--;
      p.children.removeElement(n);
      group.children.addElement(n);
      n.check.setSelected(false);
    }
    parent.children.insertElementAt(group, Math.max(0, Math.min(index, parent.children.size())));
    simplifyLayout();
    constraintChanged();
    selectionChanged();
  }

  /** Negates each selected condition; a negated one is no longer negated. */
  public void createNotOnSelection()
  {
    Vector sel = selected();
    for (int i = 0; i < sel.size(); i++)
    {
      Node n = (Node)sel.elementAt(i);
      Node p = parentOf(n, m_root);
      if (DCLogical.NOT.equals(p.op))
      {
        Node pp = parentOf(p, m_root);
        pp.children.setElementAt(n, pp.children.indexOf(p));
      }
      else
      {
        Node not = new Node(DCLogical.NOT);
        p.children.setElementAt(not, p.children.indexOf(n));
        not.children.addElement(n);
      }
      n.check.setSelected(false);
    }
    rebuild();
    constraintChanged();
    selectionChanged();
  }

  public void deleteSelectedComponents()
  {
    Vector sel = selected();
    for (int i = 0; i < sel.size(); i++)
    {
      Node n = (Node)sel.elementAt(i);
      n.leaf.removePropertyChangeListener(m_relay);
      parentOf(n, m_root).children.removeElement(n);
    }
    simplifyLayout();
    constraintChanged();
    selectionChanged();
  }

  /** Removes empty groups and merges groups into parents of the same operator. */
  public void simplifyLayout()
  {
    simplify(m_root);
    rebuild();
  }

  private void simplify(Node n)
  {
    for (int i = n.children.size() - 1; i >= 0; i--)
    {
      Node c = (Node)n.children.elementAt(i);
      if (c.leaf != null)
        continue;
      simplify(c);
      if (c.children.size() == 0)
        n.children.removeElementAt(i);
      else if ((c.children.size() == 1 && !DCLogical.NOT.equals(c.op))
               || (c.op.equals(n.op) && !DCLogical.NOT.equals(c.op)))
      {
        n.children.removeElementAt(i);
        for (int k = c.children.size() - 1; k >= 0; k--)
          n.children.insertElementAt(c.children.elementAt(k), i);
      }
    }
  }

  /** The constraint of all complete conditions, or null when there is none. */
  public DataConstraint getDataConstraint()
  {
    return constraint(m_root);
  }

  private DataConstraint constraint(Node n)
  {
    if (n.leaf != null)
      return n.leaf.getDataConstraint();
    Vector parts = new Vector();
    for (int i = 0; i < n.children.size(); i++)
    {
      DataConstraint c = constraint((Node)n.children.elementAt(i));
      if (c != null)
        parts.addElement(c);
    }
    if (parts.size() == 0)
      return null;
    if (parts.size() == 1 && !DCLogical.NOT.equals(n.op))
      return (DataConstraint)parts.elementAt(0);
    DataConstraint[] ops = new DataConstraint[parts.size()];
    parts.copyInto(ops);
    return new DCLogical(n.op, ops);
  }

  /** Replaces the conditions by those of the constraint. */
  public void setDataConstraint(DataConstraint constraint)
  {
    Vector old = leaves(m_root, new Vector());
    for (int i = 0; i < old.size(); i++)
      ((Node)old.elementAt(i)).leaf.removePropertyChangeListener(m_relay);
    m_root = new Node(DCLogical.AND);
    if (constraint != null)
      m_root.children.addElement(node(constraint));
    simplifyLayout();
    constraintChanged();
    selectionChanged();
  }

  private Node node(DataConstraint c)
  {
    if (c instanceof DCLogical)
    {
      Node n = new Node(((DCLogical)c).getOperator());
      DataConstraint[] ops = ((DCLogical)c).getOperands();
      for (int i = 0; i < ops.length; i++)
        n.children.addElement(node(ops[i]));
      return n;
    }
    DataDescriptor d = null;
    if (c instanceof DCComparison && ((DCComparison)c).getLeft() instanceof DCColumn)
    {
      String name = ((DCColumn)((DCComparison)c).getLeft()).getName();
      for (int i = 0; m_provider != null && i < m_provider.getDescriptorCount(); i++)
        if (m_provider.getDescriptor(i).getName().equalsIgnoreCase(name))
          d = m_provider.getDescriptor(i);
    }
    ConstraintComponent comp;
    if (d != null || c instanceof DCFreeForm)
      comp = m_factory.createConstraintComponent(m_provider, d, c);
    else
    {
      FreeFormComponent f = new FreeFormComponent();
      StringBuffer sb = new StringBuffer(SQLGenerator.getSQLGenerator().getSQLString(null, c, null, null));
      f.setText(sb.toString());
      comp = f;
    }
    return leaf(comp);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    Vector all = leaves(m_root, new Vector());
    for (int i = 0; i < all.size(); i++)
    {
      ((Node)all.elementAt(i)).leaf.setEnabled(enabled);
      ((Node)all.elementAt(i)).check.setEnabled(enabled);
    }
  }

  private void constraintChanged()
  {
    firePropertyChange("dataConstraint", null, getDataConstraint());
  }

  private void selectionChanged()
  {
    int old = m_selectionCount;
    m_selectionCount = getSelectionCount();
    firePropertyChange("selectionCount", old, m_selectionCount);
  }

  /** Lays out the conditions, indented by group, each group under its operator. */
  private void rebuild()
  {
    removeAll();
    int[] row = { 0 };
    layout(m_root, 0, row);
    GridBagConstraints filler = new GridBagConstraints();
    filler.gridy = row[0];
    filler.weighty = 1;
    add(new JLabel(""), filler);
    validate();
    repaint();
  }

  private void layout(Node n, int depth, int[] row)
  {
    for (int i = 0; i < n.children.size(); i++)
    {
      Node c = (Node)n.children.elementAt(i);
      if (i > 0)
        addRow(new JLabel(n.op), depth, row, false);
      if (c.leaf != null)
      {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = 0;
        g.gridy = row[0];
        g.insets = new Insets(1, 16 * depth, 1, 2);
        add(c.check, g);
        addRow(c.leaf, depth, row, true);
      }
      else
      {
        if (DCLogical.NOT.equals(c.op))
          addRow(new JLabel(DCLogical.NOT), depth, row, false);
        layout(c, depth + 1, row);
      }
    }
  }

  private void addRow(java.awt.Component comp, int depth, int[] row, boolean fill)
  {
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = 1;
    g.gridy = row[0]++;
    g.anchor = GridBagConstraints.WEST;
    g.weightx = 1;
    g.fill = fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
    g.insets = new Insets(1, 16 * depth, 1, 2);
    add(comp, g);
  }
}
