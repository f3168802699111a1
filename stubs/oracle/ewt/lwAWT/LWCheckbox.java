// Stands in for the outside oracle.ewt toolkit: a check box, or a radio button in a group.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

import oracle.ewt.util.StringUtils;

/**
 * Wraps a Swing JCheckBox as its inner component, swapped for a JRadioButton while it belongs to a
 * group. Clicks reach _clicked, which turns a grouped button back on when it was clicked off and
 * otherwise fires one item event carrying the label after StringUtils.stripMnemonic. setState and
 * the group change the state without firing events.
 */
public class LWCheckbox extends LWComponent implements ItemSelectable
{
  public LWCheckbox()
  {
    this("", false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    this(label, state, group);
  }

  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    _setBox(new JCheckBox());
    setLabel(label);
    m_box.setSelected(state);
    setCheckboxGroup(group);
    registerMnemonic();
  }

  public void setLabel(String label)
  {
    m_label = label;
    m_box.setText(StringUtils.stripMnemonic(label));
    m_box.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(label));
    invalidate();
  }

  public String getLabel()
  {
    return m_label;
  }

  public boolean getState()
  {
    return m_box.isSelected();
  }

  /** Sets the state without firing an item event. */
  public void setState(boolean state)
  {
    if (m_group != null && state)
      m_group.setSelectedCheckbox(this);
    else
      _setState(state);
  }

  void _setState(boolean state)
  {
    m_box.setSelected(state);
    if (m_group != null && !state && m_group.getSelectedCheckbox() == this)
      m_group.clear(this);
  }

  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    m_group = group;
    // A grouped box looks like a radio button: it is one, as the look and feel paints that icon
    // only on a radio button.
    if ((group != null) != (m_box instanceof JRadioButton))
    {
      JToggleButton old = m_box;
      _setBox((group == null) ? new JCheckBox() : new JRadioButton());
      m_box.setText(old.getText());
      m_box.setDisplayedMnemonicIndex(old.getDisplayedMnemonicIndex());
      m_box.setSelected(old.isSelected());
      m_box.setEnabled(old.isEnabled());
      m_box.setFont(old.getFont());
      m_box.setForeground(old.getForeground());
      validate();
    }
    if (group != null && getState())
      group.setSelectedCheckbox(this);
  }

  public LWCheckboxGroup getCheckboxGroup()
  {
    return m_group;
  }

  public Object[] getSelectedObjects()
  {
    return getState() ? new Object[] { StringUtils.stripMnemonic(m_label) } : null;
  }

  public synchronized void addItemListener(ItemListener l)
  {
    m_listener = AWTEventMulticaster.add(m_listener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    m_listener = AWTEventMulticaster.remove(m_listener, l);
  }

  /** Clicks the box as the mouse would. */
  void simulateClick()
  {
    if (isEnabled())
      m_box.doClick();
  }

  private void _clicked()
  {
    boolean state = m_box.isSelected();
    if (m_group != null)
    {
      if (!state)
      {
        // A radio button is switched off only by choosing another one.
        m_box.setSelected(true);
        return;
      }
      m_group.setSelectedCheckbox(this);
    }
    ItemListener l = m_listener;
    if (l != null)
      l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                       StringUtils.stripMnemonic(m_label),
                                       state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  private void _setBox(JToggleButton box)
  {
    m_box = box;
    m_box.setOpaque(false);
    m_box.addActionListener(e -> _clicked());
    setInnerComponent(m_box);
  }

  private JToggleButton m_box;
  private String m_label;
  private LWCheckboxGroup m_group;
  private ItemListener m_listener;
}
