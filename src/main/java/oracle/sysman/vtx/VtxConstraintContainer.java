package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;

/**
 * VtxConstraintContainer - a condition built graphically: a ConstraintBuilder
 * over the values of a DataDescriptorProvider (the columns of a table), with
 * buttons that add a condition and combine (AND, OR), negate or remove the
 * selected ones. Its listeners hear the builder's property changes
 * ("dataConstraint" when the condition changes); getConstraintBuilderSQL
 * gives the condition as SQL.
 */
public class VtxConstraintContainer extends LWContainer implements ActionListener
{
  private ConstraintBuilder m_builder;
  private DataDescriptorProvider m_provider;
  private ConstraintCompFactory m_factory;
  private PushButton m_new = new PushButton("New");
  private PushButton m_and = new PushButton("And");
  private PushButton m_or = new PushButton("Or");
  private PushButton m_not = new PushButton("Not");
  private PushButton m_remove = new PushButton("Remove");
  private PropertyChangeListener m_relay = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
      }
    };

  public VtxConstraintContainer(DataDescriptorProvider provider, ConstraintCompFactory factory)
  {
    super(new BorderLayout(0, 5));
    ConstraintBuilder builder = new Builder();
    builder.setDataDescriptorProvider(provider);
    builder.setConstraintCompFactory(factory);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.LEFT, 5, 0));
    PushButton[] all = {m_new, m_and, m_or, m_not, m_remove};
    for (int i = 0; i < all.length; i++)
    {
      all[i].addActionListener(this);
      buttons.add(all[i]);
    }
    add(buttons, BorderLayout.SOUTH);
    setConstraintBuilder(builder);
  }

  public ConstraintBuilder getConstraintBuilder()
  {
    return m_builder;
  }

  /**
   * Shows the builder (with its provider and factory) in place of the one
   * shown.
   */
  public void setConstraintBuilder(ConstraintBuilder builder)
  {
    if (m_builder != builder)
    {
      if (m_builder != null)
      {
        m_builder.removePropertyChangeListener(m_relay);
        remove(m_builder);
      }
      m_builder = builder;
      m_factory = builder.getConstraintCompFactory();
      m_provider = builder.getDataDescriptorProvider();
      m_builder.addPropertyChangeListener(m_relay);
      add(m_builder, BorderLayout.CENTER);
    }
    validate();
    repaint();
    firePropertyChange("dataConstraint", null, m_builder.getDataConstraint());
  }

  /**
   * Returns the condition as SQL (a WHERE clause without the keyword), ""
   * when there is none.
   */
  public String getConstraintBuilderSQL()
  {
    return SQLGenerator.getSQLGenerator().getSQLString(null, m_builder.getDataConstraint(), null, null);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == m_new)
      m_builder.addConstraintComponent(m_factory.createConstraintComponent(m_provider, null, null));
    else if (source == m_and)
      m_builder.createAndOrOnSelection(true);
    else if (source == m_or)
      m_builder.createAndOrOnSelection(false);
    else if (source == m_not)
      m_builder.createNotOnSelection();
    else if (source == m_remove)
      m_builder.deleteSelectedComponents();
  }

  /**
   * The builder of the container: the values and the factory it is given
   * are those its new conditions are made with.
   */
  private class Builder extends ConstraintBuilder
  {
    public void setConstraintCompFactory(ConstraintCompFactory factory)
    {
      super.setConstraintCompFactory(factory);
      m_factory = factory;
    }

    public void setDataDescriptorProvider(DataDescriptorProvider provider)
    {
      super.setDataDescriptorProvider(provider);
      m_provider = provider;
    }
  }
}
