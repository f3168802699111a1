package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vxx.VxxVersion;

/**
 * VtxAboutDialog - the About box of an application: its lines of text (the
 * product and version when none are given), an icon and OK.
 */
public class VtxAboutDialog extends BufferedDialog implements ActionListener
{
  private ImageCanvas m_icon = new ImageCanvas();

  public VtxAboutDialog(BufferedFrame frame)
  {
    this(frame, new String[] {"Management Server", getVersion()}, null);
  }

  public VtxAboutDialog(BufferedFrame frame, String[] lines)
  {
    this(frame, lines, null);
  }

  public VtxAboutDialog(BufferedFrame frame, String[] lines, Image icon)
  {
    super(frame, "", true);
    setLayout(new BorderLayout());
    VtxGBPanel text = new VtxGBPanel();
    for (int i = 0; i < lines.length; i++)
      text.add(new LWLabel(lines[i] == null ? "" : lines[i]), 0, i, 1, 1, GridBagConstraints.NONE,
               GridBagConstraints.WEST, 1.0, 0.0, 2, 10, 2, 10);
    if (icon != null)
      m_icon.setImage(icon);
    add(m_icon, BorderLayout.WEST);
    add(text, BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    PushButton ok = buttons.add("OK");
    ok.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    pack();
  }

  /**
   * Returns the text of the product's version.
   */
  public static String getVersion()
  {
    return "Version " + VxxVersion.getProductVersion();
  }

  public void setIcon(Image icon)
  {
    m_icon.setImage(icon);
    pack();
  }

  /**
   * Shows the box until OK is pressed.
   */
  public void runAlert()
  {
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    setVisible(false);
    dispose();
  }
}
