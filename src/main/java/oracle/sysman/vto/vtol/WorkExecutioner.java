package oracle.sysman.vto.vtol;

/**
 * Does the work a status dialog runs: the StatusDialog calls execute on its own thread, with an
 * event that names the work and carries the dialog, so the work can report its progress there.
 */
public interface WorkExecutioner
{
  public void execute(WorkExecutionEvent event);
}
