// Stands in for the outside oracle.ewt toolkit: a key with its modifiers, as a menu accelerator.
package oracle.ewt.event;

public class KeyStroke
{
  /**
   * @param modifiers InputEvent masks: 1 shift, 2 control, 4 meta, 8 alt
   */
  public KeyStroke(char keyChar, int modifiers)
  {
    m_char = keyChar;
    m_modifiers = modifiers;
  }

  public char getKeyChar()
  {
    return m_char;
  }

  public int getModifiers()
  {
    return m_modifiers;
  }

  /** Whether the key event is this key stroke. */
  public boolean matches(java.awt.event.KeyEvent e)
  {
    return Character.toUpperCase((char)e.getKeyCode()) == Character.toUpperCase(m_char)
      && (e.getModifiers() & 15) == m_modifiers;
  }

  private final char m_char;
  private final int m_modifiers;
}
