/*
 * Holds a non-modal text-area alert whose title is the given message. Callers append lines with
 * setMessage, can show extra text with setLargeText and set help and the button label, and run
 * makes the alert visible, so the object can be handed to a thread or event queue to display it.
 */
package oracle.sysman.vt.console.app;

import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

class ConsoleDialogThread implements Runnable
{
  TextAreaAlert alert = null;

  public ConsoleDialogThread(WebApplication app, String message)
  {
    alert = new TextAreaAlert(app.getFrame(),
                              2,
                              12);
    alert.setModal(false);
    // The extra content stays hidden until setLargeText shows it.
    alert.getExtraContent().setVisible(false); 
    alert.setTitle(message);
  }

  public void setMessage(String s)
  {
    // Messages accumulate one per line: the stored text, empty or ending in a newline, takes the
    // message and a trailing newline.
    alert.setTabbableText(alert.getTabbableText() + s + "\n");
    alert.getTabbableTextLabel().setTextWrapper(WordWrapper.getTextWrapper());
    alert.sizeToFitTabbableTextWWrapper();
    alert.getTabbableTextLabel().forceJAWSRead();
    // Repacking only while visible keeps the open alert sized to the new text.
    if(alert.isVisible())
      alert.pack();
  }
  public void setLargeText(String s)
  {
    // Showing the extra content before setting its text lets the repack below include it.
    alert.getExtraContent().setVisible(true); 
    alert.setText(s);
    if(alert.isVisible())
      alert.pack();
  }

  public void setLargeText(String msg, String s)
  {
    setMessage(msg);
    setLargeText(s);
  }

  public void setButton(){}

  public void setHelp(String bookId, String topicId)
  {
    alert.setHelpBook(bookId);
    alert.setHelpTopic(topicId);
  }

  public void setIcon(){}

  public void setButtonLabel(String label)
  {
    alert.setButtonLabel(4, label);
  }

  public AppAlert getAlert()
  {
    return alert;
  }

  public void run()
  {
    alert.setVisible(true);  
  }

}
