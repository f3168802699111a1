package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The font preference of an application: load gives the frame the font kept in the preference
 * registry; run lets the user choose a font and size, keeps them and gives them to the frame.
 */
public class VtaFontPrefCmd implements ActionListener
{
  static final String FONT_NAME = "FontName";
  static final String FONT_SIZE = "FontSize";
  private static final String[] SIZES = { "8", "9", "10", "11", "12", "14", "16", "18", "20" };
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private Frame m_frame;
  private VtaPrefRegistry m_registry;
  private Dialog m_dialog;
  private LWChoice m_nameChoice;
  private LWChoice m_sizeChoice;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  public VtaFontPrefCmd(Frame frame, VtaPrefRegistry registry)
  {
    m_frame = frame;
    m_registry = registry;
  }

  /**
   * The kept font, or null when none is kept.
   */
  Font getFont()
  {
    return getKeptFont(m_registry);
  }

  private static Font getKeptFont(VtaPrefRegistry registry)
  {
    if (registry == null)
      return null;
    String name = registry.getPreference(FONT_NAME, null);
    String size = registry.getPreference(FONT_SIZE, null);
    if (name == null || size == null)
      return null;
    try
    {
      return new Font(name, Font.PLAIN, Integer.parseInt(size));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * The font kept in the registry; the plain 12 point dialog font when none is kept or there is
   * no registry.
   */
  public static Font getPreferredFont(VtaPrefRegistry registry)
  {
    Font font = getKeptFont(registry);
    return (font != null) ? font : new Font("Dialog", Font.PLAIN, 12);
  }

  /**
   * The monospaced font of the size of the preferred font, for text such as SQL.
   */
  public static Font getPreferredMonoFont(VtaPrefRegistry registry)
  {
    return new Font("Monospaced", Font.PLAIN, getPreferredFont(registry).getSize());
  }

  /**
   * Gives the frame the kept font, if one is kept.
   */
  public void load()
  {
    Font font = getFont();
    if (font != null && m_frame != null)
      apply(font);
  }

  private void apply(Font font)
  {
    m_frame.setFont(font);
    m_frame.invalidate();
    m_frame.validate();
    m_frame.repaint();
  }

  /**
   * Asks for the font; OK keeps it and applies it.
   */
  public void run()
  {
    m_dialog = new Dialog(m_frame, s_msgBundle.getMessage("2020", false), true);
    m_dialog.setLayout(new BorderLayout());
    LWContainer fields = new LWContainer();
    fields.setLayout(new FlowLayout());
    m_nameChoice = new LWChoice();
    String[] names =
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    for (int i = 0; i < names.length; i++)
      m_nameChoice.addItem(names[i]);
    m_sizeChoice = new LWChoice();
    for (int i = 0; i < SIZES.length; i++)
      m_sizeChoice.addItem(SIZES[i]);
    Font current = getFont();
    if (current == null && m_frame != null)
      current = m_frame.getFont();
    if (current != null)
    {
      m_nameChoice.select(current.getFamily());
      m_sizeChoice.select(String.valueOf(current.getSize()));
    }
    fields.add(new LWLabel(s_msgBundle.getMessage("2021", false)));
    fields.add(m_nameChoice);
    fields.add(new LWLabel(s_msgBundle.getMessage("2022", false)));
    fields.add(m_sizeChoice);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_okButton = new PushButton(s_msgBundle.getMessage("2005", false));
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(s_msgBundle.getMessage("2006", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    m_dialog.add(fields, BorderLayout.CENTER);
    m_dialog.add(buttons, BorderLayout.SOUTH);
    m_dialog.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          m_dialog.dispose();
        }
      });
    m_dialog.pack();
    m_dialog.setLocationRelativeTo(m_frame);
    m_dialog.setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton && m_nameChoice.getSelectedItem() != null
        && m_sizeChoice.getSelectedItem() != null)
    {
      m_registry.setPreference(FONT_NAME, m_nameChoice.getSelectedItem());
      m_registry.setPreference(FONT_SIZE, m_sizeChoice.getSelectedItem());
      m_registry.flush();
      load();
    }
    m_dialog.dispose();
  }
}
