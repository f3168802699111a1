package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;

/**
 * The general page the storage objects (tablespace, data file, rollback segment) share: labelled
 * rows of fields, choices of the server's values, sizes in kilobytes. A change the user makes
 * marks the page modified; the values are written to the object by updateObject when the sheet
 * applies them.
 */
abstract class VtogPropertyPage extends VtoDBPropertyPage
  implements ItemListener, TextListener
{
  protected static MessageBundle s_msgBundle = new MessageBundle("Vtog");

  private GridBagLayout m_layout = new GridBagLayout();
  private int m_row = 0;
  private boolean m_loading = false;

  protected VtogPropertyPage()
  {
    super(s_msgBundle.getMessage("4000", false));
    setReinitOnApply(true);
  }

  /**
   * Starts the rows of the page.
   */
  protected void startRows()
  {
    setLayout(m_layout);
    m_row = 0;
  }

  /**
   * Adds a row: the label of the key and the component beside it.
   */
  protected void addRow(String labelKey, Component component)
  {
    LWLabel label = new LWLabel(s_msgBundle.getMessage(labelKey, false));
    add(label, constraints(0, 1, GridBagConstraints.NONE, 0.0));
    add(component, constraints(1, 1, GridBagConstraints.HORIZONTAL, 1.0));
    if (component instanceof LWTextField || component instanceof LWChoice)
      label.setLabelFor(component);
    m_row++;
  }

  /**
   * Adds a component over the whole width of the page.
   */
  protected void addRow(Component component)
  {
    add(component, constraints(0, 2, GridBagConstraints.HORIZONTAL, 1.0));
    m_row++;
  }

  /**
   * Ends the rows: the space left stays below them.
   */
  protected void endRows()
  {
    GridBagConstraints c = constraints(0, 2, GridBagConstraints.BOTH, 1.0);
    c.weighty = 1.0;
    add(new LWLabel(""), c);
  }

  private GridBagConstraints constraints(int x, int width, int fill, double weightx)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = x;
    c.gridy = m_row;
    c.gridwidth = width;
    c.fill = fill;
    c.anchor = GridBagConstraints.WEST;
    c.weightx = weightx;
    c.insets = new Insets(5, (x == 0) ? 5 : 10, 0, 5);
    return c;
  }

  protected LWTextField textField()
  {
    LWTextField field = new LWTextField();
    field.addTextListener(this);
    return field;
  }

  protected LWCheckbox checkbox(String labelKey)
  {
    LWCheckbox box = new LWCheckbox(s_msgBundle.getMessage(labelKey, false));
    box.addItemListener(this);
    return box;
  }

  /**
   * A choice of the texts of the keys; item i stands for the server's value i of the page.
   */
  protected LWChoice choice(String[] keys)
  {
    LWChoice choice = new LWChoice();
    for (int i = 0; i < keys.length; i++)
      choice.addItem(s_msgBundle.getMessage(keys[i], false));
    choice.addItemListener(this);
    return choice;
  }

  /**
   * Selects the item of the server's value (the first when the value is not among them).
   */
  protected static void select(LWChoice choice, String[] values, String value)
  {
    int index = 0;
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].equalsIgnoreCase(value))
        index = i;
    }
    choice.select(index);
  }

  protected static String selected(LWChoice choice, String[] values)
  {
    int index = choice.getSelectedIndex();
    return values[(index < 0) ? 0 : index];
  }

  /**
   * Reads a whole number of zero or more from the field of the row of the label key.
   *
   * @exception VtoException the field holds no such number
   */
  protected static int number(LWTextField field, String labelKey)
    throws VtoException
  {
    String text = field.getText().trim();
    try
    {
      int value = Integer.parseInt(text);
      if (value >= 0)
        return value;
    }
    catch (NumberFormatException e)
    {
    }
    throw new VtoException(s_msgBundle.getMessage("4026", false,
      new Object[] { text, s_msgBundle.getMessage(labelKey, false) }));
  }

  /**
   * Fills the controls from the object without marking the page modified.
   */
  protected void initializePage()
    throws VtoException
  {
    m_loading = true;
    try
    {
      fillPage();
    }
    finally
    {
      m_loading = false;
    }
  }

  /**
   * Fills the controls from the object.
   */
  protected abstract void fillPage()
    throws VtoException;

  public void itemStateChanged(ItemEvent e)
  {
    if (!m_loading)
      setModified(true);
  }

  public void textValueChanged(TextEvent e)
  {
    if (!m_loading)
      setModified(true);
  }
}
