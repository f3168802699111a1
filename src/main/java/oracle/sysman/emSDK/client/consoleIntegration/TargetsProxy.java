package oracle.sysman.emSDK.client.consoleIntegration;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import ice.pilots.html4.DAnchorElement;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * TargetsProxy - the proxy of a folder of targets in the console's navigator. Its detail view
 * is often the page of the folder: a link of the page the user follows comes as a property
 * change of the page, and a link naming a command (the last part of its address, with no '.')
 * is handed to handleCommand.
 */
public class TargetsProxy extends TreeProxy implements PropertyChangeListener
{
  public TargetsProxy()
  {
  }

  public TargetsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    if (!(event.getNewValue() instanceof DAnchorElement))
      return;
    String href = ((DAnchorElement)event.getNewValue()).getHref();
    if (href == null)
      return;
    String command = href.substring(Math.max(href.lastIndexOf('/'), href.lastIndexOf(':')) + 1);
    if (command.length() > 0 && command.indexOf('.') < 0)
      handleCommand(command);
  }

  /**
   * Carries out the command a link of the page names.
   *
   * @return true when the command is known
   */
  public boolean handleCommand(String command)
  {
    return false;
  }
}
