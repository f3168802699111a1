package oracle.sysman.vtaGallery.dragDrop;

/**
 * A tree proxy whose items accept drops.
 */
public interface VtaDropTargetListener
{
  /**
   * Whether the selection may be dropped on an item of the given type.
   */
  public boolean isDropAllowed(String targetType, VtaDragDropSelection selection);

  public boolean isDropAllowed(VtaDragDropSelection target, VtaDragDropSelection selection);

  /**
   * Drops the selection on the target; true when done.
   */
  public boolean drop(VtaDragDropSelection target, VtaDragDropSelection selection);
}
