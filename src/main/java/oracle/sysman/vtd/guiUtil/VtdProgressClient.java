package oracle.sysman.vtd.guiUtil;

/**
 * The work a progress grid (VtdProgressMCW) runs for each of its rows, one target each: it names
 * the target of a row and the host of its data gatherer.
 */
public interface VtdProgressClient
{
  public String getTargetDGHost(int row);

  public String getTargetName(int row);
}
