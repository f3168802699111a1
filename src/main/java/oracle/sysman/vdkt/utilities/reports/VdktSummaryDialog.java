/*
 * Builds a dialog that lists summary rows in a two-column grid inside a scroll box, above OK,
 * Cancel and Help buttons. Callers add rows in display order with addCategory and addLabelValue,
 * then call runSummaryDialog. That method packs the dialog, places it relative to its owner, shows
 * it and returns the m_ok flag. Both row methods share one GridBagConstraints and the m_row
 * counter, so each row lands under the previous one. OK sets m_ok to true, while Cancel and
 * closing the window leave it false; each of the three disposes the dialog.
 */
package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The summary a wizard shows before it finishes: categories, each with the values the user
 * chose by label, and OK, Cancel and Help buttons.
 */
public class VdktSummaryDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  private EwtContainer m_rows;
  /**
   * One constraints object is reused for every add; GridBagLayout copies it on add, so later
   * changes do not move earlier rows.
   */
  private GridBagConstraints m_constraints = new GridBagConstraints();
  /**
   * The next free grid row; both row methods take it and then advance it by one.
   */
  private int m_row = 0;
  private LWButton m_okButton;
  private LWButton m_cancelButton;
  private boolean m_ok = false;

  public VdktSummaryDialog(BufferedFrame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    setLayout(new BorderLayout(5, 5));

    m_rows = new EwtContainer(new GridBagLayout());
    EwtContainer rowsHolder = new EwtContainer(new BorderLayout());
    // Placing the grid at NORTH keeps the rows packed at the top when the scroll box is taller
    // than they are.
    rowsHolder.add(m_rows, BorderLayout.NORTH);
    add(new ScrollBox(rowsHolder), BorderLayout.CENTER);

    m_okButton = new LWButton(s_msgBundle.getMessage("3003", false));
    m_okButton.addActionListener(this);
    m_cancelButton = new LWButton(s_msgBundle.getMessage("3004", false));
    m_cancelButton.addActionListener(this);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT, 5, 5));
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window counts as Cancel.
        m_ok = false;
        dispose();
      }
    });
  }

  /**
   * Starts a category: a heading over the values that follow.
   */
  public void addCategory(String category)
  {
    LWLabel label = new LWLabel(category);
    label.setFont(label.getFont().deriveFont(Font.BOLD));
    m_constraints.gridx = 0;
    m_constraints.gridy = m_row++;
    m_constraints.gridwidth = 2;
    m_constraints.anchor = GridBagConstraints.WEST;
    // m_row has already advanced, so a value of 1 means this is the very first row, which gets a
    // 5-pixel top gap. Any later category gets 15: for example, a category added after one
    // category and two values sits at grid row 3 with a top inset of 15.
    m_constraints.insets = new Insets((m_row == 1) ? 5 : 15, 5, 5, 5);
    m_rows.add(label, m_constraints);
  }

  /**
   * Adds a value with its label to the current category.
   */
  public void addLabelValue(String label, String value)
  {
    m_constraints.gridy = m_row++;
    m_constraints.gridwidth = 1;
    m_constraints.anchor = GridBagConstraints.NORTHWEST;
    m_constraints.insets = new Insets(2, 20, 2, 5);
    m_constraints.gridx = 0;
    m_rows.add(new LWLabel(label), m_constraints);
    m_constraints.insets = new Insets(2, 5, 2, 5);
    m_constraints.gridx = 1;
    // A null value is shown as an empty label.
    m_rows.add(new LWLabel((value == null) ? "" : value), m_constraints);
  }

  /**
   * Shows the summary and waits for the user.
   *
   * @return true when the user pressed OK
   */
  public boolean runSummaryDialog()
  {
    m_ok = false;
    pack();
    setLocationRelativeTo(getOwner());
    // For a modal dialog this call blocks until dispose. A modeless one returns at once, so m_ok
    // is still false.
    setVisible(true);
    return m_ok;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the OK and Cancel buttons have this listener, so any source other than OK reads as not
    // OK.
    m_ok = (e.getSource() == m_okButton);
    dispose();
  }
}
