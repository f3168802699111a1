/*
 * A modal dialog that takes a name and, on Find, looks through the children of the tree's selected
 * node for one of the dialog's type whose label begins with that name. On a match it selects the
 * child, has the tree make it visible and closes; with no match it beeps and stays open. Close
 * just hides and disposes it.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.WindowClosingAdapter;

/**
 * FindChildDialog - finds a node of a type among the children of the node selected in a tree
 * by the start of its label, and selects it.
 */
public class FindChildDialog extends BufferedDialog implements ActionListener
{
  private DataDrivenTree m_tree;
  private String m_type;
  private LWTextField m_name = new LWTextField(30);
  private PushButton m_find = new PushButton("Find");
  private PushButton m_close = new PushButton("Close");

  public FindChildDialog(BufferedFrame parent, DataDrivenTree tree, String type)
  {
    super(parent, "Find", true);
    m_tree = tree;
    m_type = type;
    setLayout(new BorderLayout());
    java.awt.Panel fields = new java.awt.Panel(new FlowLayout());
    fields.add(new LWLabel("Name:"));
    fields.add(m_name);
    java.awt.Panel buttons = new java.awt.Panel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_find);
    buttons.add(m_close);
    add(fields, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    m_find.addActionListener(this);
    m_close.addActionListener(this);
    addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());
    pack();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Any other source, in practice the Close button, skips the search and falls through to hide
    // and dispose.
    if (e.getSource() == m_find)
    {
      DTreeItem found = find(m_name.getText());
      if (found == null)
      {
        getToolkit().beep();
        // Returning here keeps the dialog open, so the user can change the name and try again.
        return;
      }
      m_tree.getSelection().selectItem(found);
      m_tree.makeVisible(found);
    }
    setVisible(false);
    dispose();
  }

  /**
   * Returns the first child of the type, of the selected node, whose label starts with the
   * name, ignoring case; null when none does.
   */
  DTreeItem find(String name)
  {
    TreeItem parent = m_tree.getSelectedNode();
    if (parent == null || name == null)
      return null;
    // The node is expanded before its children are counted and read.
    parent.setExpanded(true);
    // Trimmed and lower-cased once, so " Sa " matches a label "Sales". An empty or blank name
    // matches the first child of the type.
    String prefix = name.trim().toLowerCase();
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      DTreeItem child = parent.getItem(i);
      // Children that are not TreeItem have no label or type to test, so they are skipped.
      if (child instanceof TreeItem)
      {
        TreeItem t = (TreeItem)child;
        String label = t.getLabel();
        // A null m_type lets a child of any type match. Children with a null label never match.
        if ((m_type == null || m_type.equals(t.getType())) && label != null
            && label.toLowerCase().startsWith(prefix))
          return child;
      }
    }
    return null;
  }
}
