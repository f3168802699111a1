package oracle.sysman.vto;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;

/**
 * VtoWizardFrame is a top-level window that shows a wizard (VtoWizard.createWizard with a wizard
 * frame) and keeps the help books of its pages.
 */
public class VtoWizardFrame extends BufferedFrame
{
  public VtoWizardFrame()
  {
    super();
  }

  public VtoWizardFrame(String title)
  {
    super(title);
  }

  /**
   * Adds a help book to the help of the frame.
   *
   * @param docClass the class of the help book
   * @param path     the path of its topics
   * @param name     the name the pages give as their help book
   * @param title    the title of the book
   */
  public void addHelpBook(Class docClass, String path, String name, String title)
  {
    EMACHelp help = (EMACHelp) getHelpProvider();
    if (help == null)
    {
      help = new EMACHelp();
      setHelpProvider(help);
    }
    help.addBook(docClass.getName(), path, name, title);
  }
}
