package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The legend of the queue topology: each picture of the topology (a database, a database with
 * errors, a database link, a link with errors, a queue) with what it stands for.
 */
public class VtosQueueAdminLegendDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
  private static MessageBundle vtoMsgBundle = new MessageBundle("Vto");

  /** The images of the topology (Vtos image bundle), in VtosQueueAdminTopologyPanel's order. */
  private static final String[] IMAGE_KEYS = { "1400", "1401", "1404", "1405", "1402" };
  /** What each stands for. */
  private static final String[] TEXT_KEYS = { "9920", "9921", "9922", "9923", "9924" };

  private PushButton m_closeButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param title its title
   * @param imageLoader the loader of the images
   */
  public VtosQueueAdminLegendDialog(BufferedFrame frame, String title, ImageLoader imageLoader)
  {
    super(frame, title, false);
    setLayout(new BorderLayout(0, 5));
    EwtContainer legend = new EwtContainer(new GridLayout(0, 2, 10, 5));
    ImageBundle images = (imageLoader != null) ? new ImageBundle(imageLoader, "Vtos") : null;
    for (int i = 0; i < IMAGE_KEYS.length; i++)
    {
      legend.add(new ImageCanvas((images != null) ? images.getImage(IMAGE_KEYS[i]) : null));
      legend.add(new LWLabel(msgBundle.getMessage(TEXT_KEYS[i], false)));
    }
    add(legend, BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_closeButton = buttons.add(vtoMsgBundle.getMessage("3002", false));
    m_closeButton.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    setVisible(false);
    dispose();
  }
}
