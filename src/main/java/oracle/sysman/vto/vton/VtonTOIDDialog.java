/*
 * A modal dialog for editing a list of object types that is passed in and returned as a
 * comma-separated string. parse splits the incoming string and the constructor fills the list.
 * Add, and Enter in the text field, append the typed type; Remove deletes the selected rows. OK
 * sets the flag that isOKPressed reports before the dialog closes, and the caller then reads the
 * result with getTOID. With editable false, the text field and both edit buttons stay disabled.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The modal dialog of the object types whose identifiers (TOIDs) import does not validate: a list
 * of types (schema.type) the user adds to and removes from. The list comes in and goes out as
 * the types separated by commas.
 */
public class VtonTOIDDialog extends BufferedDialog implements ActionListener, ItemListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private boolean m_editable;
  private boolean m_okPressed = false;
  private LWList m_typeList;
  private LWTextField m_typeField;
  private PushButton m_addButton;
  private PushButton m_removeButton;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param toidList the types, separated by commas
   * @param title the dialog's title
   * @param editable false to show the list only
   * @param helpTopic the dialog's help topic
   */
  public VtonTOIDDialog(BufferedFrame frame, String toidList, String title, boolean editable,
                        String helpTopic)
  {
    super(frame, title, true);
    m_editable = editable;
    setLayout(new BorderLayout(0, 5));

    // The list shows eight rows; the selection listener keeps the Remove button's state in step
    // with the selection.
    m_typeList = new LWList(8, true);
    m_typeList.addItemListener(this);
    String[] types = parse(toidList);
    for (int i = 0; i < types.length; i++)
    {
      m_typeList.add(types[i]);
    }
    LWLabel listLabel = new LWLabel(m_msgBundle.getMessage("3585", false));
    listLabel.setLabelFor(m_typeList);
    EwtContainer listPanel = new EwtContainer(new BorderLayout());
    listPanel.add(listLabel, BorderLayout.NORTH);
    listPanel.add(m_typeList, BorderLayout.CENTER);
    add(listPanel, BorderLayout.CENTER);

    EwtContainer editPanel = new EwtContainer(new BorderLayout(5, 0));
    LWLabel typeLabel = new LWLabel(m_msgBundle.getMessage("3589", false));
    m_typeField = new LWTextField(30);
    m_typeField.addActionListener(this);
    typeLabel.setLabelFor(m_typeField);
    EwtContainer editButtons = new EwtContainer(new GridLayout(1, 2, 3, 0));
    m_addButton = new PushButton(m_msgBundle.getMessage("3583", false));
    m_removeButton = new PushButton(m_msgBundle.getMessage("3584", false));
    m_addButton.addActionListener(this);
    m_removeButton.addActionListener(this);
    editButtons.add(m_addButton);
    editButtons.add(m_removeButton);
    editPanel.add(typeLabel, BorderLayout.WEST);
    editPanel.add(m_typeField, BorderLayout.CENTER);
    editPanel.add(editButtons, BorderLayout.EAST);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_vtoMsgBundle.getMessage("3003", false));
    m_cancelButton = buttons.add(m_vtoMsgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    setHelpBook("master");
    setHelpTopic(helpTopic);
    buttons.add(new HelpButton());

    EwtContainer south = new EwtContainer(new BorderLayout(0, 5));
    south.add(editPanel, BorderLayout.NORTH);
    south.add(buttons, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);

    m_typeField.setEnabled(editable);
    m_addButton.setEnabled(editable);
    // Remove starts disabled because nothing is selected yet; itemStateChanged enables it later.
    m_removeButton.setEnabled(false);
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * @param toidList the types, separated by commas (and blanks)
   * @return the types
   */
  public static String[] parse(String toidList)
  {
    if (toidList == null)
    {
      return new String[0];
    }
    // Commas and whitespace both separate entries and runs of them give no empty entries, so " A,
    // ,B " parses to {"A","B"}; a null list gives an empty array.
    StringTokenizer tokens = new StringTokenizer(toidList, ", \t\n\r");
    String[] types = new String[tokens.countTokens()];
    for (int i = 0; i < types.length; i++)
    {
      types[i] = tokens.nextToken();
    }
    return types;
  }

  /**
   * @param types the types
   * @return the types, separated by commas
   */
  public static String join(String[] types)
  {
    StringBuffer list = new StringBuffer();
    // A null array gives "". No blank follows each comma, so {"A","B"} joins to "A,B", which parse
    // turns back into the same two entries.
    for (int i = 0; types != null && i < types.length; i++)
    {
      if (list.length() > 0)
      {
        list.append(',');
      }
      list.append(types[i]);
    }
    return list.toString();
  }

  /** @return true when the dialog was closed with OK */
  public boolean isOKPressed()
  {
    return m_okPressed;
  }

  /** @return the types, separated by commas */
  public String getTOID()
  {
    // The list's items are still readable after the dialog is disposed, which is when the caller
    // asks for them.
    return join(m_typeList.getItems());
  }

  private void addType()
  {
    // Typed types are upper-cased before the duplicate check, but entries loaded by the
    // constructor keep their case, so they are compared as given.
    String type = m_typeField.getText().trim().toUpperCase();
    if (type.length() == 0)
    {
      return;
    }
    String[] present = m_typeList.getItems();
    for (int i = 0; i < present.length; i++)
    {
      if (present[i].equals(type))
      {
        // A duplicate is ignored and the text field keeps its text; the field is cleared only
        // after a successful add.
        return;
      }
    }
    m_typeList.add(type);
    m_typeField.setText("");
  }

  private void removeTypes()
  {
    int[] selected = m_typeList.getSelectedIndexes();
    // Rows are removed from the highest selected index down, so earlier removals do not shift the
    // rows still to go; for selection {1,3}, row 3 goes first, then row 1.
    for (int i = selected.length - 1; i >= 0; i--)
    {
      m_typeList.remove(selected[i]);
    }
    m_removeButton.setEnabled(false);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Remove is enabled only when the dialog is editable and at least one row is selected.
    m_removeButton.setEnabled(m_editable && m_typeList.getSelectedIndexes().length > 0);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    // The text field fires an action when Enter is pressed, which adds the type just as the Add
    // button does.
    if (source == m_addButton || source == m_typeField)
    {
      if (m_editable)
      {
        addType();
      }
    }
    else if (source == m_removeButton)
    {
      removeTypes();
    }
    else if (source == m_okButton)
    {
      // The flag is set before the dialog is disposed; Cancel or closing the window leaves it
      // false.
      m_okPressed = true;
      setVisible(false);
      dispose();
    }
    else if (source == m_cancelButton)
    {
      setVisible(false);
      dispose();
    }
  }
}
