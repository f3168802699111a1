package oracle.sysman.vtaDbApp;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * The application of the database tools (schema, storage, security, instance, database manager,
 * replication, SQL worksheet...): a web application whose component, a VTADbComponent as a rule,
 * logs the user in and shows the navigator tree of the databases. Its help book and topic are
 * those of its frame.
 */
public class VTADbApp extends WebApplication
{
  public VTADbApp()
  {
    super();
  }

  /**
   * Sets the help book of the application's frame.
   */
  public void setHelpBook(String book)
  {
    Frame frame = getFrame();
    if (frame instanceof BufferedFrame)
      ((BufferedFrame)frame).setHelpBook(book);
  }

  /**
   * Sets the help topic of the application's frame.
   */
  public void setHelpTopic(String topic)
  {
    Frame frame = getFrame();
    if (frame instanceof BufferedFrame)
      ((BufferedFrame)frame).setHelpTopic(topic);
  }
}
