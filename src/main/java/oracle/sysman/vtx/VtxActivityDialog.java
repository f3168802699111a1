package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * VtxActivityDialog - a dialog shown while its listener's work runs: show()
 * starts the work (onExecute) in a thread of its own and, for a modal
 * dialog, returns once the work has ended and the dialog is closed. The work
 * reports through updateStatus and updateProgressBar; Cancel calls the
 * listener's onCancelExecute.
 */
public class VtxActivityDialog extends BufferedDialog implements ActionListener
{
  private VtxActivityDialogListener m_listener;
  private LWLabel m_status = new LWLabel("");
  private VtxProgressDialogListenerBar m_bar = new VtxProgressDialogListenerBar();
  private PushButton m_cancel = new PushButton("Cancel");
  private boolean m_started = false;
  private volatile boolean m_closed = false;

  public VtxActivityDialog(VtxActivityDialogListener listener, BufferedFrame frame, String title,
                           ImageLoader imageLoader, boolean cancellable)
  {
    this(listener, frame, title, imageLoader, cancellable, true);
  }

  public VtxActivityDialog(VtxActivityDialogListener listener, BufferedFrame frame, String title,
                           ImageLoader imageLoader, boolean cancellable, boolean modal)
  {
    super(frame, title, modal);
    m_listener = listener;
    setLayout(new BorderLayout());
    VtxGBPanel center = new VtxGBPanel();
    center.add(m_status, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 5, 10);
    center.add(m_bar, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 10, 10, 10);
    add(center, BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.add(m_cancel);
    m_cancel.setEnabled(cancellable);
    m_cancel.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    pack();
  }

  /**
   * Starts the work and shows the dialog; the dialog closes when the work
   * ends.
   */
  public void show()
  {
    if (!m_started)
    {
      m_started = true;
      Thread worker = new Thread(new Runnable()
      {
        public void run()
        {
          try
          {
            m_listener.onExecute();
          }
          finally
          {
            closeWindow();
          }
        }
      }, "VtxActivityDialog");
      worker.setDaemon(true);
      worker.start();
    }
    if (!m_closed)
      super.show();
  }

  public void updateStatus(String status)
  {
    m_status.setText(status);
  }

  public void updateProgressBar(int percentCompleted)
  {
    m_bar.atStep(percentCompleted);
  }

  public void enableCancelButton()
  {
    m_cancel.setEnabled(true);
  }

  /**
   * Closes the dialog.
   */
  public void closeWindow()
  {
    m_closed = true;
    java.awt.EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        setVisible(false);
        dispose();
      }
    });
  }

  public void actionPerformed(ActionEvent e)
  {
    m_cancel.setEnabled(false);
    m_listener.onCancelExecute();
  }
}
