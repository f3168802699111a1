package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;

/**
 * TextAreaAlert - an alert with a text area under its message, for a long text such as a log
 * or a stack trace. Its message may stand in a label that takes the focus, so that a screen
 * reader reads it.
 */
public class TextAreaAlert extends AppAlert
{
  private EwtContainer m_extraContent;
  private TabbableTextLabel m_label;
  private LWTextArea m_textArea;
  private ScrollBox m_scrollBox;

  public TextAreaAlert(Frame parent, String message, int type, int buttons)
  {
    this(parent, message, type, buttons, false);
  }

  /**
   * @param tabbable whether the message stands in a label that takes the focus
   */
  public TextAreaAlert(Frame parent, String message, int type, int buttons, boolean tabbable)
  {
    super(parent, tabbable ? "" : message, type, buttons);
    build();
    if (tabbable)
      setTabbableText(message);
  }

  /**
   * Alert whose message is set later with setTabbableText.
   */
  public TextAreaAlert(Frame parent, int type, int buttons)
  {
    this(parent, "", type, buttons, true);
  }

  public TextAreaAlert(Dialog parent, String message, int type, int buttons)
  {
    this(getFrame(parent), message, type, buttons, false);
  }

  public TextAreaAlert(Dialog parent, String message, int type, int buttons, boolean tabbable)
  {
    this(getFrame(parent), message, type, buttons, tabbable);
  }

  private void build()
  {
    m_label = new TabbableTextLabel("");
    m_label.setVisible(false);
    add(m_label, BorderLayout.NORTH);
    m_textArea = new LWTextArea("", 10, 60);
    m_textArea.setEditable(false);
    m_scrollBox = new ScrollBox(m_textArea);
    m_extraContent = new EwtContainer();
    m_extraContent.setLayout(new BorderLayout());
    m_extraContent.add(m_scrollBox, BorderLayout.CENTER);
    setExtraComponent(m_extraContent);
  }

  /**
   * Sets the long text of the text area.
   */
  public void setText(String text)
  {
    m_textArea.setText(text);
  }

  public LWTextArea getTextArea()
  {
    return m_textArea;
  }

  /**
   * Shows the message in the label that takes the focus.
   */
  public void setTabbableText(String text)
  {
    m_label.setText(text);
    m_label.setVisible(text != null && text.length() > 0);
  }

  public String getTabbableText()
  {
    String text = m_label.getText();
    return (text == null) ? "" : text;
  }

  public TabbableTextLabel getTabbableTextLabel()
  {
    return m_label;
  }

  /**
   * Sizes the alert to its label with its wrapped text.
   */
  public void sizeToFitTabbableTextWWrapper()
  {
    m_label.invalidate();
    pack();
  }

  /**
   * Returns what stands under the message: the text area (the message's label stands above it,
   * shown when the text area is hidden too).
   */
  public Component getExtraContent()
  {
    return m_extraContent;
  }

  /**
   * Returns the scrolled text area.
   */
  public Component getExtraComponent()
  {
    return m_scrollBox;
  }
}
