package oracle.sysman.vtcConsole;

/**
 * A view of the console that can fill the main panel alone and give the space back.
 */
public interface VtcMaximizable
{
  public void maximize();

  public void unMaximize();
}
