/*
 * Gives a dialog a Help button that, when pressed, climbs from its parent through the enclosing
 * containers and has the nearest one that can show help show it.
 */
package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

/**
 * HelpButton - the Help button of a dialog: it shows the help book and topic set on the
 * window it stands in.
 */
public class HelpButton extends LWButton implements ActionListener
{
  public HelpButton()
  {
    super("Help");
    // The button listens to itself, so a press runs actionPerformed below.
    addActionListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Stops at the first container that matches; when no ancestor matches, nothing is shown.
    for (Component c = getParent(); c != null; c = c.getParent())
    {
      if (c instanceof HelpCapable)
      {
        ((HelpCapable)c).showHelp();
        return;
      }
      if (c instanceof BufferedDialog)
      {
        ((BufferedDialog)c).showHelp();
        return;
      }
      if (c instanceof BufferedFrame)
      {
        BufferedFrame frame = (BufferedFrame)c;
        // A frame without a help provider shows nothing, yet the search still ends at it.
        if (frame.getHelpProvider() != null)
          frame.getHelpProvider().showHelp(frame.getHelpBook(), frame.getHelpTopic());
        return;
      }
    }
  }
}
