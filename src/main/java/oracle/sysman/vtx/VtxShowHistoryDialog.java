/*
 * A modal dialog fills a list with the string form of each history element in index order, so a
 * list index is also the history index. Pressing OK while an item is selected, or double-clicking
 * a selected item, hides the dialog with the OK flag set. Cancel, or OK with nothing selected,
 * hides it with the flag cleared. Callers show the dialog, then read wasOKPressed and
 * getSelectedItem once the modal show returns.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vxx.VxxRingBuffer;

/**
 * VtxShowHistoryDialog - lists the items of a history (the oldest first) for
 * the user to pick one; a double click or OK picks the selected item.
 */
public class VtxShowHistoryDialog extends BufferedDialog implements ActionListener
{
  private VxxRingBuffer m_history;
  private LWList m_list = new LWList();
  private PushButton m_ok = new PushButton("OK");
  private PushButton m_cancel = new PushButton("Cancel");
  /**
   * Stays false unless close(true) runs, so any other way the dialog closes reads as not accepted.
   */
  private boolean m_okPressed = false;

  public VtxShowHistoryDialog(BufferedFrame frame, VxxRingBuffer history)
  {
    super(frame, "History", true);
    m_history = history;
    for (int i = 0; i < history.size(); i++)
      m_list.addItem(String.valueOf(history.elementAt(i)));
    setLayout(new BorderLayout());
    add(m_list, BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.add(m_ok);
    buttons.add(m_cancel);
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    m_list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A double click closes the dialog only when a row is selected, so double-clicking empty
        // space leaves it open.
        if (e.getClickCount() == 2 && getSelectedIndex() >= 0)
          close(true);
      }
    });
    setSize(400, 300);
  }

  private void close(boolean ok)
  {
    m_okPressed = ok;
    setVisible(false);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Both buttons land here, but only OK with a selection counts as accepted; OK with index -1
    // closes exactly like Cancel.
    close(e.getSource() == m_ok && getSelectedIndex() >= 0);
  }

  public boolean wasOKPressed()
  {
    return m_okPressed;
  }

  /**
   * Returns the index of the picked item in the history, or -1.
   */
  public int getSelectedIndex()
  {
    return m_list.getSelectedIndex();
  }

  public Object getSelectedItem()
  {
    int i = getSelectedIndex();
    // A list index is used directly as the history index, which holds because the constructor
    // added the items in history order.
    return (i < 0) ? null : m_history.elementAt(i);
  }
}
