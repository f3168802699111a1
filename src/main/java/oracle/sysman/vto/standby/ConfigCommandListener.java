package oracle.sysman.vto.standby;

/**
 * A page of a standby configuration that hears the commands run on the configuration: the
 * command handler calls onConfigCommand on each open page before the command runs.
 */
public interface ConfigCommandListener
{
  public void onConfigCommand();
}
