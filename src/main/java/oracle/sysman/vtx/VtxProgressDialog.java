package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

/**
 * VtxProgressDialog - a modal dialog that runs the work of its client in a
 * thread of its own (once shown), lists the steps of the work and marks them
 * as they end (nextStep), shows a bar and the text the work writes
 * (addText, getPrintWriter; hidden until Details is pressed), and lets the
 * user cancel the work during a step that allows it. When the work ends, the
 * client's message for the way it ended is shown and Cancel becomes Close
 * (a dialog made without Cancel shows Close then).
 */
public class VtxProgressDialog extends BufferedDialog implements ActionListener, ProgressListener
{
  private VtxProgressDialogClient m_client;
  private boolean m_showCancel;
  private VtxProgressDialogStep[] m_steps = new VtxProgressDialogStep[0];
  private LWLabel[] m_stepLabels = new LWLabel[0];
  private int m_currentStep = 0;
  private volatile boolean m_cancelled = false;
  private volatile boolean m_cancelling = false;
  private boolean m_finished = false;
  private boolean m_detailShown = false;

  private LWLabel m_message = new LWLabel("");
  private VtxProgressDialogListenerBar m_bar = new VtxProgressDialogListenerBar();
  private LWTextArea m_detail = new LWTextArea("", 8, 50);
  private PushButton m_cancelButton = new PushButton("Cancel");
  private PushButton m_detailButton = new PushButton("Details");
  private VtxGBPanel m_center = new VtxGBPanel();

  public VtxProgressDialog(Frame parent, String title, VtxProgressDialogClient client)
  {
    this(parent, title, client, true);
  }

  public VtxProgressDialog(Frame parent, String title, VtxProgressDialogClient client, boolean showCancel)
  {
    super(parent, title, true);
    m_client = client;
    m_showCancel = showCancel;
  }

  public VtxProgressDialog(Dialog parent, String title, VtxProgressDialogClient client)
  {
    this(ownerFrame(parent), title, client, true);
  }

  private static Frame ownerFrame(Window w)
  {
    while (w != null && !(w instanceof Frame))
      w = w.getOwner();
    return (w instanceof Frame) ? (Frame)w : new Frame();
  }

  /**
   * Builds the dialog: the image, the list of steps, the bar, the message
   * and the buttons.
   */
  public void create(Image image, Component extra, VtxProgressDialogStep[] steps)
  {
    create(false, image, extra, steps);
  }

  public void create(boolean showDetail, Image image, Component extra, VtxProgressDialogStep[] steps)
  {
    m_steps = (steps == null) ? new VtxProgressDialogStep[0] : steps;
    m_stepLabels = new LWLabel[m_steps.length];
    setLayout(new BorderLayout());
    if (image != null)
      add(new ImageCanvas(image), BorderLayout.WEST);
    int row = 0;
    for (int i = 0; i < m_steps.length; i++)
    {
      m_stepLabels[i] = new LWLabel("   " + m_steps[i].getDescription());
      m_center.add(m_stepLabels[i], 0, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                   1.0, 0.0, 2, 5, 2, 5);
    }
    if (extra != null)
      m_center.add(extra, 0, row++, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 5);
    m_center.add(m_bar, 0, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 5);
    m_center.add(m_message, 0, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 5);
    m_detail.setEditable(false);
    m_center.add(m_detail, 0, row++, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 5, 5, 5, 5);
    m_detail.setVisible(showDetail);
    m_detailShown = showDetail;
    add(m_center, BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.setShowSeparator(true);
    buttons.add(m_detailButton);
    buttons.add(m_cancelButton);
    m_cancelButton.setVisible(m_showCancel);
    m_detailButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    markStep();
    pack();
  }

  /**
   * Shows the dialog and runs the work; showing a modal dialog returns when
   * it is closed.
   */
  public void setVisible(boolean visible)
  {
    if (visible && !isVisible() && !m_finished)
    {
      Thread worker = new Thread(new Runnable()
      {
        public void run()
        {
          runClient();
        }
      }, "VtxProgressDialog");
      worker.setDaemon(true);
      worker.start();
    }
    super.setVisible(visible);
  }

  void runClient()
  {
    boolean ok = false;
    String failure = null;
    try
    {
      ok = m_client.execute(this);
    }
    catch (Throwable t)
    {
      failure = t.toString();
    }
    String message;
    if (m_cancelled)
    {
      m_client.cancelCleanup(this);
      message = m_client.getCancelledByUserMessage();
    }
    else if (ok)
    {
      while (m_currentStep < m_steps.length)
        nextStep();
      message = m_client.getProcessingDoneMessage();
    }
    else
    {
      message = m_client.getProcessingFailedMessage();
      if (failure != null)
        addText(failure);
    }
    m_message.setText(message == null ? "" : message);
    m_finished = true;
    m_cancelButton.setLabel("Close");
    m_cancelButton.setEnabled(true);
    m_cancelButton.setVisible(true);
    pack();
    completedTask();
  }

  /**
   * The dialog counts the steps of the work: a listener told of them one by
   * one, up to their number (its bar, getProgressBar, takes percents).
   */
  public ProgressInfo getProgressInfo()
  {
    return new ProgressInfo(1, m_steps.length);
  }

  /**
   * The work reached its next step.
   */
  public void atStep(int progress)
  {
    nextStep();
  }

  /**
   * Called when the work has ended; the dialog stays until closed.
   */
  public void completedTask()
  {
    m_bar.completedTask();
  }

  /**
   * Marks the current step as done and moves to the next one.
   */
  public synchronized void nextStep()
  {
    if (m_currentStep < m_stepLabels.length)
      m_stepLabels[m_currentStep].setText("+  " + m_steps[m_currentStep].getDescription());
    m_currentStep++;
    if (m_steps.length > 0)
      m_bar.atStep(Math.min(100, m_currentStep * 100 / m_steps.length));
    markStep();
  }

  private void markStep()
  {
    if (m_currentStep < m_stepLabels.length)
    {
      m_stepLabels[m_currentStep].setText(">  " + m_steps[m_currentStep].getDescription());
      m_cancelButton.setEnabled(m_steps[m_currentStep].isCancellable() && !m_cancelling);
    }
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  public void setCancelled(boolean cancelled)
  {
    m_cancelled = cancelled;
  }

  /**
   * Whether the user has asked to cancel and the work has not ended yet.
   */
  public boolean getCancelling()
  {
    return m_cancelling;
  }

  public VtxProgressDialogListenerBar getProgressBar()
  {
    return m_bar;
  }

  /**
   * Adds a line to the details text.
   */
  public void addText(String text)
  {
    m_detail.append(text + "\n");
  }

  /**
   * Returns a writer into the details text.
   */
  public PrintWriter getPrintWriter()
  {
    return new PrintWriter(new Writer()
    {
      public void write(char[] buf, int off, int len)
      {
        m_detail.append(new String(buf, off, len));
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    }, true);
  }

  /**
   * Shows or hides the details text.
   */
  public void toggleDetail()
  {
    m_detailShown = !m_detailShown;
    m_detail.setVisible(m_detailShown);
    pack();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_detailButton)
      toggleDetail();
    else if (e.getSource() == m_cancelButton)
    {
      if (m_finished)
        dispose();
      else
      {
        m_cancelling = true;
        m_cancelled = true;
        m_cancelButton.setEnabled(false);
        m_message.setText(m_client.getCancellingMessage());
      }
    }
  }
}
