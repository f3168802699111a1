package oracle.sysman.emSDK.client.appContainer;

/**
 * Launcher - starts a hosted application alone: the first argument names its class, the
 * others are its command line arguments.
 *
 * <pre>java oracle.sysman.emSDK.client.appContainer.Launcher &lt;application class&gt; [args...]</pre>
 */
public class Launcher
{
  public static void main(String[] args) throws Exception
  {
    if (args.length == 0)
    {
      System.err.println("usage: Launcher <application class> [arguments]");
      System.exit(2);
    }
    String[] appArgs = new String[args.length - 1];
    System.arraycopy(args, 1, appArgs, 0, appArgs.length);
    LaunchComponent.getDefault().launchApplication(args[0], appArgs);
  }
}
