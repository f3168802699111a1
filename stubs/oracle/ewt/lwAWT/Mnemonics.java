// Stands in for the outside oracle.ewt toolkit: Alt and a label's mnemonic act on its component.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.util.StringUtils;

class Mnemonics
{
  /**
   * Alt and the mnemonic of a label move the focus to its target, of a button push it, of a
   * check box switch it.
   */
  static synchronized void register(Component owner)
  {
    if (s_map.isEmpty())
      KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(Mnemonics::_dispatch);
    s_map.put(owner, Boolean.TRUE);
  }

  private static String _text(Component c)
  {
    if (c instanceof LWLabel)
      return ((LWLabel)c).getText();
    if (c instanceof PushButton)
      return ((PushButton)c).getLabel();
    return (c instanceof LWCheckbox) ? ((LWCheckbox)c).getLabel() : null;
  }

  private static void _act(Component c)
  {
    if (c instanceof LWLabel)
      focus(((LWLabel)c).getLabelFor());
    else if (c instanceof PushButton)
      ((PushButton)c).simulatePush();
    else if (c instanceof LWCheckbox)
      ((LWCheckbox)c).simulateClick();
  }

  static void focus(Component target)
  {
    if (target == null)
      return;
    if (target.isFocusable() && !(target instanceof Container && ((Container)target).getComponentCount() > 0))
    {
      target.requestFocus();
      return;
    }
    if (target instanceof Container)
      for (Component c : ((Container)target).getComponents())
        if (c.isFocusable() && c.isEnabled())
        {
          focus(c);
          return;
        }
  }

  private static boolean _dispatch(KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED || !e.isAltDown() || e.getComponent() == null)
      return false;
    char key = Character.toLowerCase((char)e.getKeyCode());
    Window w = (e.getComponent() instanceof Window) ? (Window)e.getComponent()
                                                    : SwingUtilities.getWindowAncestor(e.getComponent());
    Component hit = null;
    synchronized (Mnemonics.class)
    {
      for (Component owner : s_map.keySet())
      {
        if (!owner.isShowing() || !owner.isEnabled() || SwingUtilities.getWindowAncestor(owner) != w)
          continue;
        String text = _text(owner);
        int i = StringUtils.getMnemonicIndex(text);
        if (i >= 0 && Character.toLowerCase(StringUtils.stripMnemonic(text).charAt(i)) == key)
          hit = owner;
      }
    }
    if (hit == null)
      return false;
    _act(hit);
    e.consume();
    return true;
  }

  private static final Map<Component, Boolean> s_map = new WeakHashMap<Component, Boolean>();
}
