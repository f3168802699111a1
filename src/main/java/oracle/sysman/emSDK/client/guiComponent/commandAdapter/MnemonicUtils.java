package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * MnemonicUtils - labels whose mnemonic is marked by the '&' before its letter ("&&" stands
 * for '&' itself): the marks are taken off the labels of the components and their letters
 * made the mnemonics.
 */
public class MnemonicUtils
{
  private static final char MARK = '&';

  /**
   * Returns the label without its mnemonic mark.
   */
  public static String getUnannotatedLabel(String label)
  {
    if (label == null || label.indexOf(MARK) < 0)
      return label;
    StringBuffer sb = new StringBuffer(label.length());
    for (int i = 0; i < label.length(); i++)
    {
      char c = label.charAt(i);
      if (c == MARK && i + 1 < label.length())
      {
        sb.append(label.charAt(++i));
        continue;
      }
      if (c != MARK)
        sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Returns the index of the mnemonic in the label without its mark, or -1.
   */
  public static int getMnemonicIndex(String label)
  {
    if (label == null)
      return -1;
    int index = 0;
    for (int i = 0; i < label.length(); i++, index++)
    {
      if (label.charAt(i) == MARK && i + 1 < label.length())
      {
        if (label.charAt(i + 1) != MARK)
          return index;
        i++;
      }
    }
    return -1;
  }

  /**
   * Takes the marks off the labels of the component and of the components in it, making
   * their marked letters their mnemonics.
   */
  public static void processMnemonic(Component c)
  {
    if (c instanceof PushButton)
    {
      PushButton b = (PushButton)c;
      String label = b.getLabel();
      int index = getMnemonicIndex(label);
      if (label != null && label.indexOf(MARK) >= 0)
        b.setLabel(getUnannotatedLabel(label));
      if (index >= 0)
        b.setMnemonicIndex(index);
    }
    else if (c instanceof LWLabel)
    {
      LWLabel l = (LWLabel)c;
      String text = l.getText();
      if (text != null && text.indexOf(MARK) >= 0)
        l.setText(getUnannotatedLabel(text));
    }
    else if (c instanceof LWCheckbox)
    {
      LWCheckbox cb = (LWCheckbox)c;
      String label = cb.getLabel();
      if (label != null && label.indexOf(MARK) >= 0)
        cb.setLabel(getUnannotatedLabel(label));
    }
    else if (c instanceof LWMenu)
    {
      LWMenu m = (LWMenu)c;
      String label = m.getLabel();
      int index = getMnemonicIndex(label);
      if (label != null && label.indexOf(MARK) >= 0)
        m.setLabel(getUnannotatedLabel(label));
      if (index >= 0)
        m.setMnemonicIndex(index);
    }
    else if (c instanceof LWMenuItem)
    {
      LWMenuItem m = (LWMenuItem)c;
      String label = m.getLabel();
      int index = getMnemonicIndex(label);
      if (label != null && label.indexOf(MARK) >= 0)
      {
        String plain = getUnannotatedLabel(label);
        m.setLabel(plain);
        if (index >= 0)
          m.setMnemonicChar(plain.charAt(index));
      }
    }
    if (c instanceof Container)
    {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++)
        processMnemonic(children[i]);
    }
  }
}
