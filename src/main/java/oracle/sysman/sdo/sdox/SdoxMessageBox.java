package oracle.sysman.sdo.sdox;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;

/**
 * A dialog showing a message that may be long, such as an error with its stack trace, in a
 * text area that scrolls, with an OK button. It shows itself once it is made; the title may
 * be set before it appears.
 */
public class SdoxMessageBox extends BufferedDialog implements ActionListener
{
  /**
   * @param parent the frame the box belongs to
   * @param message the text to show
   * @param modal whether the box blocks input to the other windows
   */
  public SdoxMessageBox(BufferedFrame parent, String message, boolean modal)
  {
    super(parent, modal);
    setLayout(new BorderLayout(5, 5));
    JTextArea text = new JTextArea(message, 15, 60);
    text.setEditable(false);
    add(new JScrollPane(text), BorderLayout.CENTER);

    LWButton ok = new LWButton(SdoxMessageBundle.getMessage("7000"));
    ok.addActionListener(this);
    EwtContainer buttons = new EwtContainer(new BorderLayout());
    buttons.add(ok, BorderLayout.EAST);
    add(buttons, BorderLayout.SOUTH);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    pack();
    setLocationRelativeTo(parent);
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        setVisible(true);
      }
    });
  }

  public void actionPerformed(ActionEvent e)
  {
    dispose();
  }
}
