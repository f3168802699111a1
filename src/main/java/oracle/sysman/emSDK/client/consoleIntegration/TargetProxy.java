package oracle.sysman.emSDK.client.consoleIntegration;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TargetProxy - the proxy of a target in the console's navigator. The items launching the tools
 * registered for a target's type (its related tools) and the items of the blackout
 * of a target (command 603 opens the blackout dialog, 601 and 602 start and end its total
 * blackout) are made here for the proxies and menu factories that offer them.
 */
public class TargetProxy extends TargetsProxy implements PopupMenuSource
{
  /** The commands of the console: launch a tool, blackouts. */
  private static final int LAUNCH_TOOL = 630;
  private static final int START_TOTAL_BLACKOUT = 601;
  private static final int END_TOTAL_BLACKOUT = 602;
  private static final int BLACKOUT_PERIOD = 603;

  /** The selections an item is offered for (one target). */
  private static final int SINGLE_SELECTION = 2;

  public TargetProxy()
  {
  }

  public TargetProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public Vector getRMenuCommandItems(TreeItem item)
  {
    return getStdRMenuCommandItems(item, getTree());
  }

  /**
   * Returns the standard items of the right mouse menu of the target of the item that the proxy
   * adds: none, as the console's menu factories add the target's related tools (its
   * ServiceMenuFactory, for every target type) and its blackout items (the factory of its type).
   */
  public static Vector getStdRMenuCommandItems(TreeItem item, DataDrivenTree tree)
  {
    return new Vector();
  }

  /**
   * Returns an item launching each tool of the palettes that works on the type of the object
   * and runs on this platform (command 630, whose command is the tool's internal name).
   */
  public static Vector getRelatedToolsCommandItems(ObjectContext context, EMClient client)
  {
    Vector items = new Vector();
    if (client == null || context.type == null)
      return items;
    EMClientRegistry registry;
    try
    {
      registry = client.getEMClientRegistry();
    }
    catch (InitException e)
    {
      VxxtTRACE.out(e);
      return items;
    }
    Palette[] palettes = registry.getPalettes();
    for (int p = 0; p < palettes.length; p++)
    {
      PaletteApplication[] apps = registry.getApplicationsForPalette(palettes[p]);
      for (int a = 0; a < apps.length; a++)
      {
        if (!supportsType(apps[a], context.type) || !EMClientRegistry.isValidPlatformApp(apps[a]))
          continue;
        PopupMenuCommandItem item =
          new PopupMenuCommandItem(LAUNCH_TOOL, getToolLabel(apps[a]), context.type, SINGLE_SELECTION);
        item.setCommand(apps[a].getInternalName());
        items.addElement(item);
      }
    }
    return items;
  }

  private static boolean supportsType(PaletteApplication app, String type)
  {
    String[] types = app.getTargetTypes();
    for (int i = 0; types != null && i < types.length; i++)
    {
      if (type.equals(types[i]))
        return true;
    }
    return false;
  }

  /**
   * Returns the label the display driver of the tool gives it, else its internal name.
   */
  private static String getToolLabel(PaletteApplication app)
  {
    String label = null;
    if (app.getDisplayClass() != null)
    {
      try
      {
        label = ((ToolDisplayDriver)Class.forName(app.getDisplayClass()).newInstance())
          .getLabel(app.getInternalName());
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }
    return (label == null || label.length() == 0) ? app.getInternalName() : label;
  }

  /**
   * Returns the item opening the blackout dialog of the object.
   */
  public static PopupMenuCommandItem getCreateBPMenuItem(ObjectContext context)
  {
    return new PopupMenuCommandItem(BLACKOUT_PERIOD, MessageBundle.getMessageBundle("Vta")
                                    .getMessage("3631", false), context.type, SINGLE_SELECTION);
  }

  /**
   * Returns the item starting the total blackout of the object, or ending it when the object
   * is under one; only a super administrator may choose it.
   */
  public static PopupMenuCommandItem getTotalBlackoutMenuItem(ObjectContext context, EMClient client)
  {
    boolean total = false;
    try
    {
      total = client.getTargetManager().isTotalBlackout(new Target(context.id, context.type));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    MessageBundle vta = MessageBundle.getMessageBundle("Vta");
    PopupMenuCommandItem item = total
      ? new PopupMenuCommandItem(END_TOTAL_BLACKOUT, vta.getMessage("3633", false), context.type, SINGLE_SELECTION)
      : new PopupMenuCommandItem(START_TOTAL_BLACKOUT, vta.getMessage("3632", false), context.type, SINGLE_SELECTION);
    item.setEnabled(client != null && client.isSuperUser());
    return item;
  }
}
